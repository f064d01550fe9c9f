/*
 * Implementation contract that XmlValidationExceptionRtMetaObject calls to read an exception's XML
 * line and column.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.validation;

public interface IXmlValidationExceptionBslInterface<TException>
{

	Integer getXmlLineNumber(TException e);

	Integer getXmlColumnNumber(TException e);

}
