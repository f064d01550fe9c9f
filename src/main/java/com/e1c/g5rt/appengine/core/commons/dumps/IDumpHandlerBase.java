/*
 * Hooks for a dump handler: where dumps go, a per-throwable filter that accepts all by default,
 * and a no-op hook that takes the dumped exception.
 */
package com.e1c.g5rt.appengine.core.commons.dumps;

import java.nio.file.Path;

public interface IDumpHandlerBase<DumpedException extends Exception> {

	Path getDumpsPath();

	default boolean needGenerateDump(Throwable e) {
		return true;
	}

	default void beforeThrowDumpedException(DumpedException e) {
		// No actions by default
	}
}
