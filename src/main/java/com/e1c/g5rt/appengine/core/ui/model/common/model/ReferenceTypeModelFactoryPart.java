/*
 * Shared base for turning reference type specs into a ReferenceTypeModel plus the type specs that
 * model depends on. The static assembly method reads client reference metadata for the spec's
 * entity and adds module info when the type is extendable and has a module. It also collects
 * entity contract names for object reference types and records create-on-basis source and target
 * types as dependencies. A builder then creates the model from these pieces, so subclasses can
 * choose the concrete model class while keeping the assembly.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model;

import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityContractType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.NonObjectReferenceType;
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.ReferenceTypeModel;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IClientReferenceTypeInfo;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import java8.util.stream.StreamSupport;

/**
 * Создаёт ui-представление ссылочных типов.
 */
public abstract class ReferenceTypeModelFactoryPart implements ITypeModelFactoryPart {

    /**
     * Интерфейс фактории, создающей патч ui-модели для ссылочного типа.
     */
    public interface IReferenceTypeModelBuilder {
        /**
         * Возвращает ui-модель для ссылочного типа.
         *
         * @param typeSpec спецификация ссылочного типа
         * @param typeInfo ui-информация о ссылочном типе
         * @param entityContracts имена типов контрактов объекта, текущий ссылочный тип является реализацией сам является
         *                        таким типом
         * @param moduleInfo ui-информация о модулях типа
         * @return ui-модель ссылочного типа
         */
        default ReferenceTypeModel build(
            G5TypeSpec typeSpec,
            IClientReferenceTypeInfo typeInfo,
            List<String> entityContracts,
            ITypeModulesModel moduleInfo
        ) {
            // The default mapping passes the spec's qualified names, the applied object's short
            // name, its type class id, the form names and the presentation. The create-on-basis
            // types are turned into English full names.
            QNames qNames = typeSpec.getQNames();
            return new ReferenceTypeModel(
                qNames,
                typeInfo.appliedObjectQName().getName(),
                typeInfo.getType().getTypeClass().getTypeClassId(),
                typeInfo.listFormName(),
                typeInfo.objectFormName(),
                entityContracts,
                typesToFullNames(typeInfo.createOnBasisSources()),
                typesToFullNames(typeInfo.createOnBasisTargets()),
                typeInfo.appliedObjectPresentation(),
                moduleInfo
            );
        }
    }

    @Override
    public boolean supports(G5TypeSpec typeSpec) {
        // Accepts any reference type except non-object ones, and subclasses can narrow this
        // further.
        return typeSpec instanceof IReferenceType && !(typeSpec instanceof NonObjectReferenceType);
    }

    /**
     * Собирает ui-представление ссылочного типа.
     *
     * @param typeSpec спецификация ссыллочного типа
     * @param mdResolver резолвер rt-метадаанных
     * @param moduleInfoProvider провайдер информации о модулях
     * @param services сервисы
     * @param builder билдер ui-представления ссылочного типа, patch для ui-модели
     * @return ui-представление ссылочного типа + множество его зависимостей
     */
    public static ModelWithDependencies<ReferenceTypeModel> getReferenceTypeModel(
        G5TypeSpec typeSpec,
        IRtMetadataResolver mdResolver,
        IModuleInfoProvider moduleInfoProvider,
        ITypeModelFactory.ITypeModelFactoryServices services,
        IReferenceTypeModelBuilder builder
    ) {
        // Casts without a check, so callers must pass a ReferenceType or a ClassCastException
        // follows.
        IEntityTypePackBase typePack = ((ReferenceType) typeSpec).getTypePack();

        // Client metadata is keyed by the English form of the entity name.
        RtMetadataPath mdPath = IClientReferenceTypeInfo.getClientReferenceMetadataPath(
            typePack.getEntityName().en()
        );

        RtMetadataPathWithType<IClientReferenceTypeInfo> pathWithType =
            new RtMetadataPathWithType<IClientReferenceTypeInfo>(
                IClientReferenceTypeInfo.class,
                mdPath
            );

        IClientReferenceTypeInfo typeInfo = mdResolver.getRtMetadata(
            pathWithType,
            services.getMetadataSnapshot()
        );

        // These defaults stay in place when the spec is not extendable or no module exists for it
        // in the component snapshot.
        ITypeModulesModel moduleInfo = moduleInfoProvider.getNoModuleInfo();
        Set<G5TypeSpec> additionalDependencies = new HashSet<>();
        if (
            typeSpec instanceof IG5ExtendableType
            && moduleInfoProvider.hasModuleForType(typeSpec, services.getCmptSnapshot())
        ) {
            ModelWithDependencies<ITypeModulesModel> moduleModelWithDeps = moduleInfoProvider.getModuleInfo(
                typeSpec,
                services
            );
            moduleInfo = moduleModelWithDeps.getModel();
            // From here on, the dependency set returned by the provider is the one that later
            // steps add to.
            additionalDependencies = moduleModelWithDeps.getDependencies();
        }

        List<String> entityContracts = Collections.emptyList();

        // Only object reference project types get contract names, and all others keep the empty
        // list.
        if (typeSpec instanceof G5ObjectReferenceProjectType) {
            final Set<G5TypeSpec> entityItemTypes = new HashSet<>();

            // Each contract base type is named by its project element, taken through
            // getProjectElementQName. entityItemTypes collects the inner specs of those base
            // types.
            entityContracts = Utils.getBaseTypes(
                ((G5ObjectReferenceProjectType) typeSpec).getTypePack().getEntityType(),
                IEntityContractType.class,
                type -> getProjectElementQName(type.getSpec().getQNames().en()).getFullName(),
                entityItemTypes
            );

            // Only the reference types of the collected contract types become dependencies, not
            // the contract specs themselves.
            additionalDependencies.addAll(
                entityItemTypes.stream()
                    .filter(t -> t instanceof IEntityContractType)
                    .map(t -> ((IEntityContractType) t).getTypePack().getReferenceType())
                    .collect(Collectors.toSet())
            );
        }

        // Both create-on-basis lists are unwrapped to specs and added as dependencies, matching
        // the names the builder writes into the model.
        List<G5TypeSpec> createOnBasisSourceTypes = StreamSupport.stream(typeInfo.createOnBasisSources())
            .map(IG5TypeSpecRef::getSpec)
            .toList();
        additionalDependencies.addAll(createOnBasisSourceTypes);
        List<G5TypeSpec> createOnBasisTargetTypes = StreamSupport.stream(typeInfo.createOnBasisTargets())
            .map(IG5TypeSpecRef::getSpec)
            .toList();
        additionalDependencies.addAll(createOnBasisTargetTypes);

        // The builder receives everything already resolved and only decides how the model is
        // constructed.
        ReferenceTypeModel model = builder.build(typeSpec, typeInfo, entityContracts, moduleInfo);

        return new ModelWithDependencies<ReferenceTypeModel>(model, additionalDependencies);
    }

    /**
     * Keeps the text before the first dot of the short name in the same namespace, so
     * Products.Item becomes Products and a name without a dot is kept whole.
     */
    private static QName getProjectElementQName(QName typeName) {
        String name = typeName.getName().split("\\.")[0];
        return QName.create(typeName.getNamespace(), name);
    }

    /**
     * Maps each type to the English full name of its spec, keeping list order.
     */
    protected static List<String> typesToFullNames(List<IG5Type> types) {
        return StreamSupport.stream(types)
            .map((type) -> type.getSpec().getQNames().en().getFullName())
            .toList();
    }
}
