/*
 * Walks the given markup trees at construction, keeps only the hyperlink nodes in the order they
 * are met, and exposes them as a read-only list; the trees themselves are not stored.
 */
package com.e1c.g5rt.xbsl.doccomment.sections;

import com.e1c.g5rt.xbsl.doccomment.markup.nodes.CompositeMarkupNode;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.HyperlinkMarkupNode;
import com.e1c.g5rt.xbsl.doccomment.markup.nodes.IMarkupNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The links of a "see also" section; text between the links is not kept.
 */
public final class SeeAlsoSection extends AbstractSection {

    private final List<HyperlinkMarkupNode> links;

    public SeeAlsoSection(IMarkupNode... contents) {
        super(SectionType.SeeAlso);
        List<HyperlinkMarkupNode> found = new ArrayList<>();
        for (IMarkupNode node : contents) {
            collectLinks(node, found);
        }
        // The wrapped list is local to the constructor, so the read-only view can never change
        // afterwards.
        this.links = Collections.unmodifiableList(found);
    }

    /**
     * Searches depth first. A link is taken whole without searching its child, composites (lists
     * included) are searched recursively, and any other node, null included, is skipped. For
     * [text, link A, [link B]] the result is [A, B].
     */
    private static void collectLinks(IMarkupNode node, List<HyperlinkMarkupNode> result) {
        if (node instanceof HyperlinkMarkupNode) {
            result.add((HyperlinkMarkupNode) node);
        } else if (node instanceof CompositeMarkupNode) {
            for (IMarkupNode child : ((CompositeMarkupNode) node).getChildren()) {
                collectLinks(child, result);
            }
        }
    }

    public List<HyperlinkMarkupNode> getLinks() {
        return links;
    }

    @Override
    public void accept(ISectionVisitor visitor) {
        visitor.visit(this);
    }
}
