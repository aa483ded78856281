package app;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import o.ObjectIdentifier;

/**
 * Stores extensions by OID in a Hashtable, plus a Vector of OIDs. The Vector keeps the order in
 * which extensions were read, which the Hashtable does not.
 */
public class ExtensionList extends AsnObject
{
    private Hashtable   extensionsByOid = new Hashtable();
    private Vector      oids = new Vector();

    @Override
    public AsnPrimitive toAsnPrimitive()
    {
        // Encodes the extensions in the order their OIDs were read.
        AsnVector          v = new AsnVector(oids.size());
        Enumeration e = oids.elements();

        while (e.hasMoreElements())
        {
            ObjectIdentifier oid = (ObjectIdentifier)e.nextElement();
            v.add((CertificateExtension)extensionsByOid.get(oid));
        }

        return new EncodedSequence(v);
    }

    public Enumeration getOids()
    {
        return oids.elements();
    }

    public CertificateExtension get(
            ObjectIdentifier oid)
    {
        return (CertificateExtension)extensionsByOid.get(oid);
    }

    /**
     * Returns obj as an ExtensionList, parsing it as a sequence of extensions if needed.
     *
     * @param   obj     an ExtensionList or an object readable as a sequence, may be null.
     * @return  the list, or null if obj is null.
     */
    public static ExtensionList getInstance(
            Object      obj)
    {
        if (obj instanceof ExtensionList)
        {
            return (ExtensionList)obj;
        }
        else if (obj != null)
        {
            return new ExtensionList(AsnSequence.getInstance(obj));
        }

        return null;
    }

    private ExtensionList(
            AsnSequence   seq)
    {
        Enumeration     e = seq.getObjects();

        while (e.hasMoreElements())
        {
            CertificateExtension    ext = CertificateExtension.getInstance(e.nextElement());

            // Rejects a repeated OID. Without this check the map would hold only the last
            // extension while the OID list named it twice.
            if (extensionsByOid.containsKey(ext.getOid()))
            {
                throw new IllegalArgumentException("repeated extension found: " + ext.getOid());
            }

            extensionsByOid.put(ext.getOid(), ext);
            oids.addElement(ext.getOid());
        }
    }
}
