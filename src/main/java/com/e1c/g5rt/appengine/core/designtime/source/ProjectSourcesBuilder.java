/*
 * Groups a flat collection of source files into per-project file sets and reports structural
 * problems to an IDiagnosticCollector. build sorts the files by path and assigns each to a project
 * path: the standard project prefix, or else the first two path segments. It validates project and
 * namespace names, telling the IProjectElementReaderEventsVisitor about invalid ones. It then
 * sorts every file of a valid project into descriptor, module, manifest, root, subsystem,
 * resource, localized or plain source buckets held in a ProjectFiles. buildInternal turns each
 * ProjectFiles into a ProjectSources by grouping namespaces under their subsystem and counting
 * files, while createProjectDescriptionSource separately produces a minimal project YAML file.
 */
package com.e1c.g5rt.appengine.core.designtime.source;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.designtime.IMessageList;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticCollector;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectStructureDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.source.project.idemodel.IProjectElementReaderEventsVisitor;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectFromYamlReader;
import com.e1c.g5rt.appengine.core.designtime.validation.NameValidator;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LocalizedId;
import com.e1c.g5rt.appengine.core.mdd.common.resources.ResourceId;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.vals.G5Version;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.io.FileUtils;
import com.google.common.io.Files;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import java8.util.Comparators;
import java8.util.Maps;
import java8.util.stream.StreamSupport;

public final class ProjectSourcesBuilder {

	/**
	 * Bilingual base name; the file terms below are built from its English and Russian forms,
	 * giving "Project.yaml"/"Проект.yaml" and "Project.xbsl"/"Проект.xbsl".
	 */
	public static final Term PROJECT_TERM = Term.term("Project", "Проект");
	public static final Term PROJECT_FILE_TERM = Term.term(PROJECT_TERM.en() + ".yaml", PROJECT_TERM.ru() + ".yaml");
	public static final Term PROJECT_MODULE_FILE_TERM = Term.term(PROJECT_TERM.en() + ".xbsl", PROJECT_TERM.ru() + ".xbsl");

	public static final Term SUBSYSTEM_FILE_TERM = Term.term("Subsystem.yaml", "Подсистема.yaml");

	public static final Term RESOURCES_FILE_TERM = Term.term("Resources.yaml", "Ресурсы.yaml");

	/**
	 * Result of build: one ProjectSources per valid project, in the order the projects were first
	 * met in the path-sorted input; the list passed in is stored and returned as is.
	 */
	public static class ProjectsSources {

		private List<ProjectSources> projects;

		public ProjectsSources(List<ProjectSources> projects) {
			this.projects = projects;
		}

		public List<ProjectSources> projects() {
			return this.projects;
		}

	}


	/**
	 * Intermediate per-project buckets filled by build and consumed only by buildInternal, which
	 * reads its fields directly.
	 */
	static class ProjectFiles {

		private final SourcePath projectSourcePath;

		private final SourceFile projectDescription;

		private final SourceFile projectModule;

		private final SourceFile assemblyManifest;

		/**
		 * Files lying directly in the project root that are not the project description, project
		 * module or assembly manifest.
		 */
		private final Map<SourcePath, SourceFile> rootFilesByPath;

		/**
		 * Every namespace that holds at least one accepted file, mapped to its Subsystem.yaml or
		 * to ABSENT_SUBSYSTEM_FILE when none was found; buildInternal derives the package list
		 * from these keys.
		 */
		private final Map<Namespace, SourceFile> subsystemToDescrFile;

		/**
		 * At most one resource descriptor per namespace; a duplicate replaces the earlier one and
		 * is reported.
		 */
		private final Map<Namespace, SourceFile> resourceDescriptorFilesForSubsystem;

		private final Map<Namespace, Map<SourcePath, SourceFile>> sourceFilesMap;

		private final Map<Namespace, Map<SourcePath, SourceFile>> moduleFilesMap;

		/**
		 * Resource files per namespace keyed by ResourceId; all of them are expected to sit in a
		 * single resources folder.
		 */
		private final Map<Namespace, Map<ResourceId, SourceFile>> resourceFilesMap;

		private final Map<Namespace, Map<LocalizedId, SourceFile>> localizedResourcesMap;

