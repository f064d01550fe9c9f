/*
 * Layers an in-memory set of added type specs and a set of names marked deleted over an underlying
 * type provider during metadata generation, so lookups by short or qualified name see added types
 * first and skip underlying types that were deleted or replaced. Most lookups first record a path
 * dependency into the current path generation context when the supplier returns one. Registrations
 * of added or deleted types affect only the lookups made after them. Environment filtering takes
 * the environment from a project type's environment kind, or from the class given when a
 * non-project type was added, and falls back to the server environment. Type presentations resolve
 * names through the same layered lookup.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.DesigntimeFindTypeResult;
import com.e1c.g5rt.appengine.core.designtime.IProduceTimeTypeProvider;
import com.e1c.g5rt.appengine.core.designtime.TypeNamesIndex;
import com.e1c.g5rt.appengine.core.mdd.common.environments.AnyEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentKindUtils;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ProjectDescriptionConstants;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeReference;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.TypesForProjectElement;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NameLookup;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.TypePresentationUtils;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.collections.G5Lists;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Maps;
import java8.util.function.Supplier;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 *
 * Класс, аргоментом которого является поставщик типов.
 *
 * Он позволяет:
 *
 *  - Отмечать типы как удаленные, поэтому они игнорируются в дальнейших поисках.
 *  - Добавлять типы, которые  не хранятся в метаданных поставщика (например, коллекции,
 *    если мы генерируем их таким образом),
 *    которые также будут учитываться в дальнейших поисках
 *
 */
final class ProduceTimeTypeProvider implements IProduceTimeTypeProvider {
    /**
     * Consulted after the added types; its results are dropped when their default qualified name
     * is marked deleted or is also held by an added type.
     */
    private final ITypeProvider typeProvider;

    /**
     * Added types indexed by name and qualified name; they take precedence over underlying types
     * with the same default qualified name.
     */
    private final TypeNamesIndex addedTypes = new TypeNamesIndex(200);

    /**
     * Environment class per type added through addType; read only for added specs that are not
     * project types.
     */
    private final Map<G5TypeSpec, Class<? extends IEnvironmentType>> addedTypesEnv = new HashMap<>();

    /**
     * Compared with a type's default qualified name in notChanged and getTypesByBaseType, but with
     * the requested name itself in findByQNameInt.
     */
    private final Set<QName> markedDeletedTypeNames = new HashSet<>(100);

    /**
     * Cache keyed by element name: filled eagerly by addTypes when an element is given and lazily
     * by getTypesForProjectElement.
     */
    private final Map<QName, TypesForProjectElement> typesForProjectElements = new HashMap<>();

    /**
     * The supplier may return null, in which case no dependency is recorded.
     */
    private final Supplier<RtMetadataGeneratorForProjectElements.PathGenerationContext> pathGenerationContext;

    /**
     * Used when a filter asks for environment filtering but carries no environment of its own.
     */
    private final IServerEnvironmentType serverEnvironmentType;

    private final LangAlias langAlias;

    /**
     * Goes through getSpecs with no filter, so presentation lookups also record dependencies and
     * see added and deleted types.
     */
    private final ITypeSpecByNameProvider TYPE_SPEC_PROVIDER = new ITypeSpecByNameProvider() {
        @Override
        public G5TypeSpec findByQName(QName qName) {
            return ProduceTimeTypeProvider.this.getSpecs(qName, TypeFilter.noFilter());
        }

        @Override
        public Collection<G5TypeSpec> findByName(Name name) {
            return ProduceTimeTypeProvider.this.getSpecs(name, TypeFilter.noFilter());
        }
    };

    ProduceTimeTypeProvider(ITypeProvider typeProvider,
            Supplier<RtMetadataGeneratorForProjectElements.PathGenerationContext> pathGenerationContext,
            IServerEnvironmentType serverEnvironmentType,
            LangAlias langAlias) {
        this.typeProvider = typeProvider;
        this.pathGenerationContext = pathGenerationContext;
        this.serverEnvironmentType = serverEnvironmentType;
        this.langAlias = langAlias;
    }

