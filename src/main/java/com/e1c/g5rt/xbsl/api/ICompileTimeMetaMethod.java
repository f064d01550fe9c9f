package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.IGenericSpec.GenBounds;
import com.e1c.g5rt.types.IGenericSpec.GenParamKind;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public interface ICompileTimeMetaMethod extends IParameterCollection, INamedElement, IHaveVisibilityScope, IGenericSpec {

    boolean hasReturnValue();

    Collection<? extends IG5TypeRef> getReturnTypes();

    /**
     * Derived from genParamsCount(), so overriding the count alone makes a method generic.
     */
    default boolean isGeneric() {
        return genParamsCount() != 0;
    }

    @Override
    default int genParamsCount() {
        return 0;
    }

    @Override
    @Deprecated
    default G5TypeSet genParamDefault(int i) {
        return IGenericSpec.super.genParamDefault(i);
    }

    /**
     * Methods are not generic by default, so no index has a name.
     */
    @Override
    default Term genParamName(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    default GenBounds genParamBounds(int i) {
        throw new UnsupportedOperationException();
    }

    /**
     * Methods are not generic by default, so no index has a kind.
     */
    @Override
    default GenParamKind genParamKind(int i) {
        throw new UnsupportedOperationException();
    }

    /**
     * No markers unless overridden. The default empty set is immutable.
     */
    default Set<String> getMetaMarkers() {
        return Collections.emptySet();
    }
}
