/*
 * Holds the source span shared by every markup node and defines span-based equality. Subclasses
 * extend it by ANDing their own fields into equals and folding them into hashCode with a factor of
 * 31. Their equals methods cast obj without checking, relying on the exact-class test done here.
 */
package com.e1c.g5rt.xbsl.doccomment.markup.nodes;

import com.e1c.g5rt.xbsl.doccomment.binding.IBindingToSourceText;

import java.util.Objects;

/**
 * A markup node with the span of source text it was built from. Nodes are equal when they are of
 * the same class and cover the same span; subclasses compare their own parts too.
 */
abstract class AbstractMarkupNode implements IMarkupNode {

    private final IBindingToSourceText binding;

    protected AbstractMarkupNode(IBindingToSourceText binding) {
        this.binding = binding;
    }

    @Override
    public IBindingToSourceText getBinding() {
        return binding;
    }

    @Override
    public int hashCode() {
        // The hash uses only start and end, so nodes with different binding objects but the same
        // span hash alike, matching equals; a null binding hashes to 0.
        return binding == null ? 0 : Objects.hash(binding.getStart(), binding.getEnd());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IBindingToSourceText other = ((AbstractMarkupNode) obj).binding;
        // A null binding equals only another null binding. Two nodes spanning 3..7 are equal even
        // when their binding objects differ.
        if (binding == null || other == null) {
            return binding == other;
        }
        return binding.getStart() == other.getStart() && binding.getEnd() == other.getEnd();
    }
}
