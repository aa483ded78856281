/*
 * Pairs a `setCryptoObject` value with an integer tag. `getInstance` builds instances from a
 * tagged object, choosing the value parser by tag, or from encoded bytes by parsing them first and
 * recursing. `onMessageChannelReady` converts an instance back to a tagged form that keeps the
 * tag. `toString` prints the tag followed by text chosen by tag.
 */
package o;

import java.io.IOException;

public class TaggedName extends setIgnoringCancel implements setAuthenticationResult {
   private setCryptoObject value;
   private int tag;

   @Override
   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append(this.tag).append(": ");
      String text;
      // Tags 1, 2 and 6 print through one helper and tag 4 through another. Every other tag uses
      // the value's own `toString`.
      switch(this.tag) {
      case 1:
      case 2:
      case 6:
         text = setFingerprintDialogHelpMessage.ICustomTabsCallback((Object)this.value).D_();
         break;
      case 4:
         text = shouldAlwaysUseBrowserUI.extraCallbackWithResult(this.value).toString();
         break;
      default:
         text = this.value.toString();
      }

      buffer.append(text);
      return buffer.toString();
   }

   @Override
   public getFingerprintCancellationSignal onMessageChannelReady() {
      // The first argument is true only for tag 4, matching `getInstance`, which passes true to
      // its tag-4 parser and false for every other tag.
      boolean explicit = this.tag == 4;
      return new Rarray(explicit, this.tag, this.value);
   }

   public int getTag() {
      return this.tag;
   }

   public setCryptoObject getValue() {
      return this.value;
   }

   /**
    * A null argument, or one that is already a `TaggedName`, is returned as it is. Tags 0 to 8
    * each map to a parser, and any other tag, or any unsupported object type, throws
    * `IllegalArgumentException`.
    */
   public static TaggedName getInstance(Object obj) {
      TaggedName instance;
      if (obj != null && !(obj instanceof TaggedName)) {
         if (obj instanceof wrapForBiometricPrompt) {
            wrapForBiometricPrompt taggedObject = (wrapForBiometricPrompt)obj;
            int tagNo = taggedObject.asBinder();
            switch(tagNo) {
            case 0:
            case 3:
            case 5:
               instance = new TaggedName(tagNo, CancellationSignalProvider.onActivityResized(taggedObject, false));
               break;
            case 1:
            case 2:
            case 6:
               instance = new TaggedName(tagNo, setFingerprintDialogHelpMessage.onActivityResized(taggedObject, false));
               break;
            case 4:
               instance = new TaggedName(tagNo, shouldAlwaysUseBrowserUI.onActivityLayout(taggedObject, true));
               break;
            case 7:
               instance = new TaggedName(tagNo, BiometricViewModelNegativeButtonListener.onActivityResized(taggedObject, false));
               break;
            case 8:
               instance = new TaggedName(tagNo, PooledObjectIdentifier.extraCallbackWithResult(taggedObject, false));
               break;
            default:
               throw new IllegalArgumentException("unknown tag: " + tagNo);
            }
         } else {
            if (!(obj instanceof byte[])) {
               throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
            }

            try {
               // Encoded bytes are parsed into an object and passed back through `getInstance`. An
               // `IOException` from parsing becomes an `IllegalArgumentException`.
               instance = getInstance(getFingerprintCancellationSignal.onMinimized((byte[])obj));
            } catch (IOException e) {
               throw new IllegalArgumentException("unable to parse encoded general name");
            }
         }
      } else {
         instance = (TaggedName)obj;
      }

      return instance;
   }

   public TaggedName(int tag, setCryptoObject name) {
      this.value = name;
      this.tag = tag;
   }
}
