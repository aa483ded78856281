/*
 * An abstract base holding a PromptState, exposed through a read-only getter.
 */
package o;

public abstract class UseCaseBase {
    private PromptState promptShowing;

    public PromptState getPromptShowing() {
        return this.promptShowing;
    }
}
