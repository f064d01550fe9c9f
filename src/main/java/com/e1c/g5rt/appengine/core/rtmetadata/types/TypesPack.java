/*
 * Builds an immutable catalog of type specs from a collection of type bundles and answers lookups
 * over it. The constructor walks each bundle once and fills every index in the same pass: by
 * unique id, by qualified name in language combinations, by plain name, by environment class and
 * by named indexed properties. The map of types by base is computed lazily when first needed and
 * then cached. Most lookups take an optional environment: null filters nothing, otherwise a type
 * is kept only if one of its registered environment classes matches the given environment.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.TypeBundle;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class TypesPack {

  private static final TypesPack EMTPY = new TypesPack(ImmutableList.of());

  private final ImmutableMap<String, G5TypeSpec> typesById;
  private final ImmutableMap<QName, G5TypeSpec> typesByQName;

  private final ImmutableListMultimap<String, G5TypeSpec> typesByName;

  private final ImmutableSetMultimap<G5TypeSpec, Class<? extends IEnvironmentType>> environmentMap;

  private final ImmutableMap<String, ImmutableSetMultimap<Object, G5TypeSpec>> indexes;

  /**
   * Computed on the first call of get and cached; Guava's memoize runs that first computation only
   * once, even under concurrent calls.
   */
  private final Supplier<ImmutableSetMultimap<G5TypeSpec, G5TypeSpec>> typesByBase =
      Suppliers.memoize(this::fillTypesByBase);

  /**
   * Builds only the qualified-name index, for arbitrary types. As in the constructor, build throws
   * IllegalArgumentException if two types claim the same qualified name.
   */
  public static ImmutableMap<QName, G5TypeSpec> createIndexByQName(Iterable<G5TypeSpec> types) {
    ImmutableMap.Builder<QName, G5TypeSpec> typesByQNameBuilder = ImmutableMap.builder();
    for (G5TypeSpec type : types) {
      putQNameIndex(typesByQNameBuilder, type);
    }
    return typesByQNameBuilder.build();
  }

  public static TypesPack empty() {
    return EMTPY;
  }

  public TypesPack(Collection<TypeBundle> types) {
    final ImmutableMap.Builder<String, G5TypeSpec> typesBuilder = ImmutableMap.builder();
    final ImmutableMap.Builder<QName, G5TypeSpec> typesByQNameBuilder = ImmutableMap.builder();
    final ImmutableListMultimap.Builder<String, G5TypeSpec> typesByNameBuilder =
        ImmutableListMultimap.builder();
    final ImmutableSetMultimap.Builder<G5TypeSpec, Class<? extends IEnvironmentType>>
        environmentMapBuilder = ImmutableSetMultimap.builder();
    // A plain map of builders keyed by index name, because the index names are known only from the
    // bundles themselves.
    final Map<String, ImmutableSetMultimap.Builder<Object, G5TypeSpec>> indexes = new HashMap<>();
    for (TypeBundle bundle : types) {
      final G5TypeSpec type = bundle.getType();
      // Checked only when assertions are enabled.
      assert G5TypeSpec.checkUniqueId(type.getUniqueId());
      // Duplicate unique ids across bundles make build below throw IllegalArgumentException.
      typesBuilder.put(type.getUniqueId(), type);
      putQNameIndex(typesByQNameBuilder, type);
      putNameIndex(typesByNameBuilder, type);
      environmentMapBuilder.putAll(type, bundle.getEnvironmentTypes());
      for (Map.Entry<String, Set<Object>> entry : bundle.getIndexedProperties().entrySet()) {
        final String indexName = entry.getKey();
        // Creates the per-index builder the first time that index name appears.
        ImmutableSetMultimap.Builder<Object, G5TypeSpec> index = indexes.get(indexName);
        if (index == null) {
          index = ImmutableSetMultimap.builder();
          indexes.put(indexName, index);
        }
        for (Object prop : entry.getValue()) {
          index.put(prop, type);
        }
      }
    }
    this.typesById = typesBuilder.build();
    this.typesByQName = typesByQNameBuilder.build();
    this.typesByName = typesByNameBuilder.build();
    this.environmentMap = environmentMapBuilder.build();
    // transformValues is a lazy view; copyOf materializes it and calls build once per index.
    this.indexes =
        ImmutableMap.copyOf(Maps.transformValues(indexes, ImmutableSetMultimap.Builder::build));
  }

  /**
   * Maps every transitive base to each type in the pack that derives from it; getTypes uses this
   * map.
   */
  private ImmutableSetMultimap<G5TypeSpec, G5TypeSpec> fillTypesByBase() {
    final ImmutableSetMultimap.Builder<G5TypeSpec, G5TypeSpec> builder =
        ImmutableSetMultimap.builder();

    for (G5TypeSpec type : typesById.values()) {
      for (IG5TypeSpecRef base : type.getBaseSpecs()) {
        addBase(builder, type, base);
      }
    }
    return builder.build();
  }

  private static void addBase(
      ImmutableSetMultimap.Builder<G5TypeSpec, G5TypeSpec> builder,
      G5TypeSpec type,
      IG5TypeSpecRef base) {
    // Example: C extends B, B extends A, A extends Object. For C this puts B to C, recurses and
    // puts A to C, then stops at Object. With B's own pass adding A to B, the map for A gives B
    // and C. Object is never a key.
    if (base == ObjectG5Type.INSTANCE) return;
    builder.put(base.getSpec(), type);
    for (IG5TypeSpecRef baseBase : base.getSpec().getBaseSpecs()) {
      addBase(builder, type, baseBase);
    }
  }

  private static void putQNameIndex(
      ImmutableMap.Builder<QName, G5TypeSpec> indexBuilder, G5TypeSpec type) {
    final QNames qNames = type.getQNames();
    final Set<QName> qNamesForSearch = new HashSet<>();
    // The set drops repeats: when English and Russian forms coincide, fewer than four keys are
    // put, so a single type does not trip the builder's duplicate-key check.
    qNamesForSearch.add(qNames.inLang(LangAlias.English));
    qNamesForSearch.add(qNames.inLang(LangAlias.Russian));
    qNamesForSearch.add(QName.create(qNames.enNamespace(), qNames.ruName()));
    qNamesForSearch.add(QName.create(qNames.ruNamespace(), qNames.enName()));
    for (QName qName : qNamesForSearch) {
      indexBuilder.put(qName, type);
    }
  }

  private static void putNameIndex(
      ImmutableListMultimap.Builder<String, G5TypeSpec> indexBuilder, G5TypeSpec type) {
    // The Russian name is added only when it differs, so a type is not listed twice under one
    // name.
    indexBuilder.put(type.getQNames().enName(), type);
    if (!type.getQNames().ruName().equals(type.getQNames().enName())) {
      indexBuilder.put(type.getQNames().ruName(), type);
    }
  }

  @Nullable
  public G5TypeSpec findById(String typeId) {
    return typesById.get(typeId);
  }

  /**
   * A null environment returns the id map's values directly; otherwise the result is a new
   * immutable set of the types registered for that environment.
   */
  public Collection<G5TypeSpec> getAllTypes(@Nullable IEnvironmentType env) {
    if (env == null) {
      return typesById.values();
    }
    ImmutableSet.Builder<G5TypeSpec> result = ImmutableSet.builder();
    for (G5TypeSpec t : typesById.values()) {
      if (typeInEnv(env, t)) {
        result.add(t);
      }
    }
    return result.build();
  }

  public Collection<G5TypeSpec> getTypes(
      Collection<G5TypeSpec> baseSpecs, @Nullable IEnvironmentType envType) {
    Collection<G5TypeSpec> result;
    // Object as a base matches every type, so the base index is skipped.
    if (baseSpecs.contains(ObjectG5Type.INSTANCE)) {
      result = typesById.values();
      if (envType == null) return result;
    } else {
      // Otherwise the result holds the given bases plus all their transitive descendants; with a
      // null environment this mutable HashSet is returned as it is.
      result = new HashSet<>();
      result.addAll(baseSpecs);
      for (G5TypeSpec base : baseSpecs) {
        result.addAll(typesByBase.get().get(base));
      }
    }
    if (envType == null) return result;
    return StreamSupport.stream(result)
        .filter(t -> typeInEnv(envType, t))
        .collect(Collectors.toUnmodifiableSet());
  }

  /**
   * An unknown index name or an unknown value yields an empty set. The cast is unchecked, so T
   * must be a type that G5TypeSpec values can be read as.
   */
  public <T> Set<T> findTypesByIndex(String indexName, Object indexPropertyValue) {
    final ImmutableSetMultimap<Object, G5TypeSpec> index = indexes.get(indexName);
    if (index == null) {
      return ImmutableSet.of();
    }
    final Set<T> result = (Set<T>) index.get(indexPropertyValue);
    return result;
  }

  @Nullable
  public G5TypeSpec findTypeByQName(QName name, @Nullable IEnvironmentType env) {
    // The key may mix English and Russian namespace and name, as indexed by putQNameIndex.
    final G5TypeSpec type = typesByQName.get(name);
    if (type == null) return null;
    if (env == null) return type;
    if (typeInEnv(env, type)) {
      return type;
    } else {
      return null;
    }
  }

  public List<G5TypeSpec> findTypesByName(Name name, @Nullable IEnvironmentType env) {
    // Matches only the plain name, in either language, so types from different namespaces can all
    // be returned.
    return filterByEnv(env, typesByName.get(name.getName()));
  }

  public List<G5TypeSpec> filterByEnv(@Nullable IEnvironmentType env, List<G5TypeSpec> types) {
    if (env == null) return types;
    // A null environment or an empty list returns the given list itself; filtering builds a new
    // list.
    if (types.isEmpty()) return types;
    else {
      return StreamSupport.stream(types).filter(t -> typeInEnv(env, t)).collect(Collectors.toList());
    }
  }

  /**
   * A type with no registered environment classes never matches a non-null environment.
   */
  private boolean typeInEnv(IEnvironmentType env, G5TypeSpec t) {
    return StreamSupport.stream(environmentMap.get(t))
        .anyMatch(typeInEnv -> typeInEnv.isInstance(env));
  }

  /**
   * Returns an empty set for a type that is not in this pack.
   */
  public Set<Class<? extends IEnvironmentType>> getEnvKind(G5TypeSpec type) {
    return environmentMap.get(type);
  }
}
