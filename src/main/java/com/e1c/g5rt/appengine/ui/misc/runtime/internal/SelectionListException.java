/*
 * Unchecked argument exception for selection-list errors, implementing
 * IExceptionForSupportEngineer, with an optional cause.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.internal;

import com.e1c.g5rt.exceptions.model.IExceptionForSupportEngineer;

public class SelectionListException extends IllegalArgumentException implements IExceptionForSupportEngineer {

	public SelectionListException(String message) {
		super(message);
	}
	
	public SelectionListException(String message, Throwable cause) {
		super(message, cause);
	}

}
