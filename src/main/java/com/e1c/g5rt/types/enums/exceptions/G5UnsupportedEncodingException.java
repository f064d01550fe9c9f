/*
 * An IllegalArgumentG5Exception subtype that is raised for an unsupported encoding name and
 * carries only the message it passes up.
 */
package com.e1c.g5rt.types.enums.exceptions;

import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;

/**
 * Thrown when a text names an encoding that is not supported.
 */
public class G5UnsupportedEncodingException extends IllegalArgumentG5Exception {
	private static final long serialVersionUID = 1L;

	public G5UnsupportedEncodingException(String message) {
		super(message);
	}
}
