/*
 * Unchecked exception that carries a file path, which callers read back through getPath.
 */
package com.e1c.g5rt.executor.modules.internal.index_module;

import java.nio.file.Path;

public class DuplicateIndexModuleException extends RuntimeException {

	public DuplicateIndexModuleException(Path path) {
		this.path = path;
	}

	public Path getPath() {
		return path;
	}

	private final Path path;
}
