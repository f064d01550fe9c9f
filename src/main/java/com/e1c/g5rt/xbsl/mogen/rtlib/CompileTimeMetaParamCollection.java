/*
 * Stores a member's parameters as parallel arrays indexed by parameter position: types, names,
 * default values and per-parameter annotations. It also keeps the member-level annotations and an
 * owning type spec. Each indexed getter reads straight from its array. The length of paramTypes
 * defines the parameter count, so the other arrays need at least that many entries. A null default
 * marks a parameter without a default value.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.Collection;
import java.util.Set;

abstract class CompileTimeMetaParamCollection implements IParameterCollection {

    /**
     * May be null; the global-context subclasses pass null up.
     */
    private final G5TypeSpec owner;
    private final Collection<? extends IG5TypeRef>[] paramTypes;
    private final Term[] paramNames;
    private final java.util.Set<G5Annotation>[] paramAnnotations;
    private final java.util.Set<G5Annotation> annotations;
    private final Object[] paramDefaults;

    /**
     * Neither read nor written in this class; it is left for subclasses.
     */
    protected int flags;

    CompileTimeMetaParamCollection(
        G5TypeSpec owner,
        Collection<? extends IG5TypeRef>[] inputTypes,
        Term[] inpunts,
        Object[] dfs,
        Set<G5Annotation>[] paramAnnotations,
        Set<G5Annotation> annots)
    {
        this.owner = owner;
        this.paramTypes = inputTypes;
        this.paramDefaults = dfs;
        this.paramNames = inpunts;
        this.annotations = annots;
        this.paramAnnotations = paramAnnotations;
    }

    @Override
    public int getParametersCount() {
        // Counts the types array only. The builder checks beforehand that the names array length
        // matches the number of filled slots.
        return paramTypes.length;
    }

    @Override
    public boolean parameterHasDefaultValue(int i) {
        // A null default reads as no default, so null itself cannot serve as an explicit default
        // value.
        return paramDefaults[i] != null;
    }

    @Override
    public Object getParameterDefaultValue(int i) {
        return paramDefaults[i];
    }

    @Override
    public Collection<? extends IG5TypeRef> getParameterTypes(int i) {
        return paramTypes[i];
    }

    @Override
    public Term getParameterNameTerm(int i) {
        return paramNames[i];
    }

    @Override
    public Set<G5Annotation> getParameterAnnotations(int paramIndex) {
        // No check beyond the array's own bounds; an index at or past the count throws
        // ArrayIndexOutOfBoundsException.
        return paramAnnotations[paramIndex];
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        return annotations;
    }

    @Override
    public @Nullable G5TypeSpec owner() {
        return owner;
    }
}
