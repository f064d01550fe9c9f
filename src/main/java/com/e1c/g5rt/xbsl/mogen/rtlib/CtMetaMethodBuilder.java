/*
 * Fluent builder for method descriptions that belong to a type. A meth factory sets the owner,
 * name and demux number. Optional setters add an override target, return types, generic
 * parameters, a type-variable condition and meta markers, and parameters come from the inherited
 * params and p calls. build then picks one of five concrete classes, depending on whether there
 * are parameters, whether there is a return type and whether generic parameters are present.
 * Parameters must be declared with params(n) followed by exactly n p calls before build.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.IGenericSpec.GenBounds;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class CtMetaMethodBuilder extends CtMetaParamsBuilder<CtMetaMethodBuilder> {

    /**
     * Shared empty arrays let a builder with no generic parameters report length zero without
     * allocating.
     */
    private static final Term[] EMPTY_GEN_PARAM_NAMES = new Term[0];
    private static final GenBounds[] EMPTY_GEN_PARAM_BOUNDS = new GenBounds[0];

    private G5TypeSpec owner;
    private Term name;
    private int methodDemuxNumber;
    /**
     * Only whether this is non-null reaches the built method; the type spec itself is not stored.
     */
    private G5TypeSpec override = null;
    /**
     * Null means no return value. With no parameters, this selects the void class.
     */
    private Collection<? extends IG5TypeRef> returnTypes = null;
    private Term[] genParamNames = CtMetaMethodBuilder.EMPTY_GEN_PARAM_NAMES;
    private GenBounds[] genParamBounds = CtMetaMethodBuilder.EMPTY_GEN_PARAM_BOUNDS;
    /**
     * Keys are type variables. A non-empty map is accepted only when the owner is a G5GenTypeSpec.
     */
    private Map<G5TypeVariable, Collection<? extends IG5TypeRef>> condition = Collections.emptyMap();
    private Set<String> metaMarkers = Collections.emptySet();
    
    /**
     * Private, so instances come only from the meth factories, which set owner, name and demux
     * number.
     */
    private CtMetaMethodBuilder() {}

    public static CtMetaMethodBuilder meth(G5TypeSpec owner, String enName, String ruName, int methodDemuxNumber) {
        return meth(owner, Term.term(enName, ruName), methodDemuxNumber);
    }

    public static CtMetaMethodBuilder meth(G5TypeSpec owner, Term term, int methodDemuxNumber) {
        final var builder = new CtMetaMethodBuilder();
        builder.owner = owner;
        builder.name = term;
        builder.methodDemuxNumber = methodDemuxNumber;
        return builder;
    }

    public CtMetaMethodBuilder override(G5TypeSpec override) {
        this.override = override;
        return this;
    }

    public CtMetaMethodBuilder returns(Collection<? extends IG5TypeRef> returnTypes) {
        this.returnTypes = returnTypes;
        return this;
    }

    public CtMetaMethodBuilder genParams(Term[] genParamNames, GenBounds[] genParamBounds) {
        this.genParamNames = genParamNames;
        this.genParamBounds = genParamBounds;
        return this;
    }

    public CtMetaMethodBuilder condition(Map<G5TypeVariable, Collection<? extends IG5TypeRef>> condition) {
        this.condition = condition;
        return this;
    }

    public CtMetaMethodBuilder metaMarkers(Set<String> markers) {
        this.metaMarkers = markers;
        return this;
    }

    public ITypeCtMetaMethod build() {
        // Catches params(n) followed by too few p calls. For example, params(2) with one p call
        // gives 2 != 1 and throws IllegalArgumentException. More than n p calls would already have
        // failed with an array index error.
        Preconditions.checkArgument(paramNames.length == paramCount);
        Preconditions.checkArgument(this.condition.isEmpty() || owner instanceof G5GenTypeSpec, "condition");
        
        // This local shadows the field, so only the fact that an override type was set is passed
        // on.
        boolean override = this.override != null;
        // Also true when params was never called, because the default names array is empty.
        if (paramNames.length == 0) {
            if (this.returnTypes == null) {
                // void
                Preconditions.checkArgument(this.genParamNames.length == 0, "genParams");
                Preconditions.checkArgument(this.condition.isEmpty(), "condition");
                return new NoParamsVoidCompileTimeMetaMethod(owner, name, override, annotations, metaMarkers, methodDemuxNumber);
            } else {
                if (this.genParamNames.length == 0) {
                    // plain
                    return new NoParamsCompileTimeMetaMethod(owner, name, override, returnTypes, annotations, condition, metaMarkers, methodDemuxNumber);
                } else {
                    // generic
                    return new NoParamsGenericCompileTimeMetaMethod(owner, name, override, returnTypes, genParamNames, genParamBounds, annotations, condition, metaMarkers, methodDemuxNumber);
                }
            }
        } else {
            // With parameters, a null return type is not split into a separate class; it is passed
            // on unchanged.
            if (this.genParamNames.length == 0) {
                // plain
                return new TypeCompileTimeMetaMethod(owner, name, override, returnTypes, paramTypes, paramNames, paramDefaults, paramAnnotations, annotations, condition, metaMarkers, methodDemuxNumber);
            } else {
                // generic
                return new GenericCompileTimeMetaMethod(owner, name, override, returnTypes, paramTypes, paramNames, paramDefaults, paramAnnotations, genParamNames, genParamBounds, annotations, condition, metaMarkers, methodDemuxNumber);
            }
        }
    }
}
