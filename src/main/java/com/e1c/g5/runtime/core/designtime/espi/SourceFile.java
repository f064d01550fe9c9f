/*
 * Represents a project source file as a path plus a supplier of content streams, with the length
 * held by the base class and 0 meaning unknown. Factories build files from UTF-8 strings with
 * lines joined by newlines, or from ByteStrings, or give an existing file a new path. Content is
 * read through openContentStream. areEqual compares two files by path, then by length, then by
 * hash or by bytes.
 */
package com.e1c.g5.runtime.core.designtime.espi;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.runtime.core.common.espi.AbstractProjectFile;
import com.e1c.g5rt.utils.common.io.IOUtils;
import com.e1c.g5rt.utils.common.io.UncheckedIOException;
import com.google.common.io.ByteStreams;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;

import java8.util.J8Arrays;
import java8.util.function.Supplier;
import java8.util.stream.Collectors;
import java8.util.stream.RefStreams;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

/**
 * Source file entity
 */
public class SourceFile extends AbstractProjectFile {

    public static final char DELIMITER = '/';
    public static final String DELIMITER_STR = "" + DELIMITER;

    private final SourcePath path;

    /**
     * Tramp constructor
     *
     * @param path                 path within application
     * @param inputStreamProvider  provider of application source file content
     * @param contentLength        length of content or 0 if it is unknown
     */
    public SourceFile(String path, Supplier<InputStream> inputStreamProvider, int contentLength) {
        this(SourcePath.of(path), inputStreamProvider, contentLength);
    }

    public SourceFile(SourcePath path, Supplier<InputStream> inputStreamProvider, int contentLength) {
        super(inputStreamProvider, contentLength);
        this.path = path;
    }

    /**
     * Creates new in-memory file.
     *
     * @param fileName path withing application
     * @param content  file content string
     * @return source file
     */
    public static SourceFile fromString(String fileName, String content) {
        byte[] contentBytes = content.getBytes(StandardCharsets.UTF_8);
        // The bytes are encoded once, and each call to the supplier returns a fresh stream over
        // them, so the content can be read more than once.
        return new SourceFile(fileName, () -> new ByteArrayInputStream(contentBytes), contentBytes.length);
    }

    /**
     * Creates in-memory source file from join of strings.
     *
     * @param path   file name/path
     * @param lines  lines
     * @return in-memory source file
     */
    public static SourceFile fromStrings(String path, String... lines) {
        // Delegates to the collection overload with no extra lines.
        return fromStrings(path, Arrays.asList(lines));
    }

    /**
     * Creates in-memory source file from join of strings.
     *
     * @param path   file name/path
     * @param line0 line0
     * @param lines  other lines
     * @return in-memory source file
     */
    public static SourceFile fromStrings(String path, Collection<String> line0, String... lines) {

        final Stream<String> allStrings = RefStreams.concat(StreamSupport.stream(line0),
                J8Arrays.stream(lines));
        // Lines are joined with single newlines and no trailing one, e.g. a and b give a\nb, which
        // is 3 bytes.
        return fromString(path, allStrings.collect(Collectors.joining("\n")));
    }

    public static SourceFile fromByteString(String fileName, ByteString content) {
        return new SourceFile(SourcePath.of(fileName), content::newInput, content.size());
    }

    public static SourceFile copy(SourceFile other, SourcePath path) {
        // The copy shares the other file's stream supplier and length, so both read the same
        // content.
        return new SourceFile(path, other.inputStreamProvider, other.contentLength);
    }

    public String getName() {
        return path.getName();
    }

    public String getFolder() {
        return path.getParent().normalizedPath();
    }

    public SourcePath getPath() {
        return path;
    }

    public String readContent() {
        return new String(readContentAsBytes().asUnsafeByteArray(), StandardCharsets.UTF_8);
    }

    public ByteString readContentAsBytes() {
        // When the length is known it is passed to IOUtils.toByteArray. Otherwise the whole stream
        // is copied into a growing ByteString output.
        if (contentLength != 0) {
            try (InputStream stream = openContentStream()) {
                final byte[] bytes = IOUtils.toByteArray(stream, contentLength);
                return ByteString.wrap(bytes);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        } else {
            try (InputStream stream = openContentStream()) {

                ByteString.Output output = ByteString.newOutput();
                ByteStreams.copy(stream, output);
                return output.toByteString();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public String toString() {
        return path.toString();
    }

    public static boolean areEqual(
            final SourceFile sf1,
            final SourceFile sf2
    ) {

        if (!sf1.getPath().equals(sf2.getPath())) {
            return false;
        }

        // Lengths are compared only when both are known, e.g. 10 and 0 move on to the next check,
        // while 10 and 12 return false.
        if (sf1.contentLength() != 0L && sf2.contentLength() != 0L && sf1.contentLength() != sf2.contentLength()) {
            return false;
        }

        // When both files carry hashes, the result rests on the hashes alone and no content is
        // read.
        if (sf1 instanceof SourceFileWithHash && sf2 instanceof SourceFileWithHash) {
            return ((SourceFileWithHash) sf1).contentHash().equals(((SourceFileWithHash) sf2).contentHash());
        }

        try (InputStream thisStr = sf1.openContentStream(); InputStream otherStr = sf2.openContentStream()) {
            return areEqual(thisStr, otherStr);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads both streams in rounds of up to 8192 bytes. A round with different read counts ends
     * with false, both streams returning -1 ends with true, and the loop goes on only while the
     * two whole buffers are equal.
     */
    private static boolean areEqual(final InputStream input1, final InputStream input2) throws IOException {
        final byte[] buffer1 = new byte[8192];
        final byte[] buffer2 = new byte[8192];
        do {
            final int n1 = input1.read(buffer1);
            final int n2 = input2.read(buffer2);
            if (n2 != n1) {
                return false;
            }
            if (n1 <= -1) {
                return true;
            }
        } while (Arrays.equals(buffer1, buffer2));
        return false;
    }
}
