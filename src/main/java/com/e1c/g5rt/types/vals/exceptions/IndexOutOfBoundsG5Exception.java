/*
 * Reports an index outside a collection to script code, either with a ready message or with one
 * built from the index and the last valid position.
 */
package com.e1c.g5rt.types.vals.exceptions;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.exception.IndexOutOfBoundsExceptionG5Type;

/**
 * The language's IndexOutOfBoundsException.
 */
public class IndexOutOfBoundsG5Exception extends G5AppliedExceptionWithUsefulJavaStack {
	private static final long serialVersionUID = 1L;

	/**
	 * The index is outside 0..bound (bound is -1 for an empty collection).
	 */
	public IndexOutOfBoundsG5Exception(int index, int bound, Throwable cause) {
		// For index 5 in a list of three elements the caller passes bound 2, and the message reads
		// "Index 5 is out of bounds 0..2".
		super("Index " + index + " is out of bounds 0.." + bound, cause); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public IndexOutOfBoundsG5Exception(String message) {
		super(message);
	}

	public IndexOutOfBoundsG5Exception(String message, Throwable cause) {
		super(message, cause);
	}

	@Override
	public IG5Type getG5Type() {
		return IndexOutOfBoundsExceptionG5Type.INSTANCE;
	}
}
