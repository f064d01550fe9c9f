/*
 * Wraps a path together with the permission provider it was made with. Each file system operation
 * first asks the provider, which may throw, and only then reaches the file through java.nio.
 * getPath and toString return the path text, and getName returns its last name.
 */
package com.e1c.g5rt.appliedobjects.file.runtime;

import com.e1c.g5rt.appliedobjects.file.common.FileG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

/**
 * A file or directory of the file system, reached through the permission provider of the process
 * that made it.
 */
public final class G5File implements IG5TypeHolder
{
	private final IFileSystemPermissionProvider permissionProvider;
	private final Path path;

	public G5File(IFileSystemPermissionProvider permissionProvider, Path path)
	{
		this.permissionProvider = G5Preconditions.checkArgumentNotNull(permissionProvider);
		this.path = G5Preconditions.checkArgumentNotNull(path);
	}

	public G5File(IFileSystemPermissionProvider permissionProvider, String path)
	{
		// A null string is refused before Paths.get would parse it, and an unparsable path makes
		// Paths.get throw InvalidPathException.
		this(permissionProvider, Paths.get(G5Preconditions.checkArgumentNotNull(path)));
	}

	/**
	 * The path as it was given.
	 */
	public String getPath()
	{
		return path.toString();
	}

	public Path getFilePath()
	{
		return path;
	}

	/**
	 * Name of the file with its extension, without the directories.
	 */
	public String getName()
	{
		Path name = path.getFileName();
		// A root such as / has no file name, so the whole path text is returned instead.
		return name != null ? name.toString() : path.toString();
	}

	public IFileSystemPermissionProvider getPermissionProvider()
	{
		return permissionProvider;
	}

	public boolean isDirectory()
	{
		// The permission is checked before Files.isDirectory, so a refusal throws before the file
		// system is consulted.
		permissionProvider.checkFileSystemRead(this);
		return Files.isDirectory(path);
	}

	/**
	 * Opens the file for writing, creating it when it does not exist; without {@code append} its
	 * content is replaced.
	 */
	public OutputStream openWritableStream(boolean append) throws IOException
	{
		permissionProvider.checkFileSystemWrite(this);
		// Both CREATE and APPEND are needed here, because APPEND alone makes Files.newOutputStream
		// fail when the file does not exist.
		return append
			? Files.newOutputStream(path, StandardOpenOption.CREATE, StandardOpenOption.APPEND)
			: Files.newOutputStream(path);
	}

	@Override
	public IG5Type getG5Type()
	{
		return FileG5Type.INSTANCE;
	}

	@Override
	public String toString()
	{
		return getPath();
	}
}
