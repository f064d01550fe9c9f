/*
 * The base of exceptions seen by applied code. Beside the message it carries an error id, whether
 * it is recoverable and whether it has been logged. The id and recoverability are set only by the
 * constructors that take them; otherwise the id stays null and recoverable stays true.
 */
package com.e1c.g5rt.types.vals.exceptions;

import com.e1c.g5rt.exceptions.model.IG5Exception;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

/**
 * An exception that applied code can catch: it has a type of the language. Its nature is the
 * default of {@link IG5Exception} unless a subclass names another one.
 */
public abstract class G5AppliedException extends RuntimeException implements IG5TypeHolder, IG5Exception {
	private static final long serialVersionUID = 1L;

	protected G5AppliedException() {
		super();
	}

	protected G5AppliedException(String message) {
		super(message);
	}

	protected G5AppliedException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * With the id that tells the kind of fault to the client.
	 */
	protected G5AppliedException(String message, Throwable cause, String errorId) {
		super(message, cause);
		this.errorId = errorId;
	}

	/**
	 * @param recoverable whether work can go on after the exception, see {@link #isRecoverable()}
	 */
	protected G5AppliedException(String message, Throwable cause, boolean recoverable) {
		super(message, cause);
		this.recoverable = recoverable;
	}

	protected G5AppliedException(Throwable cause) {
		super(cause);
	}

	/**
	 * The only field changed after construction, through setAlreadyLogged.
	 */
	private boolean alreadyLogged;
	/**
	 * Null unless the constructor that takes an id was used.
	 */
	private String errorId;
	/**
	 * Defaults to true. Only the constructor with a boolean can make it false.
	 */
	private boolean recoverable = true;

	@Override
	public String getErrorId() {
		return errorId;
	}

	/**
	 * Whether the caller may handle the exception and go on; an unrecoverable one is passed on
	 * unchanged.
	 */
	public boolean isRecoverable() {
		return recoverable;
	}

	/**
	 * Whether the exception has been written to the log, so that it is not written again.
	 */
	public boolean isAlreadyLogged() {
		return alreadyLogged;
	}

	public void setAlreadyLogged(boolean alreadyLogged) {
		this.alreadyLogged = alreadyLogged;
	}

	/**
	 * Whether the Java stack of the exception helps to find its cause; by default only the
	 * applied code's stack does.
	 */
	@Override
	public boolean isJavaStackUseful() {
		return false;
	}

	/**
	 * The message shown to the user of the application.
	 */
	@Override
	public String getMessageForEndUser() {
		// Defaults to the Java message; subclasses may override it to show something else.
		return getMessage();
	}
}
