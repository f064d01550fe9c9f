/*
 * A leaf node carrying a string. Two leaves are equal only when both their spans and their texts
 * match, and toString returns the raw text.
 */
package com.e1c.g5rt.xbsl.doccomment.markup.nodes;

import com.e1c.g5rt.xbsl.doccomment.binding.IBindingToSourceText;

import java.util.Objects;

/**
 * Plain text without markup.
 */
public final class TextLeaf extends AbstractMarkupNode {

    private final String text;

    /**
     * Takes the text first and the binding second, the reverse of the other node constructors.
     */
    public TextLeaf(String text, IBindingToSourceText binding) {
        super(binding);
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public void accept(IMarkupVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public NodeDisplayMode getDisplayMode() {
        // Always INLINE, so a composite made only of text leaves stays INLINE.
        return NodeDisplayMode.INLINE;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hashCode(text);
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && Objects.equals(text, ((TextLeaf) obj).text);
    }

    @Override
    public String toString() {
        return text;
    }
}
