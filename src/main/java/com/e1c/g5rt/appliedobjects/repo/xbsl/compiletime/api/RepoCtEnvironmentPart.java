/*
 * Registers the compile-time meta-objects for the repository assembly types, using a static table
 * that pairs each type spec with its meta-object and answers lookups directly from it. The table
 * is built and checked once during class initialization, before the shared instance is created. If
 * any mapped type is missing from the repository types provider, the class fails to load.
 * getTypesProvider hands out the same provider the check uses, so the advertised types and the
 * meta-object table are kept in step.
 */
package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.repo.common.AssemblyCoordinatesG5Type;
import com.e1c.g5rt.appliedobjects.repo.common.AssemblyDataG5Type;
import com.e1c.g5rt.appliedobjects.repo.common.AssemblyDescriptorG5Type;
import com.e1c.g5rt.appliedobjects.repo.common.AssemblyG5Type;
import com.e1c.g5rt.appliedobjects.repo.common.DependenciesG5Type;
import com.e1c.g5rt.appliedobjects.repo.common.DependenciesResolvingErrorG5Type;
import com.e1c.g5rt.appliedobjects.repo.common.DependenciesResolvingResultG5Type;
import com.e1c.g5rt.appliedobjects.repo.common.RepoTypesProvider;
import com.e1c.g5rt.appliedobjects.repo.common.StringAssemblyIdDataG5Type;
import com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime.AssemblyCoordinatesCtMetaObject;
import com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime.AssemblyCtMetaObject;
import com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime.AssemblyDataCtMetaObject;
import com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime.AssemblyDescriptorCtMetaObject;
import com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime.DependenciesCtMetaObject;
import com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime.DependenciesResolvingErrorCtMetaObject;
import com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime.DependenciesResolvingResultCtMetaObject;
import com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime.StringAssemblyIdDataCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class RepoCtEnvironmentPart implements ICtEnvironmentPart {

    /**
     * Immutable map from each of the eight repository type specs to its compile-time meta-object;
     * it is filled only in the static block below.
     */
    private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART;

    static {
        ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject> builder = new ImmutableMap.Builder<>();
        builder
                .put(AssemblyCoordinatesG5Type.INSTANCE, AssemblyCoordinatesCtMetaObject.INSTANCE)
                .put(AssemblyG5Type.INSTANCE, AssemblyCtMetaObject.INSTANCE)
                .put(AssemblyDescriptorG5Type.INSTANCE, AssemblyDescriptorCtMetaObject.INSTANCE)
                .put(DependenciesG5Type.INSTANCE, DependenciesCtMetaObject.INSTANCE)
                .put(AssemblyDataG5Type.INSTANCE, AssemblyDataCtMetaObject.INSTANCE)
                .put(StringAssemblyIdDataG5Type.INSTANCE, StringAssemblyIdDataCtMetaObject.INSTANCE)
                .put(DependenciesResolvingResultG5Type.INSTANCE, DependenciesResolvingResultCtMetaObject.INSTANCE)
                .put(DependenciesResolvingErrorG5Type.INSTANCE, DependenciesResolvingErrorCtMetaObject.INSTANCE);
        // ImmutableMap.Builder.build throws IllegalArgumentException if the same type was put
        // twice, so each type may appear only once.
        ENV_PART = builder.build();
        // Every mapped type must be among the types the provider lists for the LAST compatibility
        // mode. Otherwise class initialization fails with an IllegalStateException that carries no
        // message.
        if (!RepoTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST).containsAll(ENV_PART.keySet()))
            throw new IllegalStateException();
    }

    /**
     * Static initializers run in textual order, so the table is complete and checked before this
     * instance is assigned.
     */
    public static final RepoCtEnvironmentPart INSTANCE = new RepoCtEnvironmentPart();

    @Override
    public ITypesProvider getTypesProvider() {
        return RepoTypesProvider.INSTANCE;
    }

    @Override
    public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode) {
        // The compatibility mode is not consulted, so every mode gets the same meta-object. A type
        // with no entry yields null.
        return ENV_PART.get(ig5Type);
    }

}
