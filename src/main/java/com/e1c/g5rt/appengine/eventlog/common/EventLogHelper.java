/*
 * Finds the language for event-log output through the process's localization language supplier.
 * getLangCode picks the language, and getLangAlias and getLocale convert that result into a
 * LangAlias or a Locale.
 */
package com.e1c.g5rt.appengine.eventlog.common;

import com.e1c.g5rt.appengine.core.mdd.common.localization.IRuntimeLocalizationLanguageSupplier;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.Locale;

public final class EventLogHelper
{
	public static LangAlias getLangAlias(IBslProcess bslProcess)
	{
		// Any language other than RU, not just English itself, maps to LangAlias.English.
		return getLangCode(bslProcess) == LanguageG5Enum.RU ? LangAlias.Russian : LangAlias.English;
	}

	public static Locale getLocale(IBslProcess bslProcess)
	{
		// The Locale carries only the language code, with no country part.
		return new Locale(getLangCode(bslProcess).code());
	}

	public static LanguageG5Enum getLangCode(IBslProcess bslProcess)
	{
		// The service is looked up again on every call; no result is cached.
		final IRuntimeLocalizationLanguageSupplier languageSupplier =
			bslProcess.getService(IRuntimeLocalizationLanguageSupplier.class);

		LanguageG5Enum lang = null;

		int i = 0;

		// Первый язык, который вернет поставщик, перебирая индексы по порядку
		while (lang == null)
		{
			// The first non-null result wins. For example, null at index 0 and RU at index 1
			// returns RU after two calls.
			lang = languageSupplier.supply(i);
			i++;
		}

		return lang;
	}

	private EventLogHelper()
	{}
}
