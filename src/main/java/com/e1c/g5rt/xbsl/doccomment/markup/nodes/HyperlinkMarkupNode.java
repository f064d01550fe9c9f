/*
 * Stores a URL and an optional child node with display text. A link is always inline whatever its
 * child is, and equality covers the span, the child and the URL.
 */
package com.e1c.g5rt.xbsl.doccomment.markup.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.xbsl.doccomment.binding.IBindingToSourceText;

import java.util.Objects;

/**
 * A link to a URL, optionally with text to show instead of the URL.
 */
public final class HyperlinkMarkupNode extends AbstractUnaryMarkupNode {

    private final String url;

    public HyperlinkMarkupNode(IBindingToSourceText binding, String url) {
        // The two-argument form leaves the child null; toString, equals and hashCode all handle
        // that case.
        this(binding, url, null);
    }

    public HyperlinkMarkupNode(IBindingToSourceText binding, String url, @Nullable IMarkupNode child) {
        super(binding, child);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public @Nullable IMarkupNode getChild() {
        return child;
    }

    @Override
    public void accept(IMarkupVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public NodeDisplayMode getDisplayMode() {
        // Always INLINE, even when the child itself would be a block.
        return NodeDisplayMode.INLINE;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hashCode(url);
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && Objects.equals(url, ((HyperlinkMarkupNode) obj).url);
    }

    @Override
    public String toString() {
        // With url u and a text child t this yields LINK:(u t); without a child it yields
        // LINK:(u).
        return "LINK:(" + url + (child == null ? "" : " " + child) + ")";
    }
}
