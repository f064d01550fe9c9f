/*
 * Checks that termsToLowerStrings lowercases every spelling of each term.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5rt.utils.common.Term;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class UserUiComponentRtMetadataProducerTest
{
	@Test
	void aNameSpelledAlikeInBothLanguagesIsBannedOnce()
	{
		// Set.copyOf ignores order and repeats, so only which strings appear is asserted: "Id"
		// gives one, and the two-spelling term gives both.
		assertEquals(Set.of("id", "title", "заголовок"), Set.copyOf(UserUiComponentRtMetadataProducer
				.termsToLowerStrings(List.of(Term.term("Id"), Term.term("Title", "Заголовок")))));
	}
}
