/*
 * Holds the outcome of a design-time type lookup: a single found type spec, a list of candidate
 * namespaces when the name could not be resolved uniquely, or neither. Every constructor fixes
 * both fields, so at most one of them is non-empty.
 */
package com.e1c.g5rt.appengine.core.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.google.common.collect.ImmutableList;

public final class DesigntimeFindTypeResult
{
    private final G5TypeSpec type;
    private final ImmutableList<String> ambiguousNamespaces;


    /**
     * Empty result: the type is null and the namespace list is empty, which callers read as "not
     * found".
     */
    public DesigntimeFindTypeResult()
    {
        this.type = null;
        this.ambiguousNamespaces = ImmutableList.of();
    }


    public DesigntimeFindTypeResult(G5TypeSpec type)
    {
        this.type = type;
        this.ambiguousNamespaces = ImmutableList.of();
    }


    /**
     * Used when several namespaces match the name; the type stays null, so callers check this list
     * first.
     */
    public DesigntimeFindTypeResult(ImmutableList<String> ambiguousNamespaces)
    {
        this.type = null;
        this.ambiguousNamespaces = ambiguousNamespaces;
    }


    @Nullable
    public G5TypeSpec type()
    {
        return type;
    }


    public ImmutableList<String> ambiguousNamespaceses()
    {
        return ambiguousNamespaces;
    }

}
