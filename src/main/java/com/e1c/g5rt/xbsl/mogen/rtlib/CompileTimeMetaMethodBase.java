/*
 * Holds the compile-time description of a method: its name, optional return types, meta-marker
 * strings and the index used to route calls through a demultiplexer. Parameter and annotation data
 * are kept by the parent collection. Subclasses pass every value once through the constructor, and
 * each getter returns the stored reference. A null return-type collection marks a method with no
 * return value, and asking such a method for its return types throws. Visibility is GLOBAL for
 * every instance.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;

import java.util.Collection;
import java.util.Set;

abstract class CompileTimeMetaMethodBase
    extends CompileTimeMetaParamCollection
    implements ICompileTimeMetaMethod, IMetaInDemux
{

    private final Term name;
    /**
     * Null means the method returns nothing; both hasReturnValue and getReturnTypes test this
     * field.
     */
    private final @Nullable Collection<? extends IG5TypeRef> returnTypes;
    private final Set<String> metaMarkers;
    /**
     * Returned by getNumberInDemux; GcMetaMethodInDemux reads it there and passes it to
     * callMethodN to select the target.
     */
    private final int methodNumberInDemux;

    CompileTimeMetaMethodBase(
        @Nullable G5TypeSpec owner,
        Term name,
        @Nullable Collection<? extends IG5TypeRef> returnTypes,
        Collection<? extends IG5TypeRef>[] inputTypes,
        Term[] inpunts,
        Object[] dfs,        
        Set<G5Annotation>[] paramAnnotations,
        Set<G5Annotation> annots,
        Set<String> metaMarkers,
        int methodNumberInDemux)
    {
        super(owner, inputTypes, inpunts, dfs, paramAnnotations, annots);
        this.name = name;
        this.returnTypes = returnTypes;
        this.metaMarkers = metaMarkers;
        this.methodNumberInDemux = methodNumberInDemux;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public VisibilityScope getVisibilityScope() {
        return VisibilityScope.GLOBAL;
    }

    @Override
    public boolean hasReturnValue() {
        return returnTypes != null;
    }

    @Override
    public Collection<? extends IG5TypeRef> getReturnTypes() {
        if (!hasReturnValue()) {
            // Callers must check hasReturnValue first, because a void method has no types to hand
            // back.
            throw new IllegalStateException();
        }
        return returnTypes;
    }  

    @Override
    public Set<String> getMetaMarkers() {
        return metaMarkers;
    }

    @Override
    public String toString() {
        // Shows only the English form of the name term.
        return name.en();
    }

    @Override
    public int getNumberInDemux() {
        return methodNumberInDemux;
    }
}
