/*
 * Looks up localized strings and templates in runtime metadata by walking an ordered list of
 * languages from the supplier. Single lookups stop at the first language whose metadata holds the
 * name. Bundle lookups merge every language's entries, and earlier languages keep priority. The
 * default metadata for a type declares which string and template names exist and supplies each
 * template's parameter count. All reads go through the metadata resolver against the caller's
 * snapshot.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.localization;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.mdd.common.localization.IDefaultLocalizationStringsRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringValueRtProvider;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringsRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.IRuntimeLocalizationLanguageSupplier;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.LocalizedStringId;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.utils.QName;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@ApplicationScope
public final class LocalizedStringValueRtProvider implements ILocalizedStringValueRtProvider {

    private final IRtMetadataResolver rtMetadataResolver;

    @Inject
    public LocalizedStringValueRtProvider(IRtMetadataResolver rtMetadataResolver) {
        this.rtMetadataResolver = rtMetadataResolver;
    }


    /**
     * Validates the name against the default declarations first, so an undeclared name throws
     * IllegalStateException instead of quietly returning null. A declared name can still yield
     * null if no supplied language defines it.
     */
    @Override
    public String getWithFallBack(LocalizedStringId stringId, boolean isTemplate, IRuntimeLocalizationLanguageSupplier languageSupplier, RtMetadataSnapshot mdSnapshot) {
        checkForExistence(stringId, isTemplate, mdSnapshot);
        return findWithFallBack(stringId, isTemplate, languageSupplier, mdSnapshot);
    }

    @Override
    public String findWithFallBack(LocalizedStringId stringId, boolean isTemplate, IRuntimeLocalizationLanguageSupplier languageSupplier, RtMetadataSnapshot mdSnapshot) {
        String targetString = null;
        // Index into the supplier's fallback order; supply returning null marks the end of the
        // list.
        int i = 0;
        // Walk the fallback languages until one of them defines the string
        while (targetString == null) {
            LanguageG5Enum language;
            language = languageSupplier.supply(i);
            if (language == null)
                return null;
            ILocalizedStringsRtMetadata info = rtMetadataResolver.findRtMetadata(ILocalizedStringsRtMetadata.getMetadataPath(language, stringId.typeName()), ILocalizedStringsRtMetadata.class, mdSnapshot);
            // If a language has no metadata for the type, or its map lacks the name, targetString
            // stays null and the loop moves on. For example, if index 0 lacks the name and index 1
            // has it, index 1's value is returned.
            if (info != null) {
                targetString = (isTemplate ? info.templates() : info.strings()).get(stringId.stringName());
            }
            i++;
        }
        return targetString;
    }

    @Override
    public LocaliazableStrings findStringsWithFallBack(QName stringsTypeName, IRuntimeLocalizationLanguageSupplier languageSupplier, RtMetadataSnapshot mdSnapshot) {
        IDefaultLocalizationStringsRtMetadata defaultStringsMetadata = rtMetadataResolver.findRtMetadata(IDefaultLocalizationStringsRtMetadata.getMetadataDefaultPath(stringsTypeName), IDefaultLocalizationStringsRtMetadata.class, mdSnapshot);
        // The declared string names only size the result map; the strings actually collected come
        // from the per-language metadata.
        Set<String> defaultStrings = defaultStringsMetadata.stringNames();
        Map<String, IDefaultLocalizationStringsRtMetadata.ILocalizedTemplate> defaultTemplates = StreamSupport.stream(defaultStringsMetadata.templateNames())
                .collect(Collectors.toMap(IDefaultLocalizationStringsRtMetadata.ILocalizedTemplate::name, t -> t));
        Map<String, String> strings = new HashMap<>(defaultStrings.size());
        Map<String, LocalizableTemplate> templates = new HashMap<>(defaultTemplates.size());

        // Earlier languages win; later ones only fill in entries that are still missing
        int i = 0;
        while (true) {
            LanguageG5Enum language;
            language = languageSupplier.supply(i);
            if (language == null)
                return new LocaliazableStrings(strings, templates);
            ILocalizedStringsRtMetadata stringsMetadata = rtMetadataResolver.findRtMetadata(ILocalizedStringsRtMetadata.getMetadataPath(language, stringsTypeName), ILocalizedStringsRtMetadata.class, mdSnapshot);
            if (stringsMetadata != null) {
                // The filter reads the map before putAll runs, so a key already taken from an
                // earlier language is kept. For example, if index 0 gives a and b and index 1
                // gives b and c, the result holds a and b from 0 and c from 1.
                strings.putAll(
                        StreamSupport.stream(stringsMetadata.strings().entrySet())
                                .filter(t -> !strings.containsKey(t.getKey()))
                                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue))
                );
                // Each template is paired with the parameter count of the default template of the
                // same name, looked up by key in defaultTemplates.
                templates.putAll(
                        StreamSupport.stream(stringsMetadata.templates().entrySet())
                                .filter(t -> !templates.containsKey(t.getKey()))
                                .collect(Collectors.toMap(t -> t.getKey(),
                                        t -> new LocalizableTemplate(t.getValue(), defaultTemplates.get(t.getKey()).paramNumber())))
                );
            }
            i++;
        }
    }

    /**
     * Checks membership in the default declarations only, not in any language. Templates are
     * matched by name among templateNames, and plain strings by set membership. Either failure
     * throws IllegalStateException naming the string and the type.
     */
    private void checkForExistence(LocalizedStringId stringId, boolean isTemplate, RtMetadataSnapshot mdSnapshot) {
        IDefaultLocalizationStringsRtMetadata defaultLs = rtMetadataResolver.findRtMetadata(IDefaultLocalizationStringsRtMetadata.getMetadataDefaultPath(stringId.typeName()), IDefaultLocalizationStringsRtMetadata.class, mdSnapshot);
        if (isTemplate) {
            if (defaultLs.templateNames().stream8().noneMatch(t -> stringId.stringName().equals(t.name())))
                throw new IllegalStateException("Localized string with name: " + stringId.stringName() + " not found in: " + stringId.typeName().toString());
        } else {
            if (!defaultLs.stringNames().contains(stringId.stringName()))
                throw new IllegalStateException("Localized string with name: " + stringId.stringName() + " not found in: " + stringId.typeName().toString());
        }
    }

}
