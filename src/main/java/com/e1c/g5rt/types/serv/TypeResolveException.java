/*
 * An unchecked error that carries an ErrorKind; each of the three constructors sets the kind in
 * its own way.
 */
package com.e1c.g5rt.types.serv;

/**
 * Thrown when a type written as a signature cannot be resolved; the kind tells why.
 */
public class TypeResolveException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public enum ErrorKind {
		BROKEN_STRUCTURE,
		POS_ARGS_AFTER_NAMED,
		BOUNDS,
		NOT_GENERIC,
		GEN_TOO_MANY_ARGS,
		GEN_UNKNOWN_ARG,
		GEN_NO_REQUIRED_ARG,
		GEN_ONLY_NAMED_FORM,
		GEN_DUPLICATE_ARG,
		TYPE_NOT_FOUND
	}

	private final ErrorKind kind;

	public TypeResolveException(String signature, String segment, ErrorKind kind) {
		// The message names the kind, the whole signature and the segment that failed.
		super(kind + " in type '" + signature + "' at '" + segment + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		this.kind = kind;
	}

	public TypeResolveException(String message) {
		super(message);
		// A message with no cause always means TYPE_NOT_FOUND; TypeSpecNotFoundException gets its
		// kind through this constructor.
		this.kind = ErrorKind.TYPE_NOT_FOUND;
	}

	public TypeResolveException(String message, Throwable cause) {
		super(message, cause);
		// When a cause is given, the kind is always BOUNDS.
		this.kind = ErrorKind.BOUNDS;
	}

	public ErrorKind getKind() {
		return kind;
	}
}
