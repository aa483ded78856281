/*
 * Builds a static map of device quirks keyed by name when the class loads, and offers one factory
 * method for each quirk. The size and resize quirks take an integer size argument, so several
 * variants of the same class are registered. The map keeps only each quirk's name; every value is
 * an empty placeholder object.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class QuirkRegistry {

    // keyed by each quirk's name
    private static final Map registry = new HashMap();

    static {
        // Each factory is called here only to read the name, and the quirk instance is then
        // discarded. If two quirks report the same name, the later put replaces the earlier entry.
        registry.put(excludedSizesQuirk().getName(), new Object() {});
        registry.put(redmiNote9ProQuirk().getName(), new Object() {});
        registry.put(loadQuirk().getName(), new Object() {});
        registry.put(onePlus6Quirk().getName(), new Object() {});
        registry.put(deviceQuirk().getName(), new Object() {});
        registry.put(samsungJ7Quirk().getName(), new Object() {});
        registry.put(resizeQuirk224().getName(), new Object() {});
        registry.put(resizeQuirk256().getName(), new Object() {});
        registry.put(resizeQuirk384().getName(), new Object() {});
        registry.put(resizeQuirk512().getName(), new Object() {});
        registry.put(sizeQuirk128().getName(), new Object() {});
        registry.put(sizeQuirk256().getName(), new Object() {});
    }

    public static Quirk sizeQuirk256() {
        // Returns a new instance on every call, so two calls never give the same object.
        return new SizeQuirk(256);
    }

    public static Quirk sizeQuirk128() {
        return new SizeQuirk(128);
    }

    public static Quirk resizeQuirk512() {
        return new ResizeQuirk(512);
    }

    public static Quirk resizeQuirk384() {
        return new ResizeQuirk(384);
    }

    public static Quirk resizeQuirk256() {
        return new ResizeQuirk(256);
    }

    public static Quirk resizeQuirk224() {
        return new ResizeQuirk(224);
    }

    public static Quirk samsungJ7Quirk() {
        return new SamsungJ7Quirk();
    }

    public static Quirk deviceQuirk() {
        return new DeviceQuirks();
    }

    public static Quirk onePlus6Quirk() {
        // Unlike the other factories, this one gets its quirk from OnePlus6Quirk.instance instead
        // of constructing it with new.
        return OnePlus6Quirk.instance();
    }

    public static Quirk loadQuirk() {
        return new LoadQuirk();
    }

    public static Quirk redmiNote9ProQuirk() {
        return new RedmiNote9ProQuirk();
    }

    public static Quirk excludedSizesQuirk() {
        return new ExcludedSupportedSizesQuirk();
    }
}
