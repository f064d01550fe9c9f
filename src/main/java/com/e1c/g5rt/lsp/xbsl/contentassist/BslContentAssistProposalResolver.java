/*
 * Fills in documentation when the client resolves a completion item. The CompletionData attached
 * to the item holds a documentation descriptor. The fragment of that descriptor's module item URI
 * locates a ModuleItem in the given resource. The documentation reader then turns the descriptor
 * and the item into Markdown on the item.
 */
package com.e1c.g5rt.lsp.xbsl.contentassist;

import com.e1c.g5rt.lsp.commons.contentassist.CompletionData;
import com.e1c.g5rt.lsp.commons.contentassist.IContentAssistProposalResolver;
import com.e1c.g5rt.lsp.commons.util.UriUtils;
import com.e1c.g5rt.lsp.xbsl.doc.IBslDocumentationReader;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.CompletionItem;
import org.eclipse.lsp4j.MarkupContent;
import org.eclipse.lsp4j.jsonrpc.messages.Either;
import org.eclipse.xtext.resource.XtextResource;

/**
 * BSL content assist proposal resolver.
 */
@Singleton
public class BslContentAssistProposalResolver implements IContentAssistProposalResolver {

	/* Поля данных */
	
	private final IBslDocumentationReader documentationReader;
	
	/* Инициализация */

	@Inject
	public BslContentAssistProposalResolver(IBslDocumentationReader documentationReader) {
		this.documentationReader = documentationReader;
	}

	/* Паблик методы */

	@Override
	public CompletionItem resolveCompletionItem(CompletionItem unresolvedItem, CompletionData completionData,
			XtextResource resource) {
		
		// Only the URI fragment is used, so the object is looked up in the passed resource
		// whatever the URI's resource part names.
		URI descriptorUri = UriUtils.stringToUri(completionData.getDocumentationDescriptor().getModuleItemUri());
		EObject eo = resource.getEObject(descriptorUri.fragment());
		// If the fragment does not resolve to a ModuleItem, the item comes back without
		// documentation.
		if (eo instanceof ModuleItem) {
			// Documentation is always requested in Russian, not in the resource's configured
			// language.
			String doc = documentationReader.getDocumentation(completionData.getDocumentationDescriptor(),
					(ModuleItem) eo, LangAlias.Russian);
		// A null result leaves the item's documentation as it was.
		if (doc != null) {
				unresolvedItem.setDocumentation(Either.forRight(new MarkupContent("markdown", doc)));
			}
		}
		// The same instance that was passed in is modified and returned.
		return unresolvedItem;
	}
}
