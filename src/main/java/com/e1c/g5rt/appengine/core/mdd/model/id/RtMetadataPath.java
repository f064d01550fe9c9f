/*
 * An immutable metadata identifier stored as an array of string segments, written as the segments
 * joined with "/". Instances are built from one or two segments, by parsing a serialized string,
 * or by deriving child, parent and prefix paths; each derived path gets a new array. Segments
 * supplied from outside are checked for the delimiter and for both escape characters. Common
 * segment strings are interned through a bounded Guava cache, and the hash is computed once. Two
 * static helpers also encode and decode full path strings, replacing "/" with an escape character.
 */
package com.e1c.g5rt.appengine.core.mdd.model.id;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class RtMetadataPath implements Serializable, Comparable<RtMetadataPath> {

    // Interns segment strings so equal segments share one instance
    private static final LoadingCache<String, String> CACHE = CacheBuilder.newBuilder()
            .maximumSize(6000)
            .build(CacheLoader.from((String segment) -> segment));

    /**
     * Splits on "/" into a growing array, then trims it to the exact count. For example, "a/b/c"
     * collects "a" and "b" in the loop, adds "c" as the final segment, and returns three segments.
     * Only the final segment goes through checkSingleSegment, and at most the first four segments
     * are interned.
     */
    public static RtMetadataPath deserializeFromString(String stringPath) {

        // Starts with room for 20 segments and grows as needed.
        String[] segments = new String[20];
        int idx = 0;
        int currentPos = 0;
        int delimiterPos;
        while ((delimiterPos = stringPath.indexOf('/', currentPos)) >= 0) {
            // Growing when idx + 1 reaches the array length keeps one slot free for the final
            // segment written after the loop.
            if (idx + 1 >= segments.length) {
                segments = Arrays.copyOf(segments, segments.length * 2);
            }
            segments[idx] = stringPath.substring(currentPos, delimiterPos);
            idx++;
            currentPos = delimiterPos + 1;

        }
        // The text after the last "/" is always the final segment. With no "/" at all, the whole
        // string is one segment.
        segments[idx] = checkSingleSegment(stringPath.substring(currentPos));

        for (int i = 0; i < Math.min(idx, 4); i++) {
            segments[i] = cacheSegment(segments[i]);
        }

        // Copies into an exact-size array, because the constructor keeps whatever array it is
        // given.
        String[] result = new String[idx+1];
        System.arraycopy(segments, 0, result, 0, idx+1);

        return new RtMetadataPath(result);
    }

    /**
     * Neither character may appear inside a segment; checkSingleSegment rejects both.
     */
    public static final char ESCAPE_CHAR1 = (char) 1984;
    public static final char ESCAPE_CHAR2 = (char) 1985;
    public static final char ID_DELIMITER_CHAR = '/';
    public static final String ID_DELIMITER = "/";
    private static final long serialVersionUID = -1L;

    private static final Joiner JOINER = Joiner.on(ID_DELIMITER);

    /**
     * This array is never changed after construction, which is what lets the cached hash and
     * shared child arrays stay correct.
     */
    private final String[] segments;

    /**
     * It is transient, so it is not restored by deserialization; readResolve rebuilds the object
     * so the hash is computed again.
     */
    private final transient int hashCode;

    /**
     * Each "/" becomes the escape character, and each escape character is doubled. For example,
     * "a/b¤c" becomes "a¤b¤¤c".
     */
    public static String encodeFullPath(String fullPath) {
        StringBuilder result = new StringBuilder(fullPath.length());
        for (int i = 0; i < fullPath.length(); i++) {
            char ch = fullPath.charAt(i);
            if (ch == '/') {
                result.append(PATH_ESCAPE_CHAR);
                // "//" would encode as two escape characters, which decodeFullPath reads back as
                // one literal escape character, so it is rejected.
                if (i != 0) {
                    char lastCh = fullPath.charAt(i - 1);
                    if (lastCh == '/') {
                        throw new IllegalArgumentException("Combination of // is not supported for encoding");
                    }
                }
            }
            else if (ch == PATH_ESCAPE_CHAR) {
                // "/¤" would encode as three escape characters, which decode as "¤/" instead of
                // "/¤", so this pair is rejected too.
                if (i != 0) {
                    char lastCh = fullPath.charAt(i - 1);
                    if (lastCh == '/') {
                        throw new IllegalArgumentException("Combination of /"+PATH_ESCAPE_CHAR+" is not supported for encoding");
                    }
                }
                result.append(PATH_ESCAPE_CHAR).append(PATH_ESCAPE_CHAR);
            }
            else {
                result.append(ch);
            }
        }
        return result.toString();
    }

    /**
     * This reverses encodeFullPath. A doubled escape character becomes one literal escape
     * character, and a single one, including one at the end, becomes "/".
     */
    public static String decodeFullPath(String encodedFullPath) {
        StringBuilder result = new StringBuilder(encodedFullPath.length());
        for (int i = 0; i < encodedFullPath.length(); i++) {
            char ch = encodedFullPath.charAt(i);
            if (ch == PATH_ESCAPE_CHAR) {
                if (i == encodedFullPath.length() - 1) {
                    result.append('/');
                }
                else {
                    char nextCh = encodedFullPath.charAt(i + 1);
                    if (nextCh == PATH_ESCAPE_CHAR) {
                        // Skips the second character of the pair so that it is not read again as a
                        // separate "/".
                        i++;
                        result.append(PATH_ESCAPE_CHAR);
                    }
                    else {
                        result.append('/');
                    }
                }
            }
            else {
                result.append(ch);
            }
        }
        return result.toString();
    }

    private static final char PATH_ESCAPE_CHAR = '¤';

    /**
     * With assertions enabled, a first segment longer than MAX_ID_LEN fails the assert. The
     * segment is then checked and interned.
     */
    public RtMetadataPath(final String singleSegment) {
        assert firstSegmentLengthIsCorrect(singleSegment).isEmpty() : firstSegmentLengthIsCorrect(singleSegment);
        this.segments = new String[] {
            cacheAndCheckSegment(singleSegment)
        };
        this.hashCode = Arrays.hashCode(this.segments);
    }

    public RtMetadataPath(final String firstSegment, final String secondSegment) {
        assert firstSegmentLengthIsCorrect(firstSegment).isEmpty() : firstSegmentLengthIsCorrect(firstSegment);
        this.segments = new String[] {
                cacheAndCheckSegment(firstSegment),
                cacheAndCheckSegment(secondSegment)
        };
        this.hashCode = Arrays.hashCode(this.segments);
    }

    /**
     * Package-private. It stores the given array as-is, without copying it or checking the
     * segments. Callers must pass a new array that nothing else will change.
     */
    RtMetadataPath(final String... segments) {
        assert segments.length == 0 || firstSegmentLengthIsCorrect(segments[0]).isEmpty() : firstSegmentLengthIsCorrect(segments[0]);
        this.segments = segments;
        this.hashCode = Arrays.hashCode(this.segments);
    }

    public final static int MAX_ID_LEN = 200;
    /**
     * Returns an error message when the segment is too long, or an empty string when it fits. It
     * is used only in assert statements.
     */
    private static String firstSegmentLengthIsCorrect(String firstSegment) {
        if (firstSegment.length() > MAX_ID_LEN) {
            return "First segment (" + firstSegment + ") length (" + firstSegment.length() + ") shouldn't exceed " + RtMetadataPath.MAX_ID_LEN + " characters";
        } else {
            return "";
        }
    }

    /**
     * Throws IllegalArgumentException, with the segment as its message, if the segment contains
     * "/" or either escape character.
     */
    private static String checkSingleSegment(String segment) {
        G5Preconditions.checkIsNotNullOrEmpty(segment);

        for (int i = 0; i < segment.length(); i++) {
            char ch = segment.charAt(i);
            if (ch == ID_DELIMITER_CHAR || ch == ESCAPE_CHAR1 || ch == ESCAPE_CHAR2) {
                throw new IllegalArgumentException(segment);
            }
        }
        return segment;
    }

    /**
     * Joins both segment arrays without checking them again; they were already checked when those
     * paths were built.
     */
    public RtMetadataPath createChildPath(final RtMetadataPath id) {

        final String[] newSegments = new String[this.segments.length + id.segments.length];
        System.arraycopy(this.segments, 0, newSegments, 0, this.segments.length);
        System.arraycopy(id.segments, 0, newSegments, this.segments.length, id.segments.length);

        return new RtMetadataPath(newSegments);
    }

    /**
     * Uses the type's serialized id as one new segment, so that id must also pass
     * checkSingleSegment.
     */
    public RtMetadataPath createChildPath(final IG5Type id) {
        G5Preconditions.checkArgumentNotNull(id);
        return createChildPath(id.serializeById());
    }

    public RtMetadataPath createChildPath(final Term id) {
        G5Preconditions.checkArgumentNotNull(id);
        return createChildPath(id.en());
    }

    public RtMetadataPath createChildPath(final String id) {
        final String[] newSegments = new String[this.segments.length + 1];
        System.arraycopy(this.segments, 0, newSegments, 0, this.segments.length);
        newSegments[newSegments.length - 1] = checkSingleSegment(id);
        return new RtMetadataPath(newSegments);
    }

    public RtMetadataPath createChildPath(final String id1, final String id2) {
        final String[] newSegments = new String[this.segments.length + 2];
        System.arraycopy(this.segments, 0, newSegments, 0, this.segments.length);
        newSegments[newSegments.length - 2] = checkSingleSegment(id1);
        newSegments[newSegments.length - 1] = checkSingleSegment(id2);
        return new RtMetadataPath(newSegments);
    }

    /**
     * An empty list returns this same instance, which works because paths never change.
     */
    public RtMetadataPath createChildPath(List<String> ids) {
        if (ids.isEmpty()) {
            return this;
        }
        final String[] newSegments = new String[this.segments.length + ids.size()];
        System.arraycopy(this.segments, 0, newSegments, 0, this.segments.length);
        for (int i = 0; i < ids.size(); i++) {
            newSegments[this.segments.length + i] = checkSingleSegment(ids.get(i));
        }
        return new RtMetadataPath(newSegments);
    }


    public RtMetadataPath createChildPath(String... ids) {
        if (ids.length == 0) {
            return this;
        }
        final String[] newSegments = new String[this.segments.length + ids.length];
        System.arraycopy(this.segments, 0, newSegments, 0, this.segments.length);
        for (int i = 0; i < ids.length; i++) {
            newSegments[this.segments.length + i] = checkSingleSegment(ids[i]);
        }
        return new RtMetadataPath(newSegments);
    }

    /**
     * A path with no segments is its own parent. A one-segment path has an empty path as its
     * parent.
     */
    public RtMetadataPath getParent() {
        if (this.segments.length == 0) {
            return this;
        }
        return getParentInt(this.segments.length - 1);
    }

    /**
     * Keeps the first tokensNumber segments. If the count is negative or larger than the segment
     * count, the array allocation or copy throws.
     */
    public RtMetadataPath getPartial(int tokensNumber) {
        if (this.segments.length == 0) {
            return this;
        }
        return getParentInt(tokensNumber);
    }

    private RtMetadataPath getParentInt(final int parentSegmentsCount) {
        final String[] parent = new String[parentSegmentsCount];
        System.arraycopy(this.segments, 0, parent, 0, parentSegmentsCount);
        return new RtMetadataPath(parent);
    }

    /**
     * The path must be strictly longer than parent, so a path is never a child of itself. For
     * example, "a/b/c" is a child of "a", but "a" is not a child of "a".
     */
    public boolean isChildOf(final RtMetadataPath parent) {
        if (this.segments.length <= parent.segments.length) {
            return false;
        }

        return beginsWith(parent);
    }

    /**
     * True only when this path has exactly one more segment than ownerPath and starts with it.
     * "a/b" qualifies for "a"; "a/b/c" does not.
     */
    public boolean isDirectChildOf(final RtMetadataPath ownerPath) {
        if (this.segments.length != ownerPath.segments.length + 1) {
            return false;
        }

        return beginsWith(ownerPath);
    }

    /**
     * Returns an empty string for a path with no segments.
     */
    public String getLastSegment() {
        if (segments.length == 0) {
            return "";
        }
        return segments[this.segments.length - 1];
    }

    public int getSegmentsCount() {
        return segments.length;
    }

    /**
     * An index outside 0 to count-1 throws IllegalArgumentException.
     */
    public String getSegment(int idx) {
        Preconditions.checkArgument(idx >= 0 && idx < segments.length);
        return segments[idx];
    }

    /**
     * Produces the form that deserializeFromString parses back, for example "a/b/c".
     */
    public String serializeToString() {
        return JOINER.join(this.segments);
    }

    @Override
    public int hashCode() {
        return this.hashCode;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof RtMetadataPath)) {
            return false;
        } else {
            // Different cached hashes mean the paths cannot be equal, so the segments are not
            // compared.
            if (((RtMetadataPath)obj).hashCode != this.hashCode) {
                return false;
            }

            String[] csegments = ((RtMetadataPath)obj).segments;
            final int m = this.segments.length;
            if (m == csegments.length) {
                // The loop compares from the last segment backwards, because paths that share a
                // prefix usually differ near the end.
                for (int i = m - 1; i >= 0;  --i) {
                    if (!this.segments[i].equals(csegments[i])) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public String toString() {
        return serializeToString();
    }

    public boolean beginsWith(final RtMetadataPath prefix) {
        G5Preconditions.checkArgumentNotNull(prefix);
        final int sPrefix = prefix.getSegmentsCount();
        if (getSegmentsCount() < sPrefix) {
            return false;
        }
        for (int i = 0; i < sPrefix; i++) {
            if (!this.segments[i].equals(prefix.segments[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Deserialization leaves the transient hashCode at 0, so this builds a fresh instance whose
     * hash is computed from the segments.
     */
    private Object readResolve() {
        return new RtMetadataPath(this.segments);
    }

    private static String cacheAndCheckSegment(String singleSegment) {
        checkSingleSegment(singleSegment);
        return cacheSegment(singleSegment);
    }

    /**
     * The loader returns its input, so the first string stored for a value is shared by later
     * lookups. The cache holds at most 6000 entries, and evicted segments are simply no longer
     * shared.
     */
    private static String cacheSegment(String singleSegment) {
        try {
            return CACHE.get(singleSegment);
        }
        catch (ExecutionException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares segment by segment using String order; if all shared segments are equal, the
     * shorter path comes first. For example, "a/b" sorts before "a/b/c", and "a/c" sorts after
     * "a/b/z".
     */
    @Override public int compareTo(RtMetadataPath o) {
        for (int i = 0; i < Math.min(segments.length, o.segments.length); i++) {
            int ret = segments[i].compareTo(o.segments[i]);
            if (ret != 0) {
                return ret;
            }
        }
        if (segments.length != o.segments.length) {
            return segments.length - o.segments.length;
        }
        return 0;
    }
}
