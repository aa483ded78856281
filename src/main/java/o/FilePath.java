/*
 * Wraps a PathString as an immutable path value and offers parsing, resolution, parent, segment,
 * root and relative-path operations on it. Parsing and resolving go through PathUtils, while
 * segment splitting, volume-letter detection and relative-path building work directly on the
 * wrapped characters. Equality, hashing and ordering all come from the wrapped PathString, so two
 * paths are equal only when their text matches. The $default helpers substitute false for the
 * boolean flag when its mask bit is set.
 */
package o;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FilePath implements Comparable {
    public static final Companion Companion = new Companion(null);
    private final PathString value;
    /**
     * The platform separator, used by relativeTo only as the last fallback when neither path
     * yields a root.
     */
    public static final String SEPARATOR = File.separator;

    public static final class Companion {
        private Companion() {}

        public static FilePath parse$default(
            Companion companion,
            String str,
            boolean z,
            int i,
            Object obj
        ) {
            // Bit 0 of the mask marks the flag as omitted; a call with mask 1 parses with z false
            // whatever z was passed.
            if ((i & 1) != 0) {
                z = false;
            }
            return companion.parse(str, z);
        }

        public final FilePath parse(String str, boolean z) {
            Intrinsics.checkNotNullParameter(str, "");
            return PathUtils.parse(str, z);
        }

        public static FilePath parse$default(
            Companion companion,
            File file,
            boolean z,
            int i,
            Object obj
        ) {
            if ((i & 1) != 0) {
                z = false;
            }
            return companion.parse(file, z);
        }

        public final FilePath parse(File file, boolean z) {
            Intrinsics.checkNotNullParameter(file, "");
            String file2 = file.toString();
            Intrinsics.checkNotNullExpressionValue(file2, "");
            return parse(file2, z);
        }

        public static FilePath parse$default(
            Companion companion,
            Path path,
            boolean z,
            int i,
            Object obj
        ) {
            if ((i & 1) != 0) {
                z = false;
            }
            return companion.parse(path, z);
        }

        public final FilePath parse(Path path, boolean z) {
            Intrinsics.checkNotNullParameter(path, "");
            return parse(path.toString(), z);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public int compareTo(Object obj) {
        return compareTo((FilePath) obj);
    }

    public final PathString getValue() {
        return this.value;
    }

    public static FilePath resolve$default(
        FilePath filePath,
        FilePath filePath2,
        boolean z,
        int i,
        Object obj
    ) {
        // Here the flag is the second optional position, so bit 1 (value 2) selects its default of
        // false.
        if ((i & 2) != 0) {
            z = false;
        }
        return filePath.resolve(filePath2, z);
    }

    public final FilePath resolve(FilePath filePath, boolean z) {
        Intrinsics.checkNotNullParameter(filePath, "");
        return PathUtils.resolve(this, filePath, z);
    }

    public final File toFile() {
        return new File(toString());
    }

    public final Path toPath() {
        Path nioPath = Paths.get(toString());
        Intrinsics.checkNotNullExpressionValue(nioPath, "");
        return nioPath;
    }

    /**
     * Returns null when PathUtils reports no separator index, otherwise a new path holding the
     * text from the start up to, but not including, that index.
     */
    public final FilePath parent() {
        int lastSeparatorIndex = PathUtils.lastSeparatorIndex(this);
        if (lastSeparatorIndex == -1) {
            return null;
        }
        return new FilePath(getValue().substring(0, lastSeparatorIndex));
    }

    /**
     * Scanning starts at PathUtils' last separator index, or at 0 when it reports -1, and steps
     * past a backslash found there. The rest is cut at every forward or backward slash, and
     * trailing text is added only when non-empty. Traced with index -1, "a/b" yields "a" at the
     * slash and then "b" at the end. A forward slash at the start position or two separators in a
     * row produce an empty segment.
     */
    public final List<PathString> segments() {
        List<PathString> arrayList = new ArrayList<>();
        int lastSeparatorIndex = PathUtils.lastSeparatorIndex(this);
        if (lastSeparatorIndex == -1) {
            lastSeparatorIndex = 0;
        } else if (lastSeparatorIndex < this.value.length() && this.value.charAt(lastSeparatorIndex) == '\\') {
            lastSeparatorIndex++;
        }
        int length = this.value.length();
        int i = lastSeparatorIndex;
        while (lastSeparatorIndex < length) {
            if (this.value.charAt(lastSeparatorIndex) == '/' || this.value.charAt(lastSeparatorIndex) == '\\') {
                arrayList.add(this.value.substring(i, lastSeparatorIndex));
                i = lastSeparatorIndex + 1;
            }
            lastSeparatorIndex++;
        }
        if (i < this.value.length()) {
            arrayList.add(this.value.substring(i, this.value.length()));
        }
        return arrayList;
    }

    public final boolean hasParent() {
        return PathUtils.lastSeparatorIndex(this) != -1;
    }

    /**
     * A letter is returned only when the text contains no separator, has at least two characters,
     * has ':' second and starts with an ASCII letter. The bounds '{' and '[' are the characters
     * just after 'z' and 'Z', so "C:" gives 'C' and "1:" gives null.
     */
    public final Character volumeLetter() {
        if (PathString.indexOf$default(this.value, PathUtils.separator(), 0, 2, null) != -1 || this.value.length() < 2 || this.value.charAt(1) != ':') {
            return null;
        }
        char charAt = (char) this.value.charAt(0);
        if (('a' <= charAt && charAt < '{') || ('A' <= charAt && charAt < '[')) {
            return Character.valueOf(charAt);
        }
        return null;
    }

    /**
     * When PathUtils reports a root length, the result is the text from rootLength + 1 onward.
     * Otherwise, a bare two-character volume such as "C:" gives EMPTY, and any other text is
     * returned whole.
     */
    public final PathString root() {
        int rootLength = PathUtils.rootLength(this);
        if (rootLength != -1) {
            return PathString.substring$default(this.value, rootLength + 1, 0, 2, null);
        }
        if (volumeLetter() == null || this.value.length() != 2) {
            return this.value;
        }
        return PathString.EMPTY;
    }

    /**
     * Shares root()'s rules, returned as a plain String.
     */
    public final String name() {
        return root().asString();
    }

    /**
     * Returns null for ".", for the separator alone, for the PathUtils.empty() value, or for a
     * path ending in a double dot. Otherwise the text is cut to a prefix chosen by root length:
     * three characters for a root length of 2 with a volume letter, two for a bare volume letter,
     * "." when no root is found, one character for root length 0, and rootLength characters
     * otherwise. A bare "C:" and a three-character lettered root both return null rather than
     * themselves.
     */
    public final FilePath normalize() {
        if (Intrinsics.areEqual(this.value, PathUtils.dot()) || Intrinsics.areEqual(this.value, PathUtils.separator()) || Intrinsics.areEqual(this.value, PathUtils.empty()) || PathUtils.endsWithDoubleDot(this)) {
            return null;
        }
        int rootLength = PathUtils.rootLength(this);
        if (rootLength == 2 && volumeLetter() != null) {
            if (this.value.length() == 3) {
                return null;
            }
            return new FilePath(PathString.substring$default(this.value, 0, 3, 1, null));
        } else if (rootLength == 1 && PathString.indexOf$default(this.value, PathUtils.empty(), 0, 2, null) == 0) {
            return null;
        } else if (rootLength == -1 && volumeLetter() != null) {
            if (this.value.length() == 2) {
                return null;
            }
            return new FilePath(PathString.substring$default(this.value, 0, 2, 1, null));
        } else {
            if (rootLength == -1) {
                return new FilePath(PathUtils.dot());
            }
            if (rootLength == 0) {
                return new FilePath(PathString.substring$default(this.value, 0, 1, 1, null));
            }
            return new FilePath(PathString.substring$default(this.value, 0, rootLength, 1, null));
        }
    }

    /**
     * The string is built into a path with the flag off and then resolved against this path, also
     * with the flag off.
     */
    public final FilePath resolve(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return PathUtils.resolve(this, PathUtils.build(new PathBuilder().append(str), false), false);
    }

    /**
     * Both paths must have equal parents, or an IllegalArgumentException is thrown. After the
     * common leading segments, matching text of equal length gives ".", a double dot among the
     * base's remaining segments is refused, and a base of "." returns this unchanged. Otherwise
     * one double dot is added per remaining base segment, followed by this path's remaining
     * segments, each followed by a separator. For segments ["x","a"] against ["x","b"], i stops at
     * 1 and the builder receives "..", separator, "a", separator.
     */
    public final FilePath relativeTo(FilePath filePath) {
        Intrinsics.checkNotNullParameter(filePath, "");
        if (!Intrinsics.areEqual(parent(), filePath.parent())) {
            throw new IllegalArgumentException(("Paths of different roots cannot be relative to each other: " + this + " and " + filePath).toString());
        }
        List<PathString> segments = segments();
        List<PathString> segments2 = filePath.segments();
        int min = Math.min(segments.size(), segments2.size());
        int i = 0;
        while (i < min && Intrinsics.areEqual(segments.get(i), segments2.get(i))) {
            i++;
        }
        if (i == min && this.value.length() == filePath.value.length()) {
            return FilePath.Companion.parse$default(Companion, ".", false, 1, null);
        }
        if (segments2.subList(i, segments2.size()).indexOf(PathUtils.doubleDot()) != -1) {
            throw new IllegalArgumentException(("Impossible relative path to resolve: " + this + " and " + filePath).toString());
        } else if (Intrinsics.areEqual(filePath.value, PathUtils.dot())) {
            return this;
        } else {
            PathBuilder pathBuilder = new PathBuilder();
            PathString rootOf = PathUtils.rootOf(filePath);
            // The separator comes from the base's root, else this path's root, else SEPARATOR, in
            // that order.
            if (rootOf == null && (rootOf = PathUtils.rootOf(this)) == null) {
                rootOf = PathUtils.pathString(SEPARATOR);
            }
            int size = segments2.size();
            for (int i2 = i; i2 < size; i2++) {
                pathBuilder.add(PathUtils.doubleDot());
                pathBuilder.add(rootOf);
            }
            int size2 = segments.size();
            for (int i3 = i; i3 < size2; i3++) {
                pathBuilder.add(segments.get(i3));
                pathBuilder.add(rootOf);
            }
            return PathUtils.build(pathBuilder, false);
        }
    }

    /**
     * Unlike normalize, which trims to a prefix, this reparses the full text with the flag set to
     * true.
     */
    public final FilePath normalized() {
        return Companion.parse(toString(), true);
    }

    public int compareTo(FilePath filePath) {
        Intrinsics.checkNotNullParameter(filePath, "");
        return this.value.compareTo(filePath.value);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof FilePath) && Intrinsics.areEqual(((FilePath) obj).value, this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value.asString();
    }

    /**
     * Stores the PathString as given, with no parsing or checking beyond non-null.
     */
    public FilePath(PathString pathString) {
        Intrinsics.checkNotNullParameter(pathString, "");
        this.value = pathString;
    }
}
