/*
 * Builds type models for the parameter types of entity write and delete operations. The operation
 * kind comes from the spec's class, and the entity's name and type come from its type pack. The
 * parameter list comes from operation metadata, found through a provider made from the current
 * metadata snapshot. Parameter types and matching base types feed one dependency set, and the
 * model carries no module info.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityDeleteParametersProjectType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.WriteParametersType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.EntityOperationParamsTypeDescription;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.EntityOperationParamsTypeModel;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Создаёт модель для типа проекта параметров операции с сущностью.
 */
public final class EntityOperationParamsTypeModelFactoryPart implements ITypeModelFactoryPart {

    /**
     * Both are used on every call: the resolver to reach operation metadata, and the provider only
     * for its no-module-info value.
     */
    private final IRtMetadataResolver mdResolver;
    private final IModuleInfoProvider modulesProvider;

    /**
     * Конструктор.
     *
     * @param mdResolver резолвер rt-метаданных
     * @param modulesProvider провайдер информации о модулях
     */
    public EntityOperationParamsTypeModelFactoryPart(
        IRtMetadataResolver mdResolver,
        IModuleInfoProvider modulesProvider
    ) {
        this.mdResolver = mdResolver;
        this.modulesProvider = modulesProvider;
    }

    @Override
    public boolean supports(G5TypeSpec typeSpec) {
        // Only these two spec classes are accepted, and getOperationKind throws for anything else,
        // so the two checks must stay in step.
        return typeSpec instanceof WriteParametersType || typeSpec instanceof G5EntityDeleteParametersProjectType;
    }

    /**
     * Copies just the name and the declared types of one parameter.
     */
    private EntityOperationParamsTypeDescription.ParameterModel createParameterModel(
            IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata.IEntityOperationParameterMetadata parameterMetadata
    ) {
        return new EntityOperationParamsTypeDescription.ParameterModel(parameterMetadata.getName(),
                parameterMetadata.getTypes());
    }

    @Override
    public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec,
            ITypeModelFactory.ITypeModelFactoryServices services) {
        // Fails with IllegalStateException before any metadata lookup if the spec is neither kind.
        IEntityOperationsParametersMetadata.EntityOperationKind operationKind = getOperationKind(typeSpec);

        QNames entityName = getEntityName(typeSpec);

        // Metadata is read against the snapshot carried by the services, so each call sees the
        // snapshot the caller supplied.
        IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata metadata = getOperationParamsMetadata(
            typeSpec,
            operationKind,
            services.getMetadataSnapshot()
        );

        final Set<G5TypeSpec> dependencies = new HashSet<>();
        // peek adds each parameter's inner type specs to the shared set while the models are
        // mapped, so the set is filled once collect runs.
        List<EntityOperationParamsTypeDescription.ParameterModel> parameters = StreamSupport.stream(metadata.getParameters())
            .peek(param -> dependencies.addAll(IG5Type.getInnerSpecs(param.getTypes())))
            .map(this::createParameterModel)
            .collect(Collectors.toList());

        EntityOperationParamsTypeDescription descr = new EntityOperationParamsTypeDescription(
            entityName,
            operationKind,
            parameters,
            metadata.getHasPrefix(),
            metadata.getHasPostfix()
        );

        // Stays empty only if neither branch matches, which getOperationKind above has already
        // ruled out by throwing.
        List<String> baseTypes = Collections.emptyList();

        // Each branch keeps only the base types of its own operation class and also adds their
        // inner specs to the dependencies. The cast assumes the spec is a G5ProjectType.
        if (typeSpec instanceof G5EntityDeleteParametersProjectType) {
            baseTypes = Utils.getBaseTypes(
                (G5ProjectType) typeSpec,
                G5EntityDeleteParametersProjectType.class,
                dependencies
            );
        } else if (typeSpec instanceof WriteParametersType) {
            baseTypes = Utils.getBaseTypes((G5ProjectType) typeSpec, WriteParametersType.class, dependencies);
        }

        // The model never gets module info here and always uses the provider's no-module value.
        EntityOperationParamsTypeModel model = new EntityOperationParamsTypeModel(
            typeSpec.getQNames(),
            baseTypes,
            modulesProvider.getNoModuleInfo(),
            descr
        );

        return new ModelWithDependencies<ITypeModel>(model, dependencies);
    }

    /**
     * Casts without checks, so a spec that is not a project type with an entity type pack fails
     * with ClassCastException.
     */
    private QNames getEntityName(G5TypeSpec typeSpec) {
        IEntityTypePackBase typePack = (IEntityTypePackBase) ((IG5ProjectType) typeSpec).getTypePack();
        return typePack.getEntityName();
    }

    /**
     * Finds the parameters of one operation kind for the entity type behind the spec, through a
     * provider created for the given snapshot.
     */
    private IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata getOperationParamsMetadata(
        G5TypeSpec typeSpec,
        IEntityOperationsParametersMetadata.EntityOperationKind operationKind,
        RtMetadataSnapshot mdSnapshot
    ) {
        IG5Type entityType = getEntityType(typeSpec);
        return IEntityOperationsParametersMetadata.getOperation(
            mdResolver.createProvider(mdSnapshot),
            entityType,
            operationKind
        );
    }

    private IEntityOperationsParametersMetadata.EntityOperationKind getOperationKind(G5TypeSpec typeSpec) {
        if (typeSpec instanceof G5EntityDeleteParametersProjectType) {
            return IEntityOperationsParametersMetadata.EntityOperationKind.DELETE;
        } else if (typeSpec instanceof WriteParametersType) {
            return IEntityOperationsParametersMetadata.EntityOperationKind.WRITE;
        }

        throw new IllegalStateException("Unknown type " + typeSpec.getQNames().getFullNameInDefault());
    }

    /**
     * Unlike getEntityName, this checks both the spec and its type pack, and throws
     * IllegalStateException naming the type if either does not fit.
     */
    private IG5Type getEntityType(G5TypeSpec typeSpec) {
        if (typeSpec instanceof IG5ProjectType) {
            ITypePack typePack = ((IG5ProjectType) typeSpec).getTypePack();
            if (typePack instanceof IEntityTypePackBase) {
                return ((IEntityTypePackBase) typePack).getEntityType();
            }
        }

        throw new IllegalStateException("Unknown type " + typeSpec.getQNames().getFullNameInDefault());
    }
}
