/*
 * Lists the nine Ssh and Sftp type descriptors as one immutable list, built once at class
 * initialization and returned as-is for every compatibility mode.
 */
package com.e1c.g5rt.appliedobjects.ssh.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class SshTypesProvider implements ITypesProvider
{
	/**
	 * Building the list initializes each type class in turn; order follows the add calls, and
	 * callers cannot modify the result.
	 */
	private static final ImmutableList<G5TypeSpec> TYPES = ImmutableList.<G5TypeSpec>builder()
			.add(SshConnectionG5Type.INSTANCE)
			.add(SshConnectionOptionsG5Type.INSTANCE)
			.add(SshCommandResultG5Type.INSTANCE)
			.add(SshConsoleG5Type.INSTANCE)
			.add(SshExceptionG5Type.INSTANCE)
			.add(SftpConnectionG5Type.INSTANCE)
			.add(SftpFileG5Type.INSTANCE)
			.add(SftpExceptionG5Type.INSTANCE)
			.add(SftpFileSystemExceptionG5Type.INSTANCE)
			.build();

	public final static SshTypesProvider INSTANCE = new SshTypesProvider();

	private SshTypesProvider()
	{
	}

	@Override
	public Collection<G5TypeSpec> getTypes(final G5CompatibilityMode cmptMode)
	{
		// The same list instance is returned on every call, whatever the mode.
		return TYPES;
	}
}
