/*
 * Builds an index of built-in G5 type specs for each compatibility mode and answers lookups
 * against it. The specs come from three sources: the injected provider parts, the predefined
 * project types and G5Types.getAllTypes(). getInfo computes a StdTypesInfo the first time a mode
 * is queried and caches it, so that first call pays for running addType over every type and for
 * building the base-to-descendant multimap. Later calls only read the cached maps. Queries by
 * name, id, base and environment all pass through typeInEnv, which matches a type's recorded
 * environment classes against the requested environment. The project-element queries skip the
 * cache and delegate to the predefined type provider.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentKindUtils;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.collections.G5Collections;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import java8.util.Maps;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Предоставляет доступ к встроенным типам {@code G5}.
 *
 */
@ProcessScope
public final class StdTypesProvider implements IStdTypesProvider
{
    /**
     * Resolved only inside getInfo, so the parts set is not obtained until the first query for
     * some mode.
     */
    private final Lazy<Set<IStdTypesProviderPart>> providers;
    /**
     * Used both while building each mode's index and by the three project-element methods, which
     * delegate to it directly.
     */
    private final Lazy<PredefinedProjectTypeProvider> predefinedTypesProvider;

    /**
     * Holds one entry per compatibility mode; ConcurrentHashMap.computeIfAbsent runs the build at
     * most once per mode, even when threads race.
     */
    private final Map<G5CompatibilityMode, StdTypesInfo> typesInfo = new ConcurrentHashMap<>();

    /**
     * Создает {@link StdTypesProvider}.
     *
     * @param providers not null провадеры стандартных типов
     * @param predefinedTypesProvider not null provider
     */
    @Inject
    public StdTypesProvider(Lazy<Set<IStdTypesProviderPart>> providers, Lazy<PredefinedProjectTypeProvider> predefinedTypesProvider)
    {
        this.providers = providers;
        this.predefinedTypesProvider = predefinedTypesProvider;
    }

    /**
     * Returns the cached index for the mode, building it on first use; every public query except
     * the project-element delegates goes through here.
     */
    private StdTypesInfo getInfo(G5CompatibilityMode cmptMode)
    {
        return this.typesInfo.computeIfAbsent(cmptMode, k -> {
            var providers = this.providers.get();
            // The size is only an initial capacity: for example, 10 parts give 30, and the map
            // still grows past that.
            var mapByIdBuilder = new HashMap<String, G5TypeSpec>(providers.size() * 3);
            var stdNsTermsBuilder = new HashSet<NamespaceTerm>(50);
            var stdNsBuilder = new HashSet<Namespace>(100);

            var result = new StdTypesInfo();
            result.typesByName = HashMultimap.create();
            result.typeToEnvClass = new HashMap<>(providers.size() * 3);
            // Types are registered in a fixed order: parts, then predefined types, then G5Types.
            // The same instance may arrive from several sources; each arrival adds another
            // environment class to that type, while a different instance with the same id throws.
            for (var provider : providers)
            {
                provider.getTypes(cmptMode).forEach((envClass, type) -> {
                    addType(
                        envClass,
                        type,
                        mapByIdBuilder,
                        stdNsTermsBuilder,
                        stdNsBuilder,
                        result);
                });
            }
            for (var type : this.predefinedTypesProvider.get().getAllTypes(cmptMode))
            {
                // A predefined type's environment class is derived from its environment kind, not
                // supplied by the type.
                addType(
                    EnvironmentKindUtils.getEnvTypeClass(type.getEnvironmentKind()),
                    type.getSpec(),
                    mapByIdBuilder,
                    stdNsTermsBuilder,
                    stdNsBuilder,
                    result);
            }
            for (var type : G5Types.getAllTypes())
            {
                // Registered with IEnvironmentType itself, so typeInEnv's isInstance check accepts
                // these types in every non-null environment.
                addType(
                    IEnvironmentType.class,
                    type,
                    mapByIdBuilder,
                    stdNsTermsBuilder,
                    stdNsBuilder,
                    result);
            }

            // The id map and the namespace sets are frozen here and returned to callers as they
            // are.
            result.mapById = ImmutableMap.copyOf(mapByIdBuilder);
            result.stdNsTerms = ImmutableSet.copyOf(stdNsTermsBuilder);
            result.stdNs = ImmutableSet.copyOf(stdNsBuilder);
            // Precomputed so that getTypes with an Object base and no Undefined base, and with a
            // null environment, returns without filtering.
            result.allTypesExceptUndefined = ImmutableSet.copyOf(Sets.difference(
                new HashSet<>(result.mapById.values()),
                UndefinedG5Type.typeSet()));

            var builder = ImmutableSetMultimap.<G5TypeSpec, G5TypeSpec> builder();

            // Runs only after all types are registered, so every base spec can be resolved.
            // addBase lists each type under all of its ancestors: if C extends B and B extends A,
            // then C is listed under B and under A, and B under A.
            for (var type : result.mapById.values())
            {
                for (var base : type.getBaseSpecs())
                {
                    addBase(builder, type, base);
                }
            }
            result.mapByBase = builder.build();

            return result;
        });
    }

