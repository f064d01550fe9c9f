/*
 * Supplies documentation source files by loading every file under a classpath directory chosen by
 * the documentation target and compatibility mode. The loaded files are keyed by their path
 * relative to that directory. Loading happens once, in the constructor, through an ELEMENT or ESB
 * subclass of a shared walker. The walker turns the resource URI into a Path, opening a file
 * system when needed, reads each regular file as text, and logs any I/O failure instead of
 * throwing.
 */
package com.e1c.g5rt.docs.utils;

import com.e1c.g5.runtime.core.designtime.espi.ISourceFilesProvider;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import org.apache.log4j.Logger;

public final class DocsSourceFilesProvider implements ISourceFilesProvider {

  private static final Logger LOGGER = Logger.getLogger(DocsSourceFilesProvider.class);

  private static final String NS = "DeveloperName/ProjectName/dummy";
  public static final SourcePath CM_SERVER_XBSL_PATH = SourcePath.of(NS + "/ServerModule.xbsl");
  public static final SourcePath CM_CLIENT_XBSL_PATH = SourcePath.of(NS + "/ClientModule.xbsl");

  /**
   * Filled once by the constructor; getAllFilesMap hands out this same map.
   */
  private final Map<SourcePath, SourceFile> FILES_MAP;

  public DocsSourceFilesProvider(DocumentationTarget documentationTarget, G5CompatibilityMode compatibilityMode) {
    switch (documentationTarget) {
      case ELEMENT -> {
        this.FILES_MAP = new ElementSourceFileProvider(compatibilityMode).getAllFiles();
      }
      case ESB -> {
        this.FILES_MAP = new EsbSourceFileProvider(compatibilityMode).getAllFiles();
      }
      // EXECUTOR and any other target are rejected, so no provider is built for them.
      case EXECUTOR -> {
        throw new IllegalArgumentException();
      }
      default -> {
        throw new IllegalArgumentException();
      }
    }
  }

  @Override
  public Set<SourceFile> getAllFiles() {
    // Set.copyOf builds a new unmodifiable set on each call.
    return Set.copyOf(FILES_MAP.values());
  }

  @Override
  public Map<SourcePath, SourceFile> getAllFilesMap() {
    // The map itself is returned rather than a copy, so changes made through it are seen by later
    // calls to both getters.
    return FILES_MAP;
  }

  private static abstract class AbstractDocSourceFilesProvider {
    private final String rootDir;

    public AbstractDocSourceFilesProvider(String rootDir) {
      this.rootDir = rootDir;
    }

    public Map<SourcePath, SourceFile> getAllFiles() {
      return getAllFiles(getRootPath());
    }

    private Map<SourcePath, SourceFile> getAllFiles(String rootDir) {
      Map<SourcePath, SourceFile> result = new HashMap<>();

      ClassLoader classLoader = AbstractDocSourceFilesProvider.class.getClassLoader();

      try {
        // A resource packed in a jar yields a jar: URI, which Path.of can resolve only once a
        // matching file system is open.
        URI uri = classLoader.getResource(rootDir).toURI();

        // Returns a new file system for the URI, an already open one, or the default file system
        // when the URI is rejected.
        FileSystem fs = initFileSystem(uri);
        Path rootPath = Path.of(uri);

        // Files.walk also visits the root and every directory, which processPath skips.
        try (Stream<Path> stream = Files.walk(rootPath, FileVisitOption.FOLLOW_LINKS)) {
          stream.forEach(path -> processPath(path, rootPath, rootDir, result));
        } finally {
          // The default file system cannot be closed, so only a file system obtained for the URI
          // is closed.
          if (fs != FileSystems.getDefault()) {
            fs.close();
          }
        }
      } catch (URISyntaxException | IOException e) {
        // On failure the files collected so far are still returned, which may be an empty map.
        LOGGER.error("Error creating source files for " + rootDir, e);
      }

      return result;
    }

    private String getRootPath() {
      return this.rootDir;
    }

    private FileSystem initFileSystem(URI uri) throws IOException {
      FileSystem fileSystem;

      try {
        fileSystem = FileSystems.newFileSystem(uri, Collections.emptyMap());
      } catch (FileSystemAlreadyExistsException e) {
        fileSystem = FileSystems.getFileSystem(uri);
      } catch (IllegalArgumentException e) {
        fileSystem = FileSystems.getDefault();
      }

      return fileSystem;
    }

    /**
     * Key example: root .../project/M/esb and file .../esb/a/b.xbsl give the relative path
     * a/b.xbsl, using the walked file system's separator.
     */
    private void processPath(Path path, Path rootPath, String rootDir, Map<SourcePath, SourceFile> result) {
      try {
        if (Files.isDirectory(path)) {
          return;
        }

        var sourceFile = SourceFile.fromString(rootPath.relativize(path).toString(), Files.readString(path));
        // A second file with the same path replaces the first.
        result.put(sourceFile.getPath(), sourceFile);
      } catch (IOException e) {
        // Files.readString decodes as UTF-8, and a file it cannot read or decode is logged and
        // skipped while the walk continues.
        LOGGER.error("Error creating source file for " + path, e);
      }
    }
  }

  private static final class EsbSourceFileProvider extends AbstractDocSourceFilesProvider {
    /**
     * MessageFormat puts the mode's presentation() in place of {0}, so a presentation M gives
     * project/M/esb.
     */
    private static final String ROOT_DIR_PATTERN = "project/{0}/esb";

    public EsbSourceFileProvider(G5CompatibilityMode compatibilityMode) {
      super(MessageFormat.format(ROOT_DIR_PATTERN, compatibilityMode.presentation()));
    }
  }

  private static final class ElementSourceFileProvider extends AbstractDocSourceFilesProvider {
    private static final String ROOT_DIR_PATTERN = "project/{0}/element";

    public ElementSourceFileProvider(G5CompatibilityMode compatibilityMode) {
      super(MessageFormat.format(ROOT_DIR_PATTERN, compatibilityMode.presentation()));
    }
  }
}