    @Override
    public DesigntimeFindTypeResult findByName(Name name, INamespaceContext subsystemContext) {
        // The dependency is recorded before the lookup, so a lookup that finds nothing still
        // registers it.
        addTypeDependency(name);
        return findByNonQName(name, subsystemContext);
    }

    @Override
    public DesigntimeFindTypeResult findByQName(QName name, INamespaceContext subsystemContext) {
        addTypeDependency(name);
        return findByQNameInt(name, subsystemContext);
    }

    /**
     * An added type wins only if its English namespace is used by the context and it is visible
     * there; otherwise a deleted name gives an empty result before the underlying provider is
     * asked.
     */
    private DesigntimeFindTypeResult findByQNameInt(QName name, INamespaceContext subsystemContext) {

        G5TypeSpec type = addedTypes.findByQName(name);
        if (type != null &&
            subsystemContext.isNamespaceUsing(type.getQNames().enNamespace()) &&
            subsystemContext.isVisible(type)) {
            return new DesigntimeFindTypeResult(type);
        }

        if (markedDeletedTypeNames.contains(name)) {
            return new DesigntimeFindTypeResult();
        }

        type = typeProvider.findTypeByQName(name, TypeFilter.filter(subsystemContext));
        if (type == null) {
            return new DesigntimeFindTypeResult();
        }

        return new DesigntimeFindTypeResult(type);
    }

    private List<G5TypeSpec> findByNonQNameInt(Name name, INamespaceContext subsystemContext) {
        Set<G5TypeSpec> adTypes = addedTypes.findByName(name);
        // Only types from the underlying provider pass through notChanged; added types are taken
        // as they are.
        Set<G5TypeSpec> types = StreamSupport.stream(typeProvider.findType(name, TypeFilter.filter(subsystemContext)))
            // проверка на то, что тип не удален и не заменен добавленным типом
            .filter(t -> notChanged(t))
            .collect(Collectors.toSet());

        // The union removes equal duplicates; NameLookup.filter then applies the name's namespace
        // availability and the context.
        return NameLookup.filter(Sets.union(adTypes, types), name.getNsAvailability(), subsystemContext);
    }

    private DesigntimeFindTypeResult findByNonQName(Name name, INamespaceContext subsystemContext) {
        List<G5TypeSpec> allTypes = findByNonQNameInt(name, subsystemContext);
        if (allTypes.isEmpty()) {
            return new DesigntimeFindTypeResult();
        }
        // Ambiguous match: the result carries the English namespaces of all candidates, e.g. two
        // types named alike in namespaces A and B give the list [A, B] in list order.
        if (allTypes.size() > 1) {
            ImmutableList.Builder<String> builder = ImmutableList.builderWithExpectedSize(allTypes.size());
            builder.addAll(StreamSupport.stream(allTypes)
                    .map(t -> t.getQNames().enNamespace().asString())
                    .collect(Collectors.toList()));
            return new DesigntimeFindTypeResult(builder.build());
        }

        return new DesigntimeFindTypeResult(allTypes.get(0));
    }

    /**
     * Only the specs are indexed; with a non-null element the cache entry for its name is
     * replaced, so later getTypesForProjectElement calls return these types instead of asking the
     * underlying provider.
     */
    void addTypes(Collection<? extends IG5ProjectType> types, @Nullable RtMetadataOwner.ProjectElement elem) {
        for (IG5ProjectType type : types) {
            addedTypes.add(type.getSpec());
        }

        if (elem != null) {
            typesForProjectElements.put(elem.getElementName(), new TypesForProjectElement(types));
        }
    }

    void addType(G5TypeSpec type, Class<? extends IEnvironmentType> env) {

        // The unique id is checked before the type enters the index or the environment map.
        G5TypeSpec.checkUniqueId(type.getUniqueId());

        addedTypes.add(type);
        addedTypesEnv.put(type, env);
    }

