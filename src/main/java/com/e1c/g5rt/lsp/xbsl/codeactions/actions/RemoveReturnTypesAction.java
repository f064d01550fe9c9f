/*
 * Quick fix for the function-has-no-return diagnostic that deletes a method's declared return
 * types together with the node just before them. It acts only when the current model is a TypeName
 * inside a Method and the diagnostic is present. The single edit runs from the start of that
 * preceding node to the end of the return types node.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionHelper;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ISingleCodeActionCreator;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.TypeName;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.Diagnostic;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/**
 * Действие: Удалить возвращаемые типы у метода.
 */
@Singleton
public final class RemoveReturnTypesAction extends AbstractBslCodeActionCreator implements ISingleCodeActionCreator {

	private final CodeActionHelper helper;
	private final RangeExtractor rangeExtractor;

	@Inject
	public RemoveReturnTypesAction(IIdeSupportManager ideSupportManager, CodeActionHelper helper,
			RangeExtractor rangeExtractor) {
		super(ideSupportManager);
		this.helper = helper;
		this.rangeExtractor = rangeExtractor;
	}

	@Override
	public String getProducedActionKind() {
		return CodeActionKind.QuickFix;
	}

	@Override
	public CodeAction createCodeAction(CodeActionContext context) {
		// Убедиться, что текущая диагностика доступна
		if (!(context.getCurrentModel() instanceof TypeName)) {
			return null;
		}
		Diagnostic currentDiagnostic = helper.getCurrentDiagnostic(context, DiagnosticCode.FUNCTION_HAS_NO_RETURN);
		if (currentDiagnostic == null) {
			return null;
		}
		Method method = EcoreUtil2.getContainerOfType(context.getCurrentModel(), Method.class);
		if (method == null) {
			return null;
		}
		return createRemoveReturnTypesAction(method, currentDiagnostic, helper.getContextUri(context));
	}

	private CodeAction createRemoveReturnTypesAction(Method method, Diagnostic currentDiagnostic, String uri) {
		// When the method's return types yield no parse node, no action is offered.
		final INode returnTypesNode = NodeModelUtils.getNode(method.getReturnTypes());
		if (returnTypesNode != null) {
			// The sibling right before the return types marks where deletion starts. Without a
			// previous sibling, no action is offered.
			final INode colonNode = returnTypesNode.getPreviousSibling();
			if (colonNode != null) {
				Range colonRange = rangeExtractor.getNodeRange(colonNode);
				Range returnTypesRange = rangeExtractor.getNodeRange(returnTypesNode);
				// One edit covers the preceding node, anything between it and the types, and the
				// types themselves, so nothing is left dangling between the method header and its
				// body.
				TextEdit textEdit = new TextEdit(new Range(colonRange.getStart(), returnTypesRange.getEnd()), ""); //$NON-NLS-1$
				return helper.createQuickFix(IMessages.INSTANCE.remove_return_types(), textEdit, currentDiagnostic, uri, false);
			}
		}
		return null;
	}

}
