/*
 * Extends the Xtext content assist context factory so that completing after a dot still yields a
 * useful prefix. getPrefix asks isHangingDot about the last complete node. For such a node it
 * builds the prefix from the deepest last leaf of the preceding composite sibling, followed by the
 * dot's own prefix.
 */
package com.e1c.g5rt.lsp.xbsl.contentassist;

import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.xtext.ide.editor.contentassist.antlr.ContentAssistContextFactory;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.INode;

/**
 * Content assist context factory
 */
@Singleton
public final class BslContentAssistContextFactory extends ContentAssistContextFactory {

	/* Поля данных */

	@Inject
	private BslGrammarAccess grammarAccess;

	/* Паблик методы */

	@Override
	public String getPrefix(INode lastCompleteNode) {
		// The base prefix of the last complete node is returned unchanged unless that node is a
		// hanging dot.
		String prefix = super.getPrefix(lastCompleteNode);
		if (isHangingDot(lastCompleteNode)) {
			INode previousSibling = lastCompleteNode.getPreviousSibling();
			// Only a composite sibling is searched; a leaf sibling or no sibling gives an empty
			// prefix.
			if (previousSibling instanceof ICompositeNode) {
				INode lastChildNode = getLastChildNode((ICompositeNode) previousSibling);
				return super.getPrefix(lastChildNode) + prefix;
			}
			return "";
		}
		return prefix;
	}

	/* Приватные методы */

	private INode getLastChildNode(ICompositeNode node) {
		// Follows getLastChild downward until it reaches a node that is not composite, which is
		// the rightmost leaf of the subtree.
		INode lastChildNode = node;
		while (lastChildNode instanceof ICompositeNode) {
			lastChildNode = ((ICompositeNode) lastChildNode).getLastChild();
		}
		return lastChildNode;
	}

	/**
	 * Because && binds tighter than ||, a plain DOT rule node always counts, while the DOT call
	 * inside FeatureResolving counts only if it carries a syntax error.
	 */
	private boolean isHangingDot(INode node) {
		return grammarAccess.getDOTRule()
				.equals(node.getGrammarElement()) || grammarAccess.getFeatureResolvingAccess()
						.getDOTTerminalRuleCall_2_0_2_0()
						.equals(node.getGrammarElement())
						&& node.getSyntaxErrorMessage() != null;
	}
}
