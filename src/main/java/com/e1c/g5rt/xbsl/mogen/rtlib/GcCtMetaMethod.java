/*
 * Method description for the global context. It has no owner and no meta markers, and is
 * identified by a namespace plus its name. The qualified name is built from both on each getQNames
 * call, and toString uses it.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IGcCtMetaMethod;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class GcCtMetaMethod 
    extends CompileTimeMetaMethodBase
    implements IGcCtMetaMethod
{

    private final NamespaceTerm namespace;

    GcCtMetaMethod(
        NamespaceTerm namespace,
        Term name,
        @Nullable Collection<? extends IG5TypeRef> returnTypes,
        Collection<? extends IG5TypeRef>[] inputTypes,
        Term[] inpunts,
        Object[] dfs,
        Set<G5Annotation>[] paramAnnotations,
        Set<G5Annotation> annots,
        int methodNumberInDemux)
    {
        // A null owner and an empty marker set are fixed for every global-context method.
        super(null, name, returnTypes, inputTypes, inpunts, dfs, paramAnnotations, annots, Collections.emptySet(), methodNumberInDemux);
        this.namespace = namespace;
    }

    @Override
    public QNames getQNames() {
        // Creates a new QNames on every call rather than caching it.
        return QNames.create(namespace, getNameTerm());
    }

    @Override
    public String toString() {
        return getQNames().getFullNameInDefault();
    }
}
