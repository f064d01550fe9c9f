/*
 * Reads a workspace's project descriptors, resolves their library dependencies against a local
 * assembly cache, reads the resolved libraries' descriptors as well, and reports problems to a
 * diagnostic collector. The read entry point drives the flow. Workspace descriptors are parsed and
 * their versions checked, then dependencies are resolved. Cached library files are turned into
 * project sources and parsed a second time through getProjectDescriptors. Identifier,
 * dependency-direction and compatibility-mode checks then run over the combined descriptors. Many
 * checks also change descriptors in place (ids, vendors, names, dependency versions, assembly
 * versions), so later steps see the corrected values.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.ILocalAssemblyCacheSourceFilesProvider;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.assembly.AssemblyManifestDescriptorBase;
import com.e1c.g5rt.appengine.core.assembly.AssemblyManifestDescriptorBase.Library;
import com.e1c.g5rt.appengine.core.assembly.AssemblyManifestReader;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticCollector;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectStructureDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectVersionReference;
import com.e1c.g5rt.appengine.core.designtime.source.ProjectSources;
import com.e1c.g5rt.appengine.core.designtime.source.ProjectSourcesBuilder;
import com.e1c.g5rt.appengine.core.designtime.source.ProjectSourcesBuilder.ProjectsSources;
import com.e1c.g5rt.appengine.core.designtime.source.assembly.AssemblyFilesReader;
import com.e1c.g5rt.appengine.core.designtime.source.project.idemodel.IProjectElementReaderEventsVisitor;
import com.e1c.g5rt.appengine.core.designtime.validation.NameValidator;
import com.e1c.g5rt.appengine.core.repo.api.ProjectRepoError;
import com.e1c.g5rt.appengine.core.repo.api.ResolveDependencyResult;
import com.e1c.g5rt.appengine.core.repo.api.SourceFilesProviderAssemblyData;
import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.AssemblyCoords;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.Version5UuidGenerator;
import com.e1c.g5rt.utils.common.collections.G5Collections;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EObject;

public final class ProjectDescriptorsAndLibrariesReader
{
    /**
     * Holder for what read produces; each field is set once by a constructor and its getter
     * returns it as is, so getHandledFiles gives back the same set that read filled.
     */
    public static final class Result
    {
        /**
         * Carries the application descriptor, every accepted descriptor keyed by descriptor file
         * path, and the workspace descriptors that the later checks treat as editable.
         */
        private final ProjectDescriptors projectDescriptors;
        /**
         * Sources built from the resolved cache assemblies; an empty list when no library project
         * was produced.
         */
        private final ProjectsSources resolvedLibrariesSources;
        /**
         * Development language of the application descriptor, or LangAlias.DEFAULT when there is
         * no application descriptor.
         */
        private final LangAlias mainApplicationLanguage;
        /**
         * Falls back to G5CompatibilityMode.LAST when the application is missing or its mode could
         * not be parsed.
         */
        private final G5CompatibilityMode mainAppCompatibilityMode;
        /**
         * Paths of manifests and descriptor files consumed from workspace projects; files read
         * from library assemblies are not added here.
         */
        private final Set<SourcePath> handledFiles;

        /**
         * Used on the path where no library projects were resolved, so getResolvedLibrariesSources
         * returns an empty list instead of null.
         */
        Result(ProjectDescriptors projectDescriptors, LangAlias mainApplicationLanguage,
            G5CompatibilityMode mainAppCompatibilityMode, Set<SourcePath> handledFiles)
        {
            this(projectDescriptors, new ProjectsSources(Collections.emptyList()), mainApplicationLanguage,
                mainAppCompatibilityMode, handledFiles);
        }

        Result(ProjectDescriptors projectDescriptors, ProjectsSources resolvedLibrariesSources,
            LangAlias mainApplicationLanguage, G5CompatibilityMode mainAppCompatibilityMode,
            Set<SourcePath> handledFiles)
        {
            this.projectDescriptors = projectDescriptors;
            this.resolvedLibrariesSources = resolvedLibrariesSources;
            this.mainApplicationLanguage = mainApplicationLanguage;
            this.mainAppCompatibilityMode = mainAppCompatibilityMode;
            this.handledFiles = handledFiles;
        }

        public ProjectDescriptors getProjectDescriptors()
        {
            return projectDescriptors;
        }

        public ProjectsSources getResolvedLibrariesSources()
        {
            return resolvedLibrariesSources;
        }

        public LangAlias getMainApplicationLanguage()
        {
            return mainApplicationLanguage;
        }

        public G5CompatibilityMode getMainAppCompatibilityMode()
        {
            return mainAppCompatibilityMode;
        }

        public Set<SourcePath> getHandledFiles()
        {
            return handledFiles;
        }
    }

    /**
     * Runs the whole pipeline: workspace descriptors, version checks, dependency resolution,
     * reading of cached library sources, then identifier, dependency and compatibility checks.
     * Diagnostics go to collector, and descriptors may be modified in place. An IOException while
     * reading a manifest surfaces as UncheckedIOException.
     */
    public static Result read(List<ProjectSources> workspaceProjects,
        BiFunction<SourceFile, AssemblyManifestDescriptorBase, ProjectDescriptor> projectDescriptorReader,
        ILocalAssemblyCacheSourceFilesProvider localAssemblyProvider, Map<UUID, Namespace> oldProjectIds,
        boolean isIde, IProjectElementReaderEventsVisitor readerEventsVisitor,
        IDiagnosticCollector collector)
    {
        Set<SourcePath> handledFiles = new HashSet<>();
        // The workspace read requires an application descriptor (flag true) and records each
        // consumed file through handledFiles::add.
        ProjectDescriptors workspaceProjectDescriptors = getProjectDescriptors(workspaceProjects,
            projectDescriptorReader, handledFiles::add, true, isIde, readerEventsVisitor, collector);

        // Runs before resolveDependencies, so versions it copies from the application onto
        // unversioned workspace dependencies are already on the references when resolution starts.
        checkWorkspaceVersions(workspaceProjectDescriptors.getAppProjectDescriptor(),
            workspaceProjectDescriptors.getWorkspaceProjectsDescriptors(), collector);

        ResolveDependencyResult resolveResult = workspaceProjectDescriptors.resolveDependencies(
            localAssemblyProvider, projectDescriptorReader);

        // Keeps one assembly per developer and project, so a library reached in several versions
        // is read once.
        Collection<Assembly> cacheAssemblies = getCachedAssembliesWithUniqueVersions(
            resolveResult.getResolvedProjects());

        Set<SourceFile> resolvedSources = new HashSet<>();
        for (Assembly assembly : cacheAssemblies)
        {
            // Only assemblies whose data can supply files are read; any other data kind
            // contributes no sources.
            if (!(assembly.getData() instanceof SourceFilesProviderAssemblyData)) continue;

            SourceFilesProviderAssemblyData data = (SourceFilesProviderAssemblyData)assembly.getData();
            Collection<SourceFile> sources =
                AssemblyFilesReader.readLibFromFiles(data.getProvider().getAllFilesMap());
            resolvedSources.addAll(sources);
        }

        // Missing application descriptor falls back to the default language; this alias is used to
        // localize the duplicate-id message.
        LangAlias mainApplicationLangAlias =  workspaceProjectDescriptors.getAppProjectDescriptor() != null ?
            workspaceProjectDescriptors.getAppProjectDescriptor().getDevelopmentLanguage() : LangAlias.DEFAULT;
        ProjectsSources resolvedLibraryProjects =
             ProjectSourcesBuilder.build(resolvedSources, readerEventsVisitor, collector);

        // No library projects came out of the cache, so every check runs over the workspace
        // descriptors alone and the Result carries empty library sources.
        if (resolvedLibraryProjects.projects().isEmpty())
        {
            checkUniqueIds(workspaceProjectDescriptors.getAllProjectDescriptors(), oldProjectIds,
                mainApplicationLangAlias, collector);

            processErrors(workspaceProjectDescriptors.getAllProjectDescriptors().values(),
                resolveResult.getErrors(), collector);

            checkExternalLibsDependencies(workspaceProjectDescriptors.getAllProjectDescriptors().values(),
                workspaceProjectDescriptors.getWorkspaceProjectsDescriptors(), collector);

            G5CompatibilityMode cmptMode = checkCompatibilityModesAndGetMain(
                workspaceProjectDescriptors.getAppProjectDescriptor(),
                workspaceProjectDescriptors.getAllProjectDescriptors().values(), collector);

            return new Result(workspaceProjectDescriptors, mainApplicationLangAlias, cmptMode, handledFiles);
        }

        // Libraries are read with the application-required flag off, a no-op file consumer and the
        // DUMMY visitor. Their files are not reported as handled, and reader events fire only for
        // workspace files.
        ProjectDescriptors libsDescriptors = getProjectDescriptors(
            resolvedLibraryProjects.projects(), projectDescriptorReader, path -> { },
            false, isIde, IProjectElementReaderEventsVisitor.DUMMY, collector);

        // Library entries go in first and a workspace entry is added only for a path not already
        // present, so on a shared path the library descriptor wins; insertion order keeps
        // libraries ahead of workspace projects.
        Map<SourcePath, ProjectDescriptor> allProjectDescriptors =
            new LinkedHashMap<>(workspaceProjectDescriptors.getAllProjectDescriptors().size() +
                libsDescriptors.getAllProjectDescriptors().size());
        allProjectDescriptors.putAll(libsDescriptors.getAllProjectDescriptors());
        for (Entry<SourcePath, ProjectDescriptor> entry : workspaceProjectDescriptors.getAllProjectDescriptors()
            .entrySet())
        {
            if (!allProjectDescriptors.containsKey(entry.getKey()))
                allProjectDescriptors.put(entry.getKey(), entry.getValue());
        }

        // Checked over the merged map, so an id clash between a workspace project and a library is
        // detected as well.
        checkUniqueIds(allProjectDescriptors, oldProjectIds, mainApplicationLangAlias, collector);

        // Repository errors are attached to both workspace and library descriptors, since a
        // failing assembly can be referenced from either.
        if (!resolveResult.getErrors().isEmpty())
        {
            processErrors(G5Collections.concat(workspaceProjectDescriptors.getAllProjectDescriptors().values(),
                libsDescriptors.getAllProjectDescriptors().values()), resolveResult.getErrors(), collector);
        }

        checkExternalLibsDependencies(allProjectDescriptors.values(),
            workspaceProjectDescriptors.getWorkspaceProjectsDescriptors(), collector);

        // Compatibility modes are compared only among workspace descriptors; library descriptors
        // are not passed in.
        G5CompatibilityMode cmptMode = checkCompatibilityModesAndGetMain(
            workspaceProjectDescriptors.getAppProjectDescriptor(),
            workspaceProjectDescriptors.getAllProjectDescriptors().values(), collector);

        // A new ProjectDescriptors combines the workspace application and workspace set with the
        // merged map, so callers see libraries in getAllProjectDescriptors.
        return new Result(
            new ProjectDescriptors(workspaceProjectDescriptors.getAppProjectDescriptor(),  allProjectDescriptors,
                workspaceProjectDescriptors.getWorkspaceProjectsDescriptors()),
            resolvedLibraryProjects, mainApplicationLangAlias, cmptMode, handledFiles);
    }

    /**
     * Deduplicates by developer and project id with the version replaced by an empty string.
     * putIfAbsent keeps the first assembly met in list order; the returned collection follows
     * HashMap order.
     */
    private static Collection<Assembly> getCachedAssembliesWithUniqueVersions(List<Assembly> projects)
    {
        Map<AssemblyCoords, Assembly> uniqueAssemblies = new HashMap<>();
        for (Assembly assembly : projects)
        {
            if (!(assembly.getData() instanceof SourceFilesProviderAssemblyData)) continue;

            AssemblyCoords coords = AssemblyCoords.of(assembly.getDeveloperId(), assembly.getProjectId(), "");
            uniqueAssemblies.putIfAbsent(coords, assembly);
        }
        return uniqueAssemblies.values();
    }

    /**
     * Parses the application's mode and each other descriptor's mode; parse problems are reported
     * for every descriptor. PDC-031 is added where both modes parsed and differ. With no
     * application, modes are still validated but nothing is compared.
     */
    private static G5CompatibilityMode checkCompatibilityModesAndGetMain(
        @Nullable ProjectDescriptor appProjectDescriptor, Collection<ProjectDescriptor> allProjectDescriptors,
        IDiagnosticCollector collector)
    {
        G5CompatibilityMode mainAppCompatibilityMode = appProjectDescriptor == null ? null:
            parseCompatibilityMode(appProjectDescriptor, collector);

        for (ProjectDescriptor proj : allProjectDescriptors)
        {
            // Identity comparison skips the application descriptor, whose mode was already parsed
            // above.
            if (proj == appProjectDescriptor)
                continue;
            G5CompatibilityMode projCmptMode = parseCompatibilityMode(proj, collector);

            if (projCmptMode != null && mainAppCompatibilityMode != null &&
                projCmptMode != mainAppCompatibilityMode)
            {
                collector.addError(new ProjectElementDiagnostic(proj,
                    ProjectPackage.Literals.PROJECT_DESCRIPTOR__COMPATIBILITY_MODE,
                    IMessageList.Messages.lib_compatibility_mode__0__does_not_matches_app_compatibility_mode_1(
                        projCmptMode.presentation(), mainAppCompatibilityMode.presentation()),
                    "PDC-031"));
            }
        }
        // A project set without a usable application mode still gets LAST, so callers receive a
        // non-null mode.
        return mainAppCompatibilityMode == null ? G5CompatibilityMode.LAST : mainAppCompatibilityMode;
    }

    /**
     * Returns null after reporting when the mode is empty (PDC-029), unknown (PDC-030) or older
     * than MIN_SUPPORTED (PDC-030 again). Callers treat null as "no mode" and skip comparisons.
     */
    private static @Nullable G5CompatibilityMode parseCompatibilityMode(
        ProjectDescriptor projDescr, IDiagnosticCollector collector)
    {
        String modeValue = projDescr.getCompatibilityMode();
        if (G5Strings.isNullOrEmpty(modeValue))
        {
            collector.addError(new ProjectElementDiagnostic(projDescr,
                ProjectPackage.Literals.PROJECT_DESCRIPTOR__COMPATIBILITY_MODE,
                IMessageList.Messages.compatibility_mode_not_specified(), "PDC-029"));
            return null;
        }

        G5CompatibilityMode mode = G5CompatibilityMode.fromPresentationOrNull(modeValue);
        if (mode == null)
        {
            collector.addError(new ProjectElementDiagnostic(projDescr,
                ProjectPackage.Literals.PROJECT_DESCRIPTOR__COMPATIBILITY_MODE,
                IMessageList.Messages.unknown_compatibility_mode__0(modeValue), "PDC-030"));
            return null;
        }

        if (mode.lt( G5CompatibilityMode.MIN_SUPPORTED))
        {
            collector.addError(new ProjectElementDiagnostic(projDescr,
                ProjectPackage.Literals.PROJECT_DESCRIPTOR__COMPATIBILITY_MODE,
                IMessageList.Messages.unsupported_compatibility_mode__0(modeValue), "PDC-030"));
            return null;
        }

        return mode;
    }

    /**
     * Gives a descriptor a new id derived from its normalized path when its id clashes, and
     * reports the clash. oldProjectIds maps an id to the namespace that held it before, so the
     * project still owning that namespace keeps the id regardless of iteration order.
     */
    private static void checkUniqueIds(Map<SourcePath, ProjectDescriptor> descriptors,
        Map<UUID, Namespace> oldProjectIds, LangAlias alias, IDiagnosticCollector collector)
    {
        Set<UUID> ids = new HashSet<>();
        // Namespaces present in this read, used to tell whether the namespace previously bound to
        // an id still exists.
        Set<Namespace> allNs = descriptors.values().stream().map(p -> p.getNamespace()).collect(Collectors.toSet());
        for (Entry<SourcePath, ProjectDescriptor> entry : descriptors.entrySet())
        {
            ProjectDescriptor descriptor = entry.getValue();
            Namespace oldNsWithSameId = oldProjectIds.get(descriptor.getId());
            boolean oldNsExists = allNs.contains(oldNsWithSameId);
            // The original id is recorded before any reassignment, so later descriptors with that
            // id are still seen as duplicates; a newly generated id is not added to the set.
            boolean hasId = !ids.add(descriptor.getId());
            boolean isNewProject = oldNsWithSameId == null;
            // True when the id was known before under a different namespace and that namespace is
            // still present among the current descriptors.
            boolean isOldProjectWithSameIdHasAnotherNs = !isNewProject && 
                !oldNsWithSameId.equals(descriptor.getNamespace()) && oldNsExists;

            // Example: P (namespace ns1) and Q (ns2) both carry id X, with X previously mapped to
            // ns1. If Q comes first, it is reassigned via the second clause and P later keeps X
            // (its namespace matches). If P comes first, Q is reassigned as a duplicate. Without
            // any old mapping, the first holder keeps X and later ones are reassigned.
            if (hasId && (isNewProject || isOldProjectWithSameIdHasAnotherNs) ||
                !hasId && isOldProjectWithSameIdHasAnotherNs)
            {
                descriptor.setId(Version5UuidGenerator.nameUUIDFromString(entry.getKey().normalizedPath()));
                collector.addError(new ProjectElementDiagnostic(descriptor,
                    ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID,
                    IMessageList.Messages.uuid_of__0__not_unique(ProjectSourcesBuilder.PROJECT_TERM.inLang(alias)),
                    null));
            }
        }
    }

    /**
     * Reports PDC-002 on each dependency reference of a non-editable descriptor that points at an
     * editable one, compared by vendor and name without version. Descriptors and references with a
     * null vendor or name are skipped.
     */
    private static void checkExternalLibsDependencies(Collection<ProjectDescriptor> allDescriptors,
        Collection<ProjectDescriptor> editableDescriptors, IDiagnosticCollector collector)
    {
        Set<AssemblyCoords> editableProjects = StreamSupport.stream(editableDescriptors)
            .filter(d -> d.getVendor() != null && d.getName() != null)
            .map(d -> ProjectDescriptors.getAssemblyCoordsWOVersion(d))
            .collect(java8.util.stream.Collectors.toSet());

        for (ProjectDescriptor cd : allDescriptors)
        {
            if (cd.getVendor() == null || cd.getName() == null)
                continue;
            
            AssemblyCoords coord = ProjectDescriptors.getAssemblyCoordsWOVersion(cd);
            // Editable projects may depend on each other, so their own dependencies are not
            // checked here.
            if (editableProjects.contains(coord))
                continue;

            for (ProjectVersionReference dd : cd.getLibraries())
            {
                if (dd.getVendor() == null || dd.getName() == null)
                    continue;

                AssemblyCoords depCoord = ProjectDescriptors.getAssemblyCoordsWOVersion(dd);
                if (editableProjects.contains(depCoord))
                {
                    collector.addError(new ProjectElementDiagnostic(dd,
                        IMessageList.Messages.non_editable_lib_depends_on_editable(), "PDC-002"));
                }
            }
        }
    }

    /**
     * Parses each project's manifest and descriptor file into a ProjectDescriptors. It picks the
     * first application as the app project and validates vendor, name and id. It also decides
     * which descriptors count as workspace projects: all of them in IDE mode, otherwise the app
     * plus the libraries its manifest lists.
     */
    private static ProjectDescriptors getProjectDescriptors(List<ProjectSources> allProjects,
        BiFunction<SourceFile, AssemblyManifestDescriptorBase, ProjectDescriptor> projectDescriptorReader,
        Consumer<SourcePath> handledFilesConsumer, boolean appProjectRequired, boolean isIde,
        IProjectElementReaderEventsVisitor readerEventsVisitor, IDiagnosticCollector collector)
    {
        ProjectDescriptor appProjectDescriptor = null;
        AssemblyManifestDescriptorBase appManifestDescriptor = null;
        Map<SourcePath, ProjectDescriptor> allProjectDescriptors = new LinkedHashMap<>();
        // Index of accepted non-application descriptors by vendor and name, used only to match
        // libraries listed in the application manifest; a later descriptor with the same pair
        // replaces an earlier one.
        Map<Library, ProjectDescriptor> libsByDevAndProject = new HashMap<>();
        for (ProjectSources projectSources : allProjects)
        {
            AssemblyManifestDescriptorBase manifestDescriptor = null;
            if (projectSources.getAssemblyManifest() != null)
            {
                AssemblyManifestReader.Result result;
                // The stream is closed by try-with-resources before any result is used; read
                // failures are rethrown unchecked because callers do not declare IOException.
                try(InputStream content = projectSources.getAssemblyManifest().openContentStream())
                {
                    result = AssemblyManifestReader.parse(content);
                }
                catch (IOException e)
                {
                    throw new UncheckedIOException(e);
                }

                manifestDescriptor = result.getManifest();
                // The manifest counts as handled only when parsing produced a descriptor, but its
                // errors are reported either way.
                if (manifestDescriptor != null)
                    handledFilesConsumer.accept(projectSources.getAssemblyManifest().getPath());

                for (String error: result.getErrors())
                {
                    collector.addError(new ProjectStructureDiagnostic(
                        projectSources.getAssemblyManifest().getPath(), error));
                }
            }

            SourceFile projectFile = projectSources.getProjectDescription();
            if (projectFile != null)
            {
                // The manifest descriptor passed to the reader may be null when the project has no
                // manifest or it failed to parse.
                ProjectDescriptor projectDescriptor = projectDescriptorReader.apply(projectFile,
                    manifestDescriptor);
                // A null descriptor drops the project without any diagnostic here; it is not
                // recorded as handled and no event is raised.
                if (projectDescriptor == null)
                    continue;

                readerEventsVisitor.onReadProjectDescriptor(projectFile, projectDescriptor);
                handledFilesConsumer.accept(projectFile.getPath());

                boolean add = true;
                // Only the first application descriptor is kept. A later one gets PDC-032 and
                // stays out of the map, but it still passes through the vendor, name and id checks
                // below.
                if (projectDescriptor.getProjectKind() == ProjectKind.APPLICATION)
                {
                    if (appProjectDescriptor == null)
                    {
                        appProjectDescriptor = projectDescriptor;
                        appManifestDescriptor = manifestDescriptor;
                    }
                    else
                    {
                        add = false;
                        collector.addError(new ProjectStructureDiagnostic(projectFile.getPath(),
                            IMessageList.Messages.mult_project_descr_file(), "PDC-032"));
                    }
                }

                // Vendor and name are checked only for descriptor paths with more than two
                // segments, since the first two segments supply the expected vendor and name.
                if (projectFile.getPath().getSegments().size() > 2) checkVendorAndName(
                    projectFile, projectDescriptor, collector);

                // A missing id is replaced by one derived from the namespace string, so later id
                // checks and maps always see a non-null id for accepted descriptors.
                if (projectDescriptor.getId() == null)
                {
                    projectDescriptor.setId(Version5UuidGenerator.nameUUIDFromString(
                        projectDescriptor.getNamespace().asString()));
                    collector.addError(new ProjectElementDiagnostic(projectDescriptor,
                        ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID,
                        IMessageList.Messages.project_id_should_be_specified(), "PDC-024"));
                }

                if (add)
                {
                    allProjectDescriptors.put(projectFile.getPath(), projectDescriptor);
                    // The application is kept out of the library index, and so are descriptors
                    // without both vendor and name.
                    if (projectDescriptor != appProjectDescriptor
                        && !G5Strings.isNullOrEmpty(projectDescriptor.getVendor())
                        && !G5Strings.isNullOrEmpty(projectDescriptor.getName()))
                    {
                        libsByDevAndProject.put(
                            new Library(projectDescriptor.getVendor(), projectDescriptor.getName()),
                            projectDescriptor);
                    }
                }
            }
            else
            {
                collector.addError(new ProjectStructureDiagnostic(projectSources.getProjectSourcePath(),
                    IMessageList.Messages.no_project_descr_file(), "PDC-018"));
            }
        }

        // Reported once, on the first project that has a descriptor file; if no project has one,
        // each already got PDC-018 and nothing more is added.
        if (appProjectDescriptor == null && appProjectRequired)
        {
            for (ProjectSources projectSources : allProjects)
            {
                SourceFile cfgDescr = projectSources.getProjectDescription();
                if (cfgDescr != null)
                {
                    collector.addError(new ProjectStructureDiagnostic(cfgDescr.getPath(),
                        IMessageList.Messages.missing_app_project_descr_file()));
                    break;
                }
            }
        }

        Set<ProjectDescriptor> workspaceProjects = new LinkedHashSet<>();
        // In IDE mode every accepted descriptor is editable. Otherwise the set stays empty unless
        // both the application descriptor and its manifest exist.
        if (isIde)
        {
            workspaceProjects.addAll(allProjectDescriptors.values());
        }
        else
        {
            if (appProjectDescriptor != null && appManifestDescriptor != null)
            {
                workspaceProjects = new LinkedHashSet<>();
                workspaceProjects.add(appProjectDescriptor);
                for (Library lib: appManifestDescriptor.getLibraries())
                {
                    ProjectDescriptor descriptor = libsByDevAndProject.get(lib);
                    if (descriptor != null)
                    {
                        // Assembly version is cleared on libraries the manifest pulls in from
                        // local sources.
                        descriptor.setAssemblyVersion(null);
                        workspaceProjects.add(descriptor);
                    }
                }
            }
        }

        return new ProjectDescriptors(appProjectDescriptor, allProjectDescriptors, workspaceProjects);
    }

    /**
     * Compares the descriptor's vendor and name with the first and second path segments and
     * replaces them with those segments when they are missing, invalid or different. Each case
     * reports its own code. Example: declared vendor "Acme" under segment "acme" becomes "acme",
     * with PDC-005.
     */
    private static void checkVendorAndName(SourceFile projectFile,
        ProjectDescriptor projectDescriptor, IDiagnosticCollector collector)
    {
        String vendorSegment = projectFile.getPath().getSegments().get(0);
        String vendor = projectDescriptor.getVendor();
        // Language and compatibility mode here are used only to pick the localized property term
        // shown in mismatch messages; an unparsable mode falls back to LAST.
        LangAlias alias = projectDescriptor.getDevelopmentLanguageProp() == null ? LangAlias.English :
            projectDescriptor.getDevelopmentLanguage();
        G5CompatibilityMode cmptMode = G5CompatibilityMode.fromPresentationOrNull(
            projectDescriptor.getCompatibilityMode());
        if (cmptMode == null)
            cmptMode = G5CompatibilityMode.LAST;

        if (!G5Strings.isNullOrEmpty(projectDescriptor.getVendor()))
        {
            // NameValidator reports through the callback as PDC-012; on failure the path segment
            // replaces the vendor.
            if (!NameValidator.validateNameWithDiagnostic(vendor,
                error -> collector.addError(new ProjectElementDiagnostic(projectDescriptor,
                    ProjectPackage.Literals.PROJECT_DESCRIPTOR__VENDOR, error, "PDC-012"))))
            {
                // fix vendor
                projectDescriptor.setVendor(vendorSegment);
            }

            // Uses the value read before any replacement, so an invalid vendor that also differs
            // from the segment gets both PDC-012 and PDC-005; the comparison is case-sensitive.
            if (!vendor.equals(vendorSegment))
            {
                // fix vendor
                projectDescriptor.setVendor(vendorSegment);

                Term term = XCoreYamlAnnotationsHelper.INSTANCE.getPropertyInfoTerm(
                    ProjectPackage.Literals.PROJECT_DESCRIPTOR__VENDOR, cmptMode);

                collector.addError(new ProjectStructureDiagnostic(projectFile.getPath(),
                    IMessageList.Messages.incompatible_prop_and_path(term.inLang(alias), vendor, vendorSegment),
                    "PDC-005"));
            }
            
            // Length is also measured on the original value, so an over-long vendor is reported
            // even after being replaced by the segment.
            if (vendor.length() > 50)
            {
                collector.addError(new ProjectElementDiagnostic(projectDescriptor,
                    ProjectPackage.Literals.PROJECT_DESCRIPTOR__VENDOR,
                    IMessageList.Messages.app_vendor_should_be_shorted_than__0__characters(50), "PDC-011"));
            }
        }
        else
        {
            // init vendor with developer name from path
            projectDescriptor.setVendor(vendorSegment);

            collector.addError(new ProjectElementDiagnostic(projectDescriptor,
                ProjectPackage.Literals.PROJECT_DESCRIPTOR__VENDOR,
                IMessageList.Messages.project_developer_should_be_specified(), "PDC-013"));
        }

        // The name follows the same steps as the vendor, with codes PDC-015, PDC-006, PDC-014 and
        // PDC-016.
        String nameSegment = projectFile.getPath().getSegments().get(1);
        String name = projectDescriptor.getName();
        if (!G5Strings.isNullOrEmpty(projectDescriptor.getName()))
        {
            if (!NameValidator.validateNameWithDiagnostic(name,
                error -> collector.addError(new ProjectElementDiagnostic(projectDescriptor,
                    ProjectPackage.Literals.PROJECT_DESCRIPTOR__NAME, error, "PDC-015"))))
            {
                // fix name
                projectDescriptor.setName(nameSegment);
            }

            // As with vendor, name still holds the declared value, so this comparison and the
            // length check below ignore any replacement just made.
            if (!name.equals(nameSegment))
            {
                // fix name
                projectDescriptor.setName(nameSegment);

                Term term = XCoreYamlAnnotationsHelper.INSTANCE.getPropertyInfoTerm(
                    ProjectPackage.Literals.PROJECT_DESCRIPTOR__NAME, cmptMode);
                collector.addError(new ProjectStructureDiagnostic(projectFile.getPath(),
                    IMessageList.Messages.incompatible_prop_and_path(term.inLang(alias), name, nameSegment),
                    "PDC-006"));
            }
            
            if (name.length() > 50)
            {
                collector.addError(new ProjectElementDiagnostic(projectDescriptor,
                    ProjectPackage.Literals.PROJECT_DESCRIPTOR__NAME,
                    IMessageList.Messages.app_name_should_be_shorted_than__0__characters(50), "PDC-014"));
            }
        }
        else
        {
            // init name with project name from path
            projectDescriptor.setName(nameSegment);
            
            collector.addError(new ProjectElementDiagnostic(projectDescriptor,
                ProjectPackage.Literals.PROJECT_DESCRIPTOR__NAME,
                IMessageList.Messages.project_name_should_be_specified(), "PDC-016"));
        }
    }

    /**
     * Needs an application descriptor with a version; otherwise nothing is checked. It reports
     * workspace projects whose version differs from the application's (PDC-003). For dependencies
     * given without a version, it either copies in the application version (target is in the
     * workspace) or reports PDC-004. Example: app version "1.2" and a workspace dependency without
     * version get "1.2".
     */
    private static void checkWorkspaceVersions(ProjectDescriptor appProjectDescriptor,
        Collection<ProjectDescriptor> workspaceDescriptors, IDiagnosticCollector collector)
    {
        if (appProjectDescriptor == null || appProjectDescriptor.getVersion() == null) return;

        // assume that only workspace libs without version in dependencies are valid
        Set<AssemblyCoords> wsCoords = StreamSupport.stream(workspaceDescriptors)
            .filter(pd -> ProjectDescriptors.isProjectDescriptionValid(pd))
            .map(pd -> ProjectDescriptors.getAssemblyCoordsWOVersion(pd))
            .collect(java8.util.stream.Collectors.toSet());

        // The application is included in this loop, so its own unversioned dependencies get the
        // same treatment.
        for (ProjectDescriptor pd : workspaceDescriptors)
        {
            if (pd != appProjectDescriptor && pd.getVersion() != null
                && !pd.getVersion().equals(appProjectDescriptor.getVersion()))
            {
                collector.addError(new ProjectElementDiagnostic(pd,
                    ProjectPackage.Literals.PROJECT_DESCRIPTOR__VERSION,
                    IMessageList.Messages.editable_lib_version_different(pd.getVersion(),
                        appProjectDescriptor.getVersion()), "PDC-003"));
            }
            for (ProjectVersionReference dd : pd.getLibraries())
            {
                // References failing isDependencyDescriptionValid are skipped and are neither
                // reported nor given a version.
                if (!ProjectDescriptors.isDependencyDescriptionValid(dd))
                    continue;

                if (G5Strings.isNullOrEmpty(dd.getVersion()))
                {
                    if (!wsCoords.contains(ProjectDescriptors.getAssemblyCoordsWOVersion(dd)))
                    {
                        collector.addError(new ProjectElementDiagnostic(dd,
                            IMessageList.Messages.non_editable_lib_dependency_without_version(), "PDC-004"));
                    }
                    else
                    {
                        dd.setVersion(appProjectDescriptor.getVersion());
                    }
                }
            }
        }
    }

    /**
     * Maps coordinates with version to every object tied to them (the descriptor and each
     * dependency reference that targets it). Each repository error is then reported on all of
     * those objects; errors whose coordinates match nothing are dropped. Dependencies on an
     * application project are reported as PDC-001.
     */
    private static void processErrors(Collection<ProjectDescriptor> allProjectDescriptors,
        List<ProjectRepoError> errors, IDiagnosticCollector collector)
    {
        Map<AssemblyCoords, Set<EObject>> allObjects = new HashMap<>();
        // Only valid descriptors are indexed, keyed by full coordinates including version.
        Map<AssemblyCoords, ProjectDescriptor> allDescriptors = StreamSupport.stream(allProjectDescriptors)
            .filter(pd -> ProjectDescriptors.isProjectDescriptionValid(pd))
            .collect(java8.util.stream.Collectors.toMap(pd -> ProjectDescriptors.getAssemblyCoords(pd), pd -> pd));

        boolean skipAppCyclicError = false;
        for (Entry<AssemblyCoords, ProjectDescriptor> entry: allDescriptors.entrySet())
        {
            AssemblyCoords coord = entry.getKey();
            ProjectDescriptor cd = entry.getValue();
            allObjects.computeIfAbsent(coord, k -> new HashSet<>()).add(cd);
            for (ProjectVersionReference dd : cd.getLibraries())
            {
                if (!ProjectDescriptors.isDependencyDescriptionValid(dd)) continue;

                // The dependency's coordinates are built with the owning descriptor as well as the
                // reference, so a reference and the descriptor it targets end up under the same
                // key.
                AssemblyCoords depCoord = ProjectDescriptors.getAssemblyCoords(cd, dd);
                allObjects.computeIfAbsent(depCoord, k -> new HashSet<>()).add(dd);

                ProjectDescriptor pd = allDescriptors.get(depCoord);
                if (pd != null && pd.getProjectKind() == ProjectKind.APPLICATION)
                {
                    collector.addError(new ProjectElementDiagnostic(dd,
                        IMessageList.Messages.app_project_could_not_be_included_in_deps(), "PDC-001"));
                    // Once an application appears as a dependency, PDE-001 repository errors are
                    // skipped, since PDC-001 already covers that case.
                    skipAppCyclicError = true;
                }
            }
        }
        
        for (ProjectRepoError error : errors)
        {
            if (skipAppCyclicError && error.getCode() != null && error.getCode().equals("PDE-001")) continue;
            
            // Lookup uses the failing assembly's full coordinates, so an error is attached only
            // where the version matches too.
            Set<EObject> deps = allObjects.get(error.getAssembly().getCoords());
            if (deps != null)
            {
                for (EObject dep : deps)
                {
                    collector.addError(new ProjectElementDiagnostic(dep, error.getMessage(), error.getCode()));
                }
            }
        }
    }

}
