/*
 * Reads an enumeration name from the current token, which is either a string value or an empty
 * map.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.enumeration;

import com.e1c.g5rt.appengine.dataschema.runtime.stream.DataToken;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataReader;

public abstract class EnumerationReadAdapterBase implements IEnumerationReadAdapter
{
	@Override
	public String readEnumeration(IDataProcessor dataProcessor)
	{
		IDataReader reader = dataProcessor.getReader();
		
		// A map start must be followed at once by MAP_END, and the name returned is then empty.
		if (DataToken.MAP_START == reader.getToken())
		{
			reader.readToken(DataToken.MAP_END);
			return ""; //$NON-NLS-1$
		}
		else
		{
			return reader.getString();
		}
	}
}