		/**
		 * Files whose extension is not in G5_MAIN_EXTENSIONS and that are neither resources nor
		 * localized; they are kept but bypass the illegal-character check.
		 */
		private final Map<Namespace, List<SourceFile>> notSourceFilesMap;

		ProjectFiles(
			SourcePath projectSourcePath,
			@Nullable SourceFile projectDescription,
			@Nullable SourceFile projectModule,
			@Nullable SourceFile assemblyManifest,
			Map<SourcePath, SourceFile> rootFilesByPath,
			Map<Namespace, Map<SourcePath, SourceFile>> sourceFilesMap,
			Map<Namespace, Map<SourcePath, SourceFile>> moduleFilesMap,
			Map<Namespace, Map<ResourceId, SourceFile>> resourceFilesMap,
			Map<Namespace, SourceFile> subsystemToDescrFile,
			Map<Namespace, SourceFile> resourceDescriptorFilesForSubsystem,
			Map<Namespace, Map<LocalizedId, SourceFile>> localizedResourcesMap,
			Map<Namespace, List<SourceFile>> notSourceFilesMap
		) {
			this.projectSourcePath = projectSourcePath;
			this.projectDescription = projectDescription;
			this.projectModule = projectModule;
			this.assemblyManifest = assemblyManifest;
			this.rootFilesByPath = rootFilesByPath;
			this.subsystemToDescrFile = subsystemToDescrFile;
			this.resourceDescriptorFilesForSubsystem = resourceDescriptorFilesForSubsystem;
			this.sourceFilesMap = sourceFilesMap;
			this.moduleFilesMap = moduleFilesMap;
			this.resourceFilesMap = resourceFilesMap;
			this.localizedResourcesMap = localizedResourcesMap;
			this.notSourceFilesMap = notSourceFilesMap;
		}

		SourcePath projectSourcePath() {
			return projectSourcePath;
		}

		@Nullable SourceFile projectDescription() {
			return projectDescription;
		}

		@Nullable SourceFile projectModule() {
			return projectModule;
		}

		@Nullable SourceFile assemblyManifest() {
			return assemblyManifest;
		}

		Map<SourcePath, SourceFile> rootFilesByPath() {
			return rootFilesByPath;
		}

		Map<Namespace, SourceFile> subsystemToDescrFile() {
			return subsystemToDescrFile;
		}

		Map<Namespace, SourceFile> resourceDescriptorFilesForSubsystem() {
			return resourceDescriptorFilesForSubsystem;
		}

		Map<Namespace, Map<SourcePath, SourceFile>> sourceFilesMap() {
			return sourceFilesMap;
		}

		Map<Namespace, Map<SourcePath, SourceFile>> moduleFilesMap() {
			return moduleFilesMap;
		}

		Map<Namespace, Map<ResourceId, SourceFile>> resourceFilesMap() {
			return resourceFilesMap;
		}

		Map<Namespace, List<SourceFile>> getNotSourceFilesMap() {
			return notSourceFilesMap;
		}

	}