    /**
     * Walks the base chain recursively and records type under each ancestor. The walk stops at
     * ObjectG5Type, so Object never becomes a key; getTypes handles Object separately. A pair
     * reached twice through diamond inheritance is kept once by the set multimap.
     */
    private static void addBase(
            ImmutableSetMultimap.Builder<G5TypeSpec, G5TypeSpec> builder,
            G5TypeSpec type,
            IG5TypeSpecRef base)
    {
        if (base == ObjectG5Type.INSTANCE)
        {
            return;
        }
        builder.put(base.getSpec(), type);
        for (var baseBase : base.getSpec().getBaseSpecs())
        {
            addBase(builder, type, baseBase);
        }
    }

    /**
     * Matches the simple name against both the en and the ru names recorded by addType. An unknown
     * name gets an empty collection from the multimap, so no types are returned.
     */
    @Override
    public List<G5TypeSpec> findType(Name name, G5CompatibilityMode cmptMode, @Nullable IEnvironmentType env)
    {
        var info = getInfo(cmptMode);

        Collection<G5TypeSpec> types = info.typesByName.get(name.getName());

        return G5Collections.lazyResultFilter(types, t -> typeInEnv(env, t, info));
    }

    /**
     * Narrows the simple-name candidates to those carrying the exact qualified name. Returns null
     * when none match; Iterables.getOnlyElement throws IllegalArgumentException if more than one
     * matches.
     */
    @Override
    public G5TypeSpec findType(
            QName name,
            G5CompatibilityMode cmptMode,
            @Nullable IEnvironmentType env)
    {
        var info = getInfo(cmptMode);

        Collection<G5TypeSpec> types = info.typesByName.get(name.getName());

        List<G5TypeSpec> ts = G5Collections.lazyResultFilter(types,
            t -> t.getQNames().hasQName(name) && typeInEnv(env, t, info));

        if (ts.isEmpty())
        {
            return null;
        }

        return Iterables.getOnlyElement(ts);
    }

    /**
     * With a null environment the id map's values are returned directly, Undefined included;
     * otherwise a new unmodifiable set holds only the types that pass typeInEnv.
     */
    @Override
    public Collection<G5TypeSpec> getAllTypes(G5CompatibilityMode cmptMode,
        @Nullable IEnvironmentType envType)
    {
        var info = getInfo(cmptMode);

        if (envType == null)
        {
            return info.mapById.values();
        }

        return StreamSupport.stream(info.mapById.values())
            .filter(t -> typeInEnv(envType, t, info))
            .collect(Collectors.toUnmodifiableSet());
    }