    /**
     * Возвращает сгенерированные классы наследники базового типа, а также типы из метаданных с этим базовым типом,
     * за исключеним отмеченных удаленными
     */
    public <T extends G5TypeSpec> Iterable<T> getTypesByBaseType(IG5Type base, TypeFilter filter) {
        // Underlying inheritors of the base type, already restricted by the filter.
        Iterable<G5TypeSpec> inheritors = typeProvider.getTypes(Collections.singleton(base.getSpec()), filter);

        // Null means the environment is not checked for added types below.
        IEnvironmentType env = getEnvironmentType(filter);

        // добавленные типы
        Set<T> addTypes = new HashSet<>();

        for (G5TypeSpec type : addedTypes.allTypes()) {
            if (!(type instanceof IG5ProjectType)) {
                continue;
            }

            IG5ProjectType elementType = (IG5ProjectType) type;
            if (!elementType.canBeAssignedTo(base)) {
                continue;
            }

            Class<? extends IEnvironmentType> typeEnv = EnvironmentKindUtils.getEnvTypeClass(elementType.getEnvironmentKind());
            // Kept when no environment is checked, when the environment is an instance of the
            // type's environment class, or when the type belongs to any environment.
            if (env == null || (typeEnv.isInstance(env) || typeEnv == AnyEnvironmentType.class)) {
                addTypes.add((T) elementType);
            }
        }

        // существующие типы
        Set<T> existingTypes = new HashSet<>();
        // Only project types whose default qualified name is not marked deleted; shadowing by an
        // added type is not checked here, but equal specs collapse in the union.
        for (G5TypeSpec inheritor : inheritors) {
            if (inheritor instanceof IG5ProjectType)
                if (!markedDeletedTypeNames.contains(inheritor.getQNames().inDefault())) {
                    existingTypes.add((T) inheritor);
                }
        }

        // Added types and existing types are merged; a spec present in both appears once.
        return Sets.union(addTypes, existingTypes);
    }

    @Override
    public String typePres(G5TypeSpec type) {
        return TypePresentationUtils.typePres(type, langAlias, TYPE_SPEC_PROVIDER);
    }

    @Override
    public String typePres(IG5Type type) {
        return TypePresentationUtils.typePres(type, langAlias, TYPE_SPEC_PROVIDER);
    }

    @Override
    public String typePres(Collection<? extends IG5Type> type) {
        return TypePresentationUtils.typePres(type, langAlias, TYPE_SPEC_PROVIDER);
    }

    @Override
    public ITypeSpecByNameProvider asSpecProvider() {
        return TYPE_SPEC_PROVIDER;
    }

    @Override
    public @Nullable G5TypeSpec getSpecs(QName typeName, TypeFilter filter) {

        addTypeDependency(typeName);

        // Null here means no environment check, see getEnvironmentType.
        IEnvironmentType env = getEnvironmentType(filter);

        G5TypeSpec type = addedTypes.findByQName(typeName);
        if (type != null) {
            Class<? extends IEnvironmentType> typeEnv;
            // для типов проекта окружение берется из вида окружения, для прочих - заданное при добавлении
            if (type instanceof IG5ProjectType) {
                typeEnv = EnvironmentKindUtils.getEnvTypeClass(((IG5ProjectType) type).getEnvironmentKind());
            } else {
                typeEnv = addedTypesEnv.get(type);
            }

            // Same environment rule as in getTypesByBaseType; if the type fails it or the
            // namespace filter, the lookup falls through to the underlying provider.
            if (env == null || (typeEnv.isInstance(env) || typeEnv == AnyEnvironmentType.class)) {
                List<G5TypeSpec> filtered = NameLookup.filter(Collections.singleton(type), typeName.getNsAvailability(), filter.getSubsystemContext());
                if (!filtered.isEmpty())
                    return filtered.get(0);
            }
        }

        type = typeProvider.findTypeByQName(typeName, filter);
        // The underlying type is returned only if notChanged, so an added type with the same
        // default qualified name that was filtered out above still hides it.
        if (type != null && notChanged(type))
            return type;

        return null;
    }

