/*
 * Reads and writes a container of DG2File records. readBody parses the stream with FILE_READER and
 * stores each file it finds, while writeBody wraps the stored files in entries and writes them
 * with FILE_WRITER. Both callbacks are static and have no fields, so all instances share them.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class DG2FileGroup extends DataGroupContainer<DG2File>
{
    private static final long serialVersionUID = 414300652684010416L;

    private static final ContainerReader FILE_READER = new ContainerReader(new FileReaderCallback()
    {
        @Override
        public DataFile readFile(InputStream inStream, ReadContext context, int tagNumber, int tagLength) throws IOException
        {
            return createFile(inStream, context, tagNumber, tagLength);
        }

        // Ignores the tag number and length and builds the DG2File from only the read context and
        // the stream.
        public DG2File createFile(InputStream inStream, ReadContext context, int tagNumber, int tagLength)
                throws IOException
        {
            return new DG2File(context, inStream);
        }
    });

    private static final ContainerWriter<DG2File> FILE_WRITER = new ContainerWriter<>(new FileWriterCallback()
    {
        @Override
        public void writeFile(DataFile data, OutputStream rawOut) throws IOException
        {
            // Because of this cast, any DataFile other than a DG2File fails with
            // ClassCastException.
            writeEntry((DG2File) data, rawOut);
        }

        public void writeEntry(DG2File faceInfo, OutputStream outStream) throws IOException
        {
            faceInfo.writeTo(outStream);
        }
    });

    public DG2FileGroup(InputStream stream) throws IOException
    {
        super(117, stream);
    }

    @Override
    protected void readBody(InputStream stream) throws IOException
    {
        // An empty container stores nothing. A wrong entry or file type aborts the read with
        // IOException, but files stored before that entry remain stored.
        for (ContainerEntry obj : FILE_READER.readContainer(stream).getEntries())
        {
            if (obj instanceof FileEntry)
            {
                DataFile file = ((FileEntry) obj).getFile();
                if (file instanceof DG2File)
                {
                    storeFile((DG2File) file);
                } else
                {
                    throw new IOException("Was expecting a FaceInfo, found " + file.getClass().getSimpleName());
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
        EntryListBuilder builder = new EntryListBuilder();

        // Entries follow the order of getFiles(), and the whole list goes out in one write call.
        for (DG2File file : getFiles())
        {
            builder.add(new FileEntry(file));
        }

        FILE_WRITER.write(builder, outStream);
    }

    @Override
    public String toString()
    {
        return "DG2File [" + super.toString() + "]";
    }

    public List<DG2File> listFiles()
    {
        return getFiles();
    }
}
