package com.e1c.g5rt.lsp.commons.g5.util;

import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.LangAlias;

/**
 * Содержит вспомогательные функции для работы с пространствами имён в LSP.
 */
public final class LspNamespaceUtils {
	/**
	 * Определяет какое представление пространства имён использовать в текущем контексте.
	 *
	 * <p>Если импортируемое пространство имён вложено в проект пространства имён контекста,
	 * то используется короткий вид без префикса проекта. Иначе используется
	 * полное представление на указанном языке.
	 * </p>
	 * 
	 * @param contextNamespace пространства имён контекста 
	 * @param namespaceToImport пространство имён которое необходимо отобразить
	 * @param lang язык, для которого необходимо отобразить пространство имён
	 * @return пространство имён для отображения
	 */
	public static Namespace getNamespaceInContext(Namespace contextNamespace, NamespaceTerm namespaceToImport, LangAlias lang) {
		Namespace objectProject = contextNamespace.getProjectNamespace();
		// A namespace outside the context's project keeps its full form in the requested language.
		if (!namespaceToImport.isNestedOrEquals(objectProject)) {
			return namespaceToImport.inLang(lang);
		}
		// Inside the same project, the project prefix is dropped to give the short form.
		return Namespace.create(namespaceToImport.inLang(lang).asStringsWithoutProject());
	}

	private LspNamespaceUtils() {
		/* DO NOTHING */
	}
}
