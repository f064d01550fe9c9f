package com.e1c.g5rt.lsp.xbsl.doc;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.lsp.commons.contentassist.DocumentationIdentifier;
import com.e1c.g5rt.lsp.commons.documentation.IDocumentationReader;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;

/**
 * Чтение документации БСП
 */
public interface IBslDocumentationReader extends IDocumentationReader {

	/**
	 * Получение текста документации по идентификатору
	 *
	 * @param id            Идентификатор документации
	 * @param moduleItem узел {@link ModuleItem}
	 * @param langAlias     язык документации
	 * @return Текст документации
	 */
	@Nullable
	String getDocumentation(
			DocumentationIdentifier id,
			ModuleItem moduleItem,
			@Nullable final LangAlias langAlias);

}
