package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.xbsl.language.model.DynamicFeature;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;
import com.google.common.collect.Sets;

import java.util.ArrayDeque;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.EnumLiteralDeclaration;
import org.eclipse.xtext.EnumRule;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.nodemodel.ILeafNode;
import org.eclipse.xtext.nodemodel.INode;

/**
 * Общая логика для анализа фрагментов извлечения .
 */
public final class ExtractProcessor {

	/** Операторы сравнения */
	private static final Set<String> COMPARATIONS = Sets.newHashSet(new String[] { //
			"<", ">", "<=", ">=", "!=", "==" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

	/** Скобки */
	private static final Set<String> BRACKETS = Sets.newHashSet(new String[] { //
			"(", ")", "[", "]", "{", "}" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

	private final int startOffset;
	private final int endOffset;
	private final INode rootNode;
	private final ISemanticElementExtractProcessor semanticProcessor;
	private final BslGrammarAccess grammarAccess;

	/**
	 * Конструктор.
	 *
	 * @param startOffset       Стартовое смещение в тексте.
	 * @param endOffset         Конечное смещение в тексте.
	 * @param rootNode          Корночевой узёл основания модели.
	 * @param semanticProcessor Обработчик семантических элементов.
	 * @param grammarAccess     Грамматика языка.
	 */
	public ExtractProcessor( //
			int startOffset,
			int endOffset,
			INode rootNode,
			ISemanticElementExtractProcessor semanticProcessor,
			BslGrammarAccess grammarAccess) {
		this.startOffset = startOffset;
		this.endOffset = endOffset;
		this.rootNode = rootNode;
		this.semanticProcessor = semanticProcessor;
		this.grammarAccess = grammarAccess;
	}

	/**
	 * Валидация фрагмента для извлечения.
	 *
	 * @return Можно ли извлечь фрагмент.
	 */
	public boolean validate() {
		// This collects the non-hidden leaves that start inside the selection or end inside it, in
		// document order.
		final ArrayDeque<ILeafNode> processingNodes = new ArrayDeque<>();
		for (ILeafNode leadNode : rootNode.getLeafNodes()) {
			int nodeOffset = leadNode.getOffset();
			int endNodeOffset = nodeOffset + leadNode.getLength();
			if (!leadNode.isHidden() //
					&& ((nodeOffset >= startOffset //
							&& nodeOffset < endOffset)
							|| (endNodeOffset > startOffset //
									&& endNodeOffset <= endOffset))) {
				// Any syntax error among the selected leaves cancels extraction.
				if (leadNode.getSyntaxErrorMessage() != null) {
					return false;
				}
				processingNodes.add(leadNode);
			}
			// Leaves are visited in document order, so nothing after the selection end can overlap
			// it.
			if (nodeOffset > endOffset) {
				break;
			}
		}

		if (processingNodes.isEmpty()) {
			return false;
		}
		// Стартовый и стоп узёл должен покрываться диапазоном
		ILeafNode startNode = processingNodes.getFirst();
		if (startNode.getOffset() < startOffset //
				|| startNode.getOffset() + startNode.getLength() > endOffset) {
			return false;
		}
		ILeafNode endNode = processingNodes.getLast();
		if (endNode.getOffset() < startOffset //
				|| endNode.getOffset() + endNode.getLength() > endOffset) {
			return false;
		}
		// A selection may not start with a call's parameter bracket.
		if (isMethodCallBracket(startNode)) {
			return false;
		}
		// начальный узёл не может быть ключевым словом или выражением с двумя операндами
		if (startNode.getLength() == 1 && !isBracket(startNode) && !isUnarySign(startNode)
				&& (startNode.getGrammarElement() instanceof EnumLiteralDeclaration
						|| isKeywordRule(startNode))) {
			// A single-character keyword or operator at the start, other than a bracket or a unary
			// sign, would leave an operand outside the selection.
			return false;
		}
		// начальный узёл не может быть бинарными выражениями, логическими выражениями
		// бинарное логическое выражение начинается с операнда, за которым следует
		// оператор
		if (isBinaryLogicalOp(startNode)) {
			// A comparison, AND or OR at the start means the left operand is missing.
			return false;
		}
		// последний узёл не может быть ключевым словом или выражением с двумя операндами
		// последний узёл не может быть бинарными выражениями, логическими выражениями
		if (endNode.getLength() == 1 && !isBracket(endNode) && (isKeywordRule(endNode)
				|| endNode.getGrammarElement() instanceof EnumLiteralDeclaration)) {
			// The same rule applies at the end, except that closing brackets are allowed.
			return false;
		}
		// последним не может быть логический оператор
		if (isLogicalOp(endNode)) {
			// NOT counts here as well, because a trailing NOT has no operand.
			return false;
		}

		// Grouping brackets of each kind must balance to zero. For example, "(a + b" leaves a
		// count of 1 and is refused. Call brackets are not counted.
		int bracketCounter = 0;
		int curlyBracketCounter = 0;
		int squareBracketCounter = 0;
		for (ILeafNode node : processingNodes) {
			EObject semanticElement = node.getSemanticElement();
			// FOR and VAR keyword leaves skip both the semantic check and the bracket counting.
			if (node.getGrammarElement() instanceof RuleCall
					&& (grammarAccess.getFOR_KWRule().equals(((RuleCall) node.getGrammarElement()).getRule())
							|| grammarAccess.getVARRule().equals(((RuleCall) node.getGrammarElement()).getRule()))) {
				// ключевые слова цикла и объявления переменной пропускаются
				continue;
			}
			// скобки вызова вида variable.dynamic() не передаются обработчику семантических элементов
			if (!(("(".equals(node.getText()) || ")".equals(node.getText())) //$NON-NLS-1$ //$NON-NLS-2$
					&& (semanticElement instanceof DynamicFeature))
					&& semanticElement != null && !semanticProcessor.validate(semanticElement)) {
				return false;
			}
			// Only single-character keyword or enum leaves whose text is a bracket are counted.
			if ((isKeywordRule(node) || node.getGrammarElement() instanceof EnumLiteralDeclaration)
					&& node.getLength() == 1 && isBracket(node)) {
				final String bracket = node.getText();
				if ("(".equals(bracket)) { //$NON-NLS-1$
					bracketCounter++;
				} else if (")".equals(bracket)) { //$NON-NLS-1$
					bracketCounter--;
				} else if ("[".equals(bracket)) { //$NON-NLS-1$
					squareBracketCounter++;
				} else if ("]".equals(bracket)) { //$NON-NLS-1$
					squareBracketCounter--;
				} else if ("{".equals(bracket)) { //$NON-NLS-1$
					curlyBracketCounter++;
				} else if ("}".equals(bracket)) { //$NON-NLS-1$
					curlyBracketCounter--;
				}
			}
		}
		return bracketCounter == 0 && curlyBracketCounter == 0 && squareBracketCounter == 0;
	}

	private boolean isKeywordRule(ILeafNode node) {
		return node.getGrammarElement() instanceof Keyword;
	}

	private boolean isLogicalOp(ILeafNode node) {
		if (isBinaryLogicalOp(node)) {
			return true;
		}
		if (node.getGrammarElement() instanceof RuleCall) {
			final RuleCall ruleCall = (RuleCall) node.getGrammarElement();
			final String name = ruleCall.getRule().getName();
			return grammarAccess.getNOT_KWRule().getName().equals(name);
		}
		return false;
	}

	private boolean isBinaryLogicalOp(ILeafNode node) {
		if (isComparation(node)) {
			return true;
		}
		if (isEnumRule(node)) {
			// The enum literal's grandparent is the EnumRule, as isEnumRule has already checked.
			final String name = ((EnumRule) node.getGrammarElement().eContainer().eContainer()).getName();
			return grammarAccess.getCompOpRule().getName().equals(name);
		}
		if (node.getGrammarElement() instanceof RuleCall) {
			final RuleCall ruleCall = (RuleCall) node.getGrammarElement();
			final String name = ruleCall.getRule().getName();
			return grammarAccess.getAND_KWRule().getName().equals(name)
					|| grammarAccess.getOR_KWRule().getName().equals(name);
		}
		return false;
	}

	private boolean isEnumRule(ILeafNode node) {
		return node.getGrammarElement() instanceof EnumLiteralDeclaration
				&& node.getGrammarElement().eContainer() != null
				&& node.getGrammarElement().eContainer().eContainer() instanceof EnumRule;
	}

	private boolean isUnarySign(ILeafNode node) {
		if (isEnumRule(node)) {
			final String name = ((EnumRule) node.getGrammarElement().eContainer().eContainer()).getName();
			return grammarAccess.getSignRule().getName().equals(name);
		}
		return false;
	}

	/**
	 * Call parentheses are excluded so that they never count as grouping brackets.
	 */
	private boolean isBracket(ILeafNode node) {
		if (isMethodCallBracket(node)) {
			return false;
		}
		return BRACKETS.contains(node.getText());
	}

	private boolean isMethodCallBracket(ILeafNode node) {
		return grammarAccess.getParamsAccess().getLBRTerminalRuleCall_0().equals(node.getGrammarElement()) //
				|| grammarAccess.getParamsAccess().getRBRTerminalRuleCall_4_1().equals(node.getGrammarElement());
	}

	private boolean isComparation(ILeafNode node) {
		// The match is on text only, whatever grammar element produced the leaf.
		return COMPARATIONS.contains(node.getText());
	}
}
