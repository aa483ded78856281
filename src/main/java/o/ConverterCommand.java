/*
 * Declares a named command that reports whether it is enabled and registers with a message
 * handler. It handles that handler either returning a boolean or together with an onVolumeChanged
 * value. Each method may throw IdpException.
 */
package o;

import com.welrotec.idp.mobile.core.IdpException;

public interface ConverterCommand {
    String name() throws IdpException;

    boolean handle(MediaSessionCompatMediaSessionImplBaseMessageHandler handler) throws IdpException;

    void handle(MediaSessionCompatMediaSessionImplBaseMessageHandler handler, onVolumeChanged volumeChanged) throws IdpException;

    boolean isEnabled() throws IdpException;

    void register(MediaSessionCompatMediaSessionImplBaseMessageHandler handler) throws IdpException;
}
