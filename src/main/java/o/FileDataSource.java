/*
 * Implements the RandomAccessHandle operations (size, sync, close, positioned read and positioned
 * write) over one RandomAccessFile. Each operation locks this object because the file has a single
 * shared file pointer. A seek followed by a read or write must not interleave with another
 * thread's seek, or the bytes would land at the wrong offset.
 */
package o;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileDataSource extends RandomAccessHandle {
    private final RandomAccessFile file;

    @Override // o.RandomAccessHandle
    protected void closeInternal() throws IOException {
        synchronized (this) {
            this.file.close();
        }
    }

    public FileDataSource(boolean z, RandomAccessFile randomAccessFile) {
        super(z);
        Checks.checkNotNullParameter(randomAccessFile, "");
        this.file = randomAccessFile;
    }

    @Override // o.RandomAccessHandle
    protected long sizeInternal() throws IOException {
        long length;
        synchronized (this) {
            length = this.file.length();
        }
        return length;
    }

    @Override // o.RandomAccessHandle
    protected void syncInternal() throws IOException {
        synchronized (this) {
            // getFD().sync() forces buffered file data out to the storage device before returning.
            this.file.getFD().sync();
        }
    }

    @Override // o.RandomAccessHandle
    protected int readInternal(long position, byte[] data, int offset, int byteCount) throws IOException {
        int total;
        synchronized (this) {
            Checks.checkNotNullParameter(data, "");
            // The lock is held from the seek through every read, so the position set here is the
            // one the reads use.
            this.file.seek(position);
            total = 0;
            // RandomAccessFile may return fewer bytes than asked, so reading repeats until
            // byteCount arrives or the file ends. Example: asking 100 bytes with 60 left returns
            // 60, and at end of file with nothing read it returns -1.
            while (total < byteCount) {
                int read = this.file.read(data, offset + total, byteCount - total);
                if (read != -1) {
                    total += read;
                } else if (total == 0) {
                    return -1;
                } else {
                    break;
                }
            }
        }
        return total;
    }

    @Override // o.RandomAccessHandle
    protected void writeInternal(long position, byte[] data, int offset, int byteCount) throws IOException {
        synchronized (this) {
            Checks.checkNotNullParameter(data, "");
            // Writing past the current length extends the file, so the position may exceed
            // sizeInternal().
            this.file.seek(position);
            this.file.write(data, offset, byteCount);
        }
    }
}
