/*
 * Checks that LocalizableFactory implements an annotated interface whose methods format the
 * Russian or default text with their arguments. The text is chosen by the thread's locale, set
 * through ThreadLocaleManager and G5I18nSupplierTemplate.
 */
package com.e1c.g5.i18n;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5rt.utils.common.formatters.IMessageList;

import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LocalizableFactoryTest
{
	@Localizable
	interface IBothLanguages
	{
		/**
		 * Doubled single quotes print as one quote around the argument, so ''{1}'' with src gives
		 * 'src'.
		 */
		@RuString("Файл {0} не найден в ''{1}''")
		@DefaultString("File {0} is not found in ''{1}''")
		String file_not_found(String file, String folder);
	}

	@AfterEach
	void resetLocale()
	{
		// Locale settings are held by ThreadLocaleManager across calls, so resetting them after
		// each test keeps one test's available or allowable locales out of the next.
		ThreadLocaleManager.resetAllLocales();
	}

	@Test
	void textFollowsTheLocaleOfTheThreadAndTakesTheArguments()
	{
		IBothLanguages messages = LocalizableFactory.create(IBothLanguages.class);
		ThreadLocaleManager.setAvailableLocales(List.of(Locale.ENGLISH, new Locale("ru")));

		String english = G5I18nSupplierTemplate.executeWithLocale(Locale.ENGLISH, () -> messages.file_not_found("a.txt", "src"));
		String russian = G5I18nSupplierTemplate.executeWithLocale(new Locale("ru"), () -> messages.file_not_found("a.txt", "src"));

		assertEquals("File a.txt is not found in 'src'", english);
		assertEquals("Файл a.txt не найден в 'src'", russian);
	}

	@Test
	void aMessageWithOnlyRussianTextGivesItInAnyLocaleAndLeavesOtherBracesAlone()
	{
		ThreadLocaleManager.setAllowableLocale(Locale.ENGLISH);

		assertEquals("Числовое значение \"12\" выходит за допустимое.", IMessageList.Messages.too_big_int("12"));
		assertEquals("Имя \"{x}\" должно состоять из букв, цифр и символа '_'",
			IMessageList.Messages.name__0__must_be_of_chars_digits_and_underscore("{x}"));
	}

	@Test
	void aLocaleThatIsNotAvailableFallsBackToTheFirstAvailable()
	{
		IBothLanguages messages = LocalizableFactory.create(IBothLanguages.class);
		ThreadLocaleManager.setAvailableLocales(List.of(new Locale("ru")));
		// German is not among the available locales, so the text comes from the first available
		// one, Russian.
		ThreadLocaleManager.setAllowableLocale(Locale.GERMAN);

		assertEquals("Файл x не найден в 'y'", messages.file_not_found("x", "y"));
	}
}
