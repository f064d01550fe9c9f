/*
 * Checks that skipping a list reads a quoted string containing an escape up to its end.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.v8.streams.text;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;

import org.junit.jupiter.api.Test;

class TextListInStreamTest
{
	@Test
	void skippedStringWithHexEscapeIsReadToItsEnd()
	{
		TextListInStream in = new TextListInStream(new StringReader("{{\"a\"\\0042c\"},7}"));
		in.getBeginOfList();
		in.getBeginOfList();
		// Skips the inner list. Stopping inside the string would leave the closing brace and the 7
		// misread.
		in.skipListContent();
		in.getEndOfList();
		assertEquals(7, in.getInt());
		in.getEndOfList();
	}
}
