/*
 * Reads and writes a container of DG3File records. readBody parses entries with FILE_READER and
 * stores each file, and writeBody wraps the stored files and writes them with FILE_WRITER. A
 * hasTrailer flag adds a trailer after the entries when it is set, and equals and hashCode also
 * compare it.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DG3FileGroup extends DataGroupContainer<DG3File>
{
    private static final long serialVersionUID = -1037522331623814528L;

    private static final ContainerReader FILE_READER = new ContainerReader(new FileReaderCallback()
    {
        @Override
        public DataFile readFile(InputStream inStream, ReadContext context, int tagNumber, int tagLength) throws IOException
        {
            return createFile(inStream, context, tagNumber, tagLength);
        }

        // Tag number and length go unused; only the read context and the stream reach the DG3File
        // constructor.
        public DG3File createFile(InputStream inStream, ReadContext context, int tagNumber, int tagLength)
                throws IOException
        {
            return new DG3File(context, inStream);
        }
    });

    private static final ContainerWriter<DG3File> FILE_WRITER = new ContainerWriter<>(new FileWriterCallback()
    {
        @Override
        public void writeFile(DataFile data, OutputStream rawOut) throws IOException
        {
            // Any DataFile that is not a DG3File throws ClassCastException at this cast.
            writeEntry((DG3File) data, rawOut);
        }

        public void writeEntry(DG3File fingerInfo, OutputStream outStream) throws IOException
        {
            fingerInfo.writeTo(outStream);
        }
    });

    private boolean hasTrailer;

    public DG3FileGroup(InputStream stream) throws IOException
    {
        super(99, stream);
    }

    @Override
    protected void readBody(InputStream stream) throws IOException
    {
        // Read fingerInfo

        for (ContainerEntry obj : FILE_READER.readContainer(stream).getEntries())
        {
            // Every entry must be a FileEntry holding a DG3File, or IOException ends the read.
            // Files stored earlier in the loop stay stored, and an empty container stores none.
            if (obj instanceof FileEntry)
            {
                DataFile file = ((FileEntry) obj).getFile();
                if (file instanceof DG3File)
                {
                    storeFile((DG3File) file);
                } else
                {
                    throw new IOException("Was expecting a FingerInfo, found " + file.getClass().getSimpleName());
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
        // Write finger info

        EntryListBuilder builder = new EntryListBuilder();

        // Files are wrapped in getFiles() order before the single write call.
        for (DG3File dg3 : getFiles())
        {
            builder.add(new FileEntry(dg3));
        }

        FILE_WRITER.write(builder, outStream);

        // The trailer goes after the full container, so it follows the entry bytes in the stream.
        if (hasTrailer)
        {
            writeTrailer(outStream);
        }
    }

    @Override
    public String toString()
    {
        return "DG3File [" + super.toString() + "]";
    }

    @Override
    public int hashCode()
    {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example, a
        // base hash of 10 with the flag false gives 31*10+1237 = 1547.
        return 31 * super.hashCode() + (hasTrailer ? 1231 : 1237);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // super.equals is checked before the class comparison. Since getClass must then match
        // exactly, the cast below always sees a DG3FileGroup, and a subclass never compares equal.
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        DG3FileGroup other = (DG3FileGroup) obj;
        if (hasTrailer != other.hasTrailer)
        {
            return false;
        }
        return true;
    }
}
