/*
 * Holds find options set through chained setters and turns them into a Path predicate.
 * buildPredicate combines a self-exclusion test, a file-type test and optional name, pattern, time
 * and size tests, and a path passes only if all of them hold. equals and hashCode cover every
 * option field, so identically configured option objects compare equal.
 */
package com.e1c.g5rt.appliedobjects.file.runtime;

import com.e1c.g5rt.appliedobjects.file.common.FindFileOptionsG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.pattern.G5Pattern;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.google.common.base.Objects;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributeView;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.List;

import java8.util.function.Function;
import java8.util.function.Predicate;
import java8.util.stream.StreamSupport;

import org.threeten.bp.Instant;

/**
 * File options determines the behavior of the find operation.
 */
public final class G5FindFileOptions implements IG5TypeHolder {
    /**
     * Integer.MAX_VALUE stands for no depth limit, and maxDepth(null) restores it.
     */
    private Integer depth = Integer.MAX_VALUE;
    private boolean excludeDirectories = false;
    private boolean excludeFiles = false;
    private boolean excludeLinks = false;
    /**
     * fileNamePart and fileNamePattern are never both set, because each setter clears the other,
     * so the last of nameContains and nameMatches wins.
     */
    private String fileNamePart = null;
    private G5Pattern fileNamePattern = null;
    private Range<Instant> creationRange = null;
    private Range<Instant> modificationRange = null;
    private Range<Long> sizeRange = null;

    @Override
    public IG5Type getG5Type() {
        return FindFileOptionsG5Type.INSTANCE;
    }

    public G5FindFileOptions maxDepth(Integer value) {
        depth = value == null ? Integer.MAX_VALUE : value;
        return this;
    }

    public G5FindFileOptions excludeDirectories(boolean value) {
        excludeDirectories = value;
        return this;
    }

    public G5FindFileOptions excludeFiles(boolean value) {
        excludeFiles = value;
        return this;
    }

    public G5FindFileOptions excludeLinks(boolean value) {
        excludeLinks = value;
        return this;
    }

    public G5FindFileOptions nameContains(String substring) {
        fileNamePattern = null;
        // Stored lowercased so that FileNamePredicate, which lowercases names, matches without
        // regard to case. A null substring throws NullPointerException here.
        fileNamePart = substring.toLowerCase();
        return this;
    }

    public G5FindFileOptions nameMatches(G5Pattern pattern) {
        fileNamePart = null;
        // Builds a new G5Pattern from the given pattern's input text with the "i" option, rather
        // than keeping the caller's object.
        fileNamePattern = new G5Pattern(pattern.getInputPattern(), "i");
        return this;
    }

    /**
     * Bounds may be null, and TimePredicate treats a null bound as open.
     */
    public G5FindFileOptions created(Instant beginDate, Instant endDate) {
        creationRange = new Range<>(beginDate, endDate);
        return this;
    }

    public G5FindFileOptions modified(Instant beginDate, Instant endDate) {
        modificationRange = new Range<>(beginDate, endDate);
        return this;
    }

    public G5FindFileOptions size(Long beginRange, Long endRange) {
        sizeRange = new Range<>(beginRange, endRange);
        return this;
    }

    int getDepth() {
        return depth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        G5FindFileOptions that = (G5FindFileOptions) o;
        return excludeDirectories == that.excludeDirectories
            && excludeFiles == that.excludeFiles
            && excludeLinks == that.excludeLinks
            && Objects.equal(depth, that.depth)
            && Objects.equal(fileNamePart, that.fileNamePart)
            && Objects.equal(fileNamePattern, that.fileNamePattern)
            && Objects.equal(creationRange, that.creationRange)
            && Objects.equal(modificationRange, that.modificationRange)
            && Objects.equal(sizeRange, that.sizeRange);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(
            depth,
            excludeDirectories,
            excludeFiles,
            excludeLinks,
            fileNamePart,
            fileNamePattern,
            creationRange,
            modificationRange,
            sizeRange
        );
    }

    /**
     * Returns null on IOException, and the time and size predicates treat null as a non-match.
     */
    private static BasicFileAttributes getAttributes(Path path) {
        final BasicFileAttributeView attributesView =
            Files.getFileAttributeView(path, BasicFileAttributeView.class);
        try {
            return attributesView.readAttributes();
        } catch (IOException ignored) {
            return null;
        }
    }

    Predicate<Path> buildPredicate(Path currentDir) {
        List<Predicate<Path>> conditions = new ArrayList<>();
        // The directory being searched never matches itself.
        conditions.add(new SelfExcludePredicate(currentDir));
        List<FileType> fileTypes = new ArrayList<>();
        // If all three types are excluded the list is empty, anyMatch is false, and no path
        // matches.
        if (!excludeFiles) {
            fileTypes.add(FileType.FILE);
        }
        if (!excludeDirectories) {
            fileTypes.add(FileType.DIR);
        }
        if (!excludeLinks) {
            fileTypes.add(FileType.LINK);
        }
        conditions.add(new FileTypePredicate(fileTypes));
        if (fileNamePart != null) {
            conditions.add(new FileNamePredicate(fileNamePart));
        }
        if (fileNamePattern != null) {
            conditions.add(new FilePatternPredicate(fileNamePattern));
        }
        if (creationRange != null) {
            conditions.add(new TimePredicate(creationRange, BasicFileAttributes::creationTime));
        }
        if (modificationRange != null) {
            conditions.add(
                new TimePredicate(modificationRange, BasicFileAttributes::lastModifiedTime));
        }
        if (sizeRange != null) {
            conditions.add(new SizePredicate(sizeRange));
        }
        // allMatch stops at the first failing condition, in the order they were added, so the type
        // test runs before any attribute read.
        return path -> StreamSupport.stream(conditions)
            .allMatch(c -> c.test(path));
    }

