/*
 * Describes a property at compile time: its owner type, name, the collection of its possible types
 * and its index in a demultiplexer. All fields are set once in the constructor and returned
 * unchanged. Visibility is always GLOBAL and the annotation set is always empty.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

abstract class CompileTimeMetaPropertyBase
    implements ICompileTimeMetaProperty, IMetaInDemux
{

    /**
     * Null for global-context properties, since GcCtMetaProperty passes null.
     */
    private final G5TypeSpec owner;
    private final Term name;
    private final Collection<? extends IG5TypeRef> types;
    /**
     * Exposed through getNumberInDemux. The runtime property wrapper receives its number as a
     * separate constructor argument instead of reading it here.
     */
    private final int propertyNumberInDemux;

    CompileTimeMetaPropertyBase(G5TypeSpec owner, Term name, Collection<? extends IG5TypeRef> types, int propertyNumberInDemux) {
        this.owner = owner;
        this.name = name;
        this.types = types;
        this.propertyNumberInDemux = propertyNumberInDemux;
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
    public Collection<? extends IG5TypeRef> getTypes() {
        return types;
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        // Properties carry no annotations; Collections.emptySet returns a shared immutable set, so
        // nothing is allocated per call.
        return Collections.emptySet();
    }

    @Override
    public G5TypeSpec owner() {
        return owner;
    }

    @Override
    public int getNumberInDemux() {
        return propertyNumberInDemux;
    }
}
