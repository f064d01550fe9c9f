/*
 * Computes SHA-256 hashes of source files, mixing each file's path into its digest, and folds many
 * per-file hashes into one total hash. For a single file, computeHash or readContentAndHash opens
 * the content stream and passes it to calcHashAndRead, which seeds a fresh digest with the path
 * and then feeds it the file's bytes. The collection overload sorts files by normalized path and
 * hashes, in parallel, those that lack a stored hash. It then digests all per-file hashes in
 * sorted order. The shared INSTANCE keeps no mutable state between calls, so it can serve
 * concurrent callers.
 */
package com.e1c.g5rt.appengine.core.designtime;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourceFileWithHash;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.common.io.IOUtils;
import com.e1c.g5rt.utils.common.io.UncheckedIOException;
import com.google.common.io.Files;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Comparators;
import java8.util.Sets;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Compute source files hash with considering file path.
 *
 */
public final class SourceFilesHashService {

    /**
     * Extensions whose bytes are hashed and copied unchanged; every other extension takes the
     * UTF-8 text path. Lookup is case-sensitive, so "logo.PNG" yields "PNG", misses the set and is
     * treated as text, as is a name without an extension.
     */
    private static final Set<String> NON_TEXT_FILE_EXTENSIONS = Sets.of(
        "7z",
        "avi",
        "bmp",
        "doc",
        "docx",
        "fnt",
        "gif",
        "ico",
        "jpg",
        "jpe",
        "jpeg",
        "jp2",
        "mkv",
        "mp3",
        "mp4",
        "mpg",
        "p12",
        "pfx",
        "pdf",
        "png",
        "ppt",
        "pptx",
        "rar",
        "tiff",
        "ttf",
        "vp9",
        "webp",
        "woff",
        "woff2",
        "xls",
        "xlsx",
        "zip"
    );

    /**
     * Single shared instance; the private constructor below keeps it the only one.
     */
    public static final SourceFilesHashService INSTANCE = new SourceFilesHashService();

    private SourceFilesHashService() {
    }

    /**
     * Hashes without keeping the content: the copy writes into IOUtils.EMPTY_OUTPUT, and only the
     * digest is returned. The stream is closed by try-with-resources, and an IOException is
     * rethrown unchecked.
     */
    public ByteString computeHash(SourceFile sourceFile) {
        try (
            InputStream contentStream = sourceFile.openContentStream();
        ) {
            return calcHashAndRead(sourceFile, contentStream, IOUtils.EMPTY_OUTPUT);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    public Content readContentAndHash(SourceFile sourceFile) {
        try (
            InputStream contentStream = sourceFile.openContentStream();
        ) {
            // The declared length is only a capacity hint; zero or a negative value falls back to
            // a default-sized buffer that grows as needed.
            int size = sourceFile.contentLength();
            ByteString.Output contentOutput = size > 0
                ? ByteString.newOutput(size)
                : ByteString.newOutput();
            ByteString hash = calcHashAndRead(sourceFile, contentStream, contentOutput);

            return new Content(sourceFile.getPath(), contentOutput.toByteString(), hash);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    /**
     * The path is digested before the content, so the same bytes stored at two different paths
     * give two different hashes.
     */
    private static ByteString calcHashAndRead(SourceFile sourceFile, InputStream is, OutputStream dos)
        throws IOException {

        MessageDigest digest = getSHA256Digest();
        digest.update(sourceFile.getPath().toString().getBytes(StandardCharsets.UTF_8));

        if (NON_TEXT_FILE_EXTENSIONS.contains(Files.getFileExtension(sourceFile.getName()))) {
            // DigestOutputStream wraps the caller's stream, so each copied byte is both digested
            // and passed on unchanged.
            DigestOutputStream dos1 = new DigestOutputStream(dos, digest);
            IOUtils.copy(is, dos1);
        } else {
            // Here the digest sits over an empty sink and the caller's stream is passed
            // separately. What the copy helper writes to each target decides what gets hashed and
            // what the caller keeps.
            DigestOutputStream dos1 = new DigestOutputStream(IOUtils.EMPTY_OUTPUT, digest);
            IOUtils.copyFromUtf8StreamHandlingNewLinesAndBOM(is, dos1, dos);
        }

        // digest() returns the 32-byte result and resets this digest, which is local to the call
        // and not reused.
        return ByteString.wrap(digest.digest());
    }

    /**
     * Returns the total hash and a path-to-hash map that covers every file, whether its hash was
     * computed here or read from the file.
     */
    public FilesHash computeHash(Collection<? extends SourceFile> sourceFiles) {

        // Sorting by normalized path makes the total independent of input order: {b, a} and {a, b}
        // give the same result.
        List<SourceFile> files = StreamSupport.stream(sourceFiles)
            .sorted(Comparators.comparing(f -> f.getPath().normalizedPath()))
            .collect(Collectors.toList());

        // Only files without a precomputed hash are read, in parallel. A concurrent map is used
        // because several threads insert into it at once.
        Map<SourcePath, ByteString> hashes = StreamSupport.parallelStream(files)
            .filter(f -> !(f instanceof SourceFileWithHash))
            .collect(Collectors.toConcurrentMap(SourceFile::getPath, this::computeHash));

        MessageDigest digest = getSHA256Digest();
        for (SourceFile file : files) {
            ByteString hash;
            // Precomputed hashes are added to the map here so that the returned map covers every
            // path.
            if (file instanceof SourceFileWithHash) {
                hash = ((SourceFileWithHash) file).contentHash();
                hashes.put(file.getPath(), hash);
            } else {
                hash = hashes.get(file.getPath());
            }

            // The total is SHA-256 over the per-file hashes concatenated in sorted path order; the
            // sequential loop keeps that order despite the parallel step above.
            digest.update(hash.asUnsafeByteArray());
        }

        byte[] hash = digest.digest();
        return new FilesHash(ByteString.wrap(hash), hashes);
    }

    /**
     * SHA-256 must be present on every Java platform, so a missing algorithm is treated as a
     * broken runtime rather than a recoverable error.
     */
    private static MessageDigest getSHA256Digest() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Result of readContentAndHash: the file's path, the bytes the read step wrote out, and the
     * hash computed in that same pass.
     */
    public static final class Content {
        private final SourcePath path;
        private final ByteString fileContent;
        private final ByteString hash;

        public Content(SourcePath path, ByteString content, ByteString hash) {
            this.path = path;
            this.fileContent = content;
            this.hash = hash;
        }

        public SourcePath path() {
            return path;
        }

        public ByteString content() {
            return fileContent;
        }

        public ByteString hash() {
            return hash;
        }
    }

    /**
     * Result of the collection hash: the combined hash and the per-path map built during the
     * computation.
     */
    public static final class FilesHash {
        private final ByteString totalHash;
        private final Map<SourcePath, ByteString> fileHashes;

        public FilesHash(ByteString totalHash, Map<SourcePath, ByteString> fileHashes) {
            this.totalHash = totalHash;
            this.fileHashes = fileHashes;
        }

        public ByteString getTotalHash() {
            return totalHash;
        }

        public Map<SourcePath, ByteString> getFileHashes() {
            return fileHashes;
        }
    }

}
