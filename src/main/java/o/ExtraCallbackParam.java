/*
 * Runtime-retained parameter annotation tying a parameter to a named callback; withResult defaults
 * to false when omitted.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.PARAMETER})
public @interface ExtraCallbackParam {
    public String callbackName();

    public boolean withResult() default false;
}
