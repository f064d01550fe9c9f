/*
 * Extra writer call for XML output that writes a sequence element name.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

public interface IDataWriterXmlSupport {

	void writeSequenceElementName(String elementName);

}
