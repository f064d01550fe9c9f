/*
 * Tests Term: terms with an English and a Russian name, system terms with a fixed prefix, and
 * terms whose Russian name changes from one compatibility mode to the next.
 */
package com.e1c.g5rt.utils.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TermTest
{
	@Test
	void aTermAnswersInBothLanguagesAndMatchesEitherNameExactly()
	{
		Term term = Term.term("Name", "Имя");

		assertEquals("Name", term.inLang(LangAlias.English));
		assertEquals("Имя", term.inLang(LangAlias.Russian));
		assertTrue(term.hasValue("Имя"));
		assertFalse(term.hasValue("name"));
		// Exact matching is case-sensitive, and only the IgnoreCase variant matches "name".
		assertTrue(term.hasValueIgnoreCase("name"));
		assertFalse(term.isSingleLanguage());
		// The same pair of names gives back the same instance.
		assertSame(term, Term.term("Name", "Имя"));
		assertTrue(Term.term("Id").isSingleLanguage());
	}

	@Test
	void aSystemTermIsPrefixedOnce()
	{
		Term sys = Term.sysTerm("Id");

		assertTrue(sys.isSys());
		assertTrue(sys.hasValue(Term.SYS_PREFIX + "Id"));
		// A name that already has the prefix gets no second one and yields the same instance as
		// the unprefixed call.
		assertSame(sys, Term.sysTerm(Term.SYS_PREFIX + "Id"));
		assertFalse(Term.term("Id").isSys());
	}

	@Test
	void aTermWithHistoryGivesTheNamesInUseUpToEachMode()
	{
		// Each add records names together with the mode they are tied to.
		Term.TermWithHistory.Builder builder = Term.TermWithHistory.builder()
			.add("Command", "КомандаЗапуска", G5CompatibilityMode.CMODE_6_0)
			.add("Command", "Команда", G5CompatibilityMode.CMODE_7_0);

		assertEquals("КомандаЗапуска", builder.build(G5CompatibilityMode.CMODE_6_0).ru());
		assertEquals("Команда", builder.build(G5CompatibilityMode.CMODE_7_0).ru());
		// Each mode takes the entry at or above it. Mode 1.0 takes the 6.0 entry, 6.0 its own, and
		// 7.0 its own.
		assertEquals("КомандаЗапуска", builder.build(G5CompatibilityMode.CMODE_1_0).ru());
		// By the same rule, mode 3.0 falls between the entries for 2.0 and 6.0 and takes "Б", the
		// name added for 6.0.
		assertEquals("Б", Term.TermWithHistory.builder().add("X", "А", G5CompatibilityMode.CMODE_2_0)
			.add("X", "Б", G5CompatibilityMode.CMODE_6_0).build(G5CompatibilityMode.CMODE_3_0).ru());
	}
}
