package o;

public abstract class Matcher<F> {
    public abstract boolean accepts(F f);

    /**
     * Returns one resume handle per part that f is split into.
     */
    public abstract ResumeHandle<UnitValue>[] splitAll(F f);
}