    /**
     * If Object is among the bases, every type is a candidate, and Undefined is dropped unless it
     * is also listed: {Object} gives allTypesExceptUndefined, while {Object, Undefined} gives all
     * types. Otherwise the candidates are the bases themselves plus their registered descendants.
     */
    @Override
    public Collection<G5TypeSpec> getTypes(
            Collection<G5TypeSpec> baseSpecs,
            G5CompatibilityMode cmptMode,
            IEnvironmentType envType)
    {
        var info = getInfo(cmptMode);

        Collection<G5TypeSpec> result;
        boolean excludeUndefined = false;

        if (baseSpecs.contains(ObjectG5Type.INSTANCE))
        {
            result = info.mapById.values();
            excludeUndefined = !baseSpecs.contains(UndefinedG5Type.INSTANCE);
            if (envType == null)
            {
                return excludeUndefined ? info.allTypesExceptUndefined : result;
            }
        }
        else
        {
            // A HashSet, so a type reachable from several given bases appears once. A base not
            // registered for this mode is still returned when envType is null, but typeInEnv drops
            // it otherwise.
            result = new HashSet<>();
            result.addAll(baseSpecs);
            for (var base : baseSpecs)
            {
                result.addAll(info.mapByBase.get(base));
            }

            if (envType == null)
            {
                return result;
            }
        }

        // Copied into a final local because the lambda below can only capture effectively final
        // variables.
        boolean excludeUndefinedFinal = excludeUndefined;

        return StreamSupport.stream(result)
            .filter(
                t -> typeInEnv(envType, t, info) &&
                     !(excludeUndefinedFinal && t == UndefinedG5Type.INSTANCE))
            .collect(Collectors.toUnmodifiableSet());
    }

    /**
     * Returns null when the id is not registered for this mode.
     */
    @Nullable
    @Override
    public G5TypeSpec findTypeById(String id, G5CompatibilityMode cmptMode)
    {
        return getInfo(cmptMode).mapById.get(id);
    }

    @Override
    public Set<NamespaceTerm> getStdNsTerms(G5CompatibilityMode cmptMode)
    {
        return getInfo(cmptMode).stdNsTerms;
    }

    @Override
    public Set<Namespace> getStdNs(G5CompatibilityMode cmptMode)
    {
        return getInfo(cmptMode).stdNs;
    }

    /**
     * A null env reaches typeInEnv and yields true.
     */
    @Override
    public boolean checkEnvironment(G5TypeSpec type,
        IEnvironmentType env,
        G5CompatibilityMode cmptMode)
    {
        return typeInEnv(env, type, getInfo(cmptMode));
    }

    /**
     * Returns null for a type not registered in this mode; otherwise the type's whole list of
     * environment classes decides the kind.
     */
    @Override
    public EnvironmentKind tryGetEnvKind(G5TypeSpec type, G5CompatibilityMode cmptMode)
    {
        var typeEnvClass = getInfo(cmptMode).typeToEnvClass.get(type);
        if (typeEnvClass != null)
        {
            return EnvironmentKindUtils.getEnvKind(typeEnvClass);
        }
        else
        {
            return null;
        }
    }

    /**
     * Not cached here; each call asks the predefined type provider.
     */
    @Override
    public Set<IG5ProjectType> getByProjectElementQName(QName elementName, G5CompatibilityMode cmptMode)
    {
        return this.predefinedTypesProvider.get().getByProjectElementQName(elementName, cmptMode);
    }

    @Override
    public Set<IG5ProjectType> getByProjectElementId(UUID projectElementId, G5CompatibilityMode cmptMode)
    {
        return this.predefinedTypesProvider.get().getByProjectElementId(projectElementId, cmptMode);
    }

    @Override
    public <T extends IG5ProjectType> Set<T> getProjectTypesByClass(
        TypeClass<T> typeClass,
        G5CompatibilityMode cmptMode)
    {
        return this.predefinedTypesProvider.get().getProjectTypesByClass(typeClass, cmptMode);
    }

