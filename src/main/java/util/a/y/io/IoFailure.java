package util.a.y.io;

import java.io.IOException;

/**
 * Class to represent an I/O failure
 *
 */
public final class IoFailure extends IOException {
}
