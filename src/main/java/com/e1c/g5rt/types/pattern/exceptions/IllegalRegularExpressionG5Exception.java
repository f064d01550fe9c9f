/*
 * An illegal-argument error that carries, besides its message, the start and end of the faulty
 * span of the pattern, so a caller can point at it. Both ends are set once in the constructor and
 * are only read afterwards.
 */
package com.e1c.g5rt.types.pattern.exceptions;

import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;

/**
 * Thrown when a pattern is malformed; the range is the part of the pattern at fault, positions
 * counting from 1.
 */
public class IllegalRegularExpressionG5Exception extends IllegalArgumentG5Exception {
	private static final long serialVersionUID = 1L;

	private final int startPosition;
	private final int endPosition;

	public IllegalRegularExpressionG5Exception(String message, int startPosition, int endPosition) {
		super(message);
		this.startPosition = startPosition;
		this.endPosition = endPosition;
	}

	public int getStartPosition() {
		return startPosition;
	}

	public int getEndPosition() {
		return endPosition;
	}
}
