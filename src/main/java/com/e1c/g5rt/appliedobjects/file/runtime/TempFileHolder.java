/*
 * Holds a path and, when closed, deletes it by walking its tree with a delete visitor; any I/O
 * error during the walk is swallowed.
 */
package com.e1c.g5rt.appliedobjects.file.runtime;

import com.e1c.g5rt.appliedobjects.file.runtime.visitors.DeleteFileVisitor;
import com.e1c.g5rt.types.vals.IG5Closeable;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class TempFileHolder
		implements AutoCloseable,
		IG5Closeable.IG5Closer {

	/**
	 * One visitor instance shared by all holders.
	 */
	private static final DeleteFileVisitor deleteFileVisitor = new DeleteFileVisitor(true);
	
	private final Path pathToClose;
	
	public TempFileHolder(Path path_to_close) {
		pathToClose = path_to_close;
	}
	
	@Override
	public boolean isClosed() {
		// Always reports open, whether or not close has already run.
		return false;
	}

	@Override
	public void close() {
		try {
			Files.walkFileTree(pathToClose, deleteFileVisitor);
		} catch (IOException e) {
			// deletion failures are ignored
		}
	}
}
