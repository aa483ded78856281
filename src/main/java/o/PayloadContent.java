/*
 * Models a request body as text plus a MIME type and a gzip flag, with two final subclasses that
 * build it from a JsonValue. Each subclass runs a Kotlin null check and then turns its JSON into
 * the body string through toString. Each fixes the MIME type to application/json and sets the flag
 * to false or true. Each also keeps the JsonValue itself and bases toString, hashCode and equals
 * on it alone.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.urbanairship.json.JsonValue;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body content with its MIME type and gzip flag.
 */
public abstract class PayloadContent {
    private final String body;
    private final String mimeType;
    private final boolean gzipped;

    /**
     * Private, so subclasses reach it only through the public constructor below, which ignores its
     * marker argument and passes the other three values through.
     */
    private PayloadContent(String body, String mimeType, boolean gzipped) {
        this.body = body;
        this.mimeType = mimeType;
        this.gzipped = gzipped;
    }

    public final String getBody() {
        return body;
    }

    public final String getMimeType() {
        return mimeType;
    }

    public final boolean isGzipped() {
        return gzipped;
    }

    public PayloadContent(String body, String mimeType, boolean gzipped, DefaultConstructorMarker marker) {
        this(body, mimeType, gzipped);
    }

    /**
     * JSON content.
     */
    public static final class Json extends PayloadContent {
        private final JsonValue json;

        /**
         * Creates content from the given JSON.
         *
         * @param json A {@link JsonValue}.
         */
        public Json(JsonValue json) {
            // The body is computed before this.json is assigned, because super must run first; a
            // null json fails inside jsonString with a Kotlin null-check exception.
            super(jsonString(json), "application/json", false, null);
            this.json = json;
        }

        /**
         * Creates content from the JSON value of the given object.
         *
         * @param jsonValue An object that provides a {@link JsonValue}.
         */
        public Json(JsonValueSource jsonValue) {
            this(jsonOf(jsonValue));
        }

        private static JsonValue jsonOf(JsonValueSource jsonValue) {
            Intrinsics.checkNotNullParameter(jsonValue, "");
            // The source supplies the value through extraCallbackWithResult, and the next line
            // rejects a null result before it reaches the JsonValue constructor.
            JsonValue it = jsonValue.extraCallbackWithResult();
            Intrinsics.checkNotNullExpressionValue(it, "");
            return it;
        }

        private static String jsonString(JsonValue json) {
            Intrinsics.checkNotNullParameter(json, "");
            String jsonValue = json.toString();
            Intrinsics.checkNotNullExpressionValue(jsonValue, "");
            return jsonValue;
        }

        @Override
        public String toString() {
            return "Json(json=" + this.json + ")";
        }

        @Override
        public int hashCode() {
            return this.json.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // This is an instanceof test, so a GzippedJson that holds equal JSON is never equal to
            // a Json.
            if (!(other instanceof Json)) {
                return false;
            }
            Json that = (Json) other;
            return Intrinsics.areEqual(this.json, that.json);
        }
    }

    /**
     * JSON content flagged as gzipped.
     */
    public static final class GzippedJson extends PayloadContent {
        private final JsonValue json;

        /**
         * Creates gzipped content from the given JSON.
         *
         * @param json {@link JsonValue}
         */
        public GzippedJson(JsonValue json) {
            // The body is the same plain JSON text that Json produces, and nothing is compressed
            // here; only the gzip flag differs.
            super(jsonString(json), "application/json", true, null);
            this.json = json;
        }

        private static String jsonString(JsonValue json) {
            Intrinsics.checkNotNullParameter(json, "");
            String jsonValue = json.toString();
            Intrinsics.checkNotNullExpressionValue(jsonValue, "");
            return jsonValue;
        }

        @Override
        public String toString() {
            return "GzippedJson(json=" + this.json + ")";
        }

        @Override
        public int hashCode() {
            return this.json.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GzippedJson)) {
                return false;
            }
            GzippedJson that = (GzippedJson) other;
            return Intrinsics.areEqual(this.json, that.json);
        }
    }
}
