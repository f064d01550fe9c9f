/*
 * Applied exception for XML transformation failures; both constructors hand the message,
 * optionally with a cause, to the base class, and getG5Type reports
 * XmlTransformationExceptionG5Type.INSTANCE as its runtime type.
 */
package com.e1c.g5rt.appliedobjects.xml.common.exceptions;

import com.e1c.g5rt.appliedobjects.xml.common.transform.XmlTransformationExceptionG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedExceptionWithUsefulJavaStack;

/**
 * Exception class for XML document transformation errors.
 */
public class XmlTransformationG5Exception extends G5AppliedExceptionWithUsefulJavaStack {

	public XmlTransformationG5Exception(String message) {
		super(message);
	}

	public XmlTransformationG5Exception(String message, Throwable e) {
		super(message, e);
	}

	@Override
	public IG5Type getG5Type() {
		return XmlTransformationExceptionG5Type.INSTANCE;
	}
}
