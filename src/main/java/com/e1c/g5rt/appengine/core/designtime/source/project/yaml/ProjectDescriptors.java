/*
 * Holds the project descriptors known to an assembly build: an optional application project, every
 * project keyed by its root path, and the workspace subset. resolveDependencies turns each valid
 * descriptor into an AssemblyDescriptor with its declared libraries, then passes them to
 * ProjectsRepoUtils with a reader for the local assembly cache. The static helpers build assembly
 * coordinates and pick versions. Workspace projects use their declared version, other projects
 * prefer the assembly version, and a library with no version inherits its declaring project's
 * version. The cache reader parses manifests and project files, caching each descriptor by project
 * path.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.ILocalAssemblyCacheSourceFilesProvider;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.assembly.AssemblyManifestDescriptorBase;
import com.e1c.g5rt.appengine.core.assembly.AssemblyManifestReader;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectVersionReference;
import com.e1c.g5rt.appengine.core.designtime.source.ProjectSourcesBuilder;
import com.e1c.g5rt.appengine.core.designtime.source.assembly.AssemblyException;
import com.e1c.g5rt.appengine.core.repo.api.DummyAssemblyData;
import com.e1c.g5rt.appengine.core.repo.api.ILocalAssemblyCacheProjectDependenciesReader;
import com.e1c.g5rt.appengine.core.repo.api.ProjectsRepoUtils;
import com.e1c.g5rt.appengine.core.repo.api.ResolveDependencyResult;
import com.e1c.g5rt.appengine.core.repo.api.SourceFilesProviderAssemblyData;
import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.AssemblyCoords;
import com.e1c.g5rt.repo.api.IAssemblyData;
import com.e1c.g5rt.repo.api.graph.Dependency;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptor;
import com.e1c.g5rt.utils.common.G5Strings;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Информация о проектах, используемых сборкой.
 */
public final class ProjectDescriptors {
	/**
	 * Has no application project, so resolveDependencies always returns the empty result for it.
	 */
	public static final ProjectDescriptors EMPTY = new ProjectDescriptors(null, Collections.emptyMap(),
			Collections.emptySet());

	/**
	 * Проект - приложение, которое должно  быть прочитано и для которого должны  быть прочитаны зависимости.
	 * <code>null</code>, если в сборке нет проекта.
	 */
	@Nullable
	private final ProjectDescriptor appProjectDescriptor;

	/**
	 * Все проекты, для которых есть корневые файлы проекта.
	 */
	private final Map<SourcePath, ProjectDescriptor> allProjectDescriptors;

	/**
	 * Только проекты, находящиеся в рабочем пространстве.
	 */
	private final Collection<ProjectDescriptor> workspaceProjectsDescriptors;

	/**
	 * Конструктор, в котором все переданные проекты считаются рабочими.
	 */
	public ProjectDescriptors(@Nullable ProjectDescriptor mainProjectDescriptor,
			Map<SourcePath, ProjectDescriptor> workspaceProjectsDescriptors) {
		this.appProjectDescriptor = mainProjectDescriptor;
		this.allProjectDescriptors = workspaceProjectsDescriptors;
		// values() is a view of the map, so the workspace collection follows later changes to the
		// map.
		this.workspaceProjectsDescriptors = workspaceProjectsDescriptors.values();
	}

	public ProjectDescriptors(@Nullable ProjectDescriptor mainProjectDescriptor,
			Map<SourcePath, ProjectDescriptor> allProjectDescriptors,
			Collection<ProjectDescriptor> workspaceProjectsDescriptors) {
		this.appProjectDescriptor = mainProjectDescriptor;
		this.allProjectDescriptors = allProjectDescriptors;
		this.workspaceProjectsDescriptors = workspaceProjectsDescriptors;
	}

	/**
	 * Корневой проект приложения (application) или <code>null</code>, если в сборке нет проекта.
	 */
	public ProjectDescriptor getAppProjectDescriptor() {
		return appProjectDescriptor;
	}

	Map<SourcePath, ProjectDescriptor> getAllProjectDescriptors() {
		return allProjectDescriptors;
	}

	public Collection<ProjectDescriptor> getWorkspaceProjectsDescriptors() {
		return workspaceProjectsDescriptors;
	}

