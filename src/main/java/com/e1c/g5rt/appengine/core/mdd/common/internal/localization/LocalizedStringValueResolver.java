/*
 * Resolves a localizable value reference to text by checking its runtime type. User-defined string
 * references go to the localized string provider, which falls back across languages. System string
 * references go to the system string provider, keyed by class key and name. Bundle-wide lookups
 * are passed straight through to the user provider.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.localization;

import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringValueResolver;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringValueRtProvider;
import com.e1c.g5rt.appengine.core.mdd.common.localization.IRuntimeLocalizationLanguageSupplier;
import com.e1c.g5rt.appengine.core.mdd.common.localization.SystemLocalizableStringProvider;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ILocalizableValueReference;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ILocalizableValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ISysLocalizableValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.LocalizedStringId;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.utils.QName;

import javax.inject.Inject;

public class LocalizedStringValueResolver implements ILocalizedStringValueResolver {

    private final ILocalizedStringValueRtProvider userStringsProvider;

    private final SystemLocalizableStringProvider systemStringsProvider;

    @Inject
    public LocalizedStringValueResolver(ILocalizedStringValueRtProvider userStringsProvider,
                                        SystemLocalizableStringProvider systemStringsProvider) {
        this.userStringsProvider = userStringsProvider;
        this.systemStringsProvider = systemStringsProvider;
    }

    /**
     * The user branch is tested first, so an object implementing both metadata interfaces is
     * treated as a user string. The system branch does not use the language supplier or the
     * snapshot. A null reference fails both instanceof tests and then throws NullPointerException
     * at getClass.
     */
    @Override
    public String resolveLocalizableString(ILocalizableValueReference rtMetadata, IRuntimeLocalizationLanguageSupplier languageSupplier, RtMetadataSnapshot mdSnapshot) {
        if (rtMetadata instanceof ILocalizableValueRtMetadata) {
            ILocalizableValueRtMetadata localizedMd = (ILocalizableValueRtMetadata) rtMetadata;
            LocalizedStringId stringId = LocalizedStringId.of(localizedMd.localizedStrings(), localizedMd.stringName());
            // False selects the plain strings map rather than templates. The result is null when
            // no supplied language defines the name.
            return userStringsProvider.findWithFallBack(stringId, false, languageSupplier, mdSnapshot);
        }
        if (rtMetadata instanceof ISysLocalizableValueRtMetadata) {
            ISysLocalizableValueRtMetadata sysMd = (ISysLocalizableValueRtMetadata) rtMetadata;
            return systemStringsProvider.getString(sysMd.classKey(), sysMd.stringName());
        }
        throw new IllegalArgumentException("Unsupported class " + rtMetadata.getClass());
    }

    /**
     * Delegates unchanged, so the returned maps are the user provider's merge across languages.
     */
    @Override
    public ILocalizedStringValueRtProvider.LocaliazableStrings resolveStringsWithFallBack(
            QName stringsTypeName, IRuntimeLocalizationLanguageSupplier languageSupplier,
            RtMetadataSnapshot mdSnapshot) {
        return userStringsProvider.findStringsWithFallBack(stringsTypeName, languageSupplier, mdSnapshot);
    }
}
