package com.e1c.g5rt.appliedobjects.xml.common.exceptions;

import com.e1c.g5rt.appliedobjects.xml.common.xpath.XPathSearchExceptionG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedExceptionWithUsefulJavaStack;

/**
 * Class for exception of searching for elements in an XML document using XPath expression.
 */
public class XPathSearchG5Exception extends G5AppliedExceptionWithUsefulJavaStack {

	public XPathSearchG5Exception(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying cause alongside the message.
	 */
	public XPathSearchG5Exception(String message, Throwable e) {
		super(message, e);
	}

	@Override
	public IG5Type getG5Type() {
		// Applied code sees this exception as XPathSearchExceptionG5Type.
		return XPathSearchExceptionG5Type.INSTANCE;
	}
}
