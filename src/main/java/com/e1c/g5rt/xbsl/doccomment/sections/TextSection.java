/*
 * Holds one markup tree under a section type chosen by the caller, so the same class serves
 * several kinds of section; visitors receive it through accept.
 */
package com.e1c.g5rt.xbsl.doccomment.sections;

import com.e1c.g5rt.xbsl.doccomment.markup.nodes.IMarkupNode;

/**
 * A section of free text: description, returns, remarks and the like.
 */
public final class TextSection extends AbstractSection {

    private final IMarkupNode contents;

    public TextSection(SectionType type, IMarkupNode contents) {
        super(type);
        this.contents = contents;
    }

    public IMarkupNode getContents() {
        return contents;
    }

    @Override
    public void accept(ISectionVisitor visitor) {
        visitor.visit(this);
    }
}
