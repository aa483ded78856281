/*
 * Holds two boolean flags, both false until set, behind paired getter and setter methods;
 * @Singleton with the @Inject constructor lets the injector share one instance among all its
 * users.
 */
package o;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FlagStore {
    private boolean firstFlag = false;
    private boolean secondFlag = false;

    @Inject
    public FlagStore() {
    }

    public boolean firstFlag() {
        return firstFlag;
    }

    public void firstFlag(boolean firstFlag) {
        this.firstFlag = firstFlag;
    }

    public boolean secondFlag() {
        return secondFlag;
    }

    public void secondFlag(boolean secondFlag) {
        this.secondFlag = secondFlag;
    }
}