	/**
	 * Works in two passes: first it partitions the path-sorted files by project path, then it
	 * classifies the files of each project with a valid path. Errors never abort the build; each
	 * offending file is skipped after a diagnostic is added.
	 */
	public static ProjectsSources build(Collection<? extends SourceFile> sourceFiles,
		IProjectElementReaderEventsVisitor readerEventsVisitor, IDiagnosticCollector diagnostics) {
		G5Preconditions.checkArgumentNotNull(sourceFiles);
		G5Preconditions.checkArgumentNotNull(diagnostics);

		// Both maps are linked so projects keep the order of the sorted input, which makes
		// diagnostics and results deterministic.
		Map<SourcePath, List<SourceFile>> sourceFilesByProject = new LinkedHashMap<>();
		// Invalid project path to the file whose path is attached to its deferred errors.
		Map<SourcePath, SourceFile> projectSourcePathWithErrors = new LinkedHashMap<>();
		StreamSupport.stream(sourceFiles).sorted(Comparators.comparing(SourceFile::getPath)).forEach(sf -> {
			SourcePath projectSourcePath;
			// The standard project is keyed by its own prefix whatever its depth. Any other file
			// needs more than two segments, e.g. "Vendor/App/Main.xbsl" maps to "Vendor/App". A
			// two-segment path such as "Vendor/App" would leave the file itself as the project
			// folder and is rejected.
			if(sf.getPath().startsWith(SourcePath.of(NamespaceUtils.STD_PROJECT.asString()))){
				projectSourcePath = SourcePath.of(NamespaceUtils.STD_PROJECT.asString());
			} else if (sf.getPath().size() > 2) {
				projectSourcePath = sf.getPath().take(2);
			} else {
				addError(diagnostics, IMessageList.Messages.file_not_in_project_path(), sf.getPath());
				return;
			}
			List<SourceFile> files = sourceFilesByProject.get(projectSourcePath);
			if (files == null) {
				// Segments are validated only when a project path is first met, with a no-op error
				// consumer; the real messages are emitted once after classification so each bad
				// project is reported only one time.
				boolean result = true;
				for (String segment : projectSourcePath.getSegments()) {
					if (!NameValidator.validateNameWithDiagnostic(segment, error -> {})) {
						result = false;
						break;
					}
				}
				if (!result) {
					readerEventsVisitor.onInvalidProjectPath(sf);
					projectSourcePathWithErrors.put(projectSourcePath, sf);
				}
				files = new ArrayList<>();
				sourceFilesByProject.put(projectSourcePath, files);
			}
			// If the bad project has a project description file, errors are attached to it rather
			// than to whichever file came first.
			if (PROJECT_FILE_TERM.hasValue(sf.getName()) && projectSourcePathWithErrors.containsKey(projectSourcePath)) {
				projectSourcePathWithErrors.put(projectSourcePath, sf);
			}
			files.add(sf);
		});

		List<ProjectFiles> projectsFiles = new ArrayList<>();
		for (Map.Entry<SourcePath, List<SourceFile>> entry : sourceFilesByProject.entrySet()) {
			// Projects with an invalid path are dropped entirely; none of their files are
			// classified.
			if (projectSourcePathWithErrors.containsKey(entry.getKey())) {
				continue;
			}
			SourceFile projectDescription = null;
			SourceFile projectModule = null;
			SourceFile assemblyManifest = null;
			Map<SourcePath, SourceFile> rootFilesByPath = new LinkedHashMap<>();
			Map<Namespace, SourceFile> subsystemToDescrFile = new LinkedHashMap<>();
			Map<Namespace, SourceFile> resourceDescriptorFilesForSubsystem = new LinkedHashMap<>();
			Map<Namespace, Map<SourcePath, SourceFile>> sourceFilesMap = new LinkedHashMap<>();
			Map<Namespace, Map<SourcePath, SourceFile>> moduleFilesMap = new LinkedHashMap<>();
			Map<Namespace, Map<ResourceId, SourceFile>> resourceFilesMap = new LinkedHashMap<>();
			Map<Namespace, Map<LocalizedId, SourceFile>> localizedResourcesMap = new LinkedHashMap<>();
			Map<Namespace, List<SourceFile>> notSourceFilesMap = new LinkedHashMap<>();

			// Namespaces already found invalid; any file under them is skipped silently so a bad
			// folder name is reported once, not once per file.
			Set<Namespace> nsWithErrors = new LinkedHashSet<>();
			// Namespaces already reported for using two resource folders, so that error appears
			// once per namespace.
			Set<Namespace> errorResFolders = new LinkedHashSet<>();
			l2:
			for (SourceFile sf : entry.getValue()) {

				SourceFileInfo info = SourceFileInfo.of(sf);
				Namespace namespace = info.getNamespace();
				// True only for files whose subsystem path is the project path itself, i.e. files
				// placed directly in the project folder.
				boolean isProjectRoot = info.getSubsystemPath().equals(entry.getKey());

				if (info.belongsToAssembly()) {
					if("Assembly.yaml".equals(info.getFileName())){
						assemblyManifest = sf;
					}
					// игнорируем все файлы в папке сборки
					continue;
				}

				if (!isProjectRoot) {

					// Checks whether this namespace equals or lies inside one already rejected.
					if (StreamSupport.stream(nsWithErrors).anyMatch(ns1 -> namespace.isNestedOrEquals(ns1))) {
						continue;
					}

					// Validates from the outermost namespace inward, so for a/b/c with a bad "b"
					// the error is raised for a/b, and every later file under a/b is then skipped
					// by the check above.
					Iterator<Namespace> parentsIter = namespace.iteratorFromParent();
					while (parentsIter.hasNext()) {
						Namespace ns = parentsIter.next();
						if (!NameValidator.validateNameWithDiagnostic(ns.lastSegment(), error -> addError(diagnostics, error, sf.getPath()))) {
							readerEventsVisitor.onInvalidNamespace(ns);
							nsWithErrors.add(ns);
							continue l2;
						}
					}

					// Registers the namespace with the sentinel so it becomes a package even
					// without a Subsystem.yaml; a descriptor found later overwrites the sentinel.
					Maps.computeIfAbsent(
						subsystemToDescrFile,
						namespace,
						ns -> ABSENT_SUBSYSTEM_FILE);
				}

				// Files with other extensions are collected before the illegal-character check and
				// the root checks, so those checks do not apply to them.
				if (!info.isResource() && !info.isLocalized()
					&& !SourceFileInfo.G5_MAIN_EXTENSIONS.contains("." + Files.getFileExtension(sf.getName()))
				) {
					Maps.computeIfAbsent(
						notSourceFilesMap,
						namespace,
						s -> new ArrayList<>()
					).add(sf);
					continue;
				}

				if (!info.isResource() && !info.isLocalized()
					&& !SourceFileInfo.G5_MAIN_EXTENSIONS.contains("." + Files.getFileExtension(sf.getName()))
				) {
					continue;
				}

				// Only the first illegal character found is reported, and the file is left out of
				// every bucket.
				Character badChar = getIllegalChar(sf.getPath().toString());
				if (badChar != null) {
					addError(diagnostics, IMessageList.Messages.illegal_char__0__in_file_path(badChar.toString()), sf.getPath());
					continue;
				}

				if (isProjectRoot) { // корень проекта

					if (info.isResource()) {  // в корне проекта не поддерживаются тяжеловесные ресурсы
						addError(diagnostics, IMessageList.Messages.forbidden_resources_in_root(), sf.getPath());
						continue;
					}
					if (info.isLocalized()) {
						addError(diagnostics, IMessageList.Messages.forbidden_localization_in_root(), sf.getPath());
						continue;
					}
					// With duplicates, the error names both paths and the later file in sorted
					// order wins.
					if (PROJECT_FILE_TERM.hasValue(info.getFileName())) {
						if (projectDescription != null) {
							addError(diagnostics, IMessageList.Messages.two_project_descr_files(), sf.getPath(), projectDescription.getPath());
						}
						projectDescription = sf;
						continue;
					}
					// A second project module is reported with the same message as a second
					// project description.
					if (PROJECT_MODULE_FILE_TERM.hasValue(info.getFileName())) {
						if (projectModule != null) {
							addError(diagnostics, IMessageList.Messages.two_project_descr_files(), sf.getPath(), projectModule.getPath());
						}
						projectModule = sf;
						continue;
					}
					if("Assembly.yaml".equals(info.getFileName())){
						assemblyManifest = sf;
						continue;
					}
					rootFilesByPath.put(sf.getPath(), sf);
					continue;
				}

				// A subsystem descriptor is accepted only for a namespace that isSubsystem;
				// elsewhere it is an error and the file is dropped.
				if (!info.isResource() && !info.isLocalized() && SUBSYSTEM_FILE_TERM.hasValue(sf.getName())) {
					if(!namespace.isSubsystem()){
						addError(diagnostics, IMessageList.Messages.forbidden_internal_subsystem_desc(), sf.getPath());
						continue;
					}
					// The previous value may be the sentinel put there when an earlier file of
					// this namespace was registered, which is not a duplicate.
					SourceFile oldFile = subsystemToDescrFile.put(namespace, sf);
					if (oldFile != null && oldFile != ABSENT_SUBSYSTEM_FILE) {
						addError(diagnostics, IMessageList.Messages.two_subsystem_descr_files(namespace.toString()), sf.getPath(), oldFile.getPath());
					}
					continue;
				}
				if (!info.isResource() && !info.isLocalized() && RESOURCES_FILE_TERM.hasValue(sf.getName())) {
					SourceFile oldFile = resourceDescriptorFilesForSubsystem.put(namespace, sf);
					if (oldFile != null) {
						addError(diagnostics, IMessageList.Messages.two_subsystem_res_descr_files(namespace.toString()), sf.getPath(), oldFile.getPath());
					}
					continue;
				}

				// Resources of one namespace must share a folder: the folder of the first resource
				// stored is compared with the current one. With a first resource under one folder
				// and a later one under another, the error names both folders but the later file
				// is still stored.
				if (info.isResource()) {
					Map<ResourceId, SourceFile> resources = Maps.computeIfAbsent(resourceFilesMap,namespace,s -> new LinkedHashMap<>());
					if (!resources.isEmpty()) {
						SourceFile firstResourceFile = resources.values().iterator().next();
						SourceFileInfo firstResourceFileInfo = SourceFileInfo.of(firstResourceFile);
						SourcePath oldResFolder = firstResourceFileInfo.getResourcesPath();
						SourcePath currentResFolder = info.getResourcesPath();
						if (!oldResFolder.equals(currentResFolder) && !errorResFolders.contains(namespace)) {
							errorResFolders.add(namespace);
							addError(diagnostics, IMessageList.Messages.two_subsystem_res_folders(namespace.toString()), oldResFolder, currentResFolder);
						}
					}
					resources.put(info.getResourceId(), sf);
					continue;
				}

				if (info.isLocalized()) {
					Maps.computeIfAbsent(localizedResourcesMap, namespace, s -> new LinkedHashMap<>()).put(info.getLocalizedId(), sf);
					continue;
				}

				// Module files and other sources go to separate maps because buildInternal passes
				// and counts them separately.
				if(info.getKind() == SourceFileInfo.SourceFileKind.MODULE){
					Maps.computeIfAbsent(moduleFilesMap, namespace, s -> new LinkedHashMap<>()).put(sf.getPath(), sf);
				} else {
					Maps.computeIfAbsent(sourceFilesMap, namespace, s -> new LinkedHashMap<>()).put(sf.getPath(), sf);
				}
			}

			ProjectFiles projectFiles = new ProjectFiles(
				entry.getKey(),
				projectDescription,
				projectModule,
				assemblyManifest,
				rootFilesByPath,
				sourceFilesMap,
				moduleFilesMap,
				resourceFilesMap,
				subsystemToDescrFile,
				resourceDescriptorFilesForSubsystem,
				localizedResourcesMap,
				notSourceFilesMap
			);
			projectsFiles.add(projectFiles);
		}

		// Emits the real messages for invalid project paths, deferred from the first pass and
		// attached to the path recorded for each project.
		for (Map.Entry<SourcePath, SourceFile> entry : projectSourcePathWithErrors.entrySet()) {
			for (String segment : entry.getKey().getSegments()) {
				NameValidator.validateNameWithDiagnostic(
					segment,
					error -> addError(diagnostics, error, entry.getValue().getPath()));
			}
		}

		List<ProjectSources> projectsSources = new ArrayList<>();
		for (ProjectFiles projects: projectsFiles) {
			projectsSources.add(buildInternal(projects, diagnostics));
		}
		return new ProjectsSources(projectsSources);
	}

