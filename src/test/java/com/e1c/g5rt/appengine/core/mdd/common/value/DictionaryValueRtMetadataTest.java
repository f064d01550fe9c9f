/*
 * Checks that a dictionary already built is not changed by entries added to its builder
 * afterwards.
 */
package com.e1c.g5rt.appengine.core.mdd.common.value;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5rt.types.base.UndefinedG5Type;

import org.junit.jupiter.api.Test;

class DictionaryValueRtMetadataTest
{
	@Test
	void aBuiltDictionaryKeepsItsEntriesWhenTheBuilderGoesOn()
	{
		DictionaryValueRtMetadata.Builder builder = DictionaryValueRtMetadata.builder()
			.setType(UndefinedG5Type.INSTANCE)
			.addEntry(ScalarValueRtMetadata.TRUE, ScalarValueRtMetadata.ZERO);
		DictionaryValueRtMetadata first = builder.build();
		builder.addEntry(ScalarValueRtMetadata.FALSE, ScalarValueRtMetadata.ZERO);
		// The first build was taken before FALSE was added, so it still holds only the TRUE entry.
		assertEquals(1, first.entries().size());
	}
}
