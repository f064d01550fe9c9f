/*
 * Checks that a path of 25 segments, Root plus 24 children added by createChildPath, is read back
 * from its string equal and with the same count.
 */
package com.e1c.g5rt.appengine.core.mdd.model.id;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class RtMetadataPathTest
{
	@Test
	void aPathOfMoreThanTwentySegmentsIsReadBackFromItsString()
	{
		RtMetadataPath path = new RtMetadataPath("Root");
		for (int i = 1; i < 25; i++)
		{
			path = path.createChildPath("S" + i);
		}

		RtMetadataPath read = RtMetadataPath.deserializeFromString(path.serializeToString());

		assertEquals(path, read);
		assertEquals(25, read.getSegmentsCount());
	}
}
