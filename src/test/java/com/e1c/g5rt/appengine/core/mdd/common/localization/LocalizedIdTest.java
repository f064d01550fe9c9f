/*
 * Checks that a LocalizedId built with a null second argument survives a serializeToString and
 * deserializeFromString round trip and compares equal.
 */
package com.e1c.g5rt.appengine.core.mdd.common.localization;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5rt.types.utils.Namespace;

import org.junit.jupiter.api.Test;

class LocalizedIdTest
{
	@Test
	void anIdWithoutALanguageIsReadBackEqual()
	{
		LocalizedId id = new LocalizedId(Namespace.create("ns"), null, "Order");
		assertEquals(id, LocalizedId.deserializeFromString(id.serializeToString()));
	}
}
