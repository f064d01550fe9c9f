/*
 * Bundles the compatibility snapshot, localized-string resolver, language supplier and metadata
 * resolver that ViewFieldPresentationProvider needs. Metadata lookups and localizable-string
 * resolution both read the mdSnapshot of the same CmptSnapshot, so they see one metadata state.
 */
package com.e1c.g5rt.appengine.reporting.common;

import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringValueResolver;
import com.e1c.g5rt.appengine.core.mdd.common.localization.IRuntimeLocalizationLanguageSupplier;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ILocalizableValueReference;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;

public final class ViewFieldPresentationServices {
	private final CmptSnapshot cmptSnapshot;
	private final ILocalizedStringValueResolver localizedStringValueResolver;
	private final IRuntimeLocalizationLanguageSupplier languageSupplier;
	private final IRtMetadataResolver mdResolver;

	public ViewFieldPresentationServices(CmptSnapshot cmptSnapshot,
			ILocalizedStringValueResolver localizedStringValueResolver,
			IRuntimeLocalizationLanguageSupplier languageSupplier,
			IRtMetadataResolver mdResolver) {
		this.cmptSnapshot = cmptSnapshot;
		this.localizedStringValueResolver = localizedStringValueResolver;
		this.languageSupplier = languageSupplier;
		this.mdResolver = mdResolver;
	}

	/**
	 * Resolves the reference against the language from the supplier and the snapshot's metadata;
	 * what comes back for an unresolved value is up to the resolver.
	 */
	public String resolveLocalizableString(ILocalizableValueReference localizableValueRtMetadata) {
		return localizedStringValueResolver
				.resolveLocalizableString(localizableValueRtMetadata, languageSupplier,
						cmptSnapshot.mdSnapshot);
	}

	/**
	 * The same snapshot that resolveLocalizableString uses, so metadata found with it matches the
	 * strings resolved there.
	 */
	public RtMetadataSnapshot getMetadataSnapshot() {
		return cmptSnapshot.mdSnapshot;
	}

	/**
	 * Callers pair this resolver with getMetadataSnapshot for their lookups.
	 */
	public IRtMetadataResolver getMdResolver() {
		return mdResolver;
	}
}
