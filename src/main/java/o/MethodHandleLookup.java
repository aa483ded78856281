/*
 * Calls a default interface method on a proxy object by reflectively creating a
 * MethodHandles.Lookup whose caller is the given class, so that unreflectSpecial binds the
 * method's own body instead of dispatching back through the proxy.
 */
package o;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

final class MethodHandleLookup {

  @Nullable private static Constructor<MethodHandles.Lookup> lookupConstructor = null;

  @Nullable
  static Object invokeDefaultMethod(
      Method method, Class<?> cls, Object proxy, @Nullable Object[] args) throws Throwable {
    // The Lookup constructor is fetched and made accessible only on the first call; later calls
    // reuse the copy kept in the static field.
    Constructor<MethodHandles.Lookup> constructor = lookupConstructor;
    if (constructor == null) {
        constructor = MethodHandles.Lookup.class.getDeclaredConstructor(new Class<?>[] {Class.class, int.class});
        constructor.setAccessible(true);
        lookupConstructor = constructor;
    }
    // -1 requests every lookup mode so the special method can be unreflected
    return constructor
        .newInstance(cls, -1)
        .unreflectSpecial(method, cls)
        .bindTo(proxy)
        .invokeWithArguments(args);
  }
}
