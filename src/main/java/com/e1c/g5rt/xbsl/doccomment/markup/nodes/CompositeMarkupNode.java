/*
 * Holds an ordered, immutable list of child nodes and derives its display mode from them: one
 * BLOCK child anywhere makes the whole sequence BLOCK. Equality adds the child list, compared
 * element by element, to the span test.
 */
package com.e1c.g5rt.xbsl.doccomment.markup.nodes;

import com.e1c.g5rt.xbsl.doccomment.binding.IBindingToSourceText;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A sequence of markup nodes. It is a block when any of its children is one.
 */
public class CompositeMarkupNode extends AbstractMarkupNode {

    private final List<IMarkupNode> children;

    public CompositeMarkupNode(IBindingToSourceText binding, IMarkupNode... children) {
        super(binding);
        // Copying into an ImmutableList detaches the list from the caller's array, and a null
        // child throws NullPointerException here.
        this.children = ImmutableList.copyOf(children);
    }

    public List<IMarkupNode> getChildren() {
        return children;
    }

    @Override
    public void accept(IMarkupVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public NodeDisplayMode getDisplayMode() {
        // Only direct children are asked, but a composite child answers for its own children, so
        // the check reaches any depth. For example, [text, list] is BLOCK because a list always
        // is, and an empty composite gives INLINE.
        for (IMarkupNode child : children) {
            if (child.getDisplayMode() == NodeDisplayMode.BLOCK) {
                return NodeDisplayMode.BLOCK;
            }
        }
        return NodeDisplayMode.INLINE;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + children.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && children.equals(((CompositeMarkupNode) obj).children);
    }

    @Override
    public String toString() {
        return children.toString();
    }
}
