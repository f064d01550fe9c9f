/*
 * Checks that ProjectNumberingService.getCodeParts parses a code that has no prefix, in a space of
 * total length 10 with STRICT format control. The whole string is read as the number part.
 */
package com.e1c.g5rt.appengine.core.numbering.runtime.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.e1c.g5rt.appengine.core.numbering.common.rtmetadata.IProjectNumberingSpaceInfo;
import com.e1c.g5rt.appengine.core.numbering.common.rtmetadata.ProjectNumberingSpaceInfoBuilder;

import org.junit.jupiter.api.Test;

class ProjectNumberingServiceTest
{
	@Test
	void aCodeWithoutPrefixIsReadBackWithItsNumberPartFillingTheLength()
	{
		// A code of total length 10 with prefix delimiter "-": with no prefix, no delimiter is written and the
		// number part takes all 10 places ("0000000042"), as getNextCode formats it.
		IProjectNumberingSpaceInfo info = ProjectNumberingSpaceInfoBuilder.create()
				.setLength(10)
				.setNumberingLength(0)
				.setPrefix("")
				.setPostfix("")
				.setPrefixLength(-1)
				.setPostfixLength(-1)
				.setPrefixDelimiter("-")
				.setPostfixDelimiter("")
				.setFormatControl(IProjectNumberingSpaceInfo.AutoNumberingFormatControl.STRICT);

		ProjectNumberingService.CodeParts parts = ProjectNumberingService.getCodeParts("0000000042", info);

		assertFalse(parts.parseFailed);
		assertEquals("", parts.prefix);
		// The ten characters 0000000042 parse to 42, with an empty prefix and no failure flag set.
		assertEquals(42, parts.number);
	}
}
