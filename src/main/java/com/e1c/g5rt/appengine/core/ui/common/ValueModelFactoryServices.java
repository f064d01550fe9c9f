/*
 * Service bundle for value model factories, built around a component snapshot, a localized string
 * resolver, a language supplier and a metadata resolver. Localized strings resolve with the given
 * language supplier against the snapshot's mdSnapshot, which getMetadataSnapshot also exposes.
 * Unlike TypeModelFactoryServices, it holds no binary-reference resolver.
 */
package com.e1c.g5rt.appengine.core.ui.common;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringValueResolver;
import com.e1c.g5rt.appengine.core.mdd.common.localization.IRuntimeLocalizationLanguageSupplier;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ILocalizableValueReference;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;

public class ValueModelFactoryServices implements IValueModelFactory.IValueModelFactoryServices {

    private final CmptSnapshot cmptSnapshot;
    private final ILocalizedStringValueResolver localizedStringValueResolver;
    private final IRuntimeLocalizationLanguageSupplier languageSupplier;
    private final IRtMetadataResolver mdResolver;

    public ValueModelFactoryServices(CmptSnapshot cmptSnapshot,
            ILocalizedStringValueResolver localizedStringValueResolver,
            IRuntimeLocalizationLanguageSupplier languageSupplier, IRtMetadataResolver mdResolver) {
        this.cmptSnapshot = cmptSnapshot;
        this.localizedStringValueResolver = localizedStringValueResolver;
        this.languageSupplier = languageSupplier;
        this.mdResolver = mdResolver;
    }

    @Override
    public String resolveLocalizableString(ILocalizableValueReference localizableValueRtMetadata) {
        return localizedStringValueResolver.resolveLocalizableString(localizableValueRtMetadata, languageSupplier,
                cmptSnapshot.mdSnapshot);
    }

    /**
     * Returns the same mdSnapshot that resolveLocalizableString passes to the resolver, so both
     * views stay consistent.
     */
    @Override
    public RtMetadataSnapshot getMetadataSnapshot() {
        return cmptSnapshot.mdSnapshot;
    }

    @Override
    public CmptSnapshot getCmptSnapshot() {
        return cmptSnapshot;
    }

    @Override
    public IRtMetadataResolver getMdResolver() {
        return mdResolver;
    }

    /**
     * Returns null for every reference, so callers get no data URI from these services and must
     * handle null.
     */
    @Override
    public String getBinaryObjectRefDataUri(G5BinaryObjectRef ref) {
        return null;
    }

}
