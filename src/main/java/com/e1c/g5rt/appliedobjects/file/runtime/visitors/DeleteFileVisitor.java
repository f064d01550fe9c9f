/*
 * Visitor for Files.walkFileTree that removes a tree bottom-up, deleting files as they are met and
 * directories after their content.
 */
package com.e1c.g5rt.appliedobjects.file.runtime.visitors;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Deletes the files of the tree it walks and, when {@code deleteDirectories} is set, each directory
 * after its content, the start directory included. The first failure stops the walk. The visitor
 * keeps no state, so one instance serves any number of walks.
 */
public final class DeleteFileVisitor extends SimpleFileVisitor<Path>
{
	private final boolean deleteDirectories;

	public DeleteFileVisitor(boolean deleteDirectories)
	{
		this.deleteDirectories = deleteDirectories;
	}

	@Override
	public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException
	{
		// Any failure to delete propagates, which ends the walk with that exception.
		Files.delete(file);
		return FileVisitResult.CONTINUE;
	}

	@Override
	public FileVisitResult postVisitDirectory(Path dir, IOException exc) throws IOException
	{
		// A failure met while visiting the directory's entries is rethrown here, so a directory is
		// never deleted over content left behind.
		if (exc != null)
			throw exc;
		// When the flag is unset, every directory, the start one included, stays in place, leaving
		// an empty directory structure.
		if (deleteDirectories)
			Files.delete(dir);
		return FileVisitResult.CONTINUE;
	}
}
