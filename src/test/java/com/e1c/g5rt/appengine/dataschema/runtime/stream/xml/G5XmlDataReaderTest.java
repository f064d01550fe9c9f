/*
 * Checks that the XML data reader resolves an unprefixed xsi:type through the default namespace in
 * scope. A type name in the XML Schema namespace is then read as a predefined kind.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.DataToken;
import com.e1c.g5rt.appliedobjects.xml.runtime.G5XmlReader;
import com.e1c.g5rt.appliedobjects.xml.runtime.G5XmlReaderOptions;

import java.io.StringReader;

import org.junit.jupiter.api.Test;

class G5XmlDataReaderTest
{
	@Test
	void unprefixedTypeInDefaultNamespaceIsPredefined()
	{
		String xml = "<Root><Value xmlns=\"http://www.w3.org/2001/XMLSchema\""
			+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:type=\"string\">a</Value></Root>";
		G5XmlDataReader reader = G5XmlDataReader.create(
			new G5XmlReader(new StringReader(xml), G5XmlReaderOptions.createDefault()),
			XmlUtils.createG5XmlDataReaderParameters().build());
		// The first three tokens cover the root element, its type and its map. The next two reach
		// Value and its xsi:type.
		reader.readToken(DataToken.NODE_NAME);
		reader.readToken(DataToken.VALUE_TYPE);
		reader.readToken(DataToken.MAP_START);
		reader.readToken(DataToken.NODE_NAME);
		reader.readToken(DataToken.VALUE_TYPE);
		// "string" carries no prefix, so only the default namespace declared on Value makes it the
		// STRING kind.
		assertEquals(DataKind.STRING, reader.getDataKind());
	}
}
