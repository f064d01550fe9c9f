/*
 * Quick fix for the procedure-return-value diagnostic that deletes the expression after a return
 * keyword, leaving a bare return. createCodeAction finds the return statement holding the cursor
 * model and requires the diagnostic. It then reads the language alias of the resource through the
 * configuration manager, so the message names the return keyword in the file's language. The
 * deleted range comes from getNodeTotalRange, which covers the expression with its leading hidden
 * tokens.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionHelper;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ISingleCodeActionCreator;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.util.KeywordReaderUtil;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.language.model.ReturnStatement;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import java.text.MessageFormat;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.Diagnostic;
import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.util.LineAndColumn;

/**
 * Действие: Удалить выражение возврата значения из процедуры.
 */
@Singleton
public final class RemoveReturnExpressionAction extends AbstractBslCodeActionCreator implements ISingleCodeActionCreator {

	private final CodeActionHelper helper;
	private final BslGrammarAccess grammarAccess;
	private final IConfigurationManager configurationManager;

	@Inject
	public RemoveReturnExpressionAction(IIdeSupportManager ideSupportManager, CodeActionHelper helper,
			BslGrammarAccess grammarAccess, IConfigurationManager configurationManager) {
		super(ideSupportManager);
		this.helper = helper;
		this.grammarAccess = grammarAccess;
		this.configurationManager = configurationManager;
	}

	@Override
	public String getProducedActionKind() {
		return CodeActionKind.QuickFix;
	}

	@Override
	public CodeAction createCodeAction(CodeActionContext context) {
		// Убедиться, что текущая диагностика доступна
		ReturnStatement returnStatement = EcoreUtil2.getContainerOfType(context.getCurrentModel(), ReturnStatement.class);
		if (returnStatement == null) {
			return null;
		}
		Diagnostic currentDiagnostic = helper.getCurrentDiagnostic(context, DiagnosticCode.PROCEDURE_RETURN_VALUE);
		if (currentDiagnostic == null) {
			return null;
		}
		LangAlias langAlias = configurationManager.getLangAlias(context.getResource().getURI());
		return createRemoveReturnExpressionAction(returnStatement, currentDiagnostic, helper.getContextUri(context), langAlias);
	}

	private CodeAction createRemoveReturnExpressionAction(ReturnStatement returnStatement,
			Diagnostic currentDiagnostic, String uri, LangAlias langAlias) {
		final INode expressionNode = NodeModelUtils.getNode(returnStatement.getExpression());
		// A return statement whose expression yields no node gets no action.
		if (expressionNode != null) {
			// The total range is used instead of the plain node range so that hidden tokens before
			// the expression, such as the whitespace after the keyword, are removed with it.
			TextEdit textEdit = new TextEdit(getNodeTotalRange(expressionNode), ""); //$NON-NLS-1$
			// MessageFormat fills the message's placeholder with the return keyword's alias for
			// the language of the resource.
			return helper.createQuickFix(
					MessageFormat.format(IMessages.INSTANCE.remove_return_expression(),
							KeywordReaderUtil.getAlias(grammarAccess.getRETURNRule(), langAlias)),
					textEdit, currentDiagnostic, uri, false);
		}
		return null;
	}

	private Range getNodeTotalRange(INode node) {
		// The end offset is the total offset plus the total length, which points just past the
		// last character of the node including its hidden tokens.
		LineAndColumn lineAndColumnStart = NodeModelUtils.getLineAndColumn(node, node.getTotalOffset());
		LineAndColumn lineAndColumnEnd =
				NodeModelUtils.getLineAndColumn(node, node.getTotalOffset() + node.getTotalLength());
		Position positionStart = new Position(lineAndColumnStart.getLine() - 1, lineAndColumnStart.getColumn() - 1);
		Position positionEnd = new Position(lineAndColumnEnd.getLine() - 1, lineAndColumnEnd.getColumn() - 1);
		return new Range(positionStart, positionEnd);
	}

}
