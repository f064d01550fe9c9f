/*
 * Limits Xtext's workspace manager to one root with no workspace-folder support and guards
 * document reads. A null base directory starts the workspace with an empty folder list. Reads of a
 * ResettableLazyLinkingResource run while holding its lazy-linking lock, and a failure to get that
 * resource's document falls back to an empty one.
 */
package com.e1c.g5rt.lsp.commons.builder;

import com.e1c.g5rt.lsp.commons.server.ResettableLazyLinkingResource;

import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.xtext.ide.server.Document;
import org.eclipse.xtext.ide.server.ProjectManager;
import org.eclipse.xtext.ide.server.WorkspaceManager;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.Issue;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.Procedures;

public final class SingleRootWorkspaceManager extends WorkspaceManager {
	
	@Override
	public boolean isSupportsWorkspaceFolders() {
		return false;
	}

	@Override
	public void initialize(final URI baseDir, final Procedures.Procedure2<? super URI, ? super Iterable<Issue>> issueAcceptor,
			final CancelIndicator cancelIndicator) {
		
		if (baseDir == null) {
			super.initialize(List.of(), issueAcceptor, cancelIndicator);
		} else {
			super.initialize(baseDir, issueAcceptor, cancelIndicator);
		}
	}
	
	@Override
	public <T> T doRead(URI uri, Functions.Function2<? super Document, ? super XtextResource, ? extends T> work) {
		// The fragment is dropped so that a URI pointing at an element inside a file finds the
		// resource holding that file.
		URI resourceURI = uri.trimFragment();
		ProjectManager projectManager = getProjectManager(resourceURI);
		if (projectManager != null) {
			XtextResource resource = (XtextResource) projectManager.getResource(resourceURI);
			if (resource instanceof ResettableLazyLinkingResource) {
				synchronized (((ResettableLazyLinkingResource) resource).getLazyLinkingLock()) {
					return (T) work.apply(getDocumentSafe(resource), resource);
				}
			} else if (resource != null) {
				return (T) work.apply(getDocument(resource), resource);
			}
		}
		// With no project manager or no resource, the work still runs, against an empty version-1
		// document and a new resource that has not been loaded.
		return (T) work.apply(new Document(1, ""), new XtextResource(resourceURI));
	}

	private Document getDocumentSafe(final XtextResource resource) {
		Document document;
		try {
			document = getDocument(resource);
		} catch (Exception ex) {
			document = new Document(1, "");
		}
		
		return document;
	}
}
