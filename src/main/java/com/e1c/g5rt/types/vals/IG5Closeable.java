/*
 * Separates a value from the closer object that does the releasing. Both close and isClosed
 * delegate to getCloser(), so the state lives in the closer, and an implementation must return the
 * same closer on every call.
 */
package com.e1c.g5rt.types.vals;

/**
 * A value that holds resources; the closer releases them, also when the value itself is gone.
 */
public interface IG5Closeable extends IG5TypeHolder, AutoCloseable {

	/**
	 * Releases the resources of a value.
	 */
	interface IG5Closer {
		void close();

		boolean isClosed();
	}

	/**
	 * A closer with nothing to release: it only remembers that it has been closed.
	 */
	class SimpleG5Closer implements IG5Closer {
		private boolean closed;

		@Override
		public void close() {
			closed = true;
		}

		@Override
		public boolean isClosed() {
			return closed;
		}
	}

	IG5Closer getCloser();

	default boolean isClosed() {
		return getCloser().isClosed();
	}

	@Override
	default void close() {
		getCloser().close();
	}
}
