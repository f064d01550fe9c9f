/*
 * Unchecked exception for failures of the element issue storage and service, with or without a
 * cause.
 */
package com.e1c.g5.lsp.commons.g5.validation;

public class ElementIssueServiceException extends RuntimeException {

	public ElementIssueServiceException(String message) {
		super(message);
	}

	public ElementIssueServiceException(String message, Throwable cause) {
		super(message, cause);
	}

	public ElementIssueServiceException(Throwable cause) {
		super(cause);
	}
}
