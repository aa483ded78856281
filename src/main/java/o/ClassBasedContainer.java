/*
 * Extends a Kotlin declaration container with access to its backing Java Class.
 */
package o;

import kotlin.reflect.KDeclarationContainer;

public interface ClassBasedContainer extends KDeclarationContainer {
    Class<?> getJClass();
}
