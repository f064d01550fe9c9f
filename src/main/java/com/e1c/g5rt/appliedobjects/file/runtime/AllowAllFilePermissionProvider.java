/*
 * A provider whose checks return without throwing for every path, shared through the single
 * INSTANCE.
 */
package com.e1c.g5rt.appliedobjects.file.runtime;

/**
 * Permission provider that refuses nothing.
 */
public final class AllowAllFilePermissionProvider implements IFileSystemPermissionProvider
{
	public static final AllowAllFilePermissionProvider INSTANCE = new AllowAllFilePermissionProvider();

	/**
	 * Private, so that INSTANCE is the only object of this class.
	 */
	private AllowAllFilePermissionProvider()
	{
	}

	@Override
	public void checkFileSystemRead(String path)
	{
		// every read is allowed
	}

	@Override
	public void checkFileSystemWrite(String path)
	{
		// every write is allowed
	}
}
