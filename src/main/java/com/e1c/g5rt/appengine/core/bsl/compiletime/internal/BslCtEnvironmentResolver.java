/*
 * Assembles the compile-time root environment for an environment type. Each getEnvironment call
 * collects parts from the factories that report application types, builds a name lookup restricted
 * to that environment type, and gets the global context from BslCtGlobalContextResolver. It passes
 * all of these, with the module interface provider, layout provider and compatibility mode, to a
 * new BslCtRootEnvironment. Built-in types go through one part that is built once per
 * compatibility mode and environment type and then kept in a cache; it holds the non-empty meta
 * objects that each factory's part produced for the builtin types that factory supports.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtEnvironmentResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtRootEnvironment;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.extensions.CtMetaObjectExtensionsProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.api.IAttachedObjects;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.impl.MetaObjects;
import com.e1c.g5rt.xbsl.engine.runtime.AttachedCtMetaObjects;
import com.e1c.g5rt.xbsl.engine.util.BslTypeSpecsByNameProvider;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

/**
 * The built-in part cache lives as long as this instance, so every environment it returns for the
 * same mode and environment type shares one built-in part.
 */
@ProcessScope
public final class BslCtEnvironmentResolver implements IBslCtEnvironmentResolver
{

    private final CtMetaObjectExtensionsProvider extensionsProvider;
    private final BslCtGlobalContextResolver globalContextResolver;
    private final Set<ICtEnvironmentPartFactory> envFactories;

    /**
     * Keyed by the pair of compatibility mode and environment type, and built with no size or time
     * limits, so a loaded entry is not evicted for size or age.
     */
    private final Cache<Pair<G5CompatibilityMode, IEnvironmentType>, ICtEnvironmentPart> envWithFixedTypesForEnvType =
            CacheBuilder.newBuilder().build();

    @Inject
    BslCtEnvironmentResolver(
            Set<ICtEnvironmentPartFactory> envFactories,
            CtMetaObjectExtensionsProvider extensionsProvider,
            BslCtGlobalContextResolver globalContextResolver)
    {
        super();
        this.extensionsProvider = extensionsProvider;
        this.globalContextResolver = globalContextResolver;
        this.envFactories = envFactories;
    }

    @Override
    public IBslCtRootEnvironment getEnvironment(IEnvironmentType environmentType, IBslCtServices services)
    {
        // Comes from the cache, so repeated calls with the same mode and environment type reuse
        // one built-in part instead of rebuilding its meta objects.
        ICtEnvironmentPart fixedEnvPart = getEnvsWithFixedTypes(environmentType, services);
        List<ICtEnvironmentPart> envWithAppTypes = new ArrayList<>(envFactories.size());

        for (ICtEnvironmentPartFactory envFactory : envFactories)
        {
            // Only factories that report application types add a part that is built fresh on each
            // call; the cache loader below calls every factory, these included.
            if (envFactory.hasAppTypes())
            {
                ICtEnvironmentPart envPart = envFactory.createEnvironment(environmentType, services);

                // A factory may return null for this environment type, and such a part is skipped.
                if (envPart != null)
                {
                    envWithAppTypes.add(envPart);
                }
            }
        }

        // Both lookups pass TypeFilter.filter(environmentType), so name resolution in the returned
        // environment sees only the types that filter admits; a simple Name may match several
        // types, while a QName yields one.
        BslTypeSpecsByNameProvider bslTypeResolver = new BslTypeSpecsByNameProvider()
        {
            @Override
            protected List<G5TypeSpec> doFindType(Name name)
            {
                return services.typeProvider().findType(name, TypeFilter.filter(environmentType));
            }

            @Override
            protected G5TypeSpec doFindType(QName name)
            {
                return services.typeProvider().findTypeByQName(name, TypeFilter.filter(environmentType));
            }
        };

        // The global context is rebuilt on every call rather than cached like the built-in part.
        AttachedCtMetaObjects context = globalContextResolver.getContexts(environmentType, services);

        return new BslCtRootEnvironment(
                envWithAppTypes,
                fixedEnvPart,
                extensionsProvider,
                bslTypeResolver,
                services.moduleInterfaceProvider(),
                context,
                environmentType,
                services.structureLayoutProvider(),
                services.compatibilityMode());
    }

    private ICtEnvironmentPart getEnvsWithFixedTypes(IEnvironmentType environmentType, IBslCtServices services)
    {
        try
        {
            G5CompatibilityMode cmptMode = services.compatibilityMode();

            // Guava runs the loader only when the key is absent and stores the part it returns; a
            // checked exception from the loader reaches this method as ExecutionException.
            return envWithFixedTypesForEnvType.get(new Pair<>(cmptMode, environmentType), () ->
            {
                Map<G5TypeSpec, ICompileTimeMetaObject> envs = new HashMap<>(300);

                for (ICtEnvironmentPartFactory envFactory : envFactories)
                {
                    ICtEnvironmentPart envPart = envFactory.createEnvironment(environmentType, services);

                    if (envPart == null)
                    {
                        continue;
                    }

                    // The builtin types are requested for the current compatibility mode, which
                    // matches the mode in the cache key.
                    for (G5TypeSpec type : envFactory.builtinTypesSupported(cmptMode))
                    {
                        // Meta objects are built against getFixedEnv, which answers only the
                        // compatibility mode, so a part that needs type lookups, layouts or other
                        // meta objects while building a builtin one gets
                        // UnsupportedOperationException.
                        ICompileTimeMetaObject mo = envPart.getMetaObjectWithoutModuleMethods(type,
                                getFixedEnv(services));

                        // Empty results are left out, so the cached part answers null for those
                        // types and BslCtRootEnvironment goes on to the application-type parts.
                        if (!(mo instanceof MetaObjects.EmptyMetaObject))
                        {
                            envs.put(type, mo);
                        }
                    }
                }

                // The cached part ignores the environment it is given and answers from the map,
                // returning null for any type not in it; when two factories supply the same type,
                // the later one in iteration order overwrites the earlier.
                return (type, env) -> envs.get(type);
            });
        }
        catch (ExecutionException e)
        {
            // Rethrown unchecked so getEnvironment keeps a plain signature, with the loader's
            // failure kept as the cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Minimal compile environment used while pre-building builtin meta objects:
     * getCompatibilityMode reads the services on each call, and every other method throws
     * UnsupportedOperationException.
     */
    private ICompileEnvironment getFixedEnv(IBslCtServices services)
    {
        return new ICompileEnvironment()
        {
            @Override
            public IStructureLayout findLayout(IG5StructuralType ig5StructuralType)
            {
                throw new UnsupportedOperationException();
            }

            @Override
            public G5TypeSpec findByQName(QName qName)
            {
                throw new UnsupportedOperationException();
            }

            @Override
            public Collection<G5TypeSpec> findByName(Name name)
            {
                throw new UnsupportedOperationException();
            }

            @Override
            public ICompileTimeMetaObject getMetaObject(G5TypeSpec type)
            {
                throw new UnsupportedOperationException();
            }

            @Override
            public IAttachedObjects<? extends IGcCtMetaObject> getGlobalContext()
            {
                throw new UnsupportedOperationException();
            }

            @Override
            public G5CompatibilityMode getCompatibilityMode()
            {
                return services.compatibilityMode();
            }
        };
    }
}
