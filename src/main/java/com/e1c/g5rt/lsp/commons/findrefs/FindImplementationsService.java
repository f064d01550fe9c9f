/*
 * Answers an LSP implementation request. The cursor position is converted to an offset, the
 * element at that offset is resolved, the element is mapped to implementation URIs, and each URI
 * becomes a Location through DocumentHelperService. URIs with no loaded resource or object are
 * filtered out. The base mapping returns an empty list, so results stay empty unless
 * findImplementations(EObject) is overridden.
 */
package com.e1c.g5rt.lsp.commons.findrefs;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.ImplementationParams;
import org.eclipse.lsp4j.Location;
import org.eclipse.xtext.ide.server.Document;
import org.eclipse.xtext.ide.server.WorkspaceManager;
import org.eclipse.xtext.resource.EObjectAtOffsetHelper;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.util.CancelIndicator;

@Singleton
public class FindImplementationsService {

	private final EObjectAtOffsetHelper eObjectAtOffsetHelper;
	private final DocumentHelperService documentHelperService;

	@Inject
	public FindImplementationsService(EObjectAtOffsetHelper eObjectAtOffsetHelper,
			DocumentHelperService documentHelperService) {
		this.eObjectAtOffsetHelper = eObjectAtOffsetHelper;
		this.documentHelperService = documentHelperService;
	}

	public List<? extends Location> findImplementations(Document document, XtextResource resource,
			ImplementationParams params, CancelIndicator cancelIndicator, WorkspaceManager workspaceManager) {
		int offset = document.getOffSet(params.getPosition());
		EObject element = this.eObjectAtOffsetHelper.resolveElementAt(resource, offset);
		// A missing element or a cancelled request returns an empty list. Cancellation is not
		// rechecked while URIs are being converted.
		if(element == null || cancelIndicator.isCanceled()) {
			return List.of();
		}
		var uris = findImplementations(element);
		var locations = uris.stream() //
				.map(p -> documentHelperService.toLocation(p, workspaceManager)) //
				.filter(Objects::nonNull) //
				.collect(Collectors.toList());

		return locations;
	}

	/**
	 * Public overridable hook that returns no implementation URIs by default.
	 */
	public List<URI> findImplementations(EObject eObject) {
		return List.of();
	}

}
