/*
 * Writes an enumeration name into a data processor's stream.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.enumeration;

import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;

public interface IEnumerationWriteAdapter
{
	void writeEnumeration(IDataProcessor dataProcessor, String name);
}
