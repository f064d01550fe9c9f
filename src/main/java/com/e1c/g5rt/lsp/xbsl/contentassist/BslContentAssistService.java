/*
 * Customizes how the snippet-based base service turns completion entries into LSP items.
 * createCompletionList delegates unchanged. Each converted item gets a filter text cut from its
 * label by NAME_PATTERN, so client-side filtering matches the name rather than the signature.
 * referenceIndex and ideSupportManager are stored here but not read in this class.
 */
package com.e1c.g5rt.lsp.xbsl.contentassist;

import com.e1c.g5rt.lsp.commons.contentassist.SnippetContentAssistService;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.index.IReferenceIndex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.lsp4j.CompletionItem;
import org.eclipse.lsp4j.CompletionList;
import org.eclipse.lsp4j.CompletionParams;
import org.eclipse.lsp4j.Position;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistEntry;
import org.eclipse.xtext.ide.server.Document;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.util.CancelIndicator;

/**
 * BSL content assist service.
 */
@Singleton
public class BslContentAssistService extends SnippetContentAssistService {

	/* Константы */
	
	private static final Pattern NAME_PATTERN = Pattern.compile("^([^:(]|(::))*");
	
	/* Классы */

	/**
	 * комплишн репозиторий
	 */
	private final IReferenceIndex referenceIndex;
	/**
	 * ide support manager
	 */
	private final IIdeSupportManager ideSupportManager;

	/* Инициализация */

	/**
	 * Constructor.
	 *
	 * @param referenceIndex        reference repository
	 * @param ideSupportManager     ide support manager
	 */
	@Inject
	public BslContentAssistService(IReferenceIndex referenceIndex, IIdeSupportManager ideSupportManager) {
		this.referenceIndex = referenceIndex;
		this.ideSupportManager = ideSupportManager;
	}

	/* Паблик методы */

	@Override
	public CompletionList createCompletionList(Document document, XtextResource resource, CompletionParams params,
			CancelIndicator cancelIndicator) {

		return super.createCompletionList(document, resource, params, cancelIndicator);
	}
	
	@Override
	public CompletionItem toCompletionItem(ContentAssistEntry entry, int offset, Position entryPos, Document document) {
		CompletionItem completionItem = super.toCompletionItem(entry, offset, entryPos, document);
		// This replaces whatever filter text the base conversion set, and it sets null when the
		// label is null.
		completionItem.setFilterText(getFilterText(entry));
		return completionItem;
	}
	
	private String getFilterText(ContentAssistEntry entry) {
		if (entry.getLabel() != null) {
			// The pattern takes the longest leading run free of '(' and of single ':', while
			// allowing "::" pairs. For example, "Ns::Func(a, b)" gives "Ns::Func" and "Field:
			// Number" gives "Field".
			Matcher matcher = NAME_PATTERN.matcher(entry.getLabel());
			// The anchored pattern can match zero characters, so find always succeeds. A label
			// that starts with '(' gives an empty filter text.
			if (matcher.find()) {
				return matcher.group(0);
			}
		}
		// Reached only when the label is null.
		return null;
	}
}
