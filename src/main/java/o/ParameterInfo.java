/*
 * Runtime-retained annotation for a method parameter. It requires a name and marks the parameter
 * optional, which is false by default.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ParameterInfo {
    boolean optional() default false;

    String name();
}
