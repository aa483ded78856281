/*
 * Runtime-visible annotation for types and type uses that names a BindingAdapter class, defaulting
 * to BindingAdapter itself when none is given.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ ElementType.TYPE, ElementType.TYPE_USE })
@Retention(RetentionPolicy.RUNTIME)
public @interface PresenterBinding {

    Class<? extends BindingAdapter> value() default BindingAdapter.class;

}