	/**
	 * Defaults to vendor "Dev" and name "App".
	 */
	public static SourceFile createProjectDescriptionSource(LangAlias developmentLanguage) {
		return createProjectDescriptionSource("Dev/App/", developmentLanguage);
	}

	public static SourceFile createProjectDescriptionSource(String projectPath, LangAlias developmentLanguage) {
		return createProjectDescriptionSource(projectPath, developmentLanguage, G5CompatibilityMode.LAST);
	}

	/**
	 * The path must have at least two segments: the first becomes Vendor and the second Name, so
	 * "Dev/App/" yields Vendor: Dev, Name: App. String.split drops the trailing empty piece. A
	 * trailing slash is added if missing, giving the file path "Dev/App/Project.yaml".
	 */
	public static SourceFile createProjectDescriptionSource(String projectPath, LangAlias developmentLanguage, G5CompatibilityMode compatibilityMode) {
		String[] parts = projectPath.split("/");
		projectPath = projectPath.endsWith("/") ? projectPath : projectPath + "/";
		return SourceFile.fromStrings(
			projectPath + PROJECT_FILE_TERM.en(),
			"Id: " + ProjectConstants.DEFAULT_PROJECT_UUID,
			"Presentation: \"Application\"",
			"Vendor: " + parts[0],
			"Name: " + parts[1],
			"Version: " + G5Version.VERSION_1_0,
			"CompatibilityMode: " + compatibilityMode.presentation(),
			"LocalizationLanguages: [" + ProjectConstants.DEFAULT_LANGUAGE.getNameTerm().en() + "]",
			"DefaultLanguage: " + ProjectConstants.DEFAULT_LANGUAGE.getNameTerm().en(),
			"DevelopmentLanguage: " + (developmentLanguage == LangAlias.Russian
				? ProjectFromYamlReader.DEVELOPMENT_LANGUAGE_RUSSIAN.en()
				: ProjectFromYamlReader.DEVELOPMENT_LANGUAGE_ENGLISH.en())
		);
	}


