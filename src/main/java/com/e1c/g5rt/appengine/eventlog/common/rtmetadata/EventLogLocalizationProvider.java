/*
 * Turns event metadata values into maps of strings keyed by the localization languages of the
 * application project. The constructor looks up that project once and keeps its language list.
 * getLocalization then handles a value by its type: a localizable value is resolved per language
 * through the metadata provider, and a scalar value is repeated for every language. The
 * package-level getEventLogLocalization rekeys that result by Locale. When there is no application
 * project, the language list is empty and every map comes back empty.
 */
package com.e1c.g5rt.appengine.eventlog.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringsRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ILocalizableValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.LocalizedStringId;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.types.utils.ProjectKind;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import java8.util.stream.StreamSupport;

/**
 * This class getting event localization from a metadata provider.
 */
public final class EventLogLocalizationProvider
{
	final IRtMetadataProvider metadataProvider;
	/**
	 * Fixed at construction; every lookup in this class iterates over this list.
	 */
	final Collection<LanguageG5Enum> projectLangs;

	public EventLogLocalizationProvider(IRtMetadataProvider metadataProvider)
	{
		this.metadataProvider = metadataProvider;
		this.projectLangs = getProjectLanguages(metadataProvider);
	}

	/**
	 * Takes the first project info whose kind is APPLICATION, in the order getChildObjects returns
	 * them, and falls back to an empty list when none matches.
	 */
	private static Collection<LanguageG5Enum> getProjectLanguages(IRtMetadataProvider metadataProvider)
	{
		Collection<RtMetadataObject<IProjectInfoRtMetadata>> projectsMetadata =
			metadataProvider.getChildObjects(IProjectInfoRtMetadata.PATH, IProjectInfoRtMetadata.class);
		IProjectInfoRtMetadata info = StreamSupport.stream(projectsMetadata)
			.map(mt -> mt.getMetadata())
			.filter(pi -> pi.projectKind() == ProjectKind.APPLICATION)
			.findFirst()
			.orElse(null);
		return info != null ? info.localizationLanguages() : Collections.emptyList();
	}

	/**
	 * Returns localization strings for every project language from the given value.
	 * @param rtValue
	 * @return map from project languages to strings, empty for a null value
	 */
	public Map<LanguageG5Enum, String> getLocalization(IValueRtMetadata rtValue)
	{
		if (rtValue == null)
			return Collections.emptyMap();

		if (rtValue instanceof ILocalizableValueRtMetadata)
		{
			ILocalizableValueRtMetadata localized = (ILocalizableValueRtMetadata) rtValue;
			// Built from the value's localized strings and string name; typeName() and
			// stringName() of this id drive the per-language lookup below.
			LocalizedStringId id = LocalizedStringId.of(localized.localizedStrings(), localized.stringName());
			return getEventLogLocalization(id);
		}
		else if (rtValue instanceof ScalarValueRtMetadata)
		{
			ScalarValueRtMetadata scalar = (ScalarValueRtMetadata) rtValue;
			Map<LanguageG5Enum, String> result = new EnumMap<>(LanguageG5Enum.class);
			// Scalar values are not translated: the same value, cast to String, is stored under
			// every project language, and a non-String value throws ClassCastException.
			for (LanguageG5Enum lang : projectLangs)
				result.put(lang, (String)scalar.value());
			return result;
		}
		else
		{
			// Value types other than localizable and scalar are rejected here.
			throw new IllegalArgumentException("Wrong event log value: " + rtValue);
		}
	}

	/**
	 * Returns localization strings for every project language from the given metadata presentation.
	 * @param rtValue
	 * @return map from language locales to strings, empty for a null value
	 */
	Map<Locale, String> getEventLogLocalization(IValueRtMetadata rtValue)
	{
		Map<LanguageG5Enum, String> localization = getLocalization(rtValue);
		Map<Locale, String> result = new HashMap<>();
		for (Map.Entry<LanguageG5Enum, String> entry : localization.entrySet())
		{
			LanguageG5Enum lang = entry.getKey();
			String value = entry.getValue();
			// new Locale(lang.code()) gives a locale with only a language part and no country.
			result.put(new Locale(lang.code()), value);
		}
		return result;
	}

	/**
	 * For each project language, this looks up the strings table found at the path built from that
	 * language and the type name. Languages without such a table are skipped, so the map can hold
	 * fewer languages than projectLangs.
	 */
	private Map<LanguageG5Enum, String> getEventLogLocalization(LocalizedStringId stringId)
	{
		Map<LanguageG5Enum, String> result = new EnumMap<>(LanguageG5Enum.class);
		for (LanguageG5Enum lang : projectLangs)
		{
			ILocalizedStringsRtMetadata info = metadataProvider.findRtMetadata(
				ILocalizedStringsRtMetadata.getMetadataPath(lang, stringId.typeName()),
				ILocalizedStringsRtMetadata.class);
			if (info == null)
				continue;
			String localizedValue = info.strings().get(stringId.stringName());
			result.put(lang, localizedValue);
		}
		return result;
	}
}
