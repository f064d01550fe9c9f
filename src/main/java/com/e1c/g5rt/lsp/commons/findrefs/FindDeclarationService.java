/*
 * Answers an LSP declaration request. The cursor position becomes a character offset, and the
 * offset resolves to the model element there. A hook maps that element to declaration URIs, and
 * DocumentHelperService turns each URI into a Location, dropping any that resolve to nothing. The
 * base hook returns an empty collection, so the result stays empty unless
 * findDeclarations(EObject) is overridden.
 */
package com.e1c.g5rt.lsp.commons.findrefs;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.DeclarationParams;
import org.eclipse.lsp4j.Location;
import org.eclipse.xtext.ide.server.Document;
import org.eclipse.xtext.ide.server.WorkspaceManager;
import org.eclipse.xtext.resource.EObjectAtOffsetHelper;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.util.CancelIndicator;

@Singleton
public class FindDeclarationService {

	private final EObjectAtOffsetHelper eObjectAtOffsetHelper;
	private final DocumentHelperService documentHelperService;

	@Inject
	public FindDeclarationService(EObjectAtOffsetHelper eObjectAtOffsetHelper,
			DocumentHelperService documentHelperService) {
		this.eObjectAtOffsetHelper = eObjectAtOffsetHelper;
		this.documentHelperService = documentHelperService;
	}

	public List<? extends Location> findDeclarations(Document document, XtextResource resource,
			DeclarationParams params, CancelIndicator cancelIndicator, WorkspaceManager workspaceManager) {
		int offset = document.getOffSet(params.getPosition());
		EObject element = this.eObjectAtOffsetHelper.resolveElementAt(resource, offset);
		// Cancellation is checked only here, before any URI lookup. No element at the offset, or a
		// cancelled request, gives an empty list rather than null.
		if(element == null || cancelIndicator.isCanceled()) {
			return List.of();
		}

		var uris = findDeclarations(element);
		var locations = uris.stream() //
				.map(p -> documentHelperService.toLocation(p, workspaceManager)) //
				.filter(Objects::nonNull) //
				.collect(Collectors.toList());

		return locations;
	}

	/**
	 * Extension point: a protected hook that yields no URIs here.
	 */
	protected Collection<URI> findDeclarations(EObject eObject) {
		return List.of();
	}

}
