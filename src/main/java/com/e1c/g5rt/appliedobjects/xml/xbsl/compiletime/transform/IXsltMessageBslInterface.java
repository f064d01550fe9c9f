/*
 * Declares the accessors a runtime XSLT message implementation supplies: content, error code,
 * column and line position, termination flag and a string form.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.transform;

public interface IXsltMessageBslInterface<TXsltMessage> {
    Object getContent(TXsltMessage receiver);
    Object getErrorCode(TXsltMessage receiver);
    Integer getColumnNumber(TXsltMessage receiver);
    Integer getLineNumber(TXsltMessage receiver);
    Boolean getWithTermination(TXsltMessage receiver);
    String toString(TXsltMessage receiver);
}
