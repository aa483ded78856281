/*
 * Declares a self-typed visibility-checker interface. Std records one AutoDetect visibility level
 * for each of five member kinds. Its shared DEFAULT takes those levels from the annotation on Std
 * itself: creators and setters ANY, fields and getters public only.
 */
package o;

import java.io.Serializable;

public interface VisibilityChecker<T extends VisibilityChecker<T>> {

    @AutoDetect(creator = AutoDetect.Visibility.ANY, field = AutoDetect.Visibility.PUBLIC_ONLY, getter = AutoDetect.Visibility.PUBLIC_ONLY, isGetter = AutoDetect.Visibility.PUBLIC_ONLY, setter = AutoDetect.Visibility.ANY)
    public static class Std implements VisibilityChecker<Std>, Serializable {
        private static final long serialVersionUID = 1;
        /**
         * Reads Std's own AutoDetect annotation by reflection, so changing the annotation above
         * changes DEFAULT.
         */
        protected static final Std DEFAULT = new Std((AutoDetect) Std.class.getAnnotation(AutoDetect.class));
        protected final AutoDetect.Visibility creator;
        protected final AutoDetect.Visibility field;
        protected final AutoDetect.Visibility getter;
        protected final AutoDetect.Visibility isGetter;
        protected final AutoDetect.Visibility setter;

        public static Std getDefault() {
            return DEFAULT;
        }

        /**
         * Copies the five levels out of the annotation; a null annotation would fail on the first
         * access.
         */
        public Std(AutoDetect autoDetect) {
            this.getter = autoDetect.getter();
            this.isGetter = autoDetect.isGetter();
            this.setter = autoDetect.setter();
            this.creator = autoDetect.creator();
            this.field = autoDetect.field();
        }

        @Override
        public String toString() {
            return "[Visibility: getter: " + this.getter + ", isGetter: " + this.isGetter + ", setter: " + this.setter + ", creator: " + this.creator + ", field: " + this.field + "]";
        }
    }
}
