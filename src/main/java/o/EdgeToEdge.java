/*
 * Keeps an ordered registry that links item classes to adapter classes, numbering each entry by
 * registration order. Lookups by item class try an exact class match first and then any registered
 * supertype or interface, and the earliest matching entry wins in each pass. create builds an
 * adapter by reflection from the entry registered for the adapter class, picking a declared
 * constructor that fits the entry's stored arguments. Entries must be registered before any
 * lookup, and setProvider only attaches to a class that is already registered.
 */
package o;

import com.google.common.primitives.Primitives;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EdgeToEdge {
    /**
     * An entry's index equals its place in this list, so positionOf, typeAt and providerAt can
     * index it directly.
     */
    private final List<ItemInfo> items = new ArrayList();

    /**
     * One registration: the item class, the adapter class, a caller-supplied position, the
     * registration index, and an optional provider.
     */
    static class ItemInfo<T, A extends ComponentActivityonBackPressedDispatcher2ExternalSyntheticLambda1<? extends T>> {
        final Class<A> adapterClass;
        final Object[] args;
        final Class<T> itemClass;
        final int position;
        ViewBinder<? extends T> provider;
        final int index;
        enabledefault<? extends T, ? extends A> creator;

        ItemInfo(Class<T> itemClass, Class<A> adapterClass, int position, int index) {
            // This constructor always leaves args null, which makes create look for a constructor
            // with no parameters.
            this.args = null;
            this.itemClass = itemClass;
            this.adapterClass = adapterClass;
            this.position = position;
            this.index = index;
        }
    }

    /**
     * Throws IndexOutOfBoundsException for an index that was never registered.
     */
    int positionOf(int i) {
        return this.items.get(i).position;
    }

    /**
     * Example: with Number at index 0 and Integer at index 1, indexOf(Integer.class) returns 1
     * from the exact pass, and indexOf(Long.class) returns 0 from the assignable pass.
     */
    public int indexOf(Class<?> type) {
        for (ItemInfo itemInfo : this.items) {
            if (itemInfo.itemClass.equals(type)) {
                return itemInfo.index;
            }
        }
        for (ItemInfo itemInfo : this.items) {
            if (itemInfo.itemClass.isAssignableFrom(type)) {
                return itemInfo.index;
            }
        }
        throw new IllegalArgumentException("Unknown type " + type.getName());
    }

    Class<? extends ComponentActivityonBackPressedDispatcher2ExternalSyntheticLambda1> typeAt(int i) {
        return this.items.get(i).adapterClass;
    }

    /**
     * Uses the same two passes as indexOf but returns null instead of throwing when nothing
     * matches.
     */
    enabledefault factoryFor(Class<?> type) {
        for (ItemInfo itemInfo : this.items) {
            if (itemInfo.itemClass.equals(type)) {
                return itemInfo.creator;
            }
        }
        for (ItemInfo itemInfo : this.items) {
            if (itemInfo.itemClass.isAssignableFrom(type)) {
                return itemInfo.creator;
            }
        }
        return null;
    }

    ViewBinder providerAt(int i) {
        return this.items.get(i).provider;
    }

    /**
     * Duplicates are accepted; a later entry for the same item class is shadowed by the earlier
     * one in every lookup.
     */
    public <T, A extends ComponentActivityonBackPressedDispatcher2ExternalSyntheticLambda1<T>> void register(Class<T> itemClass, int position, Class<A> adapterClass) {
        List<ItemInfo> list = this.items;
        list.add(new ItemInfo(itemClass, adapterClass, position, list.size()));
    }

    /**
     * Only the first entry with exactly this item class receives the provider; an unregistered
     * class is ignored without error.
     */
    public <T> void setProvider(Class<T> itemClass, ViewBinder<T> provider) {
        for (ItemInfo itemInfo : this.items) {
            if (itemInfo.itemClass.equals(itemClass)) {
                itemInfo.provider = provider;
                return;
            }
        }
    }

    /**
     * Matches adapter classes by exact equality only and returns the first match.
     */
    private ItemInfo findItem(Class<? extends ComponentActivityonBackPressedDispatcher2ExternalSyntheticLambda1> adapterClass) {
        for (ItemInfo itemInfo : this.items) {
            if (itemInfo.adapterClass.equals(adapterClass)) {
                return itemInfo;
            }
        }
        throw new IllegalArgumentException("Unknown adapter item type " + adapterClass.getName());
    }

    /**
     * Example: with args null, the first declared constructor with no parameters is chosen.
     * Otherwise a constructor qualifies only if its parameter count equals args.length and each
     * argument's boxed class equals the boxed parameter type, so an Integer argument fits an int
     * parameter but not a Number one.
     */
    ComponentActivityonBackPressedDispatcher2ExternalSyntheticLambda1<? extends ComponentActivityonBackPressedDispatcher2ExternalSyntheticLambda1> create(Class<? extends ComponentActivityonBackPressedDispatcher2ExternalSyntheticLambda1> adapterClass) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Object[] args = findItem(adapterClass).args;
        Constructor<?>[] declaredConstructors = adapterClass.getDeclaredConstructors();
        int length = declaredConstructors.length;
        Constructor<?> constructor = null;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Constructor<?> candidate = declaredConstructors[i];
            Class<?>[] parameterTypes = candidate.getParameterTypes();
            if (args != null || parameterTypes.length != 0) {
                if (args == null || args.length != parameterTypes.length) {
                    i++;
                } else {
                    boolean matches = true;
                    for (int j = 0; j < parameterTypes.length; j++) {
                        if (!Primitives.wrap(args[j].getClass()).equals(Primitives.wrap(parameterTypes[j]))) {
                            matches = false;
                            break;
                        }
                    }
                    if (matches) {
                        constructor = candidate;
                        break;
                    }
                    i++;
                }
            } else {
                constructor = candidate;
                break;
            }
        }
        // Reached when no declared constructor fits the stored arguments.
        if (constructor == null) {
            throw new NoSuchMethodException(adapterClass.getCanonicalName() + " constructor with expected param types " + Arrays.toString(args));
        }
        // Lets non-public constructors be invoked.
        constructor.setAccessible(true);
        return (ComponentActivityonBackPressedDispatcher2ExternalSyntheticLambda1) constructor.newInstance(args);
    }
}
