/*
 * Generic variant of a global-context method. It keeps the namespace, name and parameter data of
 * GcCtMetaMethod and adds generic parameter names with matching bounds, read by position.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.IGenericSpec.GenBounds;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Set;

public final class GenericGcCtMetaMethod 
    extends GcCtMetaMethod
{

    /**
     * Parallel arrays: genParamsCount uses the names only, so bounds need an entry for each name.
     */
    private final Term[] genParamNames;
    private final GenBounds[] genParamBounds;

    GenericGcCtMetaMethod(
        NamespaceTerm namespace,
        Term name,
        @Nullable Collection<? extends IG5TypeRef> returnTypes,
        Collection<? extends IG5TypeRef>[] inputTypes,
        Term[] inpunts,
        Object[] dfs,
        Set<G5Annotation>[] paramAnnotations,
        Term[] genParamNames,
        GenBounds[] genParamBounds,
        Set<G5Annotation> annots,
        int methodNumberInDemux)
    {
        // No owner, condition, meta markers or override flag are passed here, unlike the generic
        // method for type members.
        super(namespace, name, returnTypes, inputTypes, inpunts, dfs, paramAnnotations, annots, methodNumberInDemux);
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
        return this.genParamBounds[i];
    }
    
}
