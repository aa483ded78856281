/*
 * A runtime annotation for types only. Each of its five members has no default, so every use must
 * set all five to ANY or PUBLIC_ONLY.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The visibility that each kind of member needs to be detected; VisibilityChecker.Std reads it
 * from its own class at run time.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface AutoDetect {
    enum Visibility {
        ANY,
        PUBLIC_ONLY
    }

    Visibility getter();

    Visibility isGetter();

    Visibility setter();

    Visibility creator();

    Visibility field();
}
