/*
 * Collects the nine types of the file subsystem into one immutable list that is returned for every
 * compatibility mode. Each element is the shared INSTANCE of its type class.
 */
package com.e1c.g5rt.appliedobjects.file.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

/**
 * Провайдер типов подсистемы "file".
 */
public final class FileTypesProvider implements ITypesProvider
{
	@Override
	public Collection<G5TypeSpec> getTypes(G5CompatibilityMode cmptMode)
	{
		// cmptMode is not consulted, so all modes see the same list.
		return TYPES;
	}

	/**
	 * Order follows the add calls. A type class left out here is not reported by this provider
	 * even though it is defined.
	 */
	private static final ImmutableList<G5TypeSpec> TYPES = ImmutableList.<G5TypeSpec>builder()
		.add(FileG5Type.INSTANCE)
		.add(FilesG5Type.INSTANCE)
		.add(CopyFileOptionsG5Type.INSTANCE)
		.add(FindFileOptionsG5Type.INSTANCE)
		.add(FileSystemExceptionG5Type.INSTANCE)
		.add(FilePermissionExceptionG5Type.INSTANCE)
		.add(FileSystemEventG5Type.INSTANCE)
		.add(FileSystemMonitorG5Type.INSTANCE)
		.add(FileSystemEventKindG5Type.INSTANCE)
		.build();

	public static final FileTypesProvider INSTANCE = new FileTypesProvider();

	private FileTypesProvider()
	{
	}
}
