package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Parameters kept as a list of BslMetaParameter.
 */
public abstract class BslMetaParametersCollection implements IParameterCollection {

    private final G5TypeSpec owner;
    private final List<BslMetaParameter> parameters;
    private final Set<G5Annotation> annotations;

    protected BslMetaParametersCollection(G5TypeSpec owner, List<? extends BslMetaParameter> parameters) {
        this(owner, parameters, Collections.emptySet());
    }

    protected BslMetaParametersCollection(G5TypeSpec owner, List<? extends BslMetaParameter> parameters,
            Set<G5Annotation> annotations) {
        this.owner = owner;
        this.parameters = ImmutableList.copyOf(parameters);
        this.annotations = annotations;
    }

    public List<BslMetaParameter> getParameters() {
        return parameters;
    }

    @Override
    public G5TypeSpec owner() {
        return owner;
    }

    @Override
    public int getParametersCount() {
        return parameters.size();
    }

    @Override
    public boolean parameterHasDefaultValue(int i) {
        return parameters.get(i).hasDefaultValue();
    }

    @Override
    public Object getParameterDefaultValue(int i) {
        return parameters.get(i).getDefaultValue();
    }

    @Override
    public Collection<? extends IG5TypeRef> getParameterTypes(int i) {
        return parameters.get(i).getTypes();
    }

    @Override
    public Term getParameterNameTerm(int i) {
        return parameters.get(i).getName();
    }

    @Override
    public Set<G5Annotation> getParameterAnnotations(int i) {
        return parameters.get(i).getAnnotations();
    }

    @Override
    public Set<G5Annotation> getAnnotations() {
        return annotations;
    }
}
