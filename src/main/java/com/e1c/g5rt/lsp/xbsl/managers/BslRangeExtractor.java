/*
 * Computes the start range of a BSL model object, optionally moving its start back to a leading
 * comment. The object's node is scanned from its first leaf. If a comment appears among the hidden
 * leaves before the first visible token, the range starts at that comment; otherwise it starts at
 * the object's own node.
 */
package com.e1c.g5rt.lsp.xbsl.managers;

import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.Range;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.ILeafNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/**
 * The resolver of the range of nodes of the BSL element.
 */
@Singleton
public final class BslRangeExtractor extends RangeExtractor {

	private final BslGrammarAccess grammarAccess;

	@Inject
	public BslRangeExtractor(BslGrammarAccess grammarAccess) {
		this.grammarAccess = grammarAccess;
	}

	@Override
	public Range getEObjectStartRange(EObject eObject) {
		return getEObjectStartRange(eObject, true);
	}

	/**
	 * With includeComment false the range starts at the object's own node, because the loop then
	 * never reassigns startNode.
	 */
	public Range getEObjectStartRange(EObject eObject, boolean includeComment) {
		return getNodeRange(getStartRangeNode(NodeModelUtils.getNode(eObject), includeComment), 0);
	}

	/**
	 * Only hidden leaves before the first non-hidden one are examined, and the first matching
	 * comment wins. With two leading comments the range therefore starts at the earlier one, while
	 * whitespace leaves are skipped because they fail the grammar-element check.
	 */
	private INode getStartRangeNode(ICompositeNode node, boolean includeComment) {
		var startNode = (INode) node;
		for (ILeafNode leafNode : node.getLeafNodes()) {
			if (leafNode.isHidden() && includeComment
					&& isCommentGrammarElement(leafNode.getGrammarElement())) {
				startNode = leafNode;
				break;
			} else if (!leafNode.isHidden()) {
				break;
			}
		}
		return startNode;
	}

	/**
	 * Matches the leaf's grammar element against each of the grammar's three comment terminal
	 * rules.
	 */
	private boolean isCommentGrammarElement(EObject element) {
		return grammarAccess.getML_COMMENTRule().equals(element)
				|| grammarAccess.getSL_COMMENTRule().equals(element)
				|| grammarAccess.getDOC_COMMENTRule().equals(element);
	}

}
