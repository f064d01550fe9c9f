/*
 * Holds a gathered project's sources: its source path, three optional special files, and a
 * SourceFiles object splitting other files into root files keyed by path and per-subsystem groups.
 * Fields are set once by constructors; the map and set are kept as passed.
 */
package com.e1c.g5rt.appengine.core.designtime.source;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;

import java.util.Map;
import java.util.Set;

public final class ProjectSources {

	public static class SourceFiles {

		public SourceFiles(Map<SourcePath, SourceFile> rootFilesByPath, Set<SubsystemFiles> subsystems, int size) {
			super();
			this.rootFilesByPath = rootFilesByPath;
			this.subsystems = subsystems;
			this.size = size;
		}

		private final Map<SourcePath, SourceFile> rootFilesByPath;
		private final Set<SubsystemFiles> subsystems;
		/**
		 * Taken as given rather than computed from the map or subsystems, so the caller must keep
		 * it consistent.
		 */
		private final int size;

		public Set<SubsystemFiles> getSubsystems() {
			return subsystems;
		}

		public Map<SourcePath, SourceFile> getRootFilesByPath() {
			return rootFilesByPath;
		}

		public int size() {
			return size;
		}

		/**
		 * Asks each subsystem in turn, then the root map; with no subsystems and an empty map the
		 * answer is false.
		 */
		public boolean contains(SourcePath filePath) {
			for (SubsystemFiles sub : subsystems) {
				if (sub.contains(filePath))
					return true;
			}
			return rootFilesByPath.containsKey(filePath);
		}
	}

	public ProjectSources(SourcePath projectSourcePath, @Nullable SourceFile projectDescr,
			@Nullable SourceFile projectModule, @Nullable SourceFile assemblyManifest,
			SourceFiles sourceFiles) {
		super();
		this.projectSourcePath = projectSourcePath;
		this.projectDescr = projectDescr;
		this.projectModule = projectModule;
		this.assemblyManifest = assemblyManifest;
		this.sourceFiles = sourceFiles;
	}

	private final SourcePath projectSourcePath;
	/**
	 * Null when the project has no such file, so callers of the matching getter must check before
	 * use.
	 */
	@Nullable
	private final SourceFile projectDescr;
	@Nullable
	private final SourceFile projectModule;
	@Nullable
	private final SourceFile assemblyManifest;

	private final SourceFiles sourceFiles;

	public SourcePath getProjectSourcePath() {
		return projectSourcePath;
	}

	@Nullable
	public SourceFile getProjectDescription() {
		return projectDescr;
	}

	@Nullable
	public SourceFile getProjectModule() {
		return projectModule;
	}

	@Nullable
	public SourceFile getAssemblyManifest() {
		return assemblyManifest;
	}

	public SourceFiles getSourceFiles() {
		return sourceFiles;
	}
}
