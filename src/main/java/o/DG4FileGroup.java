/*
 * Reads and writes a container of DG4File records. FILE_READER turns the stream into entries that
 * readBody stores one by one, and writeBody turns the stored files back into entries for
 * FILE_WRITER. When hasTrailer is set, a trailer follows the entries, and the flag also takes part
 * in equals and hashCode.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DG4FileGroup extends DataGroupContainer<DG4File>
{
    private static final long serialVersionUID = -1290365855823447586L;

    private static final ContainerReader FILE_READER = new ContainerReader(new FileReaderCallback()
    {
        @Override
        public DataFile readFile(InputStream inStream, ReadContext context, int tagNumber, int tagLength) throws IOException
        {
            return createFile(inStream, context, tagNumber, tagLength);
        }

        // Tag number and length are not passed on; the DG4File is built from the context and the
        // stream alone.
        public DG4File createFile(InputStream inStream, ReadContext context, int tagNumber, int tagLength)
                throws IOException
        {
            return new DG4File(context, inStream);
        }
    });

    private static final ContainerWriter<DG4File> FILE_WRITER = new ContainerWriter<>(new FileWriterCallback()
    {
        @Override
        public void writeFile(DataFile data, OutputStream rawOut) throws IOException
        {
            // The cast rejects any other DataFile type with ClassCastException.
            writeEntry((DG4File) data, rawOut);
        }

        public void writeEntry(DG4File file, OutputStream outStream) throws IOException
        {
            file.writeTo(outStream);
        }
    });

    private boolean hasTrailer;

    public DG4FileGroup(InputStream stream) throws IOException
    {
        super(118, stream);
    }

    @Override
    protected void readBody(InputStream stream) throws IOException
    {
        // Read irisInfo

        for (ContainerEntry obj : FILE_READER.readContainer(stream).getEntries())
        {
            // A non-FileEntry, or a file other than DG4File, raises IOException midway. Files
            // already passed to storeFile are kept, and an empty container leaves nothing stored.
            if (obj instanceof FileEntry)
            {
                DataFile file = ((FileEntry) obj).getFile();
                if (file instanceof DG4File)
                {
                    storeFile((DG4File) file);
                } else
                {
                    throw new IOException("Was expecting an IrisInfo, found " + file.getClass().getSimpleName());
                }
            } else
            {
                throw new IOException("Was expecting a SimpleCBEFFInfo, found " + obj.getClass().getSimpleName());
            }
        }
    }

    @Override
    protected void writeBody(OutputStream outStream) throws IOException
    {
        // Write irisInfo

        EntryListBuilder builder = new EntryListBuilder();

        // Each file becomes one FileEntry, in the order getFiles() returns them.
        for (DG4File dg4 : getFiles())
        {
            builder.add(new FileEntry(dg4));
        }

        FILE_WRITER.write(builder, outStream);

        // The trailer is written only after FILE_WRITER has written every entry.
        if (hasTrailer)
        {
            writeTrailer(outStream);
        }
    }

    @Override
    public String toString()
    {
        return "DG4File [" + super.toString() + "]";
    }

    @Override
    public int hashCode()
    {
        // The flag adds 1231 when true and 1237 when false, matching Boolean.hashCode. For
        // example, a base hash of 4 with the flag true gives 124+1231 = 1355.
        return 31 * super.hashCode() + (hasTrailer ? 1231 : 1237);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The base comparison runs first. The exact getClass match then keeps subclasses unequal
        // and lets the cast below succeed.
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        DG4FileGroup other = (DG4FileGroup) obj;
        if (hasTrailer != other.hasTrailer)
        {
            return false;
        }
        return true;
    }
}
