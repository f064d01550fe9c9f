/*
 * Maps the file-related type specs to their compile-time meta objects and serves them through one
 * shared instance. The map is built once in a static block and checked against the types
 * FileTypesProvider reports for the latest compatibility mode, so class loading fails if a mapped
 * type is not provided there. Lookups go through getMetaObject, which handles the Files type apart
 * because its meta object depends on the compatibility mode, while the other types come from the
 * fixed map.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.file.common.CopyFileOptionsG5Type;
import com.e1c.g5rt.appliedobjects.file.common.FileG5Type;
import com.e1c.g5rt.appliedobjects.file.common.FileSystemEventG5Type;
import com.e1c.g5rt.appliedobjects.file.common.FileSystemMonitorG5Type;
import com.e1c.g5rt.appliedobjects.file.common.FileTypesProvider;
import com.e1c.g5rt.appliedobjects.file.common.FilesG5Type;
import com.e1c.g5rt.appliedobjects.file.common.FindFileOptionsG5Type;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.CopyFileOptionsCtMetaObject;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.FileCtMetaObject;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.FileSystemEventCtMetaObject;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.FileSystemMonitorCtMetaObject;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.FilesCtMetaObject;
import com.e1c.g5rt.appliedobjects.file.xbsl.compiletime.FindFileOptionsCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class FileCtEnvironmentPart implements ICtEnvironmentPart {

	/**
	 * Immutable once the static block ends; it has no entry for FilesG5Type, which getMetaObject
	 * resolves separately.
	 */
	private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART;

	static {
		ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject> builder = new ImmutableMap.Builder<>();
		builder.put(FindFileOptionsG5Type.INSTANCE, FindFileOptionsCtMetaObject.INSTANCE)
				.put(CopyFileOptionsG5Type.INSTANCE, CopyFileOptionsCtMetaObject.INSTANCE)
				.put(FileG5Type.INSTANCE, FileCtMetaObject.INSTANCE)
				.put(FileSystemEventG5Type.INSTANCE, FileSystemEventCtMetaObject.INSTANCE)
				.put(FileSystemMonitorG5Type.INSTANCE, FileSystemMonitorCtMetaObject.INSTANCE);
		ENV_PART = builder.build();
		// Every map key must be among the types provided for the latest mode, otherwise class
		// initialization stops with IllegalStateException.
		if (!FileTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST).containsAll(ENV_PART.keySet())) {
			throw new IllegalStateException();
		}
	}

	/**
	 * Declared after the static block, so ENV_PART is built and checked before this instance
	 * exists.
	 */
	public static final FileCtEnvironmentPart INSTANCE = new FileCtEnvironmentPart();

	@Override
	public ITypesProvider getTypesProvider() {
		return FileTypesProvider.INSTANCE;
	}

	@Override
	public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode) {
		// Compares by identity against the singleton; for example FileG5Type.INSTANCE skips this
		// branch and gets FileCtMetaObject.INSTANCE whatever cmptMode is, while a type absent from
		// the map yields null.
		if (ig5Type == FilesG5Type.INSTANCE) {
			return FilesCtMetaObject.get(cmptMode);
		} else {
			return ENV_PART.get(ig5Type);
		}
	}

}
