/*
 * Adds one child to the span-based node, so equality and hash cover the span plus the child, which
 * is compared recursively through the child's own equals.
 */
package com.e1c.g5rt.xbsl.doccomment.markup.nodes;

import com.e1c.g5rt.xbsl.doccomment.binding.IBindingToSourceText;

import java.util.Objects;

/**
 * A markup node that wraps one child.
 */
public abstract class AbstractUnaryMarkupNode extends AbstractMarkupNode {

    protected final IMarkupNode child;

    protected AbstractUnaryMarkupNode(IBindingToSourceText binding, IMarkupNode child) {
        super(binding);
        this.child = child;
    }

    public IMarkupNode getChild() {
        return child;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hashCode(child);
    }

    @Override
    public boolean equals(Object obj) {
        // The cast cannot fail, because super.equals has already returned false unless obj has
        // exactly this class; a null child equals only a null child.
        return super.equals(obj) && Objects.equals(child, ((AbstractUnaryMarkupNode) obj).child);
    }
}
