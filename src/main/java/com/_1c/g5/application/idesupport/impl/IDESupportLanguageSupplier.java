/*
 * Orders localization languages for retry lookups: first the language resolved from the IDE
 * locale, but only when the project allows it, then the other project languages in set order, and
 * EN when the list would otherwise be empty.
 */
package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.core.mdd.common.localization.IRuntimeLocalizationLanguageSupplier;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

class IDESupportLanguageSupplier implements IRuntimeLocalizationLanguageSupplier
{
	private final List<LanguageG5Enum> priorityLanguages = new ArrayList<>();

	public IDESupportLanguageSupplier(String ideLocale, Set<LanguageG5Enum> projectLanguages)
	{
		LanguageG5Enum preferredLanguage = LanguageG5Enum.fromCodeOrNull(LanguageResolver.getLanguage(ideLocale));
		// The preferred language is kept only if the project lists no languages or includes it.
		// With project languages {EN} and a different preferred language, the list is just [EN].
		if (preferredLanguage != null
				&& (projectLanguages.isEmpty() || projectLanguages.contains(preferredLanguage)))
		{
			priorityLanguages.add(preferredLanguage);
		}
		for (LanguageG5Enum lang : projectLanguages)
		{
			if (lang != preferredLanguage)
			{
				priorityLanguages.add(lang);
			}
		}
		if (priorityLanguages.isEmpty())
		{
			// Reached only when the locale maps to no known language and the project lists none.
			priorityLanguages.add(LanguageG5Enum.EN);
		}
	}

	@Override
	public LanguageG5Enum supply(int attemptNumber)
	{
		// Attempt 0 gives the first priority language. Any attempt past the end returns null,
		// which ends the retries.
		if (attemptNumber < priorityLanguages.size())
		{
			return priorityLanguages.get(attemptNumber);
		}
		else
		{
			return null;
		}
	}
}
