/*
 * Turns Xtext node-model positions of parsed model objects into LSP ranges. Each method reads
 * one-based line and column values from NodeModelUtils at a character offset and shifts them to
 * zero-based LSP positions. Whole-object ranges run from the node offset to offset plus length.
 * The start, end and offset variants give a zero-width range at a single point. No state is held,
 * so the singleton instance can be shared.
 */
package com.e1c.g5rt.lsp.commons.g5.managers;

import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.xbsl.language.model.ParamsContainer;

import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.Range;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.ILeafNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.util.LineAndColumn;

@Singleton
public class RangeExtractor {

    public Range getEObjectRange(EObject eObject) {
        G5Preconditions.checkArgumentNotNull(eObject);
        if (eObject instanceof ParamsContainer) {
            // For a params container, this gives a zero-width point one character past the node
            // start instead of the whole span.
            return getNodeRange(NodeModelUtils.getNode(eObject), 1);
        }
        return getNodeRange(NodeModelUtils.getNode(eObject));
    }

    public Range getEObjectStartRange(EObject eObject) {
        G5Preconditions.checkArgumentNotNull(eObject);
        // Gives a zero-width range at the node chosen by getStartRangeNode.
        return getNodeRange(getStartRangeNode(NodeModelUtils.getNode(eObject)), 0);
    }

    public Range getEObjectEndRange(EObject eObject) {
        G5Preconditions.checkArgumentNotNull(eObject);
        ICompositeNode node = NodeModelUtils.getNode(eObject);
        // Offset plus length is the point just past the last character of the node.
        return getNodeRange(node, node.getLength());
    }

    public Range getNodeRange(INode node, int offset) {
        G5Preconditions.checkArgumentNotNull(node);
        LineAndColumn lineAndColumn = NodeModelUtils.getLineAndColumn(node, node.getOffset() + offset);
        Position position = new Position(lineAndColumn.getLine() - 1, lineAndColumn.getColumn() - 1);
        return new Range(position, position);
    }

    public Range getNodeRange(INode node) {
        G5Preconditions.checkArgumentNotNull(node);

        LineAndColumn lineAndColumnStart = NodeModelUtils.getLineAndColumn(node, node.getOffset());
        LineAndColumn lineAndColumnEnd = NodeModelUtils.getLineAndColumn(node, node.getOffset() + node.getLength());

        Position positionStart = new Position(lineAndColumnStart.getLine() - 1, lineAndColumnStart.getColumn() - 1);
        Position positionEnd = new Position(lineAndColumnEnd.getLine() - 1, lineAndColumnEnd.getColumn() - 1);

        return new Range(positionStart, positionEnd);
    }

    private INode getStartRangeNode(ICompositeNode node) {
        INode startNode = node;
        // Only the first leaf is ever examined. If that leaf is hidden, it becomes the start node.
        // Otherwise, or when there are no leaves, the composite node itself is kept.
        for (ILeafNode leafNode : node.getLeafNodes()) {
            if (leafNode.isHidden()) {
                startNode = leafNode;
                break;
            }
            if (!leafNode.isHidden()) {
                break;
            }
        }
        return startNode;
    }
}