	/**
	 * Groups every registered namespace under its subsystem namespace, builds PackageFiles per
	 * namespace and SubsystemFiles per subsystem. It also totals the file count stored in
	 * ProjectSources.SourceFiles.
	 */
	private static ProjectSources buildInternal(ProjectFiles projectFiles,
			IDiagnosticCollector diagnostics) {

		/*
		 Обрабатываем подсистемы и каждой формируем список всех файлов
		 */

		Map<Namespace, Set<Namespace>> allPackages = new LinkedHashMap<>();
		// Namespaces compared case-insensitively; map keys are already distinct, so a clash here
		// means two namespaces that differ only by letter case.
		Set<String> uniqueIds = new LinkedHashSet<>(projectFiles.subsystemToDescrFile.size());
		for (Map.Entry<Namespace, SourceFile> subsystemEntry : projectFiles.subsystemToDescrFile.entrySet()) {
			Namespace namespace = subsystemEntry.getKey();
			Namespace subsystem = namespace.getSubsystemNamespace();
			Maps.computeIfAbsent(allPackages, subsystem, s -> new LinkedHashSet<>()).add(subsystemEntry.getKey());
			// Locale.ROOT keeps lower-casing independent of the default locale.
			if (!uniqueIds.add(namespace.toString().toLowerCase(Locale.ROOT))) {
				addError(diagnostics, IMessageList.Messages.package_name_not_unique(namespace.toString()),
					SourcePath.of(namespace.asStrings()));
			}
		}

		Set<SubsystemFiles> project = new LinkedHashSet<>(allPackages.size());
		int size = 0;

		for (Map.Entry<Namespace, Set<Namespace>> subsystemInfo: allPackages.entrySet()) {

			Namespace subsystemNamespace = subsystemInfo.getKey();

			// A subsystem namespace that was never registered gives null here, the same as one
			// that had only the sentinel.
			SourceFile subsystemSourceFile = projectFiles.subsystemToDescrFile.get(subsystemNamespace);
			if (subsystemSourceFile == ABSENT_SUBSYSTEM_FILE)
				subsystemSourceFile = null;

			Set<Namespace> namespaces = subsystemInfo.getValue();
			List<SubsystemFiles.PackageFiles> allPackageFiles = new ArrayList<>(namespaces.size());
			// Buckets a namespace never received default to empty collections, so PackageFiles
			// never gets null maps.
			for (Namespace packageNamespace: namespaces) {

				Map<SourcePath, SourceFile> projectElementFiles = projectFiles.sourceFilesMap.get(packageNamespace);
				if (projectElementFiles == null)
					projectElementFiles = Collections.emptyMap();

				Map<SourcePath, SourceFile> moduleFiles = projectFiles.moduleFilesMap.get(packageNamespace);
				if (moduleFiles == null)
					moduleFiles = Collections.emptyMap();

				Map<ResourceId, SourceFile> resources = projectFiles.resourceFilesMap.get(packageNamespace);
				if (resources == null)
					resources = Collections.emptyMap();

				Map<LocalizedId, SourceFile> localizedResources = projectFiles.localizedResourcesMap.get(packageNamespace);
				if (localizedResources == null)
					localizedResources = Collections.emptyMap();

				List<SourceFile> otherFiles = projectFiles.notSourceFilesMap.get(packageNamespace);
				if (otherFiles == null)
					otherFiles = Collections.emptyList();

				// The resource descriptor's base name must match the resource folder name, checked
				// against the folder of the first resource. A descriptor "Images.yaml" with
				// resources under a folder named "Pictures" is reported.
				SourceFile resDescr = projectFiles.resourceDescriptorFilesForSubsystem.get(packageNamespace);
				if (resDescr != null && !resources.isEmpty()) {
					SourceFile firstResourceFile = resources.entrySet().iterator().next().getValue();
					SourceFileInfo firstResourceFileInfo = SourceFileInfo.of(firstResourceFile);
					SourcePath resFolder = firstResourceFileInfo.getResourcesPath();
					String descrName = FileUtils.getNameWithoutExtension(resDescr.getName());
					if (!descrName.equals(resFolder.getName())) {
						addError(diagnostics, IMessageList.Messages.subsystem_res_folder_and_manifest_names_not_equals(packageNamespace.toString()), resFolder, resDescr.getPath());
					}
				}

				SubsystemFiles.PackageFiles packageFiles = new SubsystemFiles.PackageFiles(
					packageNamespace, resDescr, projectElementFiles, moduleFiles, resources, localizedResources, otherFiles
				);
				// The total adds PackageFiles.size() plus the module count, then one for each root
				// descriptor, module and manifest present and the root files. For example,
				// Project.yaml and Assembly.yaml with no module, two root files and one package
				// whose size() is 4 with one module give 4+1+1+1+2 = 9.
				size += packageFiles.size();
				size += moduleFiles.size();
				allPackageFiles.add(packageFiles);
			}

			SubsystemFiles subsystemFiles = new SubsystemFiles(
				subsystemNamespace,
				subsystemSourceFile,
				allPackageFiles
			);
			project.add(subsystemFiles);
		}

		if (projectFiles.projectDescription != null) {
			size++;
		}
		if (projectFiles.projectModule != null) {
			size++;
		}
		if (projectFiles.assemblyManifest != null) {
			size++;
		}
		size += projectFiles.rootFilesByPath.size();
		return new ProjectSources(
			projectFiles.projectSourcePath(),
			projectFiles.projectDescription(),
			projectFiles.projectModule(),
			projectFiles.assemblyManifest(),
			new ProjectSources.SourceFiles(
				projectFiles.rootFilesByPath(),
				project,
				size
			)
		);
	}

