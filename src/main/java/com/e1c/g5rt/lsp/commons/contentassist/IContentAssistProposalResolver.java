package com.e1c.g5rt.lsp.commons.contentassist;

import org.eclipse.lsp4j.CompletionItem;
import org.eclipse.xtext.resource.XtextResource;

/**
 * Разрешает предложение автодополнения
 */
public interface IContentAssistProposalResolver
{
	/**
	 * Дополняет элемент автодополнения на основании связанных с ним данных.
	 *
	 * @param item элемент автодополнения
	 * @param data данные автодополнения
	 * @param resource ресурс, в котором выполняется автодополнение
	 * @return разрешенный элемент автодополнения
	 */
	CompletionItem resolveCompletionItem(CompletionItem item,
			CompletionData data, XtextResource resource);
}