	/**
	 * Выполняет разрешение зависимостей проекта приложения.
	 */
	public ResolveDependencyResult resolveDependencies(ILocalAssemblyCacheSourceFilesProvider localAssemblyProvider,
			BiFunction<SourceFile, AssemblyManifestDescriptorBase, ProjectDescriptor> projectDescriptorSupplier) {
		if (appProjectDescriptor == null) {
			return ResolveDependencyResult.EMPTY;
		}
		// Разрешать нечего, если у приложения нет зависимостей и проект только один
		if (appProjectDescriptor.getLibraries().isEmpty() && allProjectDescriptors.size() < 2) {
			return ResolveDependencyResult.EMPTY;
		}
		// Описание проекта может быть неполным.
		if (!isProjectDescriptionValid(appProjectDescriptor)) {
			return ResolveDependencyResult.EMPTY;
		}
		AssemblyDescriptor mainProjectDescr =
				getAssemblyDescriptor(workspaceProjectsDescriptors, appProjectDescriptor);
		// Invalid descriptors among all projects are skipped rather than failing the whole
		// resolution.
		List<AssemblyDescriptor> allProjectDescriptions = StreamSupport.stream(allProjectDescriptors.values())
				.filter(pd -> isProjectDescriptionValid(pd))
				.map(pd -> getAssemblyDescriptor(workspaceProjectsDescriptors, pd))
				.collect(Collectors.toList());

		return ProjectsRepoUtils.resolveDependencies(mainProjectDescr, allProjectDescriptions,
				localAssemblyProvider, new LocalCacheProjectDependenciesReader(projectDescriptorSupplier));
	}

	static boolean isProjectDescriptionValid(ProjectDescriptor pd) {
		return !G5Strings.isNullOrEmpty(pd.getVendor())
				&& !G5Strings.isNullOrEmpty(pd.getName())
				&& !G5Strings.isNullOrEmpty(getProjectDescriptorVersion(pd));
	}

	private static AssemblyDescriptor getAssemblyDescriptor(Collection<ProjectDescriptor> wsDescriptors, ProjectDescriptor pd) {
		// Libraries missing a vendor or name are dropped without a diagnostic.
		List<Dependency> deps = StreamSupport.stream(pd.getLibraries())
				.filter(dep -> isDependencyDescriptionValid(dep))
				.map(dep -> Dependency.of(dep.getVendor(), dep.getName(),
						getDependencyVersion(pd, dep)))
				.collect(Collectors.toList());
		// The project's own version is chosen with the workspace rule, while each library's
		// version is chosen by getDependencyVersion.
		return new AssemblyDescriptor(Assembly.of(pd.getVendor(), pd.getName(),
				getProjectDescriptorVersion(wsDescriptors, pd), DummyAssemblyData.INSTANCE), deps);
	}

	static AssemblyCoords getAssemblyCoords(ProjectDescriptor pd) {
		return AssemblyCoords.of(pd.getVendor(), pd.getName(), getProjectDescriptorVersion(pd));
	}

	static AssemblyCoords getAssemblyCoordsWOVersion(ProjectDescriptor pd) {
		// An empty version gives coordinates that identify the project by vendor and name alone.
		return AssemblyCoords.of(pd.getVendor(), pd.getName(), "");
	}

	static AssemblyCoords getAssemblyCoords(ProjectDescriptor pd, ProjectVersionReference dd) {
		// The coordinates describe the library dd, and its missing version is filled from pd.
		return AssemblyCoords.of(dd.getVendor(), dd.getName(), getDependencyVersion(pd, dd));
	}

	static AssemblyCoords getAssemblyCoordsWOVersion(ProjectVersionReference pd) {
		return AssemblyCoords.of(pd.getVendor(), pd.getName(), "");
	}

	static boolean isDependencyDescriptionValid(ProjectVersionReference pd) {
		return !G5Strings.isNullOrEmpty(pd.getVendor()) &&
				!G5Strings.isNullOrEmpty(pd.getName());
	}

	static String getProjectDescriptorVersion(ProjectDescriptor pd) {
		// Prefers the assembly version's string form over the declared version string.
		return pd.getAssemblyVersion() != null
				? pd.getAssemblyVersion().toString() : pd.getVersion();
	}

	static String getProjectDescriptorVersion(Collection<ProjectDescriptor> wsDescriptors, ProjectDescriptor pd) {
		// Example: with declared version "1.2" and assembly version 1.2.3, a workspace project
		// yields "1.2" and any other project yields "1.2.3".
		if (wsDescriptors.contains(pd)) {
			return pd.getVersion();
		}
		return pd.getAssemblyVersion() != null
				? pd.getAssemblyVersion().toString() : pd.getVersion();
	}

