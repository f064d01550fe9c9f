/*
 * Service bundle handed to type model factories. It holds a component snapshot, a localized string
 * resolver, a language supplier, a metadata resolver and a binary-reference resolver, all fixed at
 * construction. Both localization methods pass the same language supplier and the snapshot's
 * mdSnapshot to the resolver, so strings follow the supplied language against that one snapshot.
 * Binary references become data URIs through the nested resolver interface, which may return null.
 */
package com.e1c.g5rt.appengine.core.ui.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringValueResolver;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringValueRtProvider;
import com.e1c.g5rt.appengine.core.mdd.common.localization.IRuntimeLocalizationLanguageSupplier;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ILocalizableValueReference;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.types.utils.QName;

public class TypeModelFactoryServices implements ITypeModelFactory.ITypeModelFactoryServices {

    /**
     * Its mdSnapshot field is read on every localization call, so strings always resolve against
     * the snapshot given here.
     */
    private final CmptSnapshot snapshot;

    private final ILocalizedStringValueResolver localizedStringValueResolver;

    private final IRuntimeLocalizationLanguageSupplier languageSupplier;

    private final IRtMetadataResolver mdResolver;

    private final IG5BinaryObjectRefToDataUriResolver binaryObjectRefToDataUriResolver;

    public TypeModelFactoryServices(CmptSnapshot snapshot, ILocalizedStringValueResolver localizedStringValueResolver,
            IRuntimeLocalizationLanguageSupplier languageSupplier, IRtMetadataResolver mdResolver,
            IG5BinaryObjectRefToDataUriResolver binaryObjectRefToDataUriResolver) {
        super();
        this.snapshot = snapshot;
        this.localizedStringValueResolver = localizedStringValueResolver;
        this.languageSupplier = languageSupplier;
        this.mdResolver = mdResolver;
        this.binaryObjectRefToDataUriResolver = binaryObjectRefToDataUriResolver;
    }

    @Override
    public String resolveLocalizableString(ILocalizableValueReference localizableValueRtMetadata) {
        return localizedStringValueResolver.resolveLocalizableString(localizableValueRtMetadata, languageSupplier,
                snapshot.mdSnapshot);
    }

    /**
     * Uses the same resolver, language supplier and snapshot as resolveLocalizableString, but
     * fetches a whole strings type by name and leaves fallback to the resolver.
     */
    @Override
    public ILocalizedStringValueRtProvider.LocaliazableStrings resolveStringsWithFallBack(QName stringsTypeName) {
        return localizedStringValueResolver.resolveStringsWithFallBack(stringsTypeName, languageSupplier,
                snapshot.mdSnapshot);
    }

    @Override
    public CmptSnapshot getCmptSnapshot() {
        return snapshot;
    }

    @Override
    public IRtMetadataResolver getMdResolver() {
        return mdResolver;
    }

    @Override
    public String getBinaryObjectRefDataUri(G5BinaryObjectRef ref) {
        // Returns the resolver's result unchanged, so null reaches the caller when no data URI is
        // available.
        return binaryObjectRefToDataUriResolver.getBinaryObjectRefDataUri(ref);
    }

    public interface IG5BinaryObjectRefToDataUriResolver {

        /**
         * @param ref ссылка на бинарный объект
         * @return data-uri бинарного объекта, либо {@code null}
         */
        @Nullable
        public String getBinaryObjectRefDataUri(G5BinaryObjectRef ref);

    }

}
