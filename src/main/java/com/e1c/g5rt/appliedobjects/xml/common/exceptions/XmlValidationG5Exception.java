package com.e1c.g5rt.appliedobjects.xml.common.exceptions;

import com.e1c.g5rt.appliedobjects.xml.common.validation.XmlValidationExceptionG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedExceptionWithUsefulJavaStack;

import org.xml.sax.SAXParseException;

/**
 * Class representing an XML validation exception. The {@link #getLine()} and {@link #getColumn()} methods return the exception's location.
 */
public final class XmlValidationG5Exception extends G5AppliedExceptionWithUsefulJavaStack {

	/**
	 * -1 means no location. Only the SAXParseException constructor replaces these values.
	 */
	private int column = -1;
	private int line = -1;

	public XmlValidationG5Exception(String message) {
		super(message);
	}

	public XmlValidationG5Exception(String message, SAXParseException cause) {
		// Copies the position from the cause. SAX also reports -1 when the position is unknown. A
		// null cause throws NullPointerException here.
		super(message, cause);
		this.column = cause.getColumnNumber();
		this.line = cause.getLineNumber();
	}

	public XmlValidationG5Exception(String message, Throwable e) {
		// Overloads resolve by static type, so a SAXParseException passed as Throwable lands here
		// and keeps line and column at -1.
		super(message, e);
	}

	@Override
	public IG5Type getG5Type() {
		return XmlValidationExceptionG5Type.INSTANCE;
	}

	/**
	 * Get the column number where the exception occurred.
	 * @return column number or -1 if no column information is available
	 */
    public int getColumn() {
        return this.column;
    }

    /**
     * Get the line number where the exception occurred.
     * @return line number or -1 if no line number information is available
     */
    public int getLine() {
        return this.line;
    }
}
