/*
 * Holds four optional settings for a retrying queue, two Integer values and two Long back-off
 * values, and converts them to and from com.urbanairship.json values. toJsonValue writes each
 * field under a snake_case key, and Companion.fromJson reads the same four keys back, leaving a
 * field null when its lookup yields null. Any field may be null, and equals and hashCode treat
 * null as an ordinary value, so two configs built with four nulls are equal. Instances never
 * change after construction.
 */
package o;

import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class RetryingQueueConfig implements JsonSerializable {

    /**
     * Single shared instance through which fromJson is reached; the null marker it is built with
     * is not used by the constructor it reaches.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Written and read under the key max_concurrent_operations; null when not supplied.
     */
    private final Integer maxConcurrentOperations;
    /**
     * Written and read under the key max_pending_results; null when not supplied.
     */
    private final Integer maxPendingResults;
    /**
     * Written and read under initial_back_off_seconds; the number is stored and written as given,
     * with no unit conversion.
     */
    private final Long initialBackoff;
    /**
     * Written and read under max_back_off_seconds; like initialBackoff it is kept exactly as
     * supplied.
     */
    private final Long maxBackOff;

    /**
     * Stores the four values as given, without null or range checks, so zero or negative values
     * are accepted.
     */
    public RetryingQueueConfig(Integer maxConcurrentOperations, Integer maxPendingResults,
                               Long initialBackoff, Long maxBackOff) {
        this.maxConcurrentOperations = maxConcurrentOperations;
        this.maxPendingResults = maxPendingResults;
        this.initialBackoff = initialBackoff;
        this.maxBackOff = maxBackOff;
    }

    @Override
    public JsonValue toJsonValue() {
        try {
            // Pairs each field with its JSON key and hands the four pairs to
            // applyInsets.ICustomTabsCallback, whose extraCallbackWithResult gives the JsonValue
            // returned; null fields are passed on as null pair values.
            JsonValue jsonValue = applyInsets.ICustomTabsCallback(
                    TuplesKt.to("max_concurrent_operations", this.maxConcurrentOperations),
                    TuplesKt.to("max_pending_results", this.maxPendingResults),
                    TuplesKt.to("initial_back_off_seconds", this.initialBackoff),
                    TuplesKt.to("max_back_off_seconds", this.maxBackOff)
            ).extraCallbackWithResult();

            // The built value must be non-null, otherwise the Intrinsics check throws before
            // anything is returned.
            Intrinsics.checkNotNullExpressionValue(jsonValue, "");
            return jsonValue;
        } catch (Throwable e) {
            // Any Throwable raised while building the JSON, checked ones included, reaches the
            // caller unchanged through sneakyThrow instead of being wrapped, so its original type
            // is kept.
            throw sneakyThrow(e);
        }
    }

    /**
     * Prints every field, with null for unset ones, e.g.
     * RetryingQueueConfig(maxConcurrentOperations=2, maxPendingResults=null, initialBackoff=5,
     * maxBackOff=60).
     */
    public String toString() {
        Integer maxOperations = this.maxConcurrentOperations;
        Integer maxResults = this.maxPendingResults;
        Long initial = this.initialBackoff;
        return "RetryingQueueConfig(maxConcurrentOperations=" + maxOperations + ", maxPendingResults=" + maxResults +
                ", initialBackoff=" + initial + ", maxBackOff=" + this.maxBackOff + ")";
    }

    /**
     * Combines the four field hashes in declaration order with the multiply-by-31 scheme, counting
     * a null field as 0; fields (1, 2, null, null) give 1*31 = 31, then (31+2)*31 = 1023, then
     * (1023+0)*31+0 = 31713. It uses the same four fields as equals, so equal configs hash alike.
     */
    @Override
    public int hashCode() {
        Integer maxOperations = this.maxConcurrentOperations;
        int hashCode = (maxOperations == null ? 0 : maxOperations.hashCode()) * 31;
        Integer maxResults = this.maxPendingResults;
        int hashCode2 = (hashCode + (maxResults == null ? 0 : maxResults.hashCode())) * 31;
        Long initial = this.initialBackoff;
        // Unlike the two hashes above, this one is not multiplied here; its factor of 31 is
        // applied in the return expression.
        int hashCode3 = initial == null ? 0 : initial.hashCode();
        Long maxBackOff = this.maxBackOff;
        return (hashCode2 + hashCode3) * 31 + (maxBackOff != null ? maxBackOff.hashCode() : 0);
    }

    /**
     * Equal only to another RetryingQueueConfig whose four fields match pairwise; the instanceof
     * test also rejects null, and Intrinsics.areEqual counts two nulls as equal and a null against
     * a value as unequal, so no field needs its own null check.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RetryingQueueConfig)) return false;
        RetryingQueueConfig retryingQueueConfig = (RetryingQueueConfig) obj;
        if (Intrinsics.areEqual(this.maxConcurrentOperations, retryingQueueConfig.maxConcurrentOperations) &&
                Intrinsics.areEqual(this.maxPendingResults, retryingQueueConfig.maxPendingResults) &&
                Intrinsics.areEqual(this.initialBackoff, retryingQueueConfig.initialBackoff) &&
                Intrinsics.areEqual(this.maxBackOff, retryingQueueConfig.maxBackOff)) {
            return true;
        }
        return false;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased to Throwable at runtime, so it cannot fail and thrown is
        // rethrown as it is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e) so the compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * Holds the JSON factory for the class; its only instance is the static Companion field
     * created when the outer class loads.
     */
    public static final class Companion {

        /**
         * Only forwards to the private constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Rebuilds a config by reading, one at a time, the four keys that toJsonValue writes, then
         * passing the results to the constructor. A lookup that returns null leaves that field
         * null; a value that is present is read with the getter for the field's target type, and a
         * JsonException is thrown only if no branch matches that type.
         */
        public final RetryingQueueConfig fromJson(JsonValue value) throws JsonException {
            // value must not be null; the Intrinsics parameter check throws before any lookup is
            // made.
            Intrinsics.checkNotNullParameter(value, "");

            // Reads value in its JsonMap form; the check below rejects a null result, so every
            // lookup that follows can rely on having a map.
            JsonMap map = value.ICustomTabsCallbackStubProxy();

            Intrinsics.checkNotNullExpressionValue(map, "");

            // Each optional field is converted according to its declared type; other types are rejected.
            Integer maxConcurrentOperations;
            // A null result here means there is nothing to read, and the field stays null rather
            // than failing.
            JsonValue maxConcurrentOperationsJson = map.extraCallback("max_concurrent_operations");

            if (maxConcurrentOperationsJson == null) {
                maxConcurrentOperations = null;
            } else {
                // Only restates for Kotlin that the value is non-null, which the else branch
                // already guarantees.
                Intrinsics.checkNotNull(maxConcurrentOperationsJson);
                // The target class is fixed to Integer, and none of the String, CharSequence,
                // Boolean, Long, ULong, Double or Float comparisons before the Integer one can
                // match it, so the getInt branch is the one taken.
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Integer.class);

                if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(String.class))) {
                    maxConcurrentOperations = (Integer) (Object) maxConcurrentOperationsJson.getInterfaceDescriptor();
                } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(CharSequence.class))) {
                    maxConcurrentOperations = (Integer) (Object) maxConcurrentOperationsJson.getInterfaceDescriptor();
                } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    maxConcurrentOperations = (Integer) (Object) Boolean.valueOf(maxConcurrentOperationsJson.getBoolean(false));
                } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                    maxConcurrentOperations = (Integer) (Object) Long.valueOf(maxConcurrentOperationsJson.getLong(0L));
                } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(ULong.class))) {
                    maxConcurrentOperations = (Integer) (Object) ULong.box_impl(ULong.constructor_impl(maxConcurrentOperationsJson.getLong(0L)));
                } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                    maxConcurrentOperations = (Integer) (Object) Double.valueOf(maxConcurrentOperationsJson.getDouble(0.0d));
                } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                    maxConcurrentOperations = (Integer) (Object) Float.valueOf(maxConcurrentOperationsJson.getFloat(0.0f));
                } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Integer.class))) {
                    // Reads an int with 0 as the fallback handed to getInt and autoboxes it; a
                    // stored 4 makes the field Integer 4.
                    maxConcurrentOperations = maxConcurrentOperationsJson.getInt(0);
                } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(UInt.class))) {
                    maxConcurrentOperations = (Integer) (Object) UInt.box_impl(UInt.constructor_impl(maxConcurrentOperationsJson.getInt(0)));
                } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(JsonList.class))) {
                    maxConcurrentOperations = (Integer) (Object) maxConcurrentOperationsJson.ICustomTabsCallback_Parcel();
                } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(JsonMap.class))) {
                    maxConcurrentOperations = (Integer) (Object) maxConcurrentOperationsJson.asInterface();
                } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(JsonValue.class))) {
                    maxConcurrentOperations = (Integer) (Object) maxConcurrentOperationsJson.toJsonValue();
                } else {
                    // Reached only if no branch matches, which cannot happen while the target
                    // stays Integer; the message would name the target type and the key.
                    String simpleName = Integer.class.getSimpleName();
                    throw new JsonException("Invalid type '" + simpleName + "' for field 'max_concurrent_operations'");
                }
            }

            Integer maxPendingResults;
            // Same steps as the first key: a null lookup leaves the field null, and a present
            // value is read with getInt.
            JsonValue maxPendingResultsJson = map.extraCallback("max_pending_results");

            if (maxPendingResultsJson == null) {
                maxPendingResults = null;
            } else {
                Intrinsics.checkNotNull(maxPendingResultsJson);
                // Integer is again the target, so the chain ends at the getInt branch as it does
                // for the first key.
                KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(Integer.class);

                if (Intrinsics.areEqual(orCreateKotlinClass2, Reflection.getOrCreateKotlinClass(String.class))) {
                    maxPendingResults = (Integer) (Object) maxPendingResultsJson.getInterfaceDescriptor();
                } else if (Intrinsics.areEqual(orCreateKotlinClass2, Reflection.getOrCreateKotlinClass(CharSequence.class))) {
                    maxPendingResults = (Integer) (Object) maxPendingResultsJson.getInterfaceDescriptor();
                } else if (Intrinsics.areEqual(orCreateKotlinClass2, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    maxPendingResults = (Integer) (Object) Boolean.valueOf(maxPendingResultsJson.getBoolean(false));
                } else if (Intrinsics.areEqual(orCreateKotlinClass2, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                    maxPendingResults = (Integer) (Object) Long.valueOf(maxPendingResultsJson.getLong(0L));
                } else if (Intrinsics.areEqual(orCreateKotlinClass2, Reflection.getOrCreateKotlinClass(ULong.class))) {
                    maxPendingResults = (Integer) (Object) ULong.box_impl(ULong.constructor_impl(maxPendingResultsJson.getLong(0L)));
                } else if (Intrinsics.areEqual(orCreateKotlinClass2, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                    maxPendingResults = (Integer) (Object) Double.valueOf(maxPendingResultsJson.getDouble(0.0d));
                } else if (Intrinsics.areEqual(orCreateKotlinClass2, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                    maxPendingResults = (Integer) (Object) Float.valueOf(maxPendingResultsJson.getFloat(0.0f));
                } else if (Intrinsics.areEqual(orCreateKotlinClass2, Reflection.getOrCreateKotlinClass(Integer.class))) {
                    // 0 is the fallback passed to getInt, and the result is autoboxed; a stored 10
                    // gives Integer 10.
                    maxPendingResults = maxPendingResultsJson.getInt(0);
                } else if (Intrinsics.areEqual(orCreateKotlinClass2, Reflection.getOrCreateKotlinClass(UInt.class))) {
                    maxPendingResults = (Integer) (Object) UInt.box_impl(UInt.constructor_impl(maxPendingResultsJson.getInt(0)));
                } else if (Intrinsics.areEqual(orCreateKotlinClass2, Reflection.getOrCreateKotlinClass(JsonList.class))) {
                    maxPendingResults = (Integer) (Object) maxPendingResultsJson.ICustomTabsCallback_Parcel();
                } else if (Intrinsics.areEqual(orCreateKotlinClass2, Reflection.getOrCreateKotlinClass(JsonMap.class))) {
                    maxPendingResults = (Integer) (Object) maxPendingResultsJson.asInterface();
                } else if (Intrinsics.areEqual(orCreateKotlinClass2, Reflection.getOrCreateKotlinClass(JsonValue.class))) {
                    maxPendingResults = (Integer) (Object) maxPendingResultsJson.toJsonValue();
                } else {
                    String simpleName2 = Integer.class.getSimpleName();
                    throw new JsonException("Invalid type '" + simpleName2 + "' for field 'max_pending_results'");
                }
            }

            Long initialBackoff;
            // The two back-off keys use Long as their target type, so they are read with getLong
            // instead of getInt.
            JsonValue initialBackoffJson = map.extraCallback("initial_back_off_seconds");

            if (initialBackoffJson == null) {
                initialBackoff = null;
            } else {
                Intrinsics.checkNotNull(initialBackoffJson);
                // Kotlin treats Long.class and Long.TYPE as the same KClass, so the Long.TYPE
                // comparison is the first one to match here.
                KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(Long.class);

                if (Intrinsics.areEqual(orCreateKotlinClass3, Reflection.getOrCreateKotlinClass(String.class))) {
                    initialBackoff = (Long) (Object) initialBackoffJson.getInterfaceDescriptor();
                } else if (Intrinsics.areEqual(orCreateKotlinClass3, Reflection.getOrCreateKotlinClass(CharSequence.class))) {
                    initialBackoff = (Long) (Object) initialBackoffJson.getInterfaceDescriptor();
                } else if (Intrinsics.areEqual(orCreateKotlinClass3, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    initialBackoff = (Long) (Object) Boolean.valueOf(initialBackoffJson.getBoolean(false));
                } else if (Intrinsics.areEqual(orCreateKotlinClass3, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                    // The primitive from getLong, fallback 0L, is autoboxed to Long; a stored 30
                    // gives 30L.
                    initialBackoff = initialBackoffJson.getLong(0L);
                } else if (Intrinsics.areEqual(orCreateKotlinClass3, Reflection.getOrCreateKotlinClass(ULong.class))) {
                    initialBackoff = (Long) (Object) ULong.box_impl(ULong.constructor_impl(initialBackoffJson.getLong(0L)));
                } else if (Intrinsics.areEqual(orCreateKotlinClass3, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                    initialBackoff = (Long) (Object) Double.valueOf(initialBackoffJson.getDouble(0.0d));
                } else if (Intrinsics.areEqual(orCreateKotlinClass3, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                    initialBackoff = (Long) (Object) Float.valueOf(initialBackoffJson.getFloat(0.0f));
                } else if (Intrinsics.areEqual(orCreateKotlinClass3, Reflection.getOrCreateKotlinClass(Integer.class))) {
                    initialBackoff = (Long) (Object) Integer.valueOf(initialBackoffJson.getInt(0));
                } else if (Intrinsics.areEqual(orCreateKotlinClass3, Reflection.getOrCreateKotlinClass(UInt.class))) {
                    initialBackoff = (Long) (Object) UInt.box_impl(UInt.constructor_impl(initialBackoffJson.getInt(0)));
                } else if (Intrinsics.areEqual(orCreateKotlinClass3, Reflection.getOrCreateKotlinClass(JsonList.class))) {
                    initialBackoff = (Long) (Object) initialBackoffJson.ICustomTabsCallback_Parcel();
                } else if (Intrinsics.areEqual(orCreateKotlinClass3, Reflection.getOrCreateKotlinClass(JsonMap.class))) {
                    initialBackoff = (Long) (Object) initialBackoffJson.asInterface();
                } else if (Intrinsics.areEqual(orCreateKotlinClass3, Reflection.getOrCreateKotlinClass(JsonValue.class))) {
                    initialBackoff = (Long) (Object) initialBackoffJson.toJsonValue();
                } else {
                    String simpleName3 = Long.class.getSimpleName();
                    throw new JsonException("Invalid type '" + simpleName3 + "' for field 'initial_back_off_seconds'");
                }
            }

            Long maxBackOff;
            // Last key, read in the same way as initial_back_off_seconds.
            JsonValue maxBackOffJson = map.extraCallback("max_back_off_seconds");

            if (maxBackOffJson == null) {
                maxBackOff = null;
            } else {
                Intrinsics.checkNotNull(maxBackOffJson);
                // Same Long target as for the previous key, so the Long.TYPE branch is again the
                // one that matches.
                KClass orCreateKotlinClass4 = Reflection.getOrCreateKotlinClass(Long.class);

                if (Intrinsics.areEqual(orCreateKotlinClass4, Reflection.getOrCreateKotlinClass(String.class))) {
                    maxBackOff = (Long) (Object) maxBackOffJson.getInterfaceDescriptor();
                } else if (Intrinsics.areEqual(orCreateKotlinClass4, Reflection.getOrCreateKotlinClass(CharSequence.class))) {
                    maxBackOff = (Long) (Object) maxBackOffJson.getInterfaceDescriptor();
                } else if (Intrinsics.areEqual(orCreateKotlinClass4, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    maxBackOff = (Long) (Object) Boolean.valueOf(maxBackOffJson.getBoolean(false));
                } else if (Intrinsics.areEqual(orCreateKotlinClass4, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                    // Read with getLong and fallback 0L; nothing ties it to initialBackoff, so a
                    // maximum below the initial value is accepted.
                    maxBackOff = maxBackOffJson.getLong(0L);
                } else if (Intrinsics.areEqual(orCreateKotlinClass4, Reflection.getOrCreateKotlinClass(ULong.class))) {
                    maxBackOff = (Long) (Object) ULong.box_impl(ULong.constructor_impl(maxBackOffJson.getLong(0L)));
                } else if (Intrinsics.areEqual(orCreateKotlinClass4, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                    maxBackOff = (Long) (Object) Double.valueOf(maxBackOffJson.getDouble(0.0d));
                } else if (Intrinsics.areEqual(orCreateKotlinClass4, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                    maxBackOff = (Long) (Object) Float.valueOf(maxBackOffJson.getFloat(0.0f));
                } else if (Intrinsics.areEqual(orCreateKotlinClass4, Reflection.getOrCreateKotlinClass(Integer.class))) {
                    maxBackOff = (Long) (Object) Integer.valueOf(maxBackOffJson.getInt(0));
                } else if (Intrinsics.areEqual(orCreateKotlinClass4, Reflection.getOrCreateKotlinClass(UInt.class))) {
                    maxBackOff = (Long) (Object) UInt.box_impl(UInt.constructor_impl(maxBackOffJson.getInt(0)));
                } else if (Intrinsics.areEqual(orCreateKotlinClass4, Reflection.getOrCreateKotlinClass(JsonList.class))) {
                    maxBackOff = (Long) (Object) maxBackOffJson.ICustomTabsCallback_Parcel();
                } else if (Intrinsics.areEqual(orCreateKotlinClass4, Reflection.getOrCreateKotlinClass(JsonMap.class))) {
                    maxBackOff = (Long) (Object) maxBackOffJson.asInterface();
                } else if (Intrinsics.areEqual(orCreateKotlinClass4, Reflection.getOrCreateKotlinClass(JsonValue.class))) {
                    maxBackOff = (Long) (Object) maxBackOffJson.toJsonValue();
                } else {
                    String simpleName4 = Long.class.getSimpleName();
                    throw new JsonException("Invalid type '" + simpleName4 + "' for field 'max_back_off_seconds'");
                }
            }

            // Results go in constructor order; if only initial_back_off_seconds yields a value,
            // say 5, the config is (null, null, 5L, null).
            return new RetryingQueueConfig(
                    maxConcurrentOperations, maxPendingResults, initialBackoff, maxBackOff
            );
        }
    }
}
