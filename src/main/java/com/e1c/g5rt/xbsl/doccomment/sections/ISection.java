package com.e1c.g5rt.xbsl.doccomment.sections;

/**
 * Section of a documentation comment.
 */
public interface ISection {

    /** Type of this section. */
    SectionType getType();

    /**
     * Visitor accept method.
     *
     * @param visitor target visitor.
     */
    void accept(ISectionVisitor visitor);
}
