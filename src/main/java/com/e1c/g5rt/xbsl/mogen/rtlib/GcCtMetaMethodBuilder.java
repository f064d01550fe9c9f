/*
 * Builds global context method descriptions. meth(...) fixes the namespace, name and switch
 * number, the inherited calls add parameters, and returns and genParams add optional parts.
 * build() then picks one of four method classes from what was set.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.IGenericSpec.GenBounds;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IGcCtMetaMethod;
import com.google.common.base.Preconditions;

import java.util.Collection;

/**
 * Fluent builder of global context methods; like CtMetaMethodBuilder, it picks the method class
 * from the parameters, the return type and the generic parameters.
 */
public final class GcCtMetaMethodBuilder extends CtMetaParamsBuilder<GcCtMetaMethodBuilder> {

    /**
     * Shared empty arrays mean a method without genParams has zero generic parameters, so build()
     * can test their length without a null check.
     */
    private static final Term[] EMPTY_GEN_PARAM_NAMES = new Term[0];
    private static final GenBounds[] EMPTY_GEN_PARAM_BOUNDS = new GenBounds[0];

    private NamespaceTerm namespace;
    private Term name;
    private int methodDemuxNumber;
    /**
     * Null means no return type was given. build() uses this to choose the void variant for
     * parameterless methods.
     */
    private Collection<? extends IG5TypeRef> returnTypes = null;
    private Term[] genParamNames = EMPTY_GEN_PARAM_NAMES;
    private GenBounds[] genParamBounds = EMPTY_GEN_PARAM_BOUNDS;

    private GcCtMetaMethodBuilder() {}

    public static GcCtMetaMethodBuilder meth(NamespaceTerm namespace, String enName, String ruName, int methodDemuxNumber) {
        return meth(namespace, Term.term(enName, ruName), methodDemuxNumber);
    }

    public static GcCtMetaMethodBuilder meth(NamespaceTerm namespace, Term name, int methodDemuxNumber) {
        var builder = new GcCtMetaMethodBuilder();
        builder.namespace = namespace;
        builder.name = name;
        builder.methodDemuxNumber = methodDemuxNumber;
        return builder;
    }

    public GcCtMetaMethodBuilder returns(Collection<? extends IG5TypeRef> returnTypes) {
        this.returnTypes = returnTypes;
        return this;
    }

    /**
     * Both arrays are stored as given, and their lengths are not compared here.
     */
    public GcCtMetaMethodBuilder genParams(Term[] genParamNames, GenBounds[] genParamBounds) {
        this.genParamNames = genParamNames;
        this.genParamBounds = genParamBounds;
        return this;
    }

    public IGcCtMetaMethod build() {
        // Throws IllegalArgumentException when paramNames.length differs from paramCount.
        Preconditions.checkArgument(paramNames.length == paramCount);
        // With neither ordinary nor generic parameters, the no-params classes are used, each
        // passed a fixed false flag.
        if (paramNames.length == 0 && genParamNames.length == 0) {
            return returnTypes == null
                    ? new NoParamsVoidGcCtMetaMethod(namespace, name, false, annotations, methodDemuxNumber)
                    : new NoParamsGcCtMetaMethod(namespace, name, false, returnTypes, annotations, methodDemuxNumber);
        }
        // Ordinary parameters without generics give GcCtMetaMethod, which also receives
        // returnTypes when it is null.
        if (genParamNames.length == 0) {
            return new GcCtMetaMethod(namespace, name, returnTypes, paramTypes, paramNames, paramDefaults,
                    paramAnnotations, annotations, methodDemuxNumber);
        }
        // Any generic parameter selects this class, even with no ordinary parameters; for example,
        // genParams with one name and no p(...) calls ends here.
        return new GenericGcCtMetaMethod(namespace, name, returnTypes, paramTypes, paramNames, paramDefaults,
                paramAnnotations, genParamNames, genParamBounds, annotations, methodDemuxNumber);
    }
}