	/**
	 * Wraps the paths into a single ProjectStructureDiagnostic reported as an error; the varargs
	 * overload below lets callers pass one or two paths directly.
	 */
	private static void addError(IDiagnosticCollector diagnostics, String message, List<SourcePath> files) {
		diagnostics.addError(new ProjectStructureDiagnostic(files, message));
	}

	private static void addError(IDiagnosticCollector diagnostics, String message, SourcePath... files) {
		addError(diagnostics, message, Arrays.asList(files));
	}

	/**
	 * Characters rejected anywhere in a source path, in addition to the code ranges tested in
	 * getIllegalChar.
	 */
	public static final String ILLEGAL_FS_CHARS = ":*?\"<>|";
	/**
	 * Sentinel meaning that a namespace is known but has no Subsystem.yaml; it is compared by
	 * reference only and replaced with null before it reaches SubsystemFiles.
	 */
	private static final SourceFile ABSENT_SUBSYSTEM_FILE = new SourceFile("empty", () -> null, 0);

	/**
	 * Scans the whole path string and returns the first offending character, or null when none is
	 * found.
	 */
	@Nullable
	private static Character getIllegalChar(String path) {
		for (int i = 0; i < path.length(); i++) {
			// Rejects code points 0 through 0x1F and 0x7C0 through 0x7FF as well as the characters
			// in ILLEGAL_FS_CHARS.
			char c = path.charAt(i);
			// коды управляющих символов
			if ((c >= 0 && c <= 0x1f) || (c >= 0x7C0 && c <= 0x7FF)) {
				return c;
			}
			if (ILLEGAL_FS_CHARS.indexOf(c) != -1) {
				return c;
			}
		}
		return null;
	}

	/**
	 * Holds only static members and is not meant to be instantiated.
	 */
	private ProjectSourcesBuilder() {}

}
