/*
 * Walks a directory tree on disk and turns its regular files into SourceFile objects whose paths
 * are relative to the walked folder, optionally behind a project path prefix. Each public entry
 * point creates a HashSet and passes it to the recursive fillSourceFiles, which extends the prefix
 * for each directory. createSourceFile either wraps a file for lazy reading or, when a content
 * fixer applies, reads and rewrites it at once.
 */
package com.e1c.g5rt.appengine.core.designtime.source;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.utils.common.io.IOUtils;
import com.google.common.io.Files;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import java8.util.function.Function;

public final class SourceFileReader {

    private SourceFileReader() {
    }

    public static Set<SourceFile> readFromFolder(String folder) {
        return SourceFileReader.readFromFolder(folder, null);
    }

    public static Set<SourceFile> readFromProjectFolder(String projectPath, String folder) {
        Set<SourceFile> sourceFiles = new HashSet<>();
        fillSourceFiles(projectPath, new File(folder), sourceFiles, null);
        return sourceFiles;
    }

    /**
     * contentFixers maps a path to a text rewriter, or to null to keep that file unchanged; the
     * empty prefix makes paths relative to folder.
     */
    public static Set<SourceFile> readFromFolder(String folder, @Nullable Function<SourcePath, Function<String, String>> contentFixers) {
        return SourceFileReader.readFromProjectFolder("", folder, contentFixers);
    }

    public static Set<SourceFile> readFromProjectFolder(String projectPath, String folder, @Nullable Function<SourcePath, Function<String, String>> contentFixers) {
        Set<SourceFile> sourceFiles = new HashSet<>();
        fillSourceFiles(projectPath, new File(folder), sourceFiles, contentFixers);
        return sourceFiles;
    }

    private static void fillSourceFiles(String projectPath, File folder, Set<SourceFile> filesToFill, @Nullable Function<SourcePath, Function<String, String>> contentFixers) {
        File[] filesAndDirectories = folder.listFiles();
        // listFiles returns null when the folder is missing or is not a directory, and that case
        // is reported with both the prefix and the folder.
        if (filesAndDirectories == null) {
            throw new IllegalArgumentException("Project path: " + projectPath + ", Folder not found: " + folder);
        }
        for (File file : filesAndDirectories) {
            if (file.isFile()) {
                // The prefix is joined directly, so prefix p/ and file A.yaml give p/A.yaml; each
                // subdirectory appends its name and File.separator.
                SourcePath path = SourcePath.of(projectPath + file.getName());
                SourceFile sfile = createSourceFile(path, file, contentFixers);
                if (sfile != null) {
                    filesToFill.add(sfile);
                }
            } else if (file.isDirectory()) {
                fillSourceFiles(projectPath + file.getName() + File.separator, file, filesToFill, contentFixers);
            }
        }
    }

    private static @Nullable SourceFile createSourceFile(SourcePath path, File file, @Nullable Function<SourcePath, Function<String, String>> contentFixers) {
        if (contentFixers != null) {
            var fixer = contentFixers.apply(path);
            if (fixer != null) {
                try {
                    // The fixer receives the whole file decoded as UTF-8, and a null result leaves
                    // the file out of the set.
                    byte[] bytes = Files.toByteArray(file);
                    String content = new String(bytes, StandardCharsets.UTF_8);
                    content = fixer.apply(content);
                    if (content == null) {
                        return null;
                    }
                    return SourceFile.fromString(path.toString(), content);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
            }
        }
        // Without a fixer nothing is read here: the stream is opened on demand, and the length is
        // taken from the file size.
        return new SourceFile(path, () -> IOUtils.openInputStream(file), (int) file.length());
    }

}
