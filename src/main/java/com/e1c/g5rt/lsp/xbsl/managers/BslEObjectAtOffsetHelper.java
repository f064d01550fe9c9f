/*
 * Finds the semantic objects under a text offset in an Xtext resource, including the object whose
 * text ends right at the offset as well as the one starting there. resolveAcceptableElementsAt
 * finds the leaf at the offset. When the offset falls exactly on that leaf's start,
 * getBorderingLeafNodeAtOffset also supplies the leaf one character earlier. Hidden leaves are
 * ignored.
 */
package com.e1c.g5rt.lsp.xbsl.managers;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.nodemodel.ILeafNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.parser.IParseResult;
import org.eclipse.xtext.resource.EObjectAtOffsetHelper;
import org.eclipse.xtext.resource.XtextResource;

/**
 * <p>
 * Specific implementation of EObjectAtOffsetHelper which resolves the semantic
 * elements at an offset, including the element that ends right before it.
 * </p>
 */
@Singleton
public final class BslEObjectAtOffsetHelper extends EObjectAtOffsetHelper {

	/**
	 * Returns an ordered set with the preceding element first; duplicates collapse when both
	 * leaves belong to one object. It falls back to the root element when neither leaf is usable,
	 * and returns an empty set only when there is no parse result.
	 */
	public Set<EObject> resolveAcceptableElementsAt(XtextResource resource, int offset) {

		Set<EObject> acceptableElements = new LinkedHashSet<>();

		IParseResult parseResult = resource.getParseResult();
		if (parseResult == null) {
			return acceptableElements;
		}
		ILeafNode mainNode = NodeModelUtils.findLeafNodeAtOffset(parseResult.getRootNode(), offset);
		ILeafNode borderingNode = getBorderingLeafNodeAtOffset(parseResult.getRootNode(), mainNode, offset);

		if (isNodeCorrect(borderingNode)) {
			acceptableElements.add(NodeModelUtils.findActualSemanticObjectFor(borderingNode));
		}
		if (isNodeCorrect(mainNode)) {
			acceptableElements.add(NodeModelUtils.findActualSemanticObjectFor(mainNode));
		}
		if (acceptableElements.isEmpty()) {
			acceptableElements.add(parseResult.getRootASTElement());
		}

		return acceptableElements;
	}

	/**
	 * Hidden leaves such as whitespace and comments carry no semantic object to offer.
	 */
	private static boolean isNodeCorrect(ILeafNode node) {
		return node != null && !node.isHidden();
	}

	/**
	 * Example: for offset 10 and a main leaf starting at 10, it looks up offset 9, the leaf ending
	 * just before; for any other case the result is null.
	 */
	private static ILeafNode getBorderingLeafNodeAtOffset(INode rootNode, ILeafNode node, int offset) {
		if (node != null && offset == node.getOffset()) {
			return NodeModelUtils.findLeafNodeAtOffset(rootNode, offset - 1);
		}
		return null;
	}

}
