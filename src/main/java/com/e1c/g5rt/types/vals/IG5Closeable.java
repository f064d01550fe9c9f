package com.e1c.g5rt.types.vals;

/**
 * A value that holds resources; the closer releases them, also when the value itself is gone.
 */
public interface IG5Closeable extends IG5TypeHolder {

	/**
	 * Releases the resources of a value.
	 */
	interface IG5Closer {
		void close();
	}

	IG5Closer getCloser();

	boolean isClosed();

	default void close() {
		getCloser().close();
	}
}
