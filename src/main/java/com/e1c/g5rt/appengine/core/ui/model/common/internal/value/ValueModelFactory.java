/*
 * Turns runtime value metadata into a UI model paired with the type specs that model depends on.
 * The injected parts are tried in the set's iteration order, and the first whose supports check
 * accepts the metadata builds the model. Parts that hold nested values call back into this
 * factory, so building recurses. Specs from the metadata's value types and their generic arguments
 * are then merged into the part's result.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IGeneric;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

@ApplicationScope
public final class ValueModelFactory implements IValueModelFactory {

    /**
     * Every registered part, injected once. When two parts support the same metadata, the set's
     * iteration order decides which one builds it.
     */
    private final Set<IValueModelFactoryPart<?, ?>> factoryParts;

    @Inject
    ValueModelFactory(Set<IValueModelFactoryPart<?, ?>> factoryParts) {
        this.factoryParts = factoryParts;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <MODEL> ModelWithDependencies<MODEL> createValueModel(
            IValueRtMetadata md, IValueModelFactoryServices services) {
        // A null md fails here with NullPointerException before any part is asked.
        Preconditions.checkNotNull(md);
        for (IValueModelFactoryPart<?, ?> factoryPart : factoryParts) {
            if (factoryPart.supports(md)) {
                ModelWithDependencies<MODEL> model =
                        ((IValueModelFactoryPart<IValueRtMetadata, MODEL>) factoryPart)
                                .getValueModel(md, this, services);
                // The part's own dependency set is extended in place, so each part must return a
                // mutable set.
                Set<G5TypeSpec> allDependencies = model.getDependencies();
                allDependencies.addAll(getDependenciesFromGenericParametersMd(md));
                allDependencies.addAll(IG5Type.getInnerSpecs(md.getValueType()));
                return new ModelWithDependencies<>(model.getModel(), allDependencies);

            }
        }
        // Reached only when no part supports md; the message names md's runtime class.
        throw new IllegalArgumentException("Unknown value md " + md.getClass().getName());
    }

    private static Set<G5TypeSpec> getDependenciesFromGenericParametersMd(IValueRtMetadata md) {
        Set<G5TypeSpec> dependencies = new HashSet<>();
        for (IG5Type ig5Type : md.getValueType()) {
            dependencies.addAll(getDependenciesFromGenericParameters(ig5Type));
        }
        return dependencies;
    }

    /**
     * Recurses through type arguments. A generic type whose argument is generic type A, and A in
     * turn takes B, yields the specs of A and B. The outer type's own spec is left to
     * getInnerSpecs. A non-generic type gives an empty set.
     */
    private static Set<G5TypeSpec> getDependenciesFromGenericParameters(IG5Type type) {
        Set<G5TypeSpec> dependencies = new HashSet<>();
        if (!(type instanceof IGeneric)) {
            return dependencies;
        }
        IGeneric genType = (IGeneric) type;
        for (Set<? extends IG5Type> types : genType.getTypeArgs()) {
            types.forEach(ig5Type -> {
                G5TypeSpec spec = ig5Type.getSpec();
                dependencies.add(spec);
                dependencies.addAll(getDependenciesFromGenericParameters(ig5Type));
            });
        }
        return dependencies;
    }
}
