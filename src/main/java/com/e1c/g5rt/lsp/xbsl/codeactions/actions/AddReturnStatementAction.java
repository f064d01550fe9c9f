/*
 * Quick fix for the FUNCTION_HAS_NO_RETURN diagnostic, offered when the cursor is on a TypeName
 * inside a method. createCodeAction checks the model, then the diagnostic, then the enclosing
 * Method, and then hands all three to createAddReturnAction. That method builds one line made of
 * the indentation, a return statement when the method declares a return value, and a line
 * separator. The line is inserted at the method's closing semicolon terminal, or at the end of the
 * method node when no such terminal is found.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ISingleCodeActionCreator;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.lsp.xbsl.codeactions.BslCodeActionHelper;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleHelper;
import com.e1c.g5rt.lsp.xbsl.util.ITypesResolver;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.TypeName;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import java.util.Collection;
import java.util.Iterator;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.Diagnostic;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/** Действие для добавления выражения return в метод. */
@Singleton
public final class AddReturnStatementAction extends AbstractBslCodeActionCreator implements ISingleCodeActionCreator {

	private final BslCodeActionHelper helper;
	private final RangeExtractor rangeExtractor;
	private final BslGrammarAccess grammarAccess;
	private final IConfigurationManager configurationManager;

	@Inject
	public AddReturnStatementAction(
			IIdeSupportManager ideSupportManager,
			BslCodeActionHelper helper,
			RangeExtractor rangeExtractor,
			BslGrammarAccess grammarAccess,
			IConfigurationManager configurationManager) {
		super(ideSupportManager);
		this.helper = helper;
		this.rangeExtractor = rangeExtractor;
		this.grammarAccess = grammarAccess;
		this.configurationManager = configurationManager;
	}

	@Override
	public String getProducedActionKind() {
		return CodeActionKind.QuickFix;
	}

	@Override
	public CodeAction createCodeAction(CodeActionContext context) {
		if (!(context.getCurrentModel() instanceof TypeName)) {
			return null;
		}

		// The action is offered only while a FUNCTION_HAS_NO_RETURN diagnostic is found for the
		// context; that diagnostic is passed to the quick fix so the action is linked to it.
		final Diagnostic currentDiagnostic = helper.getCurrentDiagnostic(context,
				DiagnosticCode.FUNCTION_HAS_NO_RETURN);
		if (currentDiagnostic == null) {
			return null;
		}

		final Method method = EcoreUtil2.getContainerOfType(context.getCurrentModel(),
				Method.class);
		if (method == null) {
			return null;
		}

		// The language alias of the file selects the keyword spelling used by
		// createReturnStatement.
		final LangAlias langAlias = configurationManager.getLangAlias(context.getResource().getURI());
		return createAddReturnAction(method, currentDiagnostic,
				context.getParams().getTextDocument().getUri(), helper.getTab(context), langAlias);
	}

	@SuppressWarnings("nls")
	private CodeAction createAddReturnAction(
			final Method method,
			final Diagnostic diagnostic,
			final String uri,
			final String tab,
			final LangAlias langAlias) {
		final StringBuilder builder = new StringBuilder();
		builder.append(tab);
		// The return statement is built only when the meta method declares a return value. Its
		// declared return types are first resolved against the method by the user types resolver,
		// so createReturnStatement receives concrete types.
		if (method.getMethod().hasReturnValue()) {
			final Collection<? extends IG5Type> resolvedReturnTypes = ITypesResolver.getUserTypesResolver()
					.resolveTypes(method.getMethod().getReturnTypes(), method.getMethod());
			builder.append(BslModuleHelper.createReturnStatement(grammarAccess, resolvedReturnTypes, langAlias));
		}
		// The trailing separator ends the inserted line, so the text found at the insertion point,
		// the method's closing terminal, starts on the following line.
		builder.append(System.lineSeparator());

		final TextEdit textEdit = new TextEdit(getMethodLastLine(method), builder.toString());
		return helper.createQuickFix(IMessages.INSTANCE.add_return_statement(), textEdit, diagnostic, uri, false);
	}

	@SuppressWarnings("nls")
	private Range getMethodLastLine(final Method method) {
		final ICompositeNode methodNode = NodeModelUtils.getNode(method);
		// The node tree is walked in reverse, so the first node matching the method rule's
		// semicolon terminal is the last such node in the method's text.
		final Iterator<INode> iterator = methodNode.getAsTreeIterable().reverse().iterator();
		while (iterator.hasNext()) {
			final INode node = iterator.next();
			if (node.getGrammarElement()
					.equals(grammarAccess.getMethodAccess().getSEMICOLONTerminalRuleCall_9())) {
				return rangeExtractor.getNodeRange(node, 0);
			}
		}
		// With no semicolon terminal found, the range is taken at an offset equal to the method
		// node's length, which places the insertion at the end of the method.
		return rangeExtractor.getNodeRange(methodNode, methodNode.getLength());
	}

}
