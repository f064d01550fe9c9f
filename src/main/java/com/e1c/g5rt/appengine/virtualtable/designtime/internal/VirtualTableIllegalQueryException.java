/*
 * Unchecked exception for an illegal virtual table query that carries the query text position of
 * the problem. A null position becomes TextPosition.EMPTY, so getTextPosition never returns null.
 */
package com.e1c.g5rt.appengine.virtualtable.designtime.internal;

import com.e1c.g5.datalayer.misc.TextPosition;

public final class VirtualTableIllegalQueryException extends IllegalStateException {

	private TextPosition textPosition;
	
	public VirtualTableIllegalQueryException(String message, TextPosition position) {
		super(message);
		this.textPosition = position != null ? position : TextPosition.EMPTY; 
	}

	public TextPosition getTextPosition() {
		return textPosition;
	}

}
