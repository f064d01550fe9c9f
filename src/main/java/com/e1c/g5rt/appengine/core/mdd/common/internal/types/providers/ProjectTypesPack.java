/*
 * Holds a fixed group of project types in immutable lookup tables keyed by unique id, by simple
 * name, by type class id, by project element qualified name and by project element id. The Builder
 * collects types by unique id and rejects duplicate ids. build then hands that map to the private
 * constructor, which fills every table in one pass. Lookups by id, by name, by qualified name and
 * the filtered getAllTypes apply the environment check in typeInEnv. Class, element-name and
 * element-id lookups, and the unfiltered getAllTypes, do not.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentKindUtils;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePackWithProjectElementId;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.collections.G5Collections;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ProjectTypesPack {

    private final Map<String, IG5ProjectType> typesById;
    /**
     * This is a list multimap, which keeps duplicate entries, so the constructor must avoid adding
     * a type twice under the same name.
     */
    private final Multimap<String, IG5ProjectType> typesByName;
    private final ImmutableSetMultimap<String, IG5ProjectType> typesByTypeClassId;
    private final ImmutableSetMultimap<QName, IG5ProjectType> typesByProjectElementName;
    private final ImmutableSetMultimap<UUID, IG5ProjectType> typesByProjectElementId;

    private ProjectTypesPack(Map<String, TypeInfo> typesById) {
        var typesByIdBuilder = ImmutableMap.<String, IG5ProjectType>builderWithExpectedSize(typesById.size());
        var typesByNameBuilder = ImmutableMultimap.<String, IG5ProjectType>builder();
        var typesByTypeClassIdBuilder = ImmutableSetMultimap.<String, IG5ProjectType>builder();
        var typesByElemNameBuilder = ImmutableSetMultimap.<QName, IG5ProjectType>builder();
        var typesByProjectElementId = ImmutableSetMultimap.<UUID, IG5ProjectType>builder();

        // The builder's HashMap decides the iteration order, so the order of types inside each
        // table is unspecified.
        for (var ti : typesById.values()) {
            IG5ProjectType type = ti.type;
            typesByIdBuilder.put(type.getUniqueId(), type);
            var enName = type.getQNames().enName();
            var ruName = type.getQNames().ruName();
            typesByNameBuilder.put(enName, type);
            // Without this check, a type whose English and Russian names match would be listed
            // twice under that name. findByQName would then see two matches and getOnlyElement
            // would throw.
            if (!ruName.equals(enName)) {
                typesByNameBuilder.put(ruName, type);
            }
            typesByTypeClassIdBuilder.put(type.getTypeClass().getTypeClassId(), type);
            var projectElementName = ti.projectElementName;
            if (projectElementName != null) {
                // Both language forms become keys; the set multimap keeps one entry if they are
                // equal.
                typesByElemNameBuilder.put(projectElementName.inLang(LangAlias.English), type);
                typesByElemNameBuilder.put(projectElementName.inLang(LangAlias.Russian), type);
            }
            // Only types whose pack exposes a project element id can be found by
            // getByProjectElementId.
            if (type.getTypePack() instanceof ITypePackWithProjectElementId) {
                typesByProjectElementId.put(
                    ((ITypePackWithProjectElementId) type.getTypePack()).getProjectElementId(),
                    type
                );
            }
        }
        this.typesById = typesByIdBuilder.build();
        this.typesByName = typesByNameBuilder.build();
        this.typesByProjectElementName = typesByElemNameBuilder.build();
        this.typesByTypeClassId = typesByTypeClassIdBuilder.build();
        this.typesByProjectElementId = typesByProjectElementId.build();
    }

    public @Nullable IG5ProjectType findById(String typeId, @Nullable IEnvironmentType env) {
        var type = typesById.get(typeId);
        if (type != null && typeInEnv(env, type)) {
            return type;
        } else {
            return null;
        }
    }

    public List<IG5ProjectType> findByName(Name name, @Nullable IEnvironmentType env) {
        // Looks up by the bare name string only, so types from every namespace with that English
        // or Russian name are candidates before the environment filter.
        var types = typesByName.get(name.getName());
        return G5Collections.lazyResultFilter(types, t -> typeInEnv(env, t));
    }

    public @Nullable IG5ProjectType findByQName(QName name, @Nullable IEnvironmentType env) {
        var types = typesByName.get(name.getName());
        // Candidates sharing the simple name are narrowed to those carrying this exact qualified
        // name. More than one survivor makes Iterables.getOnlyElement throw
        // IllegalArgumentException.
        var ts = G5Collections.lazyResultFilter(types, t -> t.getQNames().hasQName(name) && typeInEnv(env, t));
        if (ts.isEmpty()) {
            return null;
        }
        return Iterables.getOnlyElement(ts);
    }

    public Set<IG5ProjectType> getAllTypes(@Nullable IEnvironmentType env, INamespaceContext subContext) {
        ImmutableSet.Builder<IG5ProjectType> result = ImmutableSet.builderWithExpectedSize(typesById.values().size());
        for (var type : typesById.values()) {
            if (typeInEnv(env, type)) {
                if (subContext.isNamespaceUsing(type.getQNames().enNamespace())) {
                    result.add(type);
                }
            }
        }
        return result.build();
    }

    /**
     * Returns the immutable values of the id map with no environment or namespace filtering.
     */
    public Collection<IG5ProjectType> getAllTypes() {
        return typesById.values();
    }

    @SuppressWarnings("unchecked")
    public <T extends IG5ProjectType> Set<T> getTypesByTypeClass(TypeClass<T> typeClass) {
        // The unchecked cast relies on every type registered under this class id being a T. A
        // class id with no types yields an empty set.
        return (Set<T>)typesByTypeClassId.get(typeClass.getTypeClassId());
    }

    public Set<IG5ProjectType> getByProjectElementQName(QName name) {
        return typesByProjectElementName.get(name);
    }

    public Set<IG5ProjectType> getByProjectElementId(UUID projectElementId) {
        return typesByProjectElementId.get(projectElementId);
    }

    /**
     * A null env accepts every type, as does the kind EVERYWHERE. Otherwise env must be an
     * instance of the environment class mapped from the type's kind.
     */
    private static boolean typeInEnv(@Nullable IEnvironmentType env, IG5ProjectType type) {
        if (env == null || type.getEnvironmentKind() == EnvironmentKind.EVERYWHERE) {
            return true;
        }
        return EnvironmentKindUtils.getEnvTypeClass(type.getEnvironmentKind()).isInstance(env);
    }

    private static final class TypeInfo {

        private final IG5ProjectType type;
        @Nullable
        private final QNames projectElementName;

        private TypeInfo(IG5ProjectType type, @Nullable QNames projectElementName) {
            this.type = type;
            this.projectElementName = projectElementName;
        }
    }

    /**
     * Accumulates types in a mutable HashMap. The pack's constructor copies them into immutable
     * tables, so adds made after build do not change an existing pack.
     */
    public static final class Builder {

        private final Map<String, TypeInfo> typesById = new HashMap<>();

        public void addTypes(Collection<IG5ProjectType> types, @Nullable QNames elemName) {
            for (var type : types) {
                addType(type, elemName);
            }
        }

        public void addType(IG5ProjectType type, @Nullable QNames elementName) {
            putWithChecking(type.getUniqueId(), new TypeInfo(type, elementName), typesById);
        }

        public ProjectTypesPack build() {
            return new ProjectTypesPack(typesById);
        }

        private static void putWithChecking(String key, TypeInfo typeInfo, Map<String, TypeInfo> map) {
            // put stores the new entry before the check, so after the exception the map holds the
            // later type. The message names both qualified names.
            TypeInfo prev = map.put(key, typeInfo);
            if (prev != null) {
                throw new IllegalStateException("Too many types with id " + key +
                    ": " + prev.type.getQNames().toString() +
                    ", " + typeInfo.type.getQNames().toString());
            }
        }
    }
}
