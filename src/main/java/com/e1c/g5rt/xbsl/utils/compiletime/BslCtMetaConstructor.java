package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * A compile-time constructor with its parameters.
 */
public class BslCtMetaConstructor extends BslMetaParametersCollection {

    public BslCtMetaConstructor(G5TypeSpec owner) {
        this(owner, Collections.emptyList());
    }

    public BslCtMetaConstructor(G5TypeSpec owner, List<? extends BslMetaParameter> parameters) {
        super(owner, parameters);
    }

    public BslCtMetaConstructor(G5TypeSpec owner, BslMetaParameter... parameters) {
        super(owner, ImmutableList.copyOf(parameters));
    }

    public BslCtMetaConstructor(G5TypeSpec owner, List<? extends BslMetaParameter> parameters,
            Set<G5Annotation> annotations) {
        super(owner, parameters, annotations);
    }

    public BslCtMetaConstructor(G5TypeSpec owner, List<? extends BslMetaParameter> parameters,
            G5Annotation... annotations) {
        super(owner, parameters, ImmutableSet.copyOf(annotations));
    }

    public List<BslMetaParameter> getParams() {
        return getParameters();
    }

    /**
     * The parameters of any constructor as BslMetaParameter, default values read when they are
     * needed.
     */
    public static List<BslMetaParameter> asParamsList(IParameterCollection ctor) {
        if (ctor instanceof BslMetaParametersCollection) {
            return ((BslMetaParametersCollection) ctor).getParameters();
        }
        var result = ImmutableList.<BslMetaParameter>builder();
        for (int i = 0; i < ctor.getParametersCount(); i++) {
            final int index = i;
            result.add(BslMetaParameter.param(ctor.getParameterNameTerm(i),
                    ctor.parameterHasDefaultValue(i) ? () -> ctor.getParameterDefaultValue(index) : null,
                    ctor.getParameterTypes(i), ctor.getParameterAnnotations(i)));
        }
        return result.build();
    }

    @Override
    public String toString() {
        return String.valueOf(owner());
    }
}
