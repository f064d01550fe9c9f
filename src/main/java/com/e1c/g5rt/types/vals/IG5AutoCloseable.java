/*
 * Adds the AutoCloseable contract and closes by delegating to the value's closer.
 */
package com.e1c.g5rt.types.vals;

/**
 * A closeable value that can be used in a try-with-resources block.
 */
public interface IG5AutoCloseable extends IG5Closeable, AutoCloseable {
	@Override
	default void close() {
		getCloser().close();
	}
}
