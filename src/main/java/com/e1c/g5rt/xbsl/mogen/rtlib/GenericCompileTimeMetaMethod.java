/*
 * Type-member method that has parameters and generic type parameters. It adds two parallel arrays
 * to TypeCompileTimeMetaMethod, the generic parameter names and their bounds, both read by
 * position. CtMetaMethodBuilder creates it only when there is at least one ordinary parameter and
 * the generic name array is non-empty.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.IGenericSpec.GenBounds;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class GenericCompileTimeMetaMethod 
    extends TypeCompileTimeMetaMethod
{

    /**
     * The generic count comes from this array. The bounds array needs at least as many entries,
     * since genParamBounds(i) indexes it with the same i. The builder sets both arrays together
     * without comparing their lengths.
     */
    private final Term[] genParamNames;
    private final GenBounds[] genParamBounds;

    GenericCompileTimeMetaMethod(
        @Nullable G5TypeSpec owner,
        Term name,
        boolean override,
        @Nullable Collection<? extends IG5TypeRef> returnTypes,
        Collection<? extends IG5TypeRef>[] inputTypes,
        Term[] inpunts,
        Object[] dfs,
        Set<G5Annotation>[] paramAnnotations,
        Term[] genParamNames,
        GenBounds[] genParamBounds,
        Set<G5Annotation> annots,
        Map<G5TypeVariable, Collection<? extends IG5TypeRef>> condition,
        Set<String> metaMarkers,
        int methodNumberInDemux)
    {
        super(owner, name, override, returnTypes, inputTypes, inpunts, dfs, paramAnnotations, annots, condition, metaMarkers, methodNumberInDemux);
        this.genParamNames = genParamNames;
        this.genParamBounds = genParamBounds;
    }

    @Override
    public int genParamsCount() {
        return this.genParamNames.length;
    }

    @Override
    public Term genParamName(int i) {
        return this.genParamNames[i];
    }

    @Override
    public GenBounds genParamBounds(int i) {
        // An index past the end of the bounds array throws ArrayIndexOutOfBoundsException.
        return this.genParamBounds[i];
    }
    
}
