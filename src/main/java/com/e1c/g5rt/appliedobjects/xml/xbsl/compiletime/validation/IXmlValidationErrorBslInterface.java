/*
 * Implementation contract that XmlValidationErrorRtMetaObject calls to read an error's message,
 * column and line.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.validation;

public interface IXmlValidationErrorBslInterface<TXmlValidationError>
{

	String getMessage(TXmlValidationError $this);

	Object getColumnNumber(TXmlValidationError $this);

	Object getLineNumber(TXmlValidationError $this);

}
