package com.e1c.g5rt.lsp.xbsl.symbol;

import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.lsp4j.Location;
import org.eclipse.xtext.ide.server.DocumentExtensions;

/**
 * {@link DocumentExtensions} that falls back to the location of the owner when no feature is given.
 */
@Singleton
public final class BslDocumentExtensions extends DocumentExtensions {

	@Override
	public Location newLocation(EObject owner, EStructuralFeature feature, int indexInList) {
		if (feature != null) {
			return super.newLocation(owner, feature, indexInList);
		}

		return super.newLocation(owner);
	}

}
