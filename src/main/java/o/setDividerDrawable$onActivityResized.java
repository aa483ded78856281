package o;

import java.util.Random;

public final class setDividerDrawable$onActivityResized extends ThreadLocal {
    setDividerDrawable$onActivityResized() {
    }

    @Override
    public Object initialValue() {
        return onActivityResized();
    }

    protected Random onActivityResized() {
        return new Random();
    }
}
