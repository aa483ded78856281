/*
 * Compose helpers that build dynamic-property objects and keep them across recompositions. Each
 * remember function opens an outer replaceable group, emits trace events only while tracing is on,
 * and compares its keys with composer.changed inside an inner group. It builds a new object only
 * when a key changed or nothing is remembered yet, stores it with updateRememberedValue, and
 * otherwise returns the cached instance. Groups are closed in reverse order of opening. callbackOf
 * adapts a Kotlin function over FrameInfo to a ValueCallback.
 */
package common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DynamicPropertiesFactory {
    public static final ValueCallback callbackOf(Function1 function) {
        return toCallback(function);
    }

    /**
     * The anonymous ValueCallback rejects a null FrameInfo and returns whatever the function
     * yields for it.
     */
    private static final <T> ValueCallback<T> toCallback(final Function1<? super FrameInfo<T>, ? extends T> function) {
        return new ValueCallback<T>() {
            @Override
            public T getValue(FrameInfo<T> frameInfo) {
                Intrinsics.checkNotNullParameter(frameInfo, "");
                return function.invoke(frameInfo);
            }
        };
    }

    public static final DynamicProperties rememberDynamicProperties(DynamicProperty<?>[] properties, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(properties, "");
        composer.startReplaceableGroup(-395574495);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-395574495, i, -1, "com.airbnb.lottie.compose.rememberLottieDynamicProperties (LottieDynamicProperties.kt:27)");
        }
        // The cache key is the content hash of the array, so a new array holding equal properties
        // reuses the remembered DynamicProperties, while a change in any element's hash rebuilds
        // it.
        int hashCode = Arrays.hashCode(properties);
        composer.startReplaceableGroup(34468001);
        boolean changed = composer.changed(hashCode);
        Object rememberedValue = composer.rememberedValue();
        // Composer.Companion.getEmpty() marks a slot with nothing remembered yet, as on first
        // composition.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new DynamicProperties(ArrayExtensions.toList(properties));
            composer.updateRememberedValue(rememberedValue);
        }
        DynamicProperties dynamicProperties = (DynamicProperties) rememberedValue;
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return dynamicProperties;
    }

    public static final <T> DynamicProperty<T> rememberDynamicProperty(T property, final T value, final String[] keyPath, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(keyPath, "");
        composer.startReplaceableGroup(-1788530187);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1788530187, i, -1, "com.airbnb.lottie.compose.rememberLottieDynamicProperty (LottieDynamicProperties.kt:46)");
        }
        composer.startReplaceableGroup(1613443961);
        // Arrays compare by identity, so a new array with the same strings counts as a change.
        boolean changed = composer.changed((Object) keyPath);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // The key path is copied, so later writes to the caller's array do not reach the
            // remembered PropertyKeyPath.
            rememberedValue = new PropertyKeyPath(Arrays.copyOf(keyPath, keyPath.length));
            composer.updateRememberedValue(rememberedValue);
        }
        final PropertyKeyPath propertyKeyPath = (PropertyKeyPath) rememberedValue;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(1613444012);
        boolean changed2 = composer.changed((Object) propertyKeyPath);
        // The low bits of i tell whether property and value are already known to have changed.
        boolean z = ((i & 14) ^ 6) > 4 && composer.changed(property) || (i & 6) == 4;
        // Same test for value in the next field: with i & 112 equal to 0 the xor gives 48, over
        // 32, so composer.changed(value) decides; with 16 it gives 32 and value counts as
        // unchanged; with 32 the second test marks it changed.
        boolean z2 = ((i & 112) ^ 48) > 32 && composer.changed(value) || (i & 48) == 32;
        Object rememberedValue2 = composer.rememberedValue();
        // A change in the key path, the property or the value rebuilds the DynamicProperty.
        if ((changed2 | z | z2) || rememberedValue2 == Composer.Companion.getEmpty()) {
            Object newValue = new DynamicProperty<>(property, propertyKeyPath, value);
            composer.updateRememberedValue(newValue);
            rememberedValue2 = newValue;
        }
        DynamicProperty<T> dynamicProperty = (DynamicProperty<T>) rememberedValue2;
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return dynamicProperty;
    }
}
