/*
 * Applied exception for XML DOM build failures; both constructors pass the message, with or
 * without a cause, to the base class, and getG5Type ties it to
 * XmlDomBuildExceptionG5Type.INSTANCE.
 */
package com.e1c.g5rt.appliedobjects.xml.common.exceptions;

import com.e1c.g5rt.appliedobjects.xml.common.dom.XmlDomBuildExceptionG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedExceptionWithUsefulJavaStack;

/**
 * Exception class for building an XML DOM document.
 */
public class XmlDomBuildG5Exception extends G5AppliedExceptionWithUsefulJavaStack {

	public XmlDomBuildG5Exception(String message) {
		super(message);
	}

	public XmlDomBuildG5Exception(String message, Throwable e) {
		super(message, e);
	}

	@Override
	public IG5Type getG5Type() {
		return XmlDomBuildExceptionG5Type.INSTANCE;
	}
}