    /**
     * Registers one type into the builders. The uniqueness assertion runs only with assertions
     * enabled. Re-adding the same instance is tolerated; a different instance under an existing id
     * throws and names both types.
     */
    private void addType(Class<? extends IEnvironmentType> envClass,
        G5TypeSpec type,
        HashMap<String, G5TypeSpec> mapById,
        Set<NamespaceTerm> stdNsTerms,
        Set<Namespace> stdNs,
        StdTypesInfo info)
    {
        assert G5TypeSpec.checkUniqueId(type.getUniqueId());
        // Compares by identity, so two equal but distinct instances with one id still count as a
        // conflict.
        var oldType = mapById.put(type.getUniqueId(), type);
        if (oldType != null && oldType != type)
        {
            throw new IllegalStateException("Not unique typeId " + type.getUniqueId() + " for " +
                                            oldType.getQNames().getFullNameInDefault() + " and " +
                                            type.getQNames().getFullNameInDefault());
        }

        var enName = type.getQNames().enName();
        var ruName = type.getQNames().ruName();

        // The ru name is added only when it differs from the en name, so a type has one or two
        // name keys.
        info.typesByName.put(enName, type);
        if (!ruName.equals(enName))
        {
            info.typesByName.put(ruName, type);
        }

        // Starts a small list per type and appends one environment class per registration, which
        // may repeat a class.
        Maps.computeIfAbsent(info.typeToEnvClass, type, t -> new ArrayList<Class<? extends IEnvironmentType>>(2))
            .add(envClass);

        // Both the namespace term and its en and ru namespaces are collected, so either language
        // form is recognised as standard.
        stdNsTerms.add(type.getQNames().getNamespace());
        stdNs.add(type.getQNames().getNamespace().en());
        stdNs.add(type.getQNames().getNamespace().ru());
    }

    /**
     * A null env accepts every type, including ones not registered in this mode.
     */
    private boolean typeInEnv(@Nullable IEnvironmentType env, G5TypeSpec t, StdTypesInfo info)
    {
        if (env == null)
        {
            return true;
        }

        var typeEnvClass = info.typeToEnvClass.get(t);
        // A type not registered for this compatibility mode matches no environment.
        if (typeEnvClass == null)
        {
            return false;
        }

        // For EnvironmentTypes.ANY, a type matches when one of its classes is exactly ANY's
        // runtime class or IEnvironmentType; if not, the general check below still runs.
        if ((env == EnvironmentTypes.ANY) &&
            StreamSupport.stream(typeEnvClass)
                .anyMatch(typeEnvClazz -> typeEnvClazz == env.getClass() ||
                                          typeEnvClazz == IEnvironmentType.class))
        {
            return true;
        }

        // A type matches when env is an instance of any of its recorded classes.
        return StreamSupport.stream(typeEnvClass)
            .anyMatch(typeEnv -> typeEnv.isInstance(env));
    }

    /**
     * Filled in field by field inside getInfo before it is published in the cache. typesByName and
     * typeToEnvClass stay the mutable structures used during the build, and the other fields hold
     * frozen copies.
     */
    private final class StdTypesInfo
    {
        /**
         * Карта id типа в тип.
         */
        private ImmutableMap<String, G5TypeSpec> mapById;

        /**
         * Карта простых имен {@link Name} в типы.
         */
        private Multimap<String, G5TypeSpec> typesByName;

        /**
         * Множество {@link NamespaceTerm} всех стандартных типов.
         */
        private Set<NamespaceTerm> stdNsTerms;

        /**
         * Множество имен пространств имен {@link Namespace} от {@link NamespaceTerm} всех стандартных типов.
         */
        private Set<Namespace> stdNs;

        /**
         * Карта от стандартного типа в список
         * {@link Class} для интерфейсов {@link IEnvironmentType}.
         */
        private Map<G5TypeSpec, List<Class<? extends IEnvironmentType>>> typeToEnvClass;

        /**
         * Карта от базового типа в типы его потомки.
         */
        private ImmutableSetMultimap<G5TypeSpec, G5TypeSpec> mapByBase;

        /**
         * Все типы без system.Undefined.
         */
        private Collection<G5TypeSpec> allTypesExceptUndefined;
    }
}