    @Override
    public List<G5TypeSpec> getSpecs(Name typeName, TypeFilter filter) {

        addTypeDependency(typeName);

        IEnvironmentType env = getEnvironmentType(filter);

        List<G5TypeSpec> addTypes = new ArrayList<>();
        for (G5TypeSpec type : addedTypes.findByName(typeName)) {
            Class<? extends IEnvironmentType> typeEnv;
            // для типов проекта окружение берется из вида окружения, для прочих - заданное при добавлении
            if (type instanceof IG5ProjectType) {
                typeEnv = EnvironmentKindUtils.getEnvTypeClass(((IG5ProjectType) type).getEnvironmentKind());
            } else {
                typeEnv = addedTypesEnv.get(type);
            }

            if (env == null || (typeEnv.isInstance(env) || typeEnv == AnyEnvironmentType.class)) {
                addTypes.add(type);
            }
        }

        // Added types are namespace-filtered on their own, before the underlying results are
        // considered.
        List<G5TypeSpec> filtered = NameLookup.filter(addTypes, typeName.getNsAvailability(), filter.getSubsystemContext());

        // Underlying types already present among the filtered added ones are skipped, so concat
        // yields added types first without repeats.
        List<G5TypeSpec> types = StreamSupport.stream(typeProvider.findType(typeName, filter))
                                              .filter(t -> notChanged(t) && !filtered.contains(t))
                                              .collect(Collectors.toList());

        return G5Lists.concat(filtered, types);
    }

    /**
     * With filterEnvironment false the result is null; with it true and no environment in the
     * filter, the server environment is returned.
     */
    private @Nullable IEnvironmentType getEnvironmentType(TypeFilter filter) {
        if (!filter.filterEnvironment()) {
            return null;
        }

        IEnvironmentType env = filter.getEnvironmentType();
        if (env != null) {
            return env;
        }

        return serverEnvironmentType;
    }

    /**
     * True only if the default qualified name is neither marked deleted nor held by an added type.
     */
    private boolean notChanged(G5TypeSpec t) {

        return !markedDeletedTypeNames.contains(t.getQNames().inDefault()) &&
                addedTypes.findByQName(t.getQNames().inDefault()) == null;
    }

    /**
     * Mark from the metadata the listed types to be ignored
     */
    void markDeletedTypes(Iterable<QName> typeNames) {
        // Names accumulate; there is no way here to unmark one.
        for (QName tn : typeNames) {
            markedDeletedTypeNames.add(tn);
        }
    }

    TypesForProjectElement getTypesForProjectElement(RtMetadataOwner.TypedElement elem) {
        // The computed value, including EMPTY, is cached, so the underlying provider is asked at
        // most once per element name.
        return Maps.computeIfAbsent(typesForProjectElements, elem.getElementName(), elemName -> {
            // The double cast reinterprets the returned set as project types without copying it.
            Set<IG5ProjectType> types = (Set<IG5ProjectType>) (Set) typeProvider.getByProjectElementQName(elemName);
            if (!types.isEmpty()) {
                return new TypesForProjectElement(types);
            } else
                return TypesForProjectElement.EMPTY;
        });
    }

    /**
     * Not cached: each call queries the underlying provider under the project term name in the
     * project's namespace.
     */
    TypesForProjectElement getTypesProject(RtMetadataOwner.Project elem) {
        Set<IG5ProjectType> types = (Set<IG5ProjectType>) (Set) typeProvider.getByProjectElementQName(QName.create(elem.getProjectNamespace(), ProjectDescriptionConstants.PROJECT_TERM.en()));
        if (!types.isEmpty()) {
            return new TypesForProjectElement(types);
        } else
            return TypesForProjectElement.EMPTY;
    }

    private void addTypeDependency(QName ctx) {
        // The supplier is called on each access; names nested in std record the hierarchy root of
        // their short name, all others the full type path.
        if (pathGenerationContext.get() != null) {
            if (!NamespaceUtils.isNestedInStd(ctx))
                pathGenerationContext.get().dependencies.add(ITypeReference.getPath(ctx));
            else {
                pathGenerationContext.get().hierarchyDependencies.add(ITypeReference.getPathForTypeNameRoot(ctx.getName()));
            }
        }
    }

    /**
     * A short name always records the hierarchy root path, since its namespace is not known.
     */
    private void addTypeDependency(Name ctx) {
        if (pathGenerationContext.get() != null) {
            pathGenerationContext.get().hierarchyDependencies.add(ITypeReference.getPathForTypeNameRoot(ctx.getName()));
        }
    }
}
