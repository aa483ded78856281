/*
 * Event callbacks a view receives from a session: a payload, a pairing id and secret, a code with
 * text, a state, a flag, and lifecycle signals.
 */
package o;

import com.cydalia.mobiletoken.transferuser.model.Payload;

public interface SessionCallbacks extends BaseView {

  void onPayload(Payload payload);

  void onPair(String id, String secret);

  void onCode(int code, String text);

  void onState(int state);

  void onFlag(boolean flag);

  void onCancel();

  void onDone();

  void onReady();

}
