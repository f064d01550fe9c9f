/*
 * Turns title or message value metadata into maps from language code to text. The project's
 * language list and default language are read once, at construction. Each later call looks up
 * localized string tables through the metadata provider. MobileAppBuildInfo uses the results to
 * fill its localized maps when it is built from app metadata and a provider.
 */
package com.e1c.g5rt.appengine.mobileapp.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringsRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ILocalizableValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.LocalizedStringId;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoProvider;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class MobileAppLocalizationProvider {
    final IRtMetadataProvider metadataProvider;
    final List<LanguageG5Enum> projectLanguages;
    final LanguageG5Enum defaultLanguage;

    public MobileAppLocalizationProvider(IRtMetadataProvider metadataProvider, IProjectInfoProvider projectInfoProvider) {
        this.metadataProvider = metadataProvider;
        // The app info is read only here, so every later call uses the languages and default
        // language captured at this point.
        IProjectInfoRtMetadata info = projectInfoProvider.getAppInfo();
        this.projectLanguages = info.localizationLanguages();
        this.defaultLanguage = info.defaultLanguage();
    }

    public String getDefaultLanguage() {
        return defaultLanguage.code();
    }

    /**
     * Codes keep the order of the project's language list.
     */
    public List<String> getLanguages() {
        return StreamSupport.stream(projectLanguages).map(LanguageG5Enum::code).collect(Collectors.toList());
    }

    /**
     * A localizable value yields one entry per project language that has a string table. A scalar
     * value yields a single entry under the default language. Any other value, or null, yields an
     * empty map because neither instanceof check matches. Example: languages en and ru with only
     * an en table gives {en: text}.
     */
    public Map<String, String> getLocalizedString(IValueRtMetadata rtValue) {
        Map<String, String> result = new HashMap<>();
        if (rtValue instanceof ILocalizableValueRtMetadata) {
            ILocalizableValueRtMetadata localized = (ILocalizableValueRtMetadata) rtValue;
            LocalizedStringId id = LocalizedStringId.of(localized.localizedStrings(), localized.stringName());
            for (LanguageG5Enum lang : projectLanguages) {
                ILocalizedStringsRtMetadata info = metadataProvider.findRtMetadata(
                        ILocalizedStringsRtMetadata.getMetadataPath(lang, id.typeName()), ILocalizedStringsRtMetadata.class);
                // A language whose table is not found is skipped, so the map can hold fewer
                // entries than there are project languages.
                if (info == null)
                    continue;
                String localizedValue = info.strings().get(id.stringName());
                // If the table lacks the string name, the language is still added, with a null
                // value.
                result.put(lang.code(), localizedValue);
            }
        } else if (rtValue instanceof ScalarValueRtMetadata) {
            ScalarValueRtMetadata scalar = (ScalarValueRtMetadata) rtValue;
            // The cast requires the scalar to hold a String; any other type throws
            // ClassCastException.
            result.put(defaultLanguage.code(), (String) scalar.value());
        }
        return result;
    }
}
