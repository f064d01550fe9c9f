/*
 * Extends the composite so that each item is a child, adding an ordered flag that takes part in
 * equality and picks the OL: or UL: prefix of toString. Because it is a CompositeMarkupNode, any
 * code that walks composites also walks list items.
 */
package com.e1c.g5rt.xbsl.doccomment.markup.nodes;

import com.e1c.g5rt.xbsl.doccomment.binding.IBindingToSourceText;

/**
 * A numbered or bulleted list; each child is an item. A list is always a block.
 */
public final class ListMarkupNode extends CompositeMarkupNode {

    private final boolean ordered;

    public ListMarkupNode(boolean ordered, IBindingToSourceText binding, IMarkupNode... children) {
        super(binding, children);
        this.ordered = ordered;
    }

    public boolean isOrdered() {
        return ordered;
    }

    @Override
    public void accept(IMarkupVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public NodeDisplayMode getDisplayMode() {
        // BLOCK even with no items, so any composite holding a list becomes BLOCK too.
        return NodeDisplayMode.BLOCK;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Boolean.hashCode(ordered);
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && ordered == ((ListMarkupNode) obj).ordered;
    }

    @Override
    public String toString() {
        // An ordered list with items a and b prints as OL:[a, b].
        return (ordered ? "OL:" : "UL:") + super.toString();
    }
}
