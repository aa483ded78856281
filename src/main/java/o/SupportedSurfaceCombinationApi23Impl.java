/*
 * Marker annotation for parameters, with no members. It is retained at run time so reflection can
 * see it, and it is listed in generated documentation.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface SupportedSurfaceCombinationApi23Impl {
}
