package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.IGenericSpec.BoundsCheckResult;
import com.e1c.g5rt.types.IGenericSpec.GenBounds;
import com.e1c.g5rt.types.IGenericSpec.GenParamKind;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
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
        // No generic parameter of a method has a default argument.
        return null;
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
     * Checks the argument given for generic parameter num against that parameter's bounds.
     */
    default BoundCheck checkBound(int num, List<G5TypeSet> genArgs) {
        GenBounds bounds = genParamBounds(num);
        return new BoundCheck(bounds, bounds.check(genArgs.get(num)));
    }

    /**
     * No markers unless overridden. The default empty set is immutable.
     */
    default Set<String> getMetaMarkers() {
        return Collections.emptySet();
    }

    /**
     * The outcome of checking one generic argument, with the bounds it was checked against.
     */
    final class BoundCheck {
        public final GenBounds bounds;
        public final BoundsCheckResult result;

        public BoundCheck(GenBounds bounds, BoundsCheckResult result) {
            this.bounds = bounds;
            this.result = result;
        }

        public boolean unsatisfied() {
            return result != BoundsCheckResult.OK;
        }
    }
}
