package com.e1c.g5rt.lsp.commons.documentation;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.LangAlias;

/**
 * Интерфейс сервиса чтения документации.
 * Позволяет извлекать документацию по типу, члену типа и языку.
 */
public interface IDocumentationReader
{
	/**
	 * Member and lang may be null, and the result may be null, so callers must check it.
	 */
	@Nullable
	String getDocumentation(G5TypeSpec typeSpec, @Nullable String member, @Nullable LangAlias lang);
}
