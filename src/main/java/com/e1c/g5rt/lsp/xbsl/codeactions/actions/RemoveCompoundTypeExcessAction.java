/*
 * Builds a quick fix for the compound-type-excess diagnostic that deletes one member of a
 * "|"-separated type list together with one adjacent separator. createCodeAction starts from the
 * parse node of the current model and asks findTypeSeparator for a "|" keyword, first to the left
 * and then to the right. The range to delete is widened from the node toward whichever separator
 * is found. When neither side has a separator, no action is offered.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionHelper;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ISingleCodeActionCreator;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.Diagnostic;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.AbstractRule;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

@Singleton
public class RemoveCompoundTypeExcessAction extends AbstractBslCodeActionCreator implements ISingleCodeActionCreator {
	protected final CodeActionHelper helper;
	protected final RangeExtractor rangeExtractor;

	@Inject
	public RemoveCompoundTypeExcessAction(IIdeSupportManager ideSupportManager, CodeActionHelper helper,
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
		// Найти диагностику на этом узле.
		Diagnostic currentDiagnostic = helper.getCurrentDiagnostic(context, DiagnosticCode.COMPOUND_TYPE_EXCESS);
		if (currentDiagnostic == null) {
			return null;
		}
		// Получить узел в парсинговом дереве
		final INode currentNode = NodeModelUtils.getNode(context.getCurrentModel());
		Range rangeToRemove = rangeExtractor.getNodeRange(currentNode);
		// The left separator wins when both exist. For example, in "Строка | Число" with "Число"
		// selected, the start moves back to the "|", so "| Число" is deleted and "Строка " is left
		// with its trailing space.
		INode leftTypeSeparator = findTypeSeparator(currentNode, true);
		if (leftTypeSeparator == null) {
			// Only the first member of a list lacks a left separator. With "Строка" selected in
			// "Строка | Число", the end moves to the end of the "|", deleting "Строка |" and
			// leaving " Число".
			INode rightTypeSeparator = findTypeSeparator(currentNode, false);
			if (rightTypeSeparator == null) {
				return null;
			}
			rangeToRemove.setEnd(rangeExtractor.getNodeRange(rightTypeSeparator)
					.getEnd());
		} else {
			rangeToRemove.setStart(rangeExtractor.getNodeRange(leftTypeSeparator)
					.getStart());
		}
		// Удалить этот узел
		TextEdit textEdit = new TextEdit(rangeToRemove, ""); //$NON-NLS-1$
		// The node text is stripped because it can carry surrounding whitespace, which would
		// otherwise show up in the message.
		String message = IMessages.INSTANCE.remove_compound_type_excess(currentNode.getText().strip());
		return helper.createQuickFix(message, textEdit, currentDiagnostic, helper.getContextUri(context), true);
	}

	@Nullable
	private INode findTypeSeparator(INode node, boolean leftward) {
		// Each step moves one sibling in the chosen direction. The first "|" keyword is returned;
		// any node other than whitespace or a newline stops the search with null, and so does
		// running out of siblings.
		while (leftward ? node.hasPreviousSibling() : node.hasNextSibling()) {
			node = leftward ? node.getPreviousSibling() : node.getNextSibling();
			EObject grammarElement = node.getGrammarElement();
			if (grammarElement instanceof Keyword && "|".equals(((Keyword)grammarElement).getValue())) { //$NON-NLS-1$
				return node;
			}
			// A grammar element may be either a rule or a call of a rule. Both are reduced to the
			// rule, so whitespace and newline nodes can be recognised by the rule names WS and NL.
			AbstractRule rule = null;
			if (grammarElement instanceof AbstractRule) {
				rule = (AbstractRule)grammarElement;
			}
			if (grammarElement instanceof RuleCall) {
				rule = ((RuleCall)grammarElement).getRule();
			}
			if (rule == null || !("WS".equals(rule.getName()) || "NL".equals(rule.getName()))) { //$NON-NLS-1$ //$NON-NLS-2$
				return null;
			}
		}
		return null;
	}
}
