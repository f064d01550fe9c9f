/*
 * Collects a project's source files from a folder laid out in one of three ways: a legacy project
 * marked by a project file, an assembly with a manifest, or a plain source folder. For an
 * assembly, the manifest supplies the vendor and project names. Those names locate the project
 * sources, and each root-level file is re-pathed under the project's assembly directory. Library
 * archives at the root are unpacked to temporary folders and read by the same routine, so
 * libraries nested inside libraries are read too. All results go into one shared set.
 */
package com.e1c.g5rt.appengine.core.designtime.source.assembly;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.assembly.AssemblyManifestDescriptorBase;
import com.e1c.g5rt.appengine.core.assembly.AssemblyManifestReader;
import com.e1c.g5rt.appengine.core.designtime.source.ProjectSourcesBuilder;
import com.e1c.g5rt.appengine.core.designtime.source.SourceFileReader;
import com.e1c.g5rt.utils.common.io.IOUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import net.lingala.zip4j.ZipFile;

public final class AssemblyFilesReader
{
    /**
     * Picks the layout from marker files. A project file under either its English or Russian name
     * wins, then the assembly manifest; with neither, the folder is read as plain sources.
     */
    public static Set<SourceFile> readFromFolder(String folder)
    {
        Path path = Path.of(folder);
        if (!Files.exists(path.resolve(ProjectSourcesBuilder.PROJECT_FILE_TERM.en()))
            && !Files.exists(path.resolve(ProjectSourcesBuilder.PROJECT_FILE_TERM.ru())))
        {
            if (!Files.exists(path.resolve(Constants.ASSEMBLY_FILE_NAME)))
            {
                return SourceFileReader.readFromFolder(path.toString());
            }
            else
            {
                return readAssemblyFiles(path.toString());
            }

        }
        else
        {
            // Passes the legacy prefix in the same first-argument slot that readProjectFiles fills
            // with the vendor/project path.
            return SourceFileReader.readFromProjectFolder(Constants.DEFAULT_PATH_FOR_OLD_PROJECTS, path.toString());
        }

    }

    /**
     * Applies the assembly layout to files already in memory, keyed by path. Without a manifest at
     * the root path, the map's values are returned as they are. Otherwise the manifest must parse
     * without errors before any path is rewritten.
     */
    public static Collection<SourceFile> readLibFromFiles(Map<SourcePath, SourceFile> assemblyFiles)
    {
        SourceFile manifestFile = assemblyFiles.get(SourcePath.of(Constants.ASSEMBLY_FILE_NAME));
        if (manifestFile == null)
        {
            return assemblyFiles.values();
        }
        AssemblyManifestReader.Result result;
        try (InputStream content = manifestFile.openContentStream())
        {
            result = AssemblyManifestReader.parse(content);
        }
        catch (IOException e)
        {
            // An I/O failure while reading the manifest surfaces as an unchecked exception.
            throw new UncheckedIOException(e);
        }
        // All parse errors are joined, one per line, into a single exception message.
        if (!result.getErrors().isEmpty())
        {
            throw new AssemblyException(
                StreamSupport.stream(result.getErrors())
                    .collect(Collectors.joining("\n")));
        }
        final AssemblyManifestDescriptorBase manifestDescriptor = result.getManifest();
        SourcePath projectDir = SourcePath.of(manifestDescriptor.getVendorName(), manifestDescriptor.getProjectName());
        Set<SourceFile> allFiles = new HashSet<>();
        for (Map.Entry<SourcePath, SourceFile> entry : assemblyFiles.entrySet())
        {
            final SourcePath path = entry.getKey();
            // Only files directly under the root move. With vendor V and project P, the root file
            // Assembly.yaml becomes V/P/.asm/Assembly.yaml, while a deeper path such as V/P/x
            // keeps its place.
            allFiles.add(
                path.getParent().isRoot()
                    ? SourceFile.copy(
                    entry.getValue(),
                    projectDir.append(Constants.ASSEMBLY_DIR).append(path.getName()))
                    : entry.getValue());

        }
        return allFiles;
    }

