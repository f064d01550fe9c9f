/*
 * Keeps an in-memory copy of every applied source file and feeds that copy, rather than the live
 * provider, to the superclass for both applying and dumping. Each apply first folds in paths left
 * pending by an earlier failed apply, then re-reads the changed files under readSourcesLock. A
 * changed file whose read fails is turned into a deletion. Only paths that really change the copy
 * are passed on. If the superclass apply fails, the wrapped exception handler puts removed files
 * back and re-queues the paths as pending, so the next apply retries them.
 */
package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.IIDEProjectSupport;
import com._1c.g5.application.idesupport.IProjectVersion;
import com._1c.g5.application.idesupport.internal.services.IDEBinaryDataService;
import com._1c.g5.application.idesupport.spi.IIDEDiagnosticsRepository;
import com._1c.g5.application.idesupport.spi.IIDEDumpsHandler;
import com._1c.g5.application.idesupport.spi.IIDEMetadataRepository;
import com._1c.g5.application.idesupport.spi.IIDESettingsProvider;
import com.e1c.g5.runtime.core.designtime.espi.ILocalAssemblyCacheSourceFilesProvider;
import com.e1c.g5.runtime.core.designtime.espi.ISourceFilesProvider;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.designtime.IParsedSourcesCache;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class IDEProjectSupportWithCache extends IDEProjectSupport {

	/**
	 * Snapshot of the sources as last applied, keyed by path, which the superclass reads from
	 * instead of the caller's provider.
	 */
	private final CachedSrcFilesProvider appliedProject = new CachedSrcFilesProvider();

	/**
	 * Paths from an apply that failed, kept until the next applyImpl merges them back in and
	 * clears them. These sets are only filled by the rollback handler.
	 */
	private final Set<SourcePath> pendingDeletions = new HashSet<>();
	private final Set<SourcePath> pendingChanges = new HashSet<>();

	IDEProjectSupportWithCache(IProjectVersion initVersion, IDESupport ideSupport,
			IIDESettingsProvider ideSettingsProvider, IIDEDumpsHandler dumpsHandler,
			ISourceFilesProvider srcProvider, boolean initSrc, IDEAssemblyType assemblyType,
			IIDEMetadataRepository mdRepo,
			ILocalAssemblyCacheSourceFilesProvider localAssemblyProvider,
			ApplicationContainer applicationContainer,
			IParsedSourcesCache parsedSourcesCache,
			IDEBinaryDataService designtimeBinaryDataUploader,
			IIDEDiagnosticsRepository ideDiagnosticsRepository) {
		super(initVersion, ideSupport, ideSettingsProvider, dumpsHandler, srcProvider, assemblyType,
				localAssemblyProvider, mdRepo, applicationContainer, parsedSourcesCache, designtimeBinaryDataUploader,
				ideDiagnosticsRepository);
		// When initSrc is set, the whole provider is loaded into the cache up front and every path
		// is recorded as already applied in the inherited appliedSrc set.
		if (initSrc) {
			for (SourceFile src : srcProvider.getAllFiles()) {
				appliedProject.add(SourceFile.fromByteString(src.getPath().normalizedPath(), src.readContentAsBytes()));
				appliedSrc.add(src.getPath());
			}
		}
	}

	@Override
	protected ISourceFilesProvider getSrcProviderForDumps() {
		return appliedProject;
	}

	@Override
	protected IIDEProjectSupport.ApplyResult applyImpl(Set<SourcePath> changedPaths,
			Set<SourcePath> deletedPaths, ISourceFilesProvider srcProvider, Runnable onException) {
		Set<SourcePath> trueChanges = new HashSet<>(changedPaths.size());
		synchronized (readSourcesLock) {
			// Merges the pending paths into copies of the argument sets, so the pending paths do
			// not end up in the caller's sets.
			if (!pendingDeletions.isEmpty()) {
				deletedPaths = new HashSet<>(deletedPaths);
				deletedPaths.addAll(pendingDeletions);
				pendingDeletions.clear();
			}
			if (!pendingChanges.isEmpty()) {
				changedPaths = new HashSet<>(changedPaths);
				changedPaths.addAll(pendingChanges);
				pendingChanges.clear();
			}
			for (SourcePath changed : changedPaths) {
				SourceFile src = srcProvider.getFile(changed);
				// A file that cannot be read is treated as deleted, so it is dropped from the
				// cache below if it was there.
				try {
					appliedProject.add(SourceFile.fromByteString(changed.normalizedPath(), src.readContentAsBytes()));
					trueChanges.add(changed);
				} catch (Exception e) {
					deletedPaths.add(changed);
				}
			}
		}

		Set<SourcePath> trueDeletions = new HashSet<>(deletedPaths.size());
		Set<SourceFile> wasDeleted = new HashSet<>(deletedPaths.size());
		for (SourcePath deleted : deletedPaths) {
			// A path is removed only if the cache holds it and it was not just re-read. For
			// example, a path listed both as changed (read succeeded) and as deleted stays as a
			// change. A path never applied is ignored.
			if (appliedProject.contains(deleted) && !trueChanges.contains(deleted)) {
				wasDeleted.add(appliedProject.remove(deleted));
				trueDeletions.add(deleted);
			}
		}
		// Runs the caller's handler, then undoes this call's removals and re-queues its changes
		// and deletions. Files already overwritten with new content stay in the cache and are
		// re-read on the next apply.
		Runnable onException2 = () -> {
			onException.run();
			appliedProject.addAll(wasDeleted);
			pendingDeletions.addAll(trueDeletions);
			pendingChanges.addAll(trueChanges);
		};
		return super.applyImpl(trueChanges, trueDeletions, appliedProject, onException2);
	}

	/**
	 * Mutable, map-backed provider. It holds at most one file per path.
	 */
	static final class CachedSrcFilesProvider implements ISourceFilesProvider {
		private final Map<SourcePath, SourceFile> filesMap = new HashMap<>();

		public boolean contains(SourcePath file) {
			return filesMap.containsKey(file);
		}

		void addAll(Collection<SourceFile> files) {
			for (SourceFile file : files) {
				add(file);
			}
		}

		void add(SourceFile file) {
			// Adding a file for a path already present replaces the older entry.
			filesMap.put(file.getPath(), file);
		}

		SourceFile remove(SourcePath file) {
			return filesMap.remove(file);
		}

		@Override
		public Map<SourcePath, SourceFile> getAllFilesMap() {
			// Returns the backing map itself, so callers see later add and remove calls.
			return filesMap;
		}
	}
}
