/*
 * Offers an extract refactoring when the current element is directly inside an index access such
 * as `obj[1][2]`. It inserts a declaration prefix with the keyword, an item name in the resource's
 * language and ` = ` before the enclosing assignment. This turns the assignment into the
 * initializer of a new variable.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ISingleCodeActionCreator;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.codeactions.BslCodeActionHelper;
import com.e1c.g5rt.lsp.xbsl.util.KeywordReaderUtil;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.language.model.AssignExpression;
import com.e1c.g5rt.xbsl.language.model.IndexAccess;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.EcoreUtil2;

/**
 * Предоставляет действитие "Вынести обращение по индексу в переменную" для массивов
 */
@Singleton
public final class ExtractArrayItemAction extends AbstractBslCodeActionCreator implements ISingleCodeActionCreator
{
	/**
	 * Holds English and Russian spellings; inLang picks the one for the resource's alias.
	 */
	private static final Term ITEM_TERM = Term.term("Item", "Элемент");

	private final BslCodeActionHelper helper;
	private final BslGrammarAccess grammarAccess;
	private final IConfigurationManager configurationManager;

	@Inject
	public ExtractArrayItemAction(IIdeSupportManager ideSupportManager, BslCodeActionHelper helper,
			BslGrammarAccess grammarAccess, IConfigurationManager configurationManager)
	{
		super(ideSupportManager);
		this.helper = helper;
		this.grammarAccess = grammarAccess;
		this.configurationManager = configurationManager;
	}

	@Override
	public String getProducedActionKind()
	{
		return CodeActionKind.RefactorExtract;
	}

	@Override
	public CodeAction createCodeAction(CodeActionContext context)
	{
		// Only a direct parent counts; elements deeper inside the index expression get no action.
		if (context.getCurrentModel().eContainer() instanceof IndexAccess)
		{
			LangAlias langAlias = configurationManager.getLangAlias(context.getResource().getURI());

			final String variableKeyword = KeywordReaderUtil.getAlias(grammarAccess.getVARRule(), langAlias);
			final String variableName = ITEM_TERM.inLang(langAlias);
			AssignExpression assignExpr = EcoreUtil2.getContainerOfType(context.getCurrentModel(),
					AssignExpression.class); // obj[1][2]
			// Without an enclosing assignment there is nothing to turn into an initializer.
			if (assignExpr == null)
			{
				return null;
			}
			// The prefix goes before the assignment, so its text becomes the right side of the new
			// declaration.
			TextEdit textEdit = helper.createTextInsertBeforeObject(assignExpr, false,
					variableKeyword + " " + variableName + " = ");
			return helper.createExtractAction(IMessages.INSTANCE.assign_statement_to_new_variable(), textEdit,
					helper.getContextUri(context));
		}
		return null;

	}
}
