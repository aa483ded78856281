/*
 * Encodable choice wrapper that holds one primitive value. The helper methods test whether that
 * value is a prompt-showing value or a dialog-state value. getInstance turns an existing instance,
 * a primitive value or encoded bytes into a wrapper, and rejects anything else with
 * IllegalArgumentException.
 */
package o;

public class PendingSession extends EncodableBase implements ChoiceValue {
   private PrimitiveValue value = null;

   @Override
   public PrimitiveValue toPrimitive() {
      return this.value;
   }

   public boolean isPromptShowing() {
      return this.value instanceof PromptShowingValue;
   }

   public boolean isDialogState() {
      return this.value instanceof DialogStateValue;
   }

   public PrimitiveValue getValue() {
      return this.value;
   }

   public static PendingSession getInstance(Object obj) {
      // Null and existing instances are returned unchanged, so getInstance(null) returns null.
      if (obj != null && !(obj instanceof PendingSession)) {
         if (obj instanceof PrimitiveValue) {
            return new PendingSession((PrimitiveValue)obj);
         } else if (obj instanceof byte[]) {
            try {
               return new PendingSession(PrimitiveValue.fromByteArray((byte[])obj));
            } catch (Exception e) {
               // Any parse failure becomes IllegalArgumentException, carrying only the message of
               // the original exception.
               throw new IllegalArgumentException("unable to parse encoded data: " + e.getMessage());
            }
         } else {
            throw new IllegalArgumentException("unknown object in getInstance()");
         }
      } else {
         return (PendingSession)obj;
      }
   }

   public PendingSession(PrimitiveSource source) {
      // Stores whatever the source converts to, without checking that it is one of the two choice
      // types.
      this.value = source.toPrimitive();
   }

   /**
    * This constructor is private, so outside callers wrap a raw primitive through getInstance.
    */
   private PendingSession(PrimitiveValue value) {
      this.value = value;
   }

   public PendingSession(PromptShowingValue value) {
      this.value = value;
   }

   public PendingSession(DialogStateValue value) {
      this.value = value;
   }
}
