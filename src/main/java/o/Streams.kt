package o

import java.io.InputStream
import java.io.OutputStream

/**
 * Copies complete content of `this` stream to [output] using buffer of [bufferSize].
 * @param bufferSize the size of the buffer.
 * @return copied content size in bytes.
 */
fun InputStream.copyTo(output: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    // Long, since content can exceed Int range.
    var bytesCopied: Long = 0
    val buffer = ByteArray(bufferSize)
    // A read result of -1 ends the loop; 0 bytes is written as a no-op and reading continues.
    var bytes = read(buffer)
    while (bytes >= 0) {
        output.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
    }
    return bytesCopied
}
