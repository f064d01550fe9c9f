/*
 * Quick fix for the redundant-type-cast and insistent-operator-preferred diagnostics that replaces
 * a cast expression with the text of its source expression. createCodeAction first checks for
 * either diagnostic, then getRedundantCastExpression climbs the model containers to the nearest
 * cast that isCastRedundant accepts. calculateReplaceableRange starts from the cast node's range.
 * When the source is atomic, it also absorbs pairs of parentheses around the cast, found by
 * getSiblingParenthesis at each parent level. The edit puts the stripped source text in place of
 * that whole range.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionHelper;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ISingleCodeActionCreator;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.language.model.Access;
import com.e1c.g5rt.xbsl.language.model.CastExpression;
import com.e1c.g5rt.xbsl.language.model.Invocation;
import com.e1c.g5rt.xbsl.language.model.Literal;
import com.e1c.g5rt.xbsl.language.model.LiteralWithNumberParts;
import com.e1c.g5rt.xbsl.language.model.RichString;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.Diagnostic;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.AbstractRule;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.impl.SyntheticCompositeNode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/**
 * Действие: Удалить явное приведение типа.
 */
@Singleton
public class RemoveRedundantCastAction extends AbstractBslCodeActionCreator implements ISingleCodeActionCreator {
	protected final CodeActionHelper helper;
	protected final RangeExtractor rangeExtractor;

	@Inject
	public RemoveRedundantCastAction(IIdeSupportManager ideSupportManager, CodeActionHelper helper,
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
		/*
		 * Найти диагностику на этом узле. Диагностика может быть двух разных типов.
		 */
		Diagnostic currentDiagnostic =
				helper.getCurrentDiagnostic(context,
						List.of(DiagnosticCode.REDUNDANT_TYPE_CAST, DiagnosticCode.INSISTENT_OP_PREFERRED));
		if (currentDiagnostic == null) {
			return null;
		}
		// The cursor may sit inside the source or deeper. Walking up finds the nearest enclosing
		// redundant cast, and any nearer cast that is not redundant is passed over.
		CastExpression redundantCastExpression = getRedundantCastExpression(context);
		if (redundantCastExpression == null) {
			return null;
		}

		return createRedundantCastRemovalAction(context, redundantCastExpression, currentDiagnostic);
	}

	private CodeAction createRedundantCastRemovalAction(CodeActionContext context,
			CastExpression castExpression, Diagnostic currentDiagnostic) {
		// Рассчитать, сколько удалять скобок до и после выражения
		Range castRange = calculateReplaceableRange(castExpression);
		// Заменить приведение на выражение
		INode sourceNode = NodeModelUtils.getNode(castExpression.getSource());
		// Stripping drops whitespace held in the source node text, so the replacement does not
		// bring it into the new position.
		TextEdit textEdit = new TextEdit(castRange, sourceNode.getText().strip());
		String message = IMessages.INSTANCE.remove_redundant_cast();
		return helper.createQuickFix(message, textEdit, currentDiagnostic, helper.getContextUri(context), true);
	}

	private Range calculateReplaceableRange(CastExpression castExpression) {
		INode currentNode = NodeModelUtils.getNode(castExpression);
		Range range = rangeExtractor.getNodeRange(currentNode);
		// For a source that is not atomic, the range stays the cast's own range, so parentheses
		// around the cast remain in place.
		if (isAtomic(castExpression.getSource())) {
			// Each pass climbs to the next non-synthetic parent. If "(" stands on its left and ")"
			// on its right, the range is widened to cover both. The loop stops at the first level
			// lacking either bracket, so two nested pairs around a cast of an atomic source are
			// both absorbed.
			while (currentNode != null) {
				currentNode = currentNode.getParent();
				// Synthetic composite nodes are skipped, so brackets are looked for beside the
				// nearest non-synthetic ancestor.
				while (currentNode instanceof SyntheticCompositeNode) {
					currentNode = currentNode.getParent();
				}
				INode leftParenthesisNode = getSiblingParenthesis(currentNode, true);
				INode rightParenthesisNode = getSiblingParenthesis(currentNode, false);
				if (leftParenthesisNode == null || rightParenthesisNode == null) {
					break;
				}
				range.setStart(rangeExtractor.getNodeRange(leftParenthesisNode)
						.getStart());
				range.setEnd(rangeExtractor.getNodeRange(rightParenthesisNode)
						.getEnd());
			}
		}
		return range;
	}

