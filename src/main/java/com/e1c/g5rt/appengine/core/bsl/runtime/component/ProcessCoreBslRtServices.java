/*
 * A Dagger module for the process scope that feeds extra BSL meta objects into three multibound
 * sets: standard types, runtime environment factories and compile-time environment factories. All
 * three read one function, which maps a compatibility mode to a collection of meta objects. Each
 * meta object's owner type spec serves both as the contributed type and as the lookup key. The
 * runtime and compile-time factories contribute only for server environments and return null
 * otherwise. The nested Bindings module adds two more runtime environment factories to the same
 * set.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.runtime.internal.ObjectsFromModulesEnvironmentFactory;
import com.e1c.g5rt.appengine.core.bsl.runtime.internal.environment.BslCoreEnvironmentFactory;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IMetaObject;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Настройка для {@link ProcessScope}
 */
@dagger.Module(includes = ProcessCoreBslRtServices.Bindings.class)
public class ProcessCoreBslRtServices {
    /**
     * The function is evaluated again on each getTypes or createEnvironment call, not cached here.
     * The mode passed in decides which objects are added.
     */
    private final Function<G5CompatibilityMode, Collection<? extends IMetaObject>> additionalBslObjects;

    /**
     * With this constructor the three contributions still register. They add no types, and every
     * lookup through their environment parts returns null.
     */
    public ProcessCoreBslRtServices() {
        this.additionalBslObjects = cmpt-> Collections.emptyList();
    }

    public ProcessCoreBslRtServices(Function<G5CompatibilityMode, Collection<? extends IMetaObject>> additionalBslObjects) {
        this.additionalBslObjects = additionalBslObjects;
    }

    @Provides
    @ProcessScope
    @IntoSet
    IStdTypesProviderPart additionalTypes(){
        return new IStdTypesProviderPart() {
            @Override
            public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
                // Only each meta object's owner spec is kept, and all specs go under the server
                // environment type. For example, two meta objects give a container holding two
                // specs for IServerEnvironmentType.
                List<G5TypeSpec> types = additionalBslObjects.apply(cmptMode).stream()
                        .map(mo->mo.owner())
                        .collect(Collectors.toList());
                return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
                        .addTypes(IServerEnvironmentType.class, types);
            }
        };
    }

    @Provides
    @ProcessScope
    @IntoSet
    IEnvironmentFactory additionalRtMetaObjects(){
        return new IEnvironmentFactory() {
            @Override
            public IBslEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslRtServices services) {
                // Non-server environments get no part at all: null is returned, not an empty part.
                if (!EnvironmentTypes.isAnyServer(environmentType)) {
                    return null;
                }
                // Collectors.toMap throws IllegalStateException if two meta objects share an owner
                // spec, so owners must be unique within one mode.
                Map<G5TypeSpec, IMetaObject> mos = additionalBslObjects.apply(services.compatibilityMode()).stream()
                        .collect(Collectors.toMap(mo -> mo.owner(), mo -> mo));
                // The part ignores the environment argument and answers by map lookup. A type that
                // is not an owner of any meta object gets null.
                return (g5type, environment) -> {
                    return mos.get(g5type);
                };
            }
        };
    }
    
    @Provides
    @ProcessScope
    @IntoSet
    ICtEnvironmentPartFactory additionalCtMetaObjects() {
        return new ICtEnvironmentPartFactory() {
            @Override
            public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services) {
                if (!EnvironmentTypes.isAnyServer(environmentType)) {
                    return null;
                }
                // Builds the same map as the runtime factory, but the compatibility mode comes
                // from the compile-time services.
                Map<G5TypeSpec, IMetaObject> mos = additionalBslObjects.apply(services.compatibilityMode()).stream()
                        .collect(Collectors.toMap(mo -> mo.owner(), mo -> mo));
                return (g5type, environment) -> {
                    return mos.get(g5type);
                };
            }
        };
    }

    @dagger.Module
    abstract static class Bindings {

        /**
         * Both bindings add to the same IEnvironmentFactory set that additionalRtMetaObjects
         * contributes to.
         */
        @Binds
        @ProcessScope
        @IntoSet
        abstract IEnvironmentFactory objectsFromModulesEnvironment(
            ObjectsFromModulesEnvironmentFactory moduleLoaderEnvironment);


        @Binds
        @ProcessScope
        @IntoSet
        abstract IEnvironmentFactory environmentFactory(
            BslCoreEnvironmentFactory bslCoreEnvironmentFactory);
    }
}
