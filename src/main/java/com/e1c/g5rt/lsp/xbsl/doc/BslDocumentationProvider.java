/*
 * Supplies documentation text for language objects by reusing Xtext's multi-line comment
 * documentation provider, pointed at a different comment rule.
 */
package com.e1c.g5rt.lsp.xbsl.doc;

import javax.inject.Inject;

import org.eclipse.xtext.documentation.impl.MultiLineCommentDocumentationProvider;

/**
 * Минимальная версия провайдера инфо о языковых объектах.
 *
 * <p>
 * В данный момент отвечает только за возможность получения комментариев к типам, реализованную в классе
 * {@link MultiLineCommentDocumentationProvider}.
 * </p>
 */
@SuppressWarnings("nls")
public final class BslDocumentationProvider extends MultiLineCommentDocumentationProvider {

	/**
	 * The constructor sets the inherited rule name so that only comments matched by the
	 * DOC_COMMENT grammar rule are read as documentation.
	 */
	@Inject
	public BslDocumentationProvider() {
		ruleName = "DOC_COMMENT";
	}

}
