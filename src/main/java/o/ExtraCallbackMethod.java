/*
 * Runtime-retained method annotation naming a callback, with an optional description defaulting to
 * empty and an async flag defaulting to false.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.METHOD})
public @interface ExtraCallbackMethod {
    public String description() default "";

    public String callbackName();

    public boolean isAsync() default false;
}