    /**
     * readProjectFiles fills the set in place; checked I/O errors from it and from any library
     * read are wrapped unchecked.
     */
    private static Set<SourceFile> readAssemblyFiles(String folder)
    {
        Set<SourceFile> allFiles = new HashSet<>();
        try
        {
            readProjectFiles(Path.of(folder), allFiles);
            return allFiles;
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads one assembly folder into allFiles. It scans only the folder's direct files, parses the
     * manifest, adds the project sources and the root files, and then reads each library archive.
     */
    private static void readProjectFiles(Path folder, Set<SourceFile> allFiles) throws IOException
    {
        AssemblyManifestDescriptorBase manifestDescriptor = null;
        List<File> rootFiles = new ArrayList<>();
        List<File> libAssemblies = new ArrayList<>();
        File[] filesAndDirectories = folder.toFile().listFiles();
        for (File file: filesAndDirectories)
        {
            if (file.isFile())
            {
                // Library archives are not kept as root files, so they never get an .asm path.
                if (file.getName().endsWith(Constants.LIB_ASSEMBLY_EXTENSION))
                {
                    libAssemblies.add(file);
                }
                else
                {
                    // Any name ending in Assembly.yaml counts as a manifest; if several match, the
                    // last one listed supplies the descriptor.
                    if (file.getName().endsWith(Constants.ASSEMBLY_FILE_NAME))
                    {
                        AssemblyManifestReader.Result result;
                        try (InputStream content = IOUtils.openInputStream(file))
                        {
                            result = AssemblyManifestReader.parse(content);
                        }
                        catch (IOException e)
                        {
                            throw new UncheckedIOException(e);
                        }
                        if (!result.getErrors().isEmpty())
                        {
                            throw new AssemblyException(
                                StreamSupport.stream(result.getErrors())
                                    .collect(Collectors.joining("\n")));
                        }
                        manifestDescriptor = result.getManifest();
                    }
                    // The manifest itself is also kept as a root file.
                    rootFiles.add(file);

                }
            }
        }
        // A folder without a manifest fails here, after the scan and before any of its files are
        // added.
        if (manifestDescriptor == null)
        {
            throw new AssemblyException(IMessageList.Messages.manifest_is_missing());
        }
        SourcePath projectDir = SourcePath.of(manifestDescriptor.getVendorName(), manifestDescriptor.getProjectName());
        // Project sources are read from vendor/project inside the folder, the same path they get
        // in the result.
        Path srcProjectDir = folder.resolve(manifestDescriptor.getVendorName()).resolve(manifestDescriptor.getProjectName());
        Set<SourceFile> sourceFiles =
            SourceFileReader.readFromProjectFolder(
                projectDir + File.separator, srcProjectDir.toString());
        allFiles.addAll(sourceFiles);
        for (File rootFile: rootFiles)
        {
            SourceFile sf =
                new SourceFile(
                    projectDir.append(Constants.ASSEMBLY_DIR).append(rootFile.getName()),
                    () -> openInputStream(rootFile),
                    (int) rootFile.length());
            allFiles.add(sf);
        }
        // Libraries are read after the current assembly, into the same set.
        for (File lib: libAssemblies)
        {
            readLibAssemblyFiles(folder, lib, allFiles);
        }
    }

    private static void readLibAssemblyFiles(Path rootFolder, File libAssembly, Set<SourceFile> allFiles)
        throws IOException
    {
        // Each archive is unpacked into a new directory, created inside the root folder with the
        // lib prefix. It is then read as a full assembly, so it needs its own manifest.
        Path dstDir = Files.createTempDirectory(rootFolder, "lib");
        try (ZipFile zip = new ZipFile(libAssembly))
        {
            zip.extractAll(dstDir.toString());
        }
        readProjectFiles(dstDir, allFiles);
    }

    /**
     * Turns FileNotFoundException into an unchecked exception so the call fits the content
     * supplier lambda.
     */
    private static InputStream openInputStream(File file)
    {
        try
        {
            return new BufferedInputStream(new FileInputStream(file));
        }
        catch (FileNotFoundException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    private AssemblyFilesReader()
    {
    }
}
