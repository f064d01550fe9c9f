/*
 * Registers the six zip types, two enum types and four simple types, with the applied-object type
 * system through a single provider instance.
 */
package com.e1c.g5rt.appliedobjects.zip.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class ZipTypesProvider implements ITypesProvider
{
	/**
	 * Immutable and shared: getTypes hands this same list to every caller.
	 */
	private static final ImmutableList<G5TypeSpec> TYPES = ImmutableList.<G5TypeSpec>builder()
			.add(ZipCompressionLevelG5Type.INSTANCE)
			.add(ZipEncryptionMethodG5Type.INSTANCE)
			.add(ZipReaderG5Type.INSTANCE)
			.add(ZipWriterG5Type.INSTANCE)
			.add(ZipEntryG5Type.INSTANCE)
			.add(ZipFileG5Type.INSTANCE)
			.build();
	public static final ZipTypesProvider INSTANCE = new ZipTypesProvider();

	private ZipTypesProvider()
	{
	}

	/**
	 * cmptMode is never consulted, so every compatibility mode gets the same six types.
	 */
	@Override
	public Collection<G5TypeSpec> getTypes(G5CompatibilityMode cmptMode)
	{
		return TYPES;
	}

}
