/*
 * Returns a module file's last-modified time in epoch milliseconds, or 0 when it cannot be read.
 */
package com.e1c.g5rt.executor.modules.internal.utils;

import com.e1c.g5rt.executor.modules.ModulePath;

import java.io.IOException;
import java.nio.file.Files;

public final class ModuleModifiedTime {

	public static long getLastModifiedTime(ModulePath module) {
		try {
			return Files.getLastModifiedTime(module.toPath()).toMillis();
		} catch (IOException e) {
			// Any IOException, such as a missing file, maps to 0, which callers cannot tell apart
			// from a real epoch-zero time.
			return 0;
		}
	}

	private ModuleModifiedTime() {}
}