	static String getDependencyVersion(ProjectDescriptor pd, ProjectVersionReference dd) {
		// Example: a library with an empty version declared by a project at "2.0" resolves to
		// "2.0".
		return !G5Strings.isNullOrEmpty(dd.getVersion()) ? dd.getVersion() : getProjectDescriptorVersion(pd);
	}

	/**
	 * Поиск дескрипторов проекта/зависимостей в локальном кэше.
	 */
	private static class LocalCacheProjectDependenciesReader implements ILocalAssemblyCacheProjectDependenciesReader {

		/**
		 * Функция построения дескриптора проекта из файла.
		 */
		private final BiFunction<SourceFile, AssemblyManifestDescriptorBase, ProjectDescriptor> projectDescriptorSupplier;

		/**
		 * Keyed by the developer-id/project-id path, so a repeated read of the same assembly
		 * reuses the parsed descriptor.
		 */
		private final Map<SourcePath, ProjectDescriptor> descriptorCache = new HashMap<>();

		LocalCacheProjectDependenciesReader(
				BiFunction<SourceFile, AssemblyManifestDescriptorBase, ProjectDescriptor> projectDescriptorSupplier) {
			this.projectDescriptorSupplier = projectDescriptorSupplier;
		}

		@Override
		public List<Dependency> read(Assembly assembly) {
			IAssemblyData data = assembly.getData();
			if (data == null) {
				// Assemblies passed here must carry data. The cast below also requires that data
				// to be SourceFilesProviderAssemblyData.
				throw new IllegalStateException();
			}
			SourcePath projectFilePath = SourcePath.of(assembly.getDeveloperId(), assembly.getProjectId());
			ProjectDescriptor descriptor = descriptorCache.get(projectFilePath);
			// A cache hit skips manifest and project-file parsing entirely.
			if (descriptor != null) {
				return getDependencies(descriptor);
			}

			SourceFilesProviderAssemblyData fileData = (SourceFilesProviderAssemblyData) data;

			// The manifest is looked up at the provider root, and a missing manifest aborts with
			// AssemblyException.
			SourceFile manifestFile = fileData.getProvider().getFile(SourcePath.of("Assembly.yaml"));

			if (manifestFile == null) {
				throw new AssemblyException(IMessageList.Messages.missing_manifest_in_local_cache(
						assembly.getCoords().toString()));
			}

			AssemblyManifestReader.Result manifestResult;
			try (InputStream content = manifestFile.openContentStream()) {
				manifestResult = AssemblyManifestReader.parse(content);
			} catch (IOException e) {
				// Wrapped as unchecked because read declares no checked exceptions.
				throw new UncheckedIOException(e);
			}

			if (!manifestResult.getErrors().isEmpty()) {
				// All manifest errors are joined with newlines into one exception message.
				String msg = StreamSupport.stream(manifestResult.getErrors())
						.collect(Collectors.joining("\n"));
				throw new AssemblyException(IMessageList.Messages.error_in_manifest_in_local_cache(
						assembly.getCoords().toString(), msg));
			}

			// Файл проекта ищется сначала по английскому, затем по русскому имени.
			SourceFile projectFile = fileData.getProvider()
					.getFile(projectFilePath.append(ProjectSourcesBuilder.PROJECT_FILE_TERM.en()));
			if (projectFile == null) {
				projectFile = fileData.getProvider()
						.getFile(projectFilePath.append(ProjectSourcesBuilder.PROJECT_FILE_TERM.ru()));
			}

			if (projectFile == null) {
				throw new AssemblyException(IMessageList.Messages
						.no_project_descr_file_in_local_cache(assembly.getCoords().toString()));
			}

			ProjectDescriptor projectDescriptor = projectDescriptorSupplier.apply(projectFile, manifestResult.getManifest());
			// A null descriptor yields no dependencies and is not cached, so a later read of the
			// same assembly parses the files again.
			if (projectDescriptor == null) {
				return Collections.emptyList();
			}
			if (projectDescriptor != null) {
				descriptorCache.put(projectFilePath, projectDescriptor);
			}
			return getDependencies(projectDescriptor);
		}

		/**
		 * Applies the same version inheritance as getDependencyVersion. Unlike
		 * getAssemblyDescriptor, it does not filter out libraries lacking a vendor or name.
		 */
		private static List<Dependency> getDependencies(ProjectDescriptor pd) {
			return StreamSupport.stream(pd.getLibraries())
					.map(dd -> Dependency.of(dd.getVendor(), dd.getName(),
							G5Strings.isNullOrEmpty(dd.getVersion()) ? getProjectDescriptorVersion(pd) : dd.getVersion()))
					.collect(Collectors.toList());
		}
	}
}
