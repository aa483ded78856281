/*
 * CountProvider whose count is fixed at one for every call.
 */
package o;

public class SingleCountProvider extends CountProvider {
    @Override
    public int getCount() {
        return 1;
    }
}
