package com.e1c.g5rt.xbsl.doccomment.sections;

/**
 * Section of a documentation comment.
 */
abstract class AbstractSection implements ISection {

    /**
     * Fixed at construction; each subclass passes its own type and cannot change it later.
     */
    private final SectionType type;

    /**
     * Constructor of this class.
     */
    protected AbstractSection(SectionType type) {
        this.type = type;
    }

    @Override
    public SectionType getType() {
        return type;
    }

}
