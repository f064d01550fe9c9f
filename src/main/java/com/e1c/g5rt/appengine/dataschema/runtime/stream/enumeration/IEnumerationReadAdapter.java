/*
 * Reads an enumeration name from a data processor's stream.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.enumeration;

import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;

public interface IEnumerationReadAdapter
{
	String readEnumeration(IDataProcessor dataProcessor);
}