	/**
	 * Является ли выражение атомарным и можно ли его удалять без дополнительных
	 * преобразований.
	 */
	private static Boolean isAtomic(EObject model) {
		// Access, invocation, rich string and literals count as atomic, except literals with
		// number parts.
		return model instanceof Access || model instanceof Invocation || model instanceof RichString || (model instanceof Literal
				&& !(model instanceof LiteralWithNumberParts));
	}

	/**
	 * Возвращает скобку, найденную в дереве узлов на соответствующем боку от текущего узла.
	 */
	private static INode getSiblingParenthesis(INode node, Boolean isSideLeft) {
		// The scan continues past the bracket to the end of the siblings on that side. A bracket
		// is therefore accepted only when it is the sole non-whitespace, non-newline node there.
		INode siblingNode = isSideLeft ? node.getPreviousSibling() : node.getNextSibling();
		INode siblingParenthesis = null;
		while (siblingNode != null) {
			AbstractRule rule = null;
			if (siblingNode.getGrammarElement() instanceof AbstractRule) {
				rule = (AbstractRule) siblingNode.getGrammarElement();
			}
			if (siblingNode.getGrammarElement() instanceof RuleCall) {
				rule = ((RuleCall) siblingNode.getGrammarElement()).getRule();
			}
			// A node whose grammar element is neither a rule nor a rule call, such as a keyword,
			// ends the search with null.
			if (rule == null) {
				return null;
			}
			switch (rule.getName()) {
				case "LBR": //$NON-NLS-1$
					// A left bracket is valid only on the left side and only once. A second
					// bracket, or one of the wrong kind, makes the whole side fail.
					if (!isSideLeft || siblingParenthesis != null) {
						return null;
					}
					siblingParenthesis = siblingNode;
					break;
				case "RBR": //$NON-NLS-1$
					if (isSideLeft || siblingParenthesis != null) {
						return null;
					}
					siblingParenthesis = siblingNode;
					break;
				case "WS": //$NON-NLS-1$
				case "NL": //$NON-NLS-1$
					break;
				default:
					return null;
			}
			siblingNode = isSideLeft ? siblingNode.getPreviousSibling() : siblingNode.getNextSibling();
		}
		// Reaching the end of the siblings returns the single bracket found, or null when there
		// was none.
		return siblingParenthesis;
	}

	/**
	 * Поиск избыточного приведения, которое можно удалить. Ищем вверх по контейнерам, начиная с текущего узла, пока не
	 * обнаружим такой узел.
	 */
	private static CastExpression getRedundantCastExpression(CodeActionContext context) {
		EObject model = context.getCurrentModel();
		while (model != null) {
			if (model instanceof CastExpression && isCastRedundant((CastExpression) model)) {
				return (CastExpression) model;
			}
			model = model.eContainer();
		}
		return null;
	}

	/**
	 * Определяет, вычислялся ли тип выражения так, словно он преобразуется в указанный тип с явным приведением типов,
	 * или нет.
	 */
	private static Boolean isCastRedundant(CastExpression castExpression) {
		// The order of checks matters. An unknown type on either side makes the cast redundant
		// even if the other side is an error. An error on either side otherwise makes it not
		// redundant. In all remaining cases the cast is redundant when the cast types can hold the
		// source types, as decided by canHoldValueWithUndef.
		final TypeInfo varType = castExpression.getTypeInfo();
		final TypeInfo assignmentType = castExpression.getSource()
				.getTypeInfo();
		if (varType == TypeInfo.T_UNKNOWN || assignmentType == TypeInfo.T_UNKNOWN) {
			return true;
		}
		if (varType == TypeInfo.T_ERROR || assignmentType == TypeInfo.T_ERROR) {
			return false;
		}
		return IG5Type.canHoldValueWithUndef(varType.getTypes(), assignmentType.getTypes());
	}
}
