/*
 * Holds an HTTP request: URL, method, headers, optional body and a map of tags keyed by class. A
 * mutable Builder creates and rebuilds requests. The Builder starts from GET with empty headers,
 * or from an existing request, and lets callers change url, method, headers and tags. build()
 * checks that a url was set, then builds the headers and passes the tags through
 * ImmutableMaps.copyOf. Cache directives are parsed from the headers on first use and kept on the
 * request.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class Request {
   private final RequestContent body;
   /**
    * Null until cacheControl() first runs, then holds the directives parsed from headers.
    */
   private CacheDirectives lazyCacheControl;
   private final String method;
   private final RequestHeaders headers;
   private final Map<Class<?>, Object> tags;
   private final RequestUrl url;

   public Request(RequestUrl url, String method, RequestHeaders headers, RequestContent body, Map<Class<?>, ? extends Object> tags) {
      Intrinsics.checkNotNullParameter(url, "");
      Intrinsics.checkNotNullParameter(method, "");
      Intrinsics.checkNotNullParameter(headers, "");
      Intrinsics.checkNotNullParameter(tags, "");
      this.url = url;
      this.method = method;
      this.headers = headers;
      this.body = body;
      // The map is stored as given; build() hands in the result of ImmutableMaps.copyOf.
      this.tags = (Map<Class<?>, Object>) tags;
   }

   public final RequestContent body() {
      return this.body;
   }

   public final CacheDirectives cacheControl() {
      // There is no locking, so concurrent first calls may each parse and store a result; later
      // calls reuse the stored one.
      CacheDirectives cached = this.lazyCacheControl;
      CacheDirectives result = cached;
      if (cached == null) {
         result = CacheDirectives.Companion.parse(this.headers);
         this.lazyCacheControl = result;
      }

      return result;
   }

   public final RequestUrl url() {
      return this.url;
   }

   public final String method() {
      return this.method;
   }

   public final RequestHeaders headers() {
      return this.headers;
   }

   public final Map<Class<?>, Object> tags() {
      return this.tags;
   }

   public final boolean isHttps() {
      return this.url.isHttps();
   }

   public final String header(String name) {
      Intrinsics.checkNotNullParameter(name, "");
      return this.headers.get(name);
   }

   public final List<String> headers(String name) {
      Intrinsics.checkNotNullParameter(name, "");
      // Returns every value for that name, whereas header(name) returns a single value via
      // headers.get.
      return this.headers.values(name);
   }

   public final <T> T tag(Class<? extends T> type) {
      Intrinsics.checkNotNullParameter(type, "");
      // Looks the tag up by exact class key; a missing tag yields null, since Class.cast passes
      // null through.
      return type.cast(this.tags.get(type));
   }

   public final Request.Builder newBuilder() {
      return new Request.Builder(this);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Request{method=");
      builder.append(this.method);
      builder.append(", url=");
      builder.append(this.url);
      // Headers print as name:value pairs, and index only decides whether a separator is written.
      // Example: headers A=1 and B=2 print as headers=[A:1, B:2].
      if (this.headers.size() != 0) {
         builder.append(", headers=[");
         int index = 0;

         for (Object entry : this.headers) {
            // Throws if the running index has wrapped negative.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            ValuePair header = (ValuePair) entry;
            String name = (String) header.component1();
            String value = (String) header.component2();
            if (index > 0) {
               builder.append(", ");
            }

            builder.append(name);
            builder.append(':');
            builder.append(value);
            index++;
         }

         builder.append(']');
      }

      // Tags are omitted from the output when the map is empty.
      if (!this.tags.isEmpty()) {
         builder.append(", tags=");
         builder.append(this.tags);
      }

      builder.append('}');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "");
      return result;
   }

   public static class Builder {
      private RequestContent body;
      private RequestHeaders.Builder headersBuilder;
      private String method;
      private Map<Class<?>, Object> tags;
      private RequestUrl url;

      /**
       * No url is set here, so build() throws until url() has been called.
       */
      public Builder() {
         this.tags = new LinkedHashMap<>();
         this.method = "GET";
         this.headersBuilder = new RequestHeaders.Builder();
      }

      public Builder(Request request) {
         Intrinsics.checkNotNullParameter(request, "");
         this.tags = new LinkedHashMap<>();
         this.url = request.url();
         this.method = request.method();
         this.body = request.body();
         Object copiedTags;
         if (request.tags().isEmpty()) {
            copiedTags = new LinkedHashMap<>();
         } else {
            copiedTags = MapHelpers.toMutableMap(request.tags());
         }

         this.tags = (Map<Class<?>, Object>) copiedTags;
         // Later header edits start from the existing request's headers.
         this.headersBuilder = request.headers().newBuilder();
      }

      public Request.Builder addHeader(String name, String value) {
         Intrinsics.checkNotNullParameter(name, "");
         Intrinsics.checkNotNullParameter(value, "");
         // Goes through headersBuilder.add, whereas header() calls set.
         this.headersBuilder.add(name, value);
         return this;
      }

      public Request build() {
         RequestUrl currentUrl = this.url;
         // url is the only field build() requires; a missing url raises IllegalStateException.
         if (currentUrl != null) {
            String currentMethod = this.method;
            RequestHeaders currentHeaders = this.headersBuilder.build();
            RequestContent currentBody = this.body;
            Map currentTags = ImmutableMaps.copyOf(this.tags);
            return new Request(currentUrl, currentMethod, currentHeaders, currentBody, currentTags);
         } else {
            throw new IllegalStateException("url == null".toString());
         }
      }

      public Request.Builder header(String name, String value) {
         Intrinsics.checkNotNullParameter(name, "");
         Intrinsics.checkNotNullParameter(value, "");
         this.headersBuilder.set(name, value);
         return this;
      }

      /**
       * Replaces the whole headers builder, so any earlier addHeader or header calls are dropped.
       */
      public Request.Builder headers(RequestHeaders headers) {
         Intrinsics.checkNotNullParameter(headers, "");
         this.headersBuilder = headers.newBuilder();
         return this;
      }

      public Request.Builder method(String method, RequestContent body) {
         Intrinsics.checkNotNullParameter(method, "");
         // Empty names are rejected first. A null body then fails when
         // HttpMethods.requiresBody(method) is true, and a non-null body fails when
         // permitsBody(method) is false. Example: a null body with a method that requires one
         // throws "method X must have a request body."
         if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true".toString());
         } else {
            if (body == null) {
               if (HttpMethods.requiresBody(method)) {
                  String message = "method " + method + " must have a request body.";
                  throw new IllegalArgumentException(message.toString());
               }
            } else if (!HttpMethods.permitsBody(method)) {
               String message = "method " + method + " must not have a request body.";
               throw new IllegalArgumentException(message.toString());
            }

            // Fields change only after every check passes, so a rejected call leaves the builder
            // as it was.
            this.method = method;
            this.body = body;
            return this;
         }
      }

      public Request.Builder removeHeader(String name) {
         Intrinsics.checkNotNullParameter(name, "");
         this.headersBuilder.removeAll(name);
         return this;
      }

      public <T> Request.Builder tag(Class<? super T> type, T tag) {
         Intrinsics.checkNotNullParameter(type, "");
         // A null tag removes the entry for that class rather than storing null.
         if (tag == null) {
            this.tags.remove(type);
         } else {
            if (this.tags.isEmpty()) {
               this.tags = new LinkedHashMap<>();
            }

            Map<Class<?>, Object> tagMap = this.tags;
            // type.cast throws ClassCastException if tag is not an instance of type. The tag is
            // stored under the exact class given, which Request.tag must use to find it.
            Object castTag = type.cast(tag);
            Intrinsics.checkNotNull(castTag);
            tagMap.put(type, castTag);
         }

         return this;
      }

      public Request.Builder url(RequestUrl url) {
         Intrinsics.checkNotNullParameter(url, "");
         this.url = url;
         return this;
      }
   }
}
