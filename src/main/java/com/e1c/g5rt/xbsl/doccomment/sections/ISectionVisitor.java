package com.e1c.g5rt.xbsl.doccomment.sections;

/**
 * Visitor of documentation comment sections.
 */
public interface ISectionVisitor {

    /**
     * Method to visit text section.
     */
    void visit(TextSection section);

    /**
     * Method to visit parameters section.
     */
    void visit(ParametersSection section);

    /**
     * Method to visit see-also section.
     */
    void visit(SeeAlsoSection section);
}
