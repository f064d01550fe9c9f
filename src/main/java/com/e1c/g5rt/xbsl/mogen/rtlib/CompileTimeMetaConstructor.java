/*
 * Pairs the parameter description inherited from CompileTimeMetaParamCollection with the
 * constructor's index in the runtime create switch, which it exposes through IMetaInDemux. The
 * constructor is package-private, so instances come from code in this package such as
 * CtMetaCtorBuilder.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Set;

/**
 * Compile-time description of a constructor, with its number in the runtime create switch.
 */
public final class CompileTimeMetaConstructor extends CompileTimeMetaParamCollection implements IMetaInDemux {

    private final int numberInDemux;

    CompileTimeMetaConstructor(G5TypeSpec owner, Collection<? extends IG5TypeRef>[] paramTypes, Term[] paramNames,
            Object[] paramDefaults, Set<G5Annotation>[] paramAnnotations, Set<G5Annotation> annotations,
            int numberInDemux) {
        super(owner, paramTypes, paramNames, paramDefaults, paramAnnotations, annotations);
        this.numberInDemux = numberInDemux;
    }

    @Override
    public int getNumberInDemux() {
        return numberInDemux;
    }

    @Override
    public String toString() {
        // Renders as the owner followed by '#' and the index; for example, index 2 gives owner +
        // "#2".
        return owner() + "#" + numberInDemux;
    }
}
