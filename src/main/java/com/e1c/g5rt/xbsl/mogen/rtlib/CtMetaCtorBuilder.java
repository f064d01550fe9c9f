/*
 * Collects a constructor's owner and switch index and lets the inherited CtMetaParamsBuilder calls
 * fill the parameter arrays. build() then hands everything to CompileTimeMetaConstructor.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.google.common.base.Preconditions;

/**
 * Fluent builder of compile-time constructors: ctor(owner, n).params(k).p(...)...build().
 */
public final class CtMetaCtorBuilder extends CtMetaParamsBuilder<CtMetaCtorBuilder> {

    private G5TypeSpec owner;
    private int numberInDemux;

    /**
     * Private, so a builder can only be started through ctor(...).
     */
    private CtMetaCtorBuilder() {}

    public static CtMetaCtorBuilder ctor(G5TypeSpec owner, int numberInDemux) {
        var builder = new CtMetaCtorBuilder();
        builder.owner = owner;
        builder.numberInDemux = numberInDemux;
        return builder;
    }

    /**
     * When paramNames.length differs from paramCount, Preconditions throws
     * IllegalArgumentException and no constructor is built.
     */
    public CompileTimeMetaConstructor build() {
        // Every slot allocated by params(count) must have been filled by a p(...) call.
        Preconditions.checkArgument(paramNames.length == paramCount);
        return new CompileTimeMetaConstructor(owner, paramTypes, paramNames, paramDefaults, paramAnnotations,
                annotations, numberInDemux);
    }
}
