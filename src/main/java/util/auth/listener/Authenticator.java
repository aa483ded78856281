/*
 * Declares a reset, next, update and finish cycle over ints.
 */
package util.auth.listener;

public interface Authenticator {

	void reset();

	int next(int frac);

	void update(int frac, int feats);

	void update(int frac, boolean feats);

	void finish();

}
