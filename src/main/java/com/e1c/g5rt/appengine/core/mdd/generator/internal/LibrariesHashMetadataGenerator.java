/*
 * Works out which library source files changed or were deleted since the previous run by comparing
 * current workspace and external libraries against stored runtime metadata. It also produces the
 * metadata records to write or delete so the next run has a baseline. The constructor decides once
 * whether a project descriptor is among the changed paths. Only then are external libraries hashed
 * and diffed file by file in generateExternalChanges; generateWorkspaceChanges always runs and
 * detects libraries that moved between the workspace and external sets. Both fill one
 * LibrariesChanges.Builder, and changes is only assigned inside generate, so generate must run
 * before getChanges.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.designtime.SourceFilesHashService;
import com.e1c.g5rt.appengine.core.designtime.source.ProjectSources;
import com.e1c.g5rt.appengine.core.designtime.source.SourceFileInfo;
import com.e1c.g5rt.appengine.core.designtime.source.SubsystemFiles;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ILibrariesChangesGenerator;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.md.ILocalAssemblyCacheHashesMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.md.IWorkspaceLibraryMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.md.LocalAssemblyCacheHashesMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.md.WorkspaceLibraryMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite;
import com.e1c.g5rt.utils.common.collections.G5Collections;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.MapDifference;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Comparators;
import java8.util.stream.StreamSupport;

final class LibrariesHashMetadataGenerator implements ILibrariesChangesGenerator {

	private final IRtMetadataProvider metadataProvider;
	/**
	 * True when any changed path, parsed with SourceFileInfo.of, is not broken and is a project
	 * descriptor; it decides whether external libraries are hashed at all and which half of
	 * generateWorkspaceChanges runs.
	 */
	private final boolean isProjectDescriptorChanged;
	private final Collection<SourcePath> changedFiles;
	private final Collection<SourcePath> deletedFiles;
	/**
	 * Filled during generate with records to write and deletion markers; getMetadata hands out
	 * this same list.
	 */
	private final List<RtMetadataToWrite.Data> metadata = new ArrayList<>();
	private LibrariesChanges changes;

	LibrariesHashMetadataGenerator(IRtMetadataProvider metadataProvider, Collection<SourcePath> changedFiles,
			Collection<SourcePath> deletedFiles) {
		this.metadataProvider = metadataProvider;
		this.isProjectDescriptorChanged = StreamSupport.stream(changedFiles)
				.map(p -> SourceFileInfo.of(p))
				.filter(si -> !si.isBroken() && si.isProjectDescriptor())
				.findFirst()
				.isPresent();
		this.changedFiles = changedFiles;
		this.deletedFiles = deletedFiles;
	}

	@Override
	public void generate(Map<SourcePath, ProjectSources> workspaceLibs, Map<SourcePath, ProjectSources> externalLibs) {
		// A root path may belong to only one of the two maps, because the change logic reads a
		// library found in one map as having left the other.
		for (SourcePath path : workspaceLibs.keySet()) {
			Preconditions.checkArgument(!externalLibs.containsKey(path),
					"Library '" + path.toString() + "' found in workspace and in externals");
		}
		this.generateChangesAndMetadata(workspaceLibs, externalLibs);
	}

	@Override
	public ILibrariesChangesGenerator.LibrariesElementsChanges getChanges() {
		return this.changes.elementsChanges;
	}

	@Override
	public List<RtMetadataToWrite.Data> getMetadata() {
		return this.metadata;
	}

	private void generateChangesAndMetadata(Map<SourcePath, ProjectSources> workspaceLibs,
			Map<SourcePath, ProjectSources> externalLibs) {
		LibrariesChanges.Builder changesBuilder = new LibrariesChanges.Builder();
		// Workspace libraries are reduced to sorted sets of file paths and are never hashed.
		Map<SourcePath, Set<SourcePath>> workspaceLibsInfo = getLibFilePaths(workspaceLibs);
		Map<SourcePath, ExternalLibraryInfo> externalLibsInfo = new HashMap<>();
		// Without a descriptor change externalLibsInfo stays empty, so the loop below writes no
		// external hash records and stored ones are left as they are.
		if (this.isProjectDescriptorChanged) {
			externalLibsInfo.putAll(calc(externalLibs));
			this.generateExternalChanges(workspaceLibsInfo, externalLibsInfo, changesBuilder);
		}
		this.generateWorkspaceChanges(workspaceLibsInfo, externalLibs, changesBuilder);
		// The changes must be built before the loops below, which read the changed and deleted
		// library sets from it.
		this.changes = changesBuilder.build();
		for (ExternalLibraryInfo libraryInfo : externalLibsInfo.values()) {
			ILocalAssemblyCacheHashesMetadata oldMd = this.metadataProvider
					.findRtMetadata(ILocalAssemblyCacheHashesMetadata.pathForProject(libraryInfo.getRootPath()));
			// An external library whose stored total hash equals the current one is skipped, so an
			// unchanged library produces no write.
			if (oldMd != null && oldMd.totalHash().equals(libraryInfo.getTotalHash())) {
				continue;
			}
			ILocalAssemblyCacheHashesMetadata md = LocalAssemblyCacheHashesMetadataBuilder.create()
					.setProjectPath(libraryInfo.getRootPath().toString())
					.setTotalHash(libraryInfo.getTotalHash())
					.setFileHashes(MdCollectionsBuilder.wrapMap(libraryInfo.getFileHashes()))
					.build();
			this.metadata.add(RtMetadataToWrite.createData(
					ILocalAssemblyCacheHashesMetadata.pathForProject(libraryInfo.getRootPath()).getPath(), md));
		}
		for (Map.Entry<SourcePath, Set<SourcePath>> entry : workspaceLibsInfo.entrySet()) {
			// A workspace record is rewritten when the library was moved over from the externals,
			// or when any changed or deleted path starts with its root path.
			if (!this.hasLibraryChanges(entry.getKey(), this.changes.changedWsLibs)) {
				continue;
			}
			IWorkspaceLibraryMetadata md = WorkspaceLibraryMetadataBuilder.create()
					.setProjectPath(entry.getKey().toString())
					.setFiles(MdCollectionsBuilder.wrapSet(CompactLinkedHashSet.create(entry.getValue())))
					.build();
			this.metadata.add(RtMetadataToWrite.createData(
					IWorkspaceLibraryMetadata.pathForProject(entry.getKey()).getPath(), md));
		}
		// Libraries collected as deleted get deletion markers at the same metadata paths their
		// records were written to.
		for (SourcePath path : this.changes.deletedExternalLibs) {
			this.metadata.add(RtMetadataToWrite.deletedData(
					ILocalAssemblyCacheHashesMetadata.pathForProject(path).getPath()));
		}
		for (SourcePath path : this.changes.deletedWsLibs) {
			this.metadata.add(RtMetadataToWrite.deletedData(IWorkspaceLibraryMetadata.pathForProject(path).getPath()));
		}
	}

	/**
	 * Генерация дельты изменений для внешних библиотек, когда были изменения в Проекте, или в других
	 * зависимостях
	 *
	 * @param workspaceLibs Пути файлов WS библиотек
	 * @param libsInfo Хэш исходников внешних библиотек
	 * @param builder Накопитель изменений
	 */
	private void generateExternalChanges(Map<SourcePath, Set<SourcePath>> workspaceLibs,
			Map<SourcePath, ExternalLibraryInfo> libsInfo, LibrariesChanges.Builder builder) {
		// Each stored hash record describes one external library as it was on the previous run.
		Collection<RtMetadataObject<ILocalAssemblyCacheHashesMetadata>> oldExternalLibHashes =
				metadataProvider.getChildObjects(ILocalAssemblyCacheHashesMetadata.PATH,
						ILocalAssemblyCacheHashesMetadata.class);
		Set<String> oldLibPaths = new HashSet<>();
		for (RtMetadataObject<ILocalAssemblyCacheHashesMetadata> oldLib : oldExternalLibHashes) {
			ILocalAssemblyCacheHashesMetadata md = oldLib.getMetadata();
			// Kept as strings so the loop at the end can test new libraries by their toString
			// form.
			oldLibPaths.add(md.projectPath());
			SourcePath path = SourcePath.of(md.projectPath());
			ExternalLibraryInfo libInfo = libsInfo.get(path);
			// A stored library missing from the current externals loses its record; if it
			// reappears as a workspace library, all its current files count as changed and only
			// stored files absent from it count as deleted, otherwise every stored file counts as
			// deleted.
			if (libInfo == null) {
				builder.addDeletedExternalLib(path);
				Set<SourcePath> wsLibFiles = workspaceLibs.get(path);
				if (wsLibFiles == null) {
					builder.addDeletedFiles(md.fileHashes().keySet());
					continue;
				}
				builder.addChangedWsLib(path);
				builder.addChangedFiles(wsLibFiles);
				Sets.SetView<SourcePath> deletedFiles = Sets.difference(md.fileHashes().keySet(), wsLibFiles);
				builder.addDeletedFiles(deletedFiles);
				continue;
			}
			// Per-file diffing happens only when the total hash differs; left is current and right
			// is stored, so for current {a:h1, b:h2} and stored {a:h1, c:h3}, b is changed and c
			// is deleted.
			if (!md.totalHash().equals(libInfo.getTotalHash())) {
				MapDifference<SourcePath, String> objectsDiff =
						Maps.difference(libInfo.getFileHashes(), md.fileHashes());
				builder.addChangedFiles(objectsDiff.entriesOnlyOnLeft().keySet());
				builder.addChangedFiles(objectsDiff.entriesDiffering().keySet());
				builder.addDeletedFiles(objectsDiff.entriesOnlyOnRight().keySet());
			}
		}
		// An external library with no stored record is new, so every one of its files counts as
		// changed.
		for (Map.Entry<SourcePath, ExternalLibraryInfo> entry : libsInfo.entrySet()) {
			if (!oldLibPaths.contains(entry.getKey().toString())) {
				builder.addChangedFiles(entry.getValue().getFileHashes().keySet());
			}
		}
	}

	/**
	 * Генерация дельты изменений для WS библиотек
	 *
	 * @param workspaceLibs Пути файлов WS библиотек
	 * @param externalLibs Исходники внешних библиотек
	 * @param builder Накопитель изменений
	 */
	private void generateWorkspaceChanges(Map<SourcePath, Set<SourcePath>> workspaceLibs,
			Map<SourcePath, ProjectSources> externalLibs, LibrariesChanges.Builder builder) {
		// External file paths are needed to tell which files of a library moved from the workspace
		// to the externals are really gone.
		Map<SourcePath, Set<SourcePath>> externalLibsInfo = getLibFilePaths(externalLibs);
		Collection<RtMetadataObject<IWorkspaceLibraryMetadata>> oldWsLibs =
				metadataProvider.getChildObjects(IWorkspaceLibraryMetadata.PATH, IWorkspaceLibraryMetadata.class);
		for (RtMetadataObject<IWorkspaceLibraryMetadata> oldWsLib : oldWsLibs) {
			IWorkspaceLibraryMetadata md = oldWsLib.getMetadata();
			SourcePath path = SourcePath.of(md.projectPath());
			// A library that is still in the workspace needs nothing from this first pass.
			if (workspaceLibs.containsKey(path)) {
				continue;
			}
			// The stored workspace library is gone; if it now is an external library, only its
			// stored files absent there count as deleted, otherwise this method adds no deleted
			// files for it.
			builder.addDeletedWsLibs(path);
			Set<SourcePath> libInfo = externalLibsInfo.get(path);
			if (libInfo != null) {
				Sets.SetView<SourcePath> deletedFiles = Sets.difference(md.files(), libInfo);
				builder.addDeletedFiles(deletedFiles);
			}
		}

		// When the descriptor changed, generateExternalChanges already handled libraries that
		// moved from the externals into the workspace, so the pass below is skipped.
		if (this.isProjectDescriptorChanged) {
			return;
		}

		Collection<RtMetadataObject<ILocalAssemblyCacheHashesMetadata>> oldExternalLibHashes =
				metadataProvider.getChildObjects(ILocalAssemblyCacheHashesMetadata.PATH,
						ILocalAssemblyCacheHashesMetadata.class);
		// For each stored external hash record whose library is now in the workspace, this pass
		// does the same as the matching branch in generateExternalChanges: it marks the external
		// record deleted and the workspace library changed, marks all its current files as changed
		// and marks stored files no longer present as deleted.
		for (RtMetadataObject<ILocalAssemblyCacheHashesMetadata> oldLib : oldExternalLibHashes) {
			ILocalAssemblyCacheHashesMetadata md = oldLib.getMetadata();
			SourcePath path = SourcePath.of(md.projectPath());
			Set<SourcePath> wsLibFiles = workspaceLibs.get(path);
			if (wsLibFiles == null) {
				continue;
			}
			builder.addDeletedExternalLib(path);
			builder.addChangedWsLib(path);
			builder.addChangedFiles(wsLibFiles);
			Sets.SetView<SourcePath> deletedFiles = Sets.difference(md.fileHashes().keySet(), wsLibFiles);
			builder.addDeletedFiles(deletedFiles);
		}
	}

	/**
	 * Checks the explicit set first, then changedFiles, then deletedFiles, stopping at the first
	 * hit.
	 */
	private boolean hasLibraryChanges(SourcePath libPath, Set<SourcePath> changedWsLibs) {
		if (changedWsLibs.contains(libPath)) {
			return true;
		}
		if (hasLibraryChanges(libPath, this.changedFiles)) {
			return true;
		}
		return hasLibraryChanges(libPath, this.deletedFiles);
	}

	private static boolean hasLibraryChanges(SourcePath libPath, Collection<SourcePath> paths) {
		// Each path is tested with SourcePath.startsWith against the library root; an empty
		// collection yields false.
		return StreamSupport.stream(paths).filter(p -> p.startsWith(libPath)).findFirst().isPresent();
	}

	/**
	 * Keys come from getProjectSourcePath, not from the input map keys, and file paths are sorted
	 * into a linked set so stored records list files in a stable order.
	 */
	private static Map<SourcePath, Set<SourcePath>> getLibFilePaths(Map<SourcePath, ProjectSources> libs) {
		Map<SourcePath, Set<SourcePath>> libInfo = new HashMap<>();
		for (ProjectSources libProject : libs.values()) {
			Set<SourceFile> files = getFiles(libProject);
			libInfo.put(libProject.getProjectSourcePath(), StreamSupport.stream(files)
					.map(sf -> sf.getPath()).sorted().collect(G5Collections.toLinkedSet()));
		}
		return libInfo;
	}

	/**
	 * Hashes every file of every external library, so the cost grows with the total size of all
	 * external sources.
	 */
	private static Map<SourcePath, ExternalLibraryInfo> calc(Map<SourcePath, ProjectSources> libs) {
		Map<SourcePath, ExternalLibraryInfo> libInfo = new HashMap<>();
		for (ProjectSources libProject : libs.values()) {
			libInfo.put(libProject.getProjectSourcePath(), createLibInfo(libProject));
		}
		return libInfo;
	}

	/**
	 * Gathers the description and module files when present, plus source, module, resource,
	 * localized resource and other files of every package in every subsystem; the HashSet drops
	 * duplicates.
	 */
	static Set<SourceFile> getFiles(ProjectSources libProject) {
		Set<SourceFile> libFiles = new HashSet<>();
		if (libProject.getProjectDescription() != null) {
			libFiles.add(libProject.getProjectDescription());
		}
		if (libProject.getProjectModule() != null) {
			libFiles.add(libProject.getProjectModule());
		}
		for (SubsystemFiles subsystem : libProject.getSourceFiles().getSubsystems()) {
			for (SubsystemFiles.PackageFiles packageFiles : subsystem.getPackageFiles()) {
				libFiles.addAll(packageFiles.getSourceFiles());
				libFiles.addAll(packageFiles.getModuleFiles());
				libFiles.addAll(packageFiles.getResourceFiles());
				libFiles.addAll(packageFiles.getLocalizedResourcesFiles());
				libFiles.addAll(packageFiles.getOtherPackageFiles());
			}
		}
		return libFiles;
	}

	private static ExternalLibraryInfo createLibInfo(ProjectSources libProject) {
		Set<SourceFile> libFiles = LibrariesHashMetadataGenerator.getFiles(libProject);
		// The hash service returns both a total hash and per-file hashes for the collected files.
		SourceFilesHashService.FilesHash hashResult = SourceFilesHashService.INSTANCE.computeHash(libFiles);
		return new ExternalLibraryInfo(libProject.getProjectSourcePath(), hashResult);
	}

	/**
	 * Pairs a library root with its hash result and exposes the hashes as Base64 strings, the form
	 * in which they are stored and compared.
	 */
	private static final class ExternalLibraryInfo {

		private final SourcePath rootPath;
		private final SourceFilesHashService.FilesHash hashes;
		/**
		 * Memoized, so the sorted per-file map is built on the first getFileHashes call and then
		 * reused.
		 */
		private final Supplier<Map<SourcePath, String>> fileHashes = Suppliers.memoize(() -> prepareHashes());

		public ExternalLibraryInfo(SourcePath rootPath, SourceFilesHashService.FilesHash hashes) {
			this.rootPath = rootPath;
			this.hashes = hashes;
		}

		public SourcePath getRootPath() {
			return this.rootPath;
		}

		public String getTotalHash() {
			// Encoded as Base64 so it can be compared with the string stored in totalHash.
			return this.hashes.getTotalHash().toBase64String();
		}

		public Map<SourcePath, String> getFileHashes() {
			return this.fileHashes.get();
		}

		private Map<SourcePath, String> prepareHashes() {
			// Entries are sorted by path into a linked map, so the stored file hashes keep a
			// stable order.
			return StreamSupport.stream(this.hashes.getFileHashes().entrySet())
					.sorted(Comparators.comparing(e -> e.getKey()))
					.collect(G5Collections.toLinkedMap(e -> e.getKey(),
							e -> e.getValue().toBase64String()));
		}

	}

	/**
	 * The result of one generate call; the library sets it holds are the builder's own sets,
	 * passed through without copying.
	 */
	private static final class LibrariesChanges {

		final ILibrariesChangesGenerator.LibrariesElementsChanges elementsChanges;
		final Set<SourcePath> deletedExternalLibs;
		final Set<SourcePath> changedWsLibs;
		final Set<SourcePath> deletedWsLibs;

		private LibrariesChanges(Set<SourcePath> changedFiles, Set<SourcePath> deletedFiles,
				Set<SourcePath> deletedExternalLibs, Set<SourcePath> changedWsLibs, Set<SourcePath> deletedWsLibs) {
			this.elementsChanges = new ILibrariesChangesGenerator.LibrariesElementsChanges(changedFiles, deletedFiles);
			this.deletedExternalLibs = deletedExternalLibs;
			this.changedWsLibs = changedWsLibs;
			this.deletedWsLibs = deletedWsLibs;
		}

		/**
		 * Every add goes into a HashSet, so repeated paths from several passes are kept once.
		 */
		static class Builder {

			private final Set<SourcePath> changedFiles = new HashSet<>();
			private final Set<SourcePath> deletedFiles = new HashSet<>();
			private final Set<SourcePath> deletedExternalLibs = new HashSet<>();
			private final Set<SourcePath> changedWsLibs = new HashSet<>();
			private final Set<SourcePath> deletedWsLibs = new HashSet<>();

			void addChangedFiles(Set<SourcePath> files) {
				this.changedFiles.addAll(files);
			}

			void addDeletedFiles(Set<SourcePath> files) {
				this.deletedFiles.addAll(files);
			}

			void addDeletedExternalLib(SourcePath path) {
				this.deletedExternalLibs.add(path);
			}

			void addChangedWsLib(SourcePath path) {
				this.changedWsLibs.add(path);
			}

			void addDeletedWsLibs(SourcePath path) {
				this.deletedWsLibs.add(path);
			}

			LibrariesChanges build() {
				return new LibrariesChanges(this.changedFiles, this.deletedFiles,
						this.deletedExternalLibs, this.changedWsLibs, this.deletedWsLibs);
			}
		}
	}

}
