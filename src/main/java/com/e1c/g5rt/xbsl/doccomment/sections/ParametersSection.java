/*
 * Tags itself as SectionType.Parameters and keeps its parameters in an immutable copy, in
 * constructor order.
 */
package com.e1c.g5rt.xbsl.doccomment.sections;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The documented parameters of a method, in order.
 */
public final class ParametersSection extends AbstractSection {

    private final List<MethodParameter> parameters;

    public ParametersSection(MethodParameter... parameters) {
        super(SectionType.Parameters);
        // The copy detaches the list from the caller's array. An empty array gives an empty list,
        // and a null entry throws NullPointerException.
        this.parameters = ImmutableList.copyOf(parameters);
    }

    public List<MethodParameter> getParameters() {
        return parameters;
    }

    @Override
    public void accept(ISectionVisitor visitor) {
        visitor.visit(this);
    }
}
