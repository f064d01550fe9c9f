/*
 * Answers IDE questions about the project's types, such as which forms can serve an entity, which
 * contracts can be implemented in an element, which events can be subscribed to and whether a type
 * can get a default value. Queries that read types open a snapshot from SnapshotProvider in
 * try-with-resources, ask the type resolver with the assembly type's filter, keep only types the
 * assembly type reports as available, and copy the result before the snapshot closes. Form names
 * come from types derived from a base generic spec, after dropping standard types, checking
 * visibility from the requesting namespace and, when given, matching the first generic argument.
 */
package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.IIDETypesSupport;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ITypeHandlersProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.shared.common.EditableObjectG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.EditableRecordG5Type;
import com.e1c.g5rt.appengine.localization.common.types.LocalizedStringsG5ProjectType;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ObjectFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RecordFormG5Type;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.IHaveImplementationScope;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.engine.runtime.OverloadsManager;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java8.util.stream.StreamSupport;

/**
 * Реализация поддержки типов на уровне IDE.
 */
public class IDETypesSupport
    implements IIDETypesSupport
{

    /**
     * Filled once at class load with funcSpec(0) through funcSpec(5). getFunctionalTypes returns
     * this list itself, so every caller gets the same instance.
     */
    private static final List<G5TypeSpec> FUNCTIONAL_TYPES = new ArrayList<>(6);

    static
    {
        for (int i = 0; i < 6; i++)
        {
            FUNCTIONAL_TYPES.add(FuncG5Type.funcSpec(i));
        }
    }

    private final ITypeResolver typeResolver;
    private final IDEAssemblyType assemblyType;
    private final SnapshotProvider snapshotProvider;
    private final IRtMetadataResolver metadataResolver;
    private final ITypeHandlersProvider typeHandlersProvider;
    private final IDEBslSupport ideBslSupport;

    /**
     * The resolver, handler provider and type resolver are taken from the container once here.
     * Later calls reuse them and never ask the container again.
     */
    IDETypesSupport(
        SnapshotProvider snapshotProvider,
        IDEAssemblyType assemblyType,
        ApplicationContainer applicationContainer,
        IDEBslSupport ideBslSupport)
    {
        this.snapshotProvider = snapshotProvider;
        this.assemblyType = assemblyType;
        this.metadataResolver = applicationContainer.metadataResolver();
        this.typeHandlersProvider = applicationContainer.typeHandlersProvider();
        this.typeResolver = applicationContainer.typeResolver();
        this.ideBslSupport = ideBslSupport;
    }

    @Override
    public List<QNames> getObjectFormNames(QNames entityQName, NamespaceTerm namespaceTerm)
    {
        // The entity is looked up by its English name. The result is empty when no entity type of
        // that element is visible from the namespace, and then no forms are offered.
        Optional<G5TypeSpec> entityTypeSpec = getEntityTypeSpecOptional(entityQName, namespaceTerm);
        if (!entityTypeSpec.isPresent())
        {
            return List.of();
        }
        G5GenTypeSpec baseFormSpec;
        // The order of checks matters: a type that has both editable bases gets object forms,
        // because the object check runs first. A type with neither base gets an empty list.
        if (entityTypeSpec.get().hasBaseWithSpec(EditableObjectG5Type.INSTANCE))
        {
            baseFormSpec = ObjectFormG5Type.INSTANCE;
        }
        else if (entityTypeSpec.get().hasBaseWithSpec(EditableRecordG5Type.INSTANCE))
        {
            baseFormSpec = RecordFormG5Type.INSTANCE;
        }
        else
        {
            return List.of();
        }
        // The entity spec is the only allowed base for the form's first generic argument, so only
        // forms built for this entity, or for types it derives from, are kept.
        return getGenericChildTypeNames(baseFormSpec, namespaceTerm, Set.of(entityTypeSpec.get()));
    }

    @Override
    public List<QNames> getAvailableListFormNames(NamespaceTerm namespaceTerm)
    {
        // No generic arguments are passed, so every visible, non-standard list form derived from
        // the base qualifies.
        return getGenericChildTypeNames(ListFormG5Type.INSTANCE, namespaceTerm);
    }

    @Override
    public List<G5TypeSpec> getTypes(Collection<G5TypeSpec> baseSpecs)
    {
        try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot())
        {
            TypeFilter filter = assemblyType.getTypeFilter();
            Iterable<G5TypeSpec> types = typeResolver.getTypes(baseSpecs, filter, snapshot.getCmptSnapshot());
            // The stream is collected inside the try block, so the resolver's results are read
            // while the snapshot is still open.
            return iterableStream(types).filter(assemblyType::isAvailable).collect(Collectors.toList());
        }
    }

    @Override
    public List<LocalizedStringsG5ProjectType> getLocalizedStrings()
    {
        // Works on the copied list from getAllTypesDoNotUse, so it needs no snapshot of its own.
        return iterableStream(getAllTypesDoNotUse())
            .filter(typeSpec -> typeSpec instanceof LocalizedStringsG5ProjectType)
            .map(LocalizedStringsG5ProjectType.class::cast)
            .collect(Collectors.toList());
    }

    @Override
    public List<G5TypeSpec> getContractTypes(NamespaceTerm implElementNamespace)
    {
        // Keeps the three contract kinds, then drops contracts whose implementation scope does not
        // allow implementing them in the given element's namespace.
        return iterableStream(getAllTypesDoNotUse())
            .filter(
                typeSpec -> typeSpec instanceof TypeContractG5ProjectType
                    || typeSpec instanceof ServiceContractG5ProjectType
                    || typeSpec instanceof EntityContractObjectG5ProjectType)
            .filter(typeSpec -> canProposeContractInElement(implElementNamespace, typeSpec))
            .collect(Collectors.toList());
    }

    @Override
    public List<G5TypeSpec> getFunctionalTypes()
    {
        return FUNCTIONAL_TYPES;
    }

    @Override
    public String getTypeDefUri(IG5ExtendableType type)
    {
        return "type://" + type.getQNames().getFullNameInDefault();
    }

    @Override
    public ITypeSpecByNameProvider getTypeProvider()
    {
        // Each lookup opens its own snapshot and uses TypeFilter.noFilter() without the
        // availability check, so it can return types that getTypes would exclude for this
        // assembly.
        return new ITypeSpecByNameProvider()
        {
            @Override
            public G5TypeSpec findByQName(QName name)
            {
                try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot())
                {
                    return typeResolver.findTypeByQName(name, TypeFilter.noFilter(), snapshot.getCmptSnapshot());
                }
            }

            @Override
            public Collection<G5TypeSpec> findByName(Name name)
            {
                try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot())
                {
                    return typeResolver.findType(name, TypeFilter.noFilter(), snapshot.getCmptSnapshot());
                }
            }
        };
    }

    @Override
    public Iterable<G5TypeSpec> getAllTypesDoNotUse()
    {
        try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot())
        {
            // getAllTypesIterable returns a lazy filtered view, so it is copied into a list here
            // while the snapshot is still open.
            return iterableStream(getAllTypesIterable(snapshot.getCmptSnapshot())).collect(Collectors.toList());
        }
    }

    @Override
    public Collection<SubscriptionEventInfo> getAllSubscriptionEvents()
    {
        // One entry is added for each pair of extendable type and handler marked available for
        // subscription. A type with two such handlers yields two entries.
        List<SubscriptionEventInfo> events = new ArrayList<>();
        try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot())
        {
            // The metadata provider is created from this snapshot and passed to every handler
            // lookup in the loop.
            IRtMetadataProvider mdProvider = metadataResolver.createProvider(snapshot.get());
            for (G5TypeSpec type : getAllTypesIterable(snapshot.getCmptSnapshot()))
            {
                // Handlers are looked up only for extendable types, and all other types are
                // skipped.
                if (!(type instanceof IG5ExtendableType))
                {
                    continue;
                }
                Collection<ITypeHandlersProviderPart.TypeHandlerInfo> handlers = StreamSupport.stream(
                    typeHandlersProvider.getHandlers(
                        (IG5ExtendableType)type,
                        mdProvider,
                        snapshot.getCmptMode()))
                    .filter(t -> t.availableForSubscription)
                    .collect(java8.util.stream.Collectors.toList());
                if (handlers.isEmpty())
                {
                    continue;
                }
                for (ITypeHandlersProviderPart.TypeHandlerInfo handlerInfo : handlers)
                {
                    events.add(new SubscriptionEventInfo(type, handlerInfo.handler.getNameTerm()));
                }
            }
        }
        return events;
    }

    @Override
    public boolean isAnyTypeHasDefaultValue(G5TypeSet g5Types)
    {
        // A type qualifies if its type set has a default value, or if a compile-time constructor
        // matches empty arguments for the entity meta object fetched with flag true or with flag
        // false. anyMatch stops at the first type that qualifies.
        return g5Types.stream()
            .anyMatch(
                t -> t.asTypeSet().getDefaultValue() != null
                    || OverloadsManager.findCtCtor(
                        t,
                        ideBslSupport.getEntityTypeMetaObject(t.getSpec(), true),
                        OverloadsManager.ArgsInfo.EMPTY).hasMatch()
                    || OverloadsManager.findCtCtor(
                        t,
                        ideBslSupport.getEntityTypeMetaObject(t.getSpec(), false),
                        OverloadsManager.ArgsInfo.EMPTY).hasMatch());
    }

    /**
     * Iterables.filter gives a lazy view, so callers must finish iterating before the snapshot
     * they passed in is closed.
     */
    private Iterable<G5TypeSpec> getAllTypesIterable(CmptSnapshot snapshot)
    {
        TypeFilter filter = assemblyType.getTypeFilter();
        Iterable<G5TypeSpec> types = typeResolver.getAllTypes(filter, snapshot);
        return Iterables.filter(types, assemblyType::isAvailable);
    }

    private <T extends IHaveVisibilityScope & IQNamed> boolean canProposeTypeInElement(
        NamespaceTerm namespaceTerm, T item)
    {
        // GLOBAL items are offered everywhere. PROJECT and SUBSYSTEM items are offered only when
        // their namespace is nested in, or equal to, the requesting element's project or subsystem
        // namespace. Any other scope is rejected.
        switch (item.getVisibilityScope())
        {
            case GLOBAL:
                return true;
            case PROJECT:
                return item.getQNames().getNamespace().isNestedOrEquals(namespaceTerm.en().getProjectNamespace());
            case SUBSYSTEM:
                return item.getQNames().getNamespace().isNestedOrEquals(namespaceTerm.en().getSubsystemNamespace());
            default:
                return false;
        }
    }

    private <T extends IHaveImplementationScope & IQNamed> boolean canProposeContractInElement(
        NamespaceTerm namespaceTerm, T item)
    {
        // The item's implementation scope decides, given the requester's English namespace and the
        // item's own namespace.
        return item.getImplementationScope().canImplementInNamespace(
            namespaceTerm.en(),
            item.getQNames().getNamespace());
    }

    static <T> Stream<T> iterableStream(Iterable<T> iter)
    {
        // Builds a sequential stream over any Iterable, so the collections returned by the
        // resolver can be filtered with java.util streams.
        return java.util.stream.StreamSupport.stream(iter.spliterator(), false);
    }

    private List<G5TypeSpec> getTypesForProjElement(QName projElemName)
    {
        try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot())
        {
            // Collects the project types registered for the element name and keeps the specs of
            // those available in this assembly.
            Set<IG5ProjectType> types = typeResolver.getProjectTypesResolver()
                .getByProjectElementQName(projElemName, snapshot.getCmptSnapshot());
            return iterableStream(types).map(t -> t.getSpec())
                .filter(assemblyType::isAvailable)
                .collect(Collectors.toList());
        }
    }

    @SafeVarargs
    private final List<QNames> getGenericChildTypeNames(
        G5GenTypeSpec baseGenericType, NamespaceTerm namespaceTerm, Set<G5TypeSpec>... genericArguments)
    {
        // Each varargs set lists the allowed bases for the first generic argument. If there are no
        // sets, the argument check is skipped.
        List<Set<G5TypeSpec>> genericArgumentsList = Arrays.asList(genericArguments);
        return iterableStream(getTypes(baseGenericType))
            .filter(typeSpec -> !typeSpec.isStd())
            .filter(typeSpec -> canProposeTypeInElement(namespaceTerm, typeSpec))
            .filter(
                typeSpec -> genericArgumentsList.isEmpty()
                    || checkGenericArgumentTypes(typeSpec, baseGenericType, genericArgumentsList))
            .map(IQNamed::getQNames)
            .collect(Collectors.toList());
    }

    private Optional<G5TypeSpec> getEntityTypeSpecOptional(QNames qNames, NamespaceTerm namespaceTerm)
    {
        // If several visible entity types exist for the element, findAny returns any one of them.
        return getTypesForProjElement(qNames.en()).stream()
            .filter(typeSpec -> typeSpec instanceof IEntityType)
            .filter(typeSpec -> canProposeTypeInElement(namespaceTerm, typeSpec))
            .findAny();
    }

    private boolean checkGenericArgumentTypes(
        G5TypeSpec type,
        G5GenTypeSpec baseGenericType,
        List<Set<G5TypeSpec>> baseGenericArgs)
    {
        // Types whose generic base for this spec is not an IGeneric are rejected, and this
        // includes a null base.
        if (!(type.getGenericBase(baseGenericType) instanceof IGeneric))
        {
            return false;
        }

        IGeneric generic = (IGeneric)type.getGenericBase(baseGenericType);

        // Every set must accept all types of the first type argument, and a type is accepted when
        // it has a base in the set. For example, with the set {E}, a first argument of {E} passes,
        // but {E, F} fails when F has no base E.
        return baseGenericArgs.stream()
            .allMatch(
                baseGenericArgTypes -> generic.getTypeArgs()
                    .iterator()
                    .next()
                    .stream()
                    .allMatch(
                        actualGenericArgType -> baseGenericArgTypes.stream()
                            .anyMatch(baseArgType -> actualGenericArgType.getSpec().hasBaseWithSpec(baseArgType))));
    }
}
