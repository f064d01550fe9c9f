/*
 * Base for fluent builders that collect parameter data into parallel arrays. params(count)
 * allocates arrays of that size, and the p overloads fill them left to right, advancing paramCount
 * each time. T is the concrete builder type, so each call chains back to the subclass. Subclasses
 * read the protected arrays and paramCount when building.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class CtMetaParamsBuilder<T extends CtMetaParamsBuilder> {
    /**
     * Shared empty defaults used until params is called, so a builder with no parameters hands
     * zero-length arrays to the built object.
     */
    private static final Term[] EMPTY_PARAM_NAMES = new Term[0];
    private static final Collection[] EMPTY_PARAM_TYPES = new Collection[0];
    private static final Object[] EMPTY_PARAM_DEFAULTS = new Object[0];
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final Set<G5Annotation>[] EMPTY_PARAM_ANNOTATIONS = (Set<G5Annotation>[]) new Set[0];

    protected int paramCount = 0;
    protected Term[] paramNames = CtMetaParamsBuilder.EMPTY_PARAM_NAMES;
    protected Collection<? extends IG5TypeRef>[] paramTypes = CtMetaParamsBuilder.EMPTY_PARAM_TYPES;
    protected Object[] paramDefaults = CtMetaParamsBuilder.EMPTY_PARAM_DEFAULTS;
    protected Set<G5Annotation>[] paramAnnotations = CtMetaParamsBuilder.EMPTY_PARAM_ANNOTATIONS;
    protected Set<G5Annotation> annotations = Collections.emptySet();

    protected CtMetaParamsBuilder() {}

    public T annotations(Set<G5Annotation> annotations) {
        this.annotations = annotations;
        return (T) this;
    }

    /**
     * paramCount is not reset here, so this must be called once, before the first p call.
     */
    public T params(int count) {
        paramNames = new Term[count];
        paramTypes = new Collection[count];
        paramDefaults = new Object[count];
        paramAnnotations = new Set[count];
        return (T) this;
    }

    /**
     * Writes the slot at paramCount and then increments it. A p call beyond the size given to
     * params throws ArrayIndexOutOfBoundsException, and a p call before params fails on the
     * zero-length default arrays.
     */
    public T p(Term term, Collection<? extends IG5TypeRef> types, Object defVal, Set<G5Annotation> annotations) {
        paramNames[paramCount] = term;
        paramTypes[paramCount] = types;
        paramDefaults[paramCount] = defVal;
        paramAnnotations[paramCount] = annotations;
        paramCount++;
        return (T) this;
    }

    public T p(String enName, String ruName, Collection<? extends IG5TypeRef> types, Object defVal, Set<G5Annotation> annotations) {
        return p(Term.term(enName, ruName), types, defVal, annotations);
    }

    /**
     * Overloads without annotations pass an empty set. Overloads without a default pass null,
     * which parameterHasDefaultValue reads as no default.
     */
    public T p(String enName, String ruName, Collection<? extends IG5TypeRef> types, Object defVal) {
        return p(enName, ruName, types, defVal, Collections.emptySet());
    }

    public T p(Term term, Collection<? extends IG5TypeRef> types, Object defVal) {
        return p(term, types, defVal, Collections.emptySet());
    }

    public T p(String enName, String ruName, Collection<? extends IG5TypeRef> types) {
        return p(enName, ruName, types, null, Collections.emptySet());
    }

    public T p(Term term, Collection<? extends IG5TypeRef> types) {
        return p(term, types, null, Collections.emptySet());
    }
}