    /**
     * Plain holder for a pair of bounds; a null bound means that side is unbounded, as the
     * predicates below interpret it.
     */
    public static class Range<T> {
        private final T beginRange;
        private final T endRange;

        public Range(T beginRange, T endRange) {
            this.beginRange = beginRange;
            this.endRange = endRange;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            final Range<?> range = (Range<?>) o;
            return Objects.equal(beginRange, range.beginRange)
                && Objects.equal(endRange, range.endRange);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(beginRange, endRange);
        }

        public T getBeginRange() {
            return beginRange;
        }

        public T getEndRange() {
            return endRange;
        }
    }

    private static class FileTypePredicate implements Predicate<Path> {
        private final List<FileType> fileTypes;

        FileTypePredicate(List<FileType> fileTypes) {
            this.fileTypes = fileTypes;
        }

        @Override
        public boolean test(Path path) {
            return StreamSupport.stream(fileTypes).anyMatch(fileType -> check(path, fileType));
        }

        private boolean check(Path path, FileType fileType) {
            switch (fileType) {
                // NOFOLLOW_LINKS makes a link to a directory count only as LINK, never as DIR or
                // FILE.
                case DIR: return Files.isDirectory(path, LinkOption.NOFOLLOW_LINKS);
                case FILE: return Files.isRegularFile(path, LinkOption.NOFOLLOW_LINKS);
                case LINK: return Files.isSymbolicLink(path);
                default:
                    throw new IllegalArgumentException("Unknown type of file: " + fileType);
            }
        }
    }

    private static class FileNamePredicate implements Predicate<Path> {
        private final String fileNamePart;

        FileNamePredicate(String fileNamePart) {
            this.fileNamePart = fileNamePart;
        }

        @Override
        public boolean test(Path path) {
            // Compares only the last name component, lowercased on both sides.
            final String fileName = path.toFile().getName().toLowerCase();
            return fileName.contains(fileNamePart);
        }
    }

    private static class FilePatternPredicate implements Predicate<Path> {
        private final G5Pattern fileNamePattern;

        FilePatternPredicate(G5Pattern fileNamePattern) {
            this.fileNamePattern = fileNamePattern;
        }

        @Override
        public boolean test(Path path) {
            final String fileName = path.toFile().getName();
            // The pattern must match the whole file name, not the path and not a substring.
            return fileNamePattern.fullMatch(fileName);
        }
    }

    private static class TimePredicate implements Predicate<Path> {
        private final Range<Instant> range;
        private final Function<BasicFileAttributes, FileTime> function;

        TimePredicate(Range<Instant> range, Function<BasicFileAttributes, FileTime> function) {
            this.range = range;
            this.function = function;
        }

        @Override
        public boolean test(Path path) {
            final BasicFileAttributes attributes = getAttributes(path);
            // Converts through milliseconds, so sub-millisecond precision is dropped before
            // comparing.
            final Instant toCompare = attributes != null
                ? Instant.ofEpochMilli(function.apply(attributes).toMillis())
                : null;
            if (toCompare == null) {
                return false;
            }
            // Both time bounds are exclusive: with begin 10:00, a file stamped exactly 10:00 is
            // rejected, and the same holds at the end bound.
            if (range.beginRange != null && !toCompare.isAfter(range.beginRange)) {
                return false;
            }
            return range.endRange == null || toCompare.isBefore(range.endRange);
        }
    }

    private static class SizePredicate implements Predicate<Path> {
        private final Range<Long> range;

        SizePredicate(Range<Long> range) {
            this.range = range;
        }

        @Override
        public boolean test(Path path) {
            // isDirectory follows links here, so a link to a directory is also rejected by size
            // filters.
            if (Files.isDirectory(path)) {
                return false;
            }
            final BasicFileAttributes attributes = getAttributes(path);
            final Long toCompare = attributes != null ? attributes.size() : null;
            if (toCompare == null) {
                return false;
            }
            // Size bounds are inclusive: size(0, 100) accepts files of 0 and 100 bytes.
            if (range.beginRange != null && toCompare.compareTo(range.beginRange) < 0) {
                return false;
            }
            return range.endRange == null || toCompare.compareTo(range.endRange) <= 0;
        }
    }

    private enum FileType {
        FILE, DIR, LINK
    }

    private static final class SelfExcludePredicate implements Predicate<Path> {
        private final Path currentDir;

        private SelfExcludePredicate(Path currentDir) {
            this.currentDir = currentDir;
        }

        @Override
        public boolean test(Path path) {
            // Path.compareTo compares path text, so only a path written the same way as currentDir
            // is excluded.
            return currentDir.compareTo(path) != 0;
        }
    }

}
