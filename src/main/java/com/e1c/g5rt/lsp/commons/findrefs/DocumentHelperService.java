/*
 * Turns an EMF object URI into an LSP Location. The URI without its fragment selects the resource
 * from the project that owns it, the fragment selects the object inside that resource, and
 * DocumentExtensions builds the location.
 */
package com.e1c.g5rt.lsp.commons.findrefs;

import com.e1c.annotations.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.lsp4j.Location;
import org.eclipse.xtext.ide.server.DocumentExtensions;
import org.eclipse.xtext.ide.server.WorkspaceManager;

@Singleton
public final class DocumentHelperService {

	private final DocumentExtensions documentExtensions;

	@Inject
	public DocumentHelperService(DocumentExtensions documentExtensions) {
		this.documentExtensions = documentExtensions;

	}

	@Nullable
	public Location toLocation(URI uri, WorkspaceManager workspaceManager) {
		Resource resource = workspaceManager.getProjectManager(uri).getResource(uri.trimFragment());
		if (resource != null) {
			EObject eObject = resource.getEObject(uri.fragment());
			if (eObject != null) {
				return documentExtensions.newLocation(eObject);
			}
		}
		// Null is returned when the resource is not found or the fragment names no object, so
		// callers must drop nulls.
		return null;
	}

}
