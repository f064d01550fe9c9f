/*
 * Builds the BSL environment parts for one environment type and compatibility snapshot.
 * getEnvironments wraps the snapshot in a BslRtServices object, which creates the structure
 * layout, metadata, project type and module info providers from the application-scoped resolvers.
 * It then hands that one services object to each registered IEnvironmentFactory and keeps the
 * non-null parts. The factory set is resolved through Lazy on first use in getEnvironments, not at
 * construction.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslModuleInfoResolver;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.mdd.common.struct.IStructureLayoutResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Вспомогательный класс для {@link BslEnvironmentProvider}, отвечающий за создание
 * инструментальных компонент окружения.
 *
 */
@ApplicationScope
final class BslEnvironmentCreator {

    /**
     * Dagger's Lazy obtains the factory set on the first get and returns that same set on later
     * calls.
     */
    private final Lazy<Set<IEnvironmentFactory>> environmentFactories;
    private final IRtMetadataResolver mdResolver;
    private final IBslModuleInfoResolver moduleInfoResolver;
    private final IProjectTypeResolver projectTypeResolver;
    private final IStructureLayoutResolver structureLayoutResolver;

    @Inject
    BslEnvironmentCreator(Lazy<Set<IEnvironmentFactory>> environmentFactories,
        IRtMetadataResolver mdResolver, IBslModuleInfoResolver moduleInfoResolver,
        IProjectTypeResolver projectTypeResolver,
        IStructureLayoutResolver structureLayoutResolver) {
        this.environmentFactories = environmentFactories;
        this.mdResolver = mdResolver;
        this.moduleInfoResolver = moduleInfoResolver;
        this.projectTypeResolver = projectTypeResolver;
        this.structureLayoutResolver = structureLayoutResolver;
    }

    /**
     * @return инструментальные компоненты окружения
     */
    Collection<IBslEnvironmentPart> getEnvironments(IEnvironmentType environmentType,
        CmptSnapshot cmptSnapshot) {
        // One services object is shared by all factories in this call, so every part sees
        // providers built from the same snapshot.
        BslRtServices runtimeServices = new BslRtServices(cmptSnapshot);
        // The list is sized to the factory count, which is the most parts one call can return.
        List<IBslEnvironmentPart> environments = new ArrayList<>(environmentFactories.get().size());
        for (IEnvironmentFactory environmentFactory : environmentFactories.get()) {
            IBslEnvironmentPart environment = environmentFactory
                .createEnvironment(environmentType, runtimeServices);
            // Null results are skipped, so the returned collection can be smaller than the factory
            // set, or empty.
            if (environment != null) {
                environments.add(environment);
            }
        }
        return environments;
    }

    /**
     * Per-call bundle of runtime services for environment factories. As an inner class it uses the
     * enclosing instance's resolvers. All providers are created in the constructor, and the
     * getters return those same objects.
     */
    private final class BslRtServices implements IEnvironmentFactory.IBslRtServices {

        private final IStructureLayoutProvider structureLayoutProvider;
        private final IRtMetadataProvider mdProvider;
        private final IProjectTypeProvider typeProvider;
        private final IBslModuleInfoResolver.IBslModuleInfoProvider moduleInfoProvider;
        private final G5CompatibilityMode cmptMode;

        /**
         * The structure layout, metadata and module info providers get only the metadata part of
         * the snapshot. The project type provider receives the whole compatibility snapshot. The
         * compatibility mode is copied from it.
         */
        BslRtServices(CmptSnapshot cmptSnapshot) {
            this.structureLayoutProvider = structureLayoutResolver
                .createProvider(cmptSnapshot.mdSnapshot);
            this.mdProvider = mdResolver.createProvider(cmptSnapshot.mdSnapshot);
            this.typeProvider = projectTypeResolver.createProvider(cmptSnapshot);
            this.moduleInfoProvider = moduleInfoResolver
                .createProvider(cmptSnapshot.mdSnapshot);
            this.cmptMode = cmptSnapshot.cmptMode;
        }

        @Override
        public IStructureLayoutProvider structureLayoutProvider() {
            return structureLayoutProvider;
        }

        @Override
        public IRtMetadataProvider mdProvider() {
            return mdProvider;
        }

        @Override
        public IProjectTypeProvider typeProvider() {
            return typeProvider;
        }

        @Override
        public IBslModuleInfoResolver.IBslModuleInfoProvider moduleInfoProvider() {
            return moduleInfoProvider;
        }

        @Override
        public G5CompatibilityMode compatibilityMode() {
            return cmptMode;
        }
    }
}
