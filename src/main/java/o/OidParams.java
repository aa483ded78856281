/*
 * Algorithm parameter spec holding an encoded object identifier and optional parameter bytes. The
 * byte-array constructors copy their inputs. The ObjectId constructor maps the id to a name
 * through a fixed table and encodes that name with ObjectIdEncoder.
 */
package o;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

public class OidParams implements AlgorithmParameterSpec {
   private static Map OID_NAMES = new HashMap<>();
   private byte[] params = null;
   private byte[] oid = null;

   static {
      OID_NAMES.put(ParamIdentifiers.paramA, "E-A");
      OID_NAMES.put(ParamIdentifiers.paramB, "E-B");
      OID_NAMES.put(ParamIdentifiers.paramC, "E-C");
      OID_NAMES.put(ParamIdentifiers.paramD, "E-D");
      OID_NAMES.put(ParamSetIdentifiers.paramZ, "Param-Z");
   }

   public byte[] getOid() {
      return ByteUtils.copy(this.oid);
   }

   public byte[] getEncoded() {
      // Returns the same bytes as getOid.
      return ByteUtils.copy(this.oid);
   }

   public byte[] getParams() {
      return ByteUtils.copy(this.params);
   }

   private static String lookupName(ObjectId objectId) {
      // Only the five ids put in the table by the static block are accepted; any other id raises
      // IllegalArgumentException.
      String s = (String) OID_NAMES.get(objectId);
      if ( s == null )
      {
         throw new IllegalArgumentException("unknown OID: " + objectId);
      }
      return s;
   }

   public OidParams(byte[] oid, byte[] params) {
      this(oid);
      // A null params array throws NullPointerException here, as a null oid does in the
      // one-argument constructor.
      this.params = new byte[params.length];
      System.arraycopy(params, 0, this.params, 0, params.length);
   }

   public OidParams(byte[] oid) {
      this.oid = new byte[oid.length];
      System.arraycopy(oid, 0, this.oid, 0, oid.length);
   }

   public OidParams(ObjectId objectId, byte[] params) {
      // The lookup runs before anything is stored, so an unknown id aborts construction.
      this(lookupName(objectId));
      this.params = ByteUtils.copy(params);

   }

   public OidParams(String identifier) {
      this.oid = ObjectIdEncoder.encode(identifier);
   }
}
