/*
 * Shared instance that reads an enumeration as a plain string, using the base logic unchanged.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.enumeration;

public final class StringEnumerationReadAdapter extends EnumerationReadAdapterBase
{
	public static final StringEnumerationReadAdapter DEFAULT = new StringEnumerationReadAdapter();

	private StringEnumerationReadAdapter()
	{
	}
}
