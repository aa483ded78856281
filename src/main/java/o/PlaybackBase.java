/*
 * Base serialization context whose default constructor sets up fallback serializers: a default
 * object serializer, a null-value serializer, and an error serializer for null map keys. It
 * creates its own serializer cache and name lookup. It leaves the settings, binder, lookup, type
 * and attribute store null.
 */
package o;

public abstract class PlaybackBase extends SerializationContext {
   /**
    * Shared error serializer used for null map keys; its message states that JSON does not allow
    * them.
    */
   public static final ObjectSerializer<Object> NULL_KEY = new ErrorSerializer("Null key for a Map not allowed in JSON (use a converting NullKeySerializer?)");
   protected static final ObjectSerializer<Object> DEFAULT;
   protected ObjectSerializer<Object> stub;
   protected ObjectSerializer<Object> navigationEvent;
   protected ObjectSerializer<Object> validationResult;
   protected final SerializationSettings metadata;
   protected final SerializerBinder binder;
   protected final SerializerCache mediaSessionImpl;
   protected final SerializerLookup receiver;
   protected final NameLookup sender;
   protected final boolean defaultEnabled;
   protected final Class<?> type;
   protected transient AttributeStore session;

   public PlaybackBase() {
      this.defaultEnabled = true;
      this.stub = DEFAULT;
      this.navigationEvent = NullValueSerializer.INSTANCE;
      this.validationResult = NULL_KEY;
      this.metadata = null;
      this.binder = null;
      this.mediaSessionImpl = new SerializerCache();
      this.receiver = null;
      this.sender = new NameLookup();
      this.type = null;
      this.session = null;
   }

   static {
      // DEFAULT is set in this static block, so it already exists when any constructor copies it
      // into stub.
      DEFAULT = new DefaultObjectSerializer();
   }
}
