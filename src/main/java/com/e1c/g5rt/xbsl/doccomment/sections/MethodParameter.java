/*
 * An immutable pair of a parameter name and its markup description; neither value is checked, so a
 * null is stored as given.
 */
package com.e1c.g5rt.xbsl.doccomment.sections;

import com.e1c.g5rt.xbsl.doccomment.markup.nodes.IMarkupNode;

/**
 * One documented parameter: its name and description.
 */
public final class MethodParameter {

    private final String name;
    private final IMarkupNode description;

    public MethodParameter(String name, IMarkupNode description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public IMarkupNode getDescription() {
        return description;
    }
}
