/*
 * Builds the runtime metadata of an object entity: its declared project types, structure layouts,
 * views, selection list, lock spaces, access control, operation parameters and create-on-basis
 * targets. declareEntityTypes names the types, collectMetadata sets a few pieces of metadata at
 * once and declares many paths for delayed generation, and produceMetadata dispatches each
 * requested path to produceMainMetadata, producePresentationMetadata, the reference-control
 * helper, the external navigation link producer or the produceSecondaryMetadata hook. Subclasses
 * supply the type pack class, the model adapter, the access-control settings, the attribute and
 * tabular section descriptors and several hooks. The same access-control checks (isRlsEnabled,
 * isComputedPermissions) and the same lock-space list are read in the declare, collect and produce
 * phases, so those phases agree on which types and paths exist.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5.datalayer.misc.concat
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.impl.SortRuleData
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege
import com.e1c.g5rt.appengine.core.accesscontrol.common.MechanismPrivilegeComputeForDescription
import com.e1c.g5rt.appengine.core.accesscontrol.designtime.AccessControlInfo
import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.HandlerG5Annotation
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.IContractImplsRegistryItemRtMetadata
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractReferenceG5ProjectType
import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsSettingsRtMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadataBuilder
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.StructuralTypeMirrorBlueprintMdHelpers
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.StructuralTypeMirrorBlueprintPaths
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructuralTypeMirrorBlueprintMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructureFieldBlueprintMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ObjectTableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata
import com.e1c.g5rt.appengine.core.designtime.model.AccessControl
import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ICreateOnBasisTarget
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ISupportsDeletionMode
import com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ObjectEntityInterfaceDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder
import com.e1c.g5rt.appengine.core.designtime.model.impl.RegularStorableAttributeDescriptorImpl
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor
import com.e1c.g5rt.appengine.core.entity.common.AbstractObjectReferenceBlueprintProviderPart
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.EntityPrivilegeG5Enum
import com.e1c.g5rt.appengine.core.entity.common.ExternalNavigationLinksConstants
import com.e1c.g5rt.appengine.core.entity.common.G5EntityDeleteParametersProjectType
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType
import com.e1c.g5rt.appengine.core.entity.common.IEntityContractReferenceType
import com.e1c.g5rt.appengine.core.entity.common.IEntityContractType
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePack
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase
import com.e1c.g5rt.appengine.core.entity.common.IG5EntityDataProjectType
import com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowDataG5ProjectType
import com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowG5ProjectType
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType
import com.e1c.g5rt.appengine.core.entity.common.WriteParametersType
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CreateOnBasisTargetMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CreateOnBasisTargetMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityAccessControlMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityOperationsParametersMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityReferenceControlMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ExternalNavLinkHandlersMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ExternalNavLinkHandlersMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IPresentationMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ISelectionListMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ItemsOwner
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.PresentationMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.SelectionListMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.TabularSectionRowTypeGenInfo
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.TabularSectionRowTypeGenInfoBuilder
import com.e1c.g5rt.appengine.core.entity.common.scripting.ObjectEntityLanguageModel
import com.e1c.g5rt.appengine.core.entity.designtime.internal.UserDefinedLockSpaceProducer
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.model.AutoNumberedAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.CollectionAttributeModelUtil
import com.e1c.g5rt.appengine.core.entity.designtime.model.DeletionMarkAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.DeletionMarkInstantAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.FieldAliasPresentationAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.ObjectEntityModelAdapter
import com.e1c.g5rt.appengine.core.entity.designtime.model.OwnerAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.PermissionComputeDataAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.ReferenceAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.RegularAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.VersionAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.validation.EntityAttributeModelsValidator
import com.e1c.g5rt.appengine.core.entity.designtime.validation.EntityUserInterfaceValidator
import com.e1c.g5rt.appengine.core.entity.designtime.view.FieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.view.ObjectViewTemplate
import com.e1c.g5rt.appengine.core.entitylocking.common.LockSpaceNameWithId
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceDefinition
import com.e1c.g5rt.appengine.core.entitylocking.common.types.ProjectItemLocksG5ProjectType
import com.e1c.g5rt.appengine.core.entitylocking.designtime.LockSpaceDefinitionUtil
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.ILockSpaceContainer
import com.e1c.g5rt.appengine.core.mdd.common.environments.DesktopServerEnvironmentType
import com.e1c.g5rt.appengine.core.mdd.common.environments.MobileClientEnvironmentType
import com.e1c.g5rt.appengine.core.mdd.common.environments.MobileServerEnvironmentType
import com.e1c.g5rt.appengine.core.mdd.common.environments.WebClientEnvironmentType
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.ConstructorArgRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.ConstructorRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.FieldExRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.StructureLayoutExRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataProducerHelper
import com.e1c.g5rt.appengine.core.mdd.generator.StorableStructuralTypeRtMetadataHelper
import com.e1c.g5rt.appengine.core.mdd.generator.StructuralTypeRtMetadataHelper
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer
import com.e1c.g5rt.appengine.core.mdd.generator.spi.TypesForProjectElement
import com.e1c.g5rt.appengine.core.mdd.generator.validation.AttributesValidator
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractAttributeInfo
import com.e1c.g5rt.appengine.core.mdd.generator.validation.FtsSettingsRtMetadataProducer
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator
import com.e1c.g5rt.appengine.core.mdd.generator.validation.ValidationUtils
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUITableInfoRtMetadata
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUITypeInfoRtMetadata
import com.e1c.g5rt.appengine.structure.common.types.StorableStructureG5ProjectType
import com.e1c.g5rt.appengine.structure.common.types.StructureG5ProjectType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.BooleanG5Type
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.base.UuidG5Type
import com.e1c.g5rt.types.collections.ArrayG5Type
import com.e1c.g5rt.types.utils.ImplementationScope
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.G5Strings
import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.utils.common.UuidUtil
import com.e1c.g5rt.xbsl.engine.runtime.BslStructureG5Type
import org.eclipse.emf.ecore.EObject
import java.util.UUID

/**
 * Базовая реализация генератора метаданных объектных сущностей.
 *
 * @param TDescr тип модели сущности
 */
abstract class ObjectEntityRtMetadataProducer<TDescr : NativeProjectElementDescriptor, TExtDescr : ProjectElementDescriptor> protected constructor(
    private val accessControlMetadataProducer: IAccessControlRtMetadataProducer,
    private val attributeMetadataGenerator: EntityAttributeMetadataGenerator,
    private val fieldMetadataGenerator: FieldMetadataGenerator,
    private val contractSupport: IObjectEntityContractSupport
) : IProjectElementRtMetadataProducer<TDescr, TExtDescr, TDescr> {

    /**
     * Called by collectMetadata and by produceMetadata with the type pack from getTypePack. Each
     * call builds a fresh adapter, and most of the generation reads the adapter rather than the
     * raw descriptor: attribute and tabular part descriptors, deletion-mark use, input-by-string
     * names, create-on-basis settings and write/delete parameters.
     */
    abstract fun createModelAdapter(
        projectElement: TDescr,
        external: List<TExtDescr>,
        typePack: IEntityTypePackBase
    ): ObjectEntityModelAdapter<TDescr>

    /**
     * getTypePack looks up the project type registered under this class and casts it to
     * IEntityType, so it must name a type that is declared for the element.
     */
    abstract val entityClass: Class<out IEntityType>

    /**
     * Used as the target of permission diagnostics in produceMainMetadata and passed to
     * PermissionComputeAttributesProcessor when the permission compute fields are validated.
     */
    abstract fun getAccessControl(projectElementModel: TDescr): EObject

    /**
     * Its default rule is the fallback in isComputedPermissions and isRlsEnabled, and
     * collectMetadata passes both the descriptor and its default into AccessControlInfo.
     */
    abstract fun getAccessControlDescriptor(projectElementModel: TDescr): AccessControlDescriptor

    /**
     * Explicit rule per privilege. isComputedPermissions and isRlsEnabled compare the size of this
     * map with the allowed privilege count, so the default rule only counts while some privilege
     * has no explicit entry.
     */
    abstract fun getAccessControlSettings(projectElementModel: TDescr): Map<IPrivilege, AccessControl>

    /**
     * Создание модели атрибута полного представления ([EntityAttributeProduceTimeModel]).
     * Метод вызывается при генерации основных метаданных сущности для каждого не множественного реквизита.
     *
     * @param validationResult результат валидации атрибута соответствующей модели
     * @param model полное представление сущности
     * @return [EntityAttributeProduceTimeModel] или null, если модель не создается
     */
    abstract fun createAttributeProduceTimeModel(
        services: IProduceTimeServices,
        validationResult: StorableAttributesValidator.ValidationResult<IStorableAttributeDescriptor>,
        model: ObjectEntityModelAdapter<out TDescr>
    ): EntityAttributeProduceTimeModel?

    /**
     * Названия полей сущности, используемых для вычисления прав на уровне записей, если использование
     * полей не включено явно и использование прав вычисляемых на уровне записей по умолчанию включено.
     *
     * Значение по умолчанию: null.
     *
     * @return названия полей сущности, используемых для вычисления прав на уровне записей
     */
    protected open fun getDefaultRlsAttributesForPermissionsCompute(services: IProduceTimeServices): List<Term>? {
        // A null result means PermissionComputeAttributesProcessor receives no default field list
        // when the element does not name its permission compute fields.
        return null
    }

    // region generation helpers

    protected fun getLockSpaceNamesWithId(descriptor: TDescr): List<LockSpaceNameWithId> {
        // Standard lock spaces always come first in the result and keep their ids, so user-defined
        // spaces can neither replace them nor reuse their ids.
        val standard = getStandardLockSpaceNamesWithId(descriptor)
        // Elements that cannot hold user lock spaces get the standard list unchanged.
        if (descriptor !is ILockSpaceContainer) {
            return standard
        }
        val result = standard.toMutableList()
        // The id set is seeded with the standard ids, and every user space that keeps its own id
        // is added to it, so no two entries in the result share an id.
        val ids = standard.asSequence()
            .map { it.id }
            .toMutableSet()
        // User spaces whose name matches a standard term are dropped, and repeated names keep only
        // the first one. Example: standard [Ref with id A] and user spaces [Ref, X with id A, X
        // with id B, Y with no id] give Ref (id A), X with a new random id because A is already
        // taken, and Y with a new random id.
        descriptor.lockSpaces.asSequence()
            .filter { rs -> standard.none { s -> s.term == Term.term(rs.name) } }
            .distinctBy { it.name }
            .forEach {
                // A user id is kept only when it is present and not yet in the set. Otherwise a
                // new id comes from UuidUtil.createRandomUUID.
                val id = if (it.id != null && ids.add(it.id)) it.id else UuidUtil.createRandomUUID()
                result.add(
                    LockSpaceNameWithId(
                        Term.term(it.name),
                        id
                    )
                )
            }
        return result
    }

    /**
     * Builds one type generation entry per tabular part found in the inner view data. Each entry
     * is non-abstract and has global implementation scope, and entries follow the iteration order
     * of the map returned by getInnerViewData.
     */
    protected fun prepareTabularSectionsTypeGenInfo(
        descriptor: TDescr,
        itemTypeClass: TypeClass<*>
    ): MdList<TabularSectionRowTypeGenInfo> {
        // The same string form of the descriptor id is used as the variable id by
        // declareEntityTypes, so the inner view data here matches the tabular part types declared
        // there.
        val varId = descriptor.id.toString()
        val namespace = descriptor.namespace
        val term = descriptor.nameTerm
        val viewData =
            EntityIndexMetadataHelper.getInnerViewData(
                itemTypeClass,
                varId,
                namespace,
                term,
                getAttributeDescriptors(descriptor),
                getTabularSectionDescriptors(descriptor)
            )
        val tabularSectionValues = ArrayList<TabularSectionRowTypeGenInfo>(viewData.size)
        for ((_, tabularSectionData) in viewData) {
            // The inner view data also holds views that are not tabular parts, and those get no
            // row type entry.
            if (!tabularSectionData.isTabularPart) continue
            val sectionRow =
                TabularSectionRowTypeGenInfoBuilder
                    .create()
                    .setName(tabularSectionData.ownName)
                    .setId(tabularSectionData.id)
                    .setAbstractType(false)
                    .setImplementationScope(ImplementationScope.GLOBAL)
                    .build()
            tabularSectionValues.add(sectionRow)
        }
        // The builder list is wrapped as an MdList so it can be stored in metadata.
        return MdCollectionsBuilder.wrapList(tabularSectionValues)
    }

    // endregion

    // region implementation of element metadata producer

    protected abstract fun getAttributeDescriptors(descr: TDescr): List<IStorableAttributeDescriptor>

    /**
     * Read by declareEntityTypes and prepareTabularSectionsTypeGenInfo. The collect and produce
     * phases read the tabular parts from the model adapter instead.
     */
    protected abstract fun getTabularSectionDescriptors(descr: TDescr): List<ITabularSectionDescriptor>

    /**
     * Read at the end of produceMainMetadata, where its list and object descriptors are validated
     * in the namespace's default language.
     */
    protected abstract fun getUserInterface(descriptor: TDescr): ObjectEntityInterfaceDescriptor

    /**
     * Abstract. declareEntityTypes is the helper in this class that builds such a collection from
     * the type classes a subclass passes in.
     */
    abstract override fun declareTypes(
        descr: PartialDescriptor<out TDescr>,
        services: IDeclareTypeServices
    ): Collection<DeclaredG5ProjectType>?

    protected abstract fun getStandardLockSpaceNamesWithId(descriptor: TDescr): List<LockSpaceNameWithId>

    /**
     * Declares, under the element's namespace and visibility, the object, reference, data,
     * manager, write-parameter and delete-parameter types. It adds a permissions compute data type
     * only when RLS is enabled, a row type and a row data type for each tabular part, and one data
     * lock type for each lock space name. Type names come from ProjectTypesHelper and the
     * parameter types' own createTypeName methods, all built from the element name. The object and
     * manager types get EVERYWHERE and SERVER. The reference and parameter types get EVERYWHERE
     * with a null second kind, and the data-only types get SERVER with a null second kind.
     */
    protected fun declareEntityTypes(
        descr: PartialDescriptor<out TDescr>,
        entityItemClass: TypeClass<out IG5ProjectType>,
        entityItemRefClass: TypeClass<out IG5ProjectType>,
        entityItemDataClass: TypeClass<out IG5ProjectType>,
        entityManagerClass: TypeClass<out IG5ProjectType>,
        permissionsComputeDataClass: TypeClass<out IG5ProjectType>,
        writeParametersClass: TypeClass<out IG5ProjectType>,
        deleteParametersClass: TypeClass<out IG5ProjectType>
    ): Collection<DeclaredG5ProjectType> {
        // The collection is filled in a fixed order: object, reference, data, manager, optional
        // permissions data, write and delete parameters, tabular rows, tabular row data, then lock
        // types.
        val declaredTypes = ArrayList<DeclaredG5ProjectType>()
        val objectTypeDescr = DeclaredG5ProjectType.create(
            descr.namespaceTerm,
            ProjectTypesHelper.objectTypeName(descr.name.name),
            descr.visibilityScope,
            EnvironmentKind.EVERYWHERE,
            EnvironmentKind.SERVER,
            entityItemClass
        )
        declaredTypes.add(objectTypeDescr)
        // Reference
        val objectRefDescr = DeclaredG5ProjectType.create(
            descr.namespaceTerm,
            ProjectTypesHelper.referenceTypeName(descr.name.name),
            descr.visibilityScope,
            EnvironmentKind.EVERYWHERE,
            null as EnvironmentKind?,
            entityItemRefClass
        )
        declaredTypes.add(objectRefDescr)
        // Data
        val objectFromDescr = DeclaredG5ProjectType.create(
            descr.namespaceTerm,
            ProjectTypesHelper.itemDataTypeName(descr.name.name),
            descr.visibilityScope,
            EnvironmentKind.SERVER,
            null as EnvironmentKind?,
            entityItemDataClass
        )
        declaredTypes.add(objectFromDescr)
        // Manager
        val managerDescr = DeclaredG5ProjectType.create(
            descr.namespaceTerm,
            ProjectTypesHelper.managerTypeName(descr.name.name),
            descr.visibilityScope,
            EnvironmentKind.EVERYWHERE,
            EnvironmentKind.SERVER,
            entityManagerClass
        )
        declaredTypes.add(managerDescr)
        // Permissions compute data
        if (isRlsEnabled(descr.descriptor)) {
            val permissionsComputeDataDescr = DeclaredG5ProjectType.create(
                descr.namespaceTerm,
                ProjectTypesHelper.permissionsComputeDataTypeName(descr.name.name),
                descr.visibilityScope,
                EnvironmentKind.SERVER,
                null as EnvironmentKind?,
                permissionsComputeDataClass
            )
            declaredTypes.add(permissionsComputeDataDescr)
        }

        // Writing parameters
        val writeParamsDescr = DeclaredG5ProjectType.create(
            descr.namespaceTerm,
            WriteParametersType.createTypeName(descr.name.name),
            descr.visibilityScope,
            EnvironmentKind.EVERYWHERE,
            null as EnvironmentKind?,
            writeParametersClass
        )
        declaredTypes.add(writeParamsDescr)

        // Deleting parameters
        val deleteParamsDescr = DeclaredG5ProjectType.create(
            descr.namespaceTerm,
            G5EntityDeleteParametersProjectType.createTypeName(descr.name.name),
            descr.visibilityScope,
            EnvironmentKind.EVERYWHERE,
            null as EnvironmentKind?,
            deleteParametersClass
        )
        declaredTypes.add(deleteParamsDescr)
        // Tabular Parts
        val varId = descr.id.toString()
        val namespace = descr.descriptor.namespace
        val term = descr.descriptor.nameTerm
        val viewData = EntityIndexMetadataHelper.getInnerViewData(
            entityItemClass,
            varId,
            namespace,
            term,
            getAttributeDescriptors(descr.descriptor),
            getTabularSectionDescriptors(descr.descriptor)
        )
        // Row type names are built from both the English and Russian names of the element and of
        // the tabular part. Two tabular parts therefore need distinct names in both languages to
        // get distinct types.
        viewData.values.asSequence().filter { it.isTabularPart }
            .map {
                DeclaredG5ProjectType.create(
                    descr.namespaceTerm,
                    ProjectTypesHelper.tabularPartRowTypeName(
                        descr.name.en().name,
                        descr.name.ru().name,
                        it.ownName.en(),
                        it.ownName.ru()
                    ),
                    descr.visibilityScope,
                    EnvironmentKind.EVERYWHERE,
                    EnvironmentKind.SERVER,
                    ProjectItemTabularSectionRowG5ProjectType.TYPE_CLASS
                )
            }
            .toCollection(declaredTypes)
        // Tabular part row data types and data lock types
        viewData.values.asSequence()
            .filter { it.isTabularPart }
            .map {
                // Row data types are server-only, like the entity data type, while the row types
                // above get EVERYWHERE plus SERVER like the object type.
                DeclaredG5ProjectType.create(
                    descr.namespaceTerm,
                    ProjectTypesHelper.tabularPartRowDataTypeName(
                        descr.name.en().name,
                        descr.name.ru().name,
                        it.ownName.en(),
                        it.ownName.ru()
                    ),
                    descr.visibilityScope,
                    EnvironmentKind.SERVER,
                    null as EnvironmentKind?,
                    ProjectItemTabularSectionRowDataG5ProjectType.TYPE_CLASS
                )
            }
            .toCollection(declaredTypes)
        // One lock type per entry of getLockSpaceNamesWithId, so it covers the standard spaces
        // plus user spaces after the duplicate filtering described there. collectMetadata declares
        // lock spaces from the same list.
        getLockSpaceNamesWithId(descr.descriptor).asSequence()
            .map {
                DeclaredG5ProjectType.create(
                    descr.namespaceTerm,
                    ProjectTypesHelper.dataLockTypeName(descr.name.name, it.term),
                    descr.visibilityScope,
                    EnvironmentKind.SERVER,
                    null as EnvironmentKind?,
                    ProjectItemLocksG5ProjectType.TYPE_CLASS
                )
            }
            .toCollection(declaredTypes)
        return declaredTypes
    }

    /**
     * Runs the collect phase. It resolves the type pack and adapter, registers index metadata for
     * the inner views, sets the selection list, access control info, reference blueprint and
     * reference layout at once, and declares structural type metadata. It then declares for
     * delayed generation every path that produceMetadata must later answer: entity MD, views, UI
     * table, inner views, FTS, presentation, lock spaces, operation parameters, create-on-basis
     * targets and optionally external navigation link handlers.
     */
    override fun collectMetadata(
        descriptor: TDescr,
        external: List<@JvmSuppressWildcards TExtDescr>,
        services: ICollectTimeServices
    ) {
        val typeHolder = services.typesForProjectElement()
        // The type pack supplies the entity, reference, data, manager and permissions compute data
        // types used by every step below.
        val p = getTypePack(typeHolder)
        val modelProxy = createModelAdapter(descriptor, external, p)
        val refType = p.referenceType
        val objectType: IEntityType = p.entityType
        val namespace = descriptor.namespace
        val term = descriptor.nameTerm
        // Inner views come from the adapter's attribute and tabular part descriptors. Besides
        // index metadata, the same map drives the inner view paths declared further down, one path
        // per entry.
        val selectorData =
            EntityIndexMetadataHelper.getInnerViewData(
                objectType as IG5Type,
                namespace,
                term,
                modelProxy.attributeDescriptors,
                modelProxy.tabularPartDescriptors
            )
        // No extra parameters are passed to index metadata collection; the empty map is explicit.
        EntityIndexMetadataHelper.collectMetadata(
            services,
            refType,
            descriptor.qNames,
            emptyMap(),
            selectorData
        )

        // The selection list metadata is written immediately with setMetadata rather than declared
        // for delayed generation, so its diagnostics are reported in the collect phase.
        collectInputByStringMetadata(modelProxy, services, objectType)

        // auto-generate metadata for access control
        val accessControlInfo =
            AccessControlInfo.createAccessControlInfo(
                p.entityType as IG5ProjectType,
                descriptor.qNames,
                p.referenceType,
                p.permissionsComputeDataType,
                getAccessControlSettings(descriptor),
                getAccessControlDescriptor(descriptor),
                getAccessControlDescriptor(descriptor).default,
                modelProxy.hasStandardPermissions,
                AccessControlCommonConstants.COMPUTE_ACCESS_DESCRIPTORS_NAME_TERM,
                MechanismPrivilegeComputeForDescription.ENTITY,
                services
            )

        // getAccessControlDescriptor is called twice above, once for the descriptor and once for
        // its default, and the resulting info also carries the adapter's standard-permissions
        // flag.
        accessControlMetadataProducer.collectMetadata(accessControlInfo, services)
        // require blueprint for entity reference type to generate right interface
        collectReferenceBlueprintMetadata(descriptor, refType, services)
        // require entity reference type MD in generator
        collectReferenceStructureLayoutMetadata(refType, services)
        // The object type and the data type get the same call with different final flags (true for
        // the object, false for data).
        StructuralTypeRtMetadataHelper
            .declareStructuralTypeMetadata(objectType, services.metadataCollector(), false, true)
        StructuralTypeRtMetadataHelper.declareStructuralTypeMetadata(p.dataType, services.metadataCollector(), false, false)
        // Tabular section row layouts and their UI row types are declared from the type pack.
        // produceMainMetadata later produces the layouts for the same rows.
        TabularSectionRtMetadataHelper.declareTabularSectionRowLayouts(p, services, true, true)
        TabularSectionRtMetadataHelper.createUiRowTypes(p, services)
        // Only RLS-enabled elements have a permissions compute data type, so its storable
        // structure metadata is declared only here. produceMetadata checks objectType.isRlsEnabled
        // before asking whether a path belongs to it.
        if (isRlsEnabled(descriptor)) {
            StorableStructuralTypeRtMetadataHelper
                .declareStorableStructuralTypeMetadata((p.permissionsComputeDataType), services, false, false)
        }
        // require entity MD in generator
        services.metadataCollector().declareMetadataForDelayedGeneration(
            RuntimeEntityMetadata.MD_KEY.path.createChildPath(objectType)
        )
        // require entity DataBinding View MD in generator
        services.metadataCollector().declareMetadataForDelayedGeneration(
            SchemaViewPaths.createSchemaViewPath(objectType).path
        )
        // The main table name is derived from the project element. produceMainMetadata uses the
        // same helper when it writes the UI info for that table.
        val viewTableVirtualPath = EntityMetadataProducerHelper.getMainTableName(modelProxy.projectElement)
        services.metadataCollector().declareMetadataForDelayedGeneration(
            IUITableInfoRtMetadata.pathForTable(viewTableVirtualPath)
        )

        // require entity DataBinding View Inner Views MD in generator
        for ((_, selectorViewInfo) in selectorData) {
            // One inner view path per selector entry, tabular or not, each named by the view's own
            // name.
            services.metadataCollector().declareMetadataForDelayedGeneration(
                SchemaViewPaths.createSchemaInnerViewPath(objectType, selectorViewInfo.ownName)
            )
        }
        // require FTS settings MD in generator
        services.metadataCollector().declareMetadataForDelayedGeneration(
            IFtsSettingsRtMetadata.path(objectType)
        )
        // The presentation path is answered by producePresentationMetadata, not
        // produceMainMetadata.
        services.metadataCollector().declareMetadataForDelayedGeneration(
            IPresentationMetadata.getPath(objectType)
        )

        // Lock spaces are declared by term only, in the order given by getLockSpaceNamesWithId.
        // The permissions compute fields lock space is always declared here, and
        // produceMainMetadata either sets it or removes it from delayed generation.
        services.metadataCollector().apply {
            LockSpaceDefinitionUtil.declareLockSpaces(
                this,
                descriptor.qNames,
                getLockSpaceNamesWithId(descriptor).map { it.term }
            )

            // В случае, когда используются Поля расчета прав, в методе продюсинга, в зависимости от настроек и
            // настройки использования полей расчета прав на уровне записей, возможно появляется пространство блокировок
            // метаданных полей расчета прав. Добавляем его сразу, чтобы метаданные не удалились из очереди при
            // проверках на необновляемость метаданных.
            declareMetadataForDelayedGeneration(getPermissionsComputeDataFieldsLockSpacePath(descriptor.qNames))
        }

        // Declares the operation parameters path. produceMetadata routes it to
        // produceMainMetadata, which fills it through createEntityOperationsParameters.
        collectOperationsParametersMetadata(services)
        // register create-on-basis targets
        if (descriptor is ICreateOnBasisTarget) {
            // toSet makes each source declared once. The path combines the source with the entity
            // reference type, matching produceCrateOnBasisTargetMd and the checks in
            // isBadCreateOnBasisTargetPath.
            descriptor.createOnBasis
                .toSet()
                .forEach {
                    services.metadataCollector().declareMetadataForDelayedGeneration(
                        CreateOnBasisTargetMetadata.getFullPath(
                            it,
                            p.entityType.typePack.referenceType
                        )
                    )
                }
        }

        // register entity contract implementations registry item
        contractSupport.generateContractImplementationsRegistryItemMetadata(modelProxy, services)

        // Deletion-related reference map metadata is both collected and produced here at collect
        // time.
        ReferenceMapMetadataProduceHelper.collectAndProduceDeletionMetadata(modelProxy, services)

        // Declared only when a subclass opts in and the pack is a full IEntityTypePack that
        // exposes a manager type. The path is keyed by the manager's unique id, and
        // produceComputeExternalNavLinksMetadata later sets or removes it.
        if (managerImplementsExternalNavigationLinksHandlers() && p is IEntityTypePack) {
            val path: RtMetadataPathWithType<*> =
                ExternalNavLinkHandlersMetadata.ROOT_PATH.createChild(p.managerType.uniqueId)
            services.metadataCollector().declareMetadataForDelayedGeneration(path.path)
        }
    }

    /**
     * Builds the selection list. Each input-by-string name must resolve to an attribute whose type
     * set is exactly the string type set. Unresolved names are skipped; typeless, multiple,
     * multi-type or non-string attributes are reported and skipped. Accepted attributes are stored
     * by English name once each, so [Name, Name] yields ["Name"]. The presentation attribute name
     * is added when it resolves.
     */
    private fun buildSelectionListMetadata(
        model: ObjectEntityModelAdapter<out TDescr>,
        services: ICollectTimeServices
    ): ISelectionListMetadata {
        val selectionListMetadataBuilder = SelectionListMetadataBuilder.create()
        val selectionNamesList = ArrayList<String>(model.inputByString.size)
        // collect names of string attributes used for input by string
        // меняем контекст на контекст модели, чтобы в QName были правильные сегменты
        val subsystemsContext = services.getNsContext(model.projectElement)
        for (attributeName in model.inputByString) {
            // The diagnostics reporter is passed to the lookup, and a null result simply skips the
            // name.
            val attr =
                RtMetadataProducerHelper.findAttribute(
                    attributeName,
                    model.attributeDescriptors,
                    subsystemsContext,
                    services.diagnosticsReporter()
                )
                    ?: continue
            if (attr.typeNames == null) {
                services.diagnosticsReporter().addDiagnostics(
                    attributeName,
                    IMessageList.messages.input_by_string_field_not_string_type(attributeName.name)
                )
                continue
            }
            // The array check runs before the size check, so a multiple attribute gets the
            // specific "is multiple" message rather than the generic "not string type" one.
            if (attr.typeNames.any { t -> t.spec == ArrayG5Type.INSTANCE }) {
                services.diagnosticsReporter().addDiagnostics(
                    attributeName,
                    IMessageList.messages.input_by_string_field_is_multiple(attributeName.name)
                )
                continue
            }
            // More than one type, such as string or number, is reported with the same message as a
            // non-string type.
            if (attr.typeNames.size > 1) {
                services.diagnosticsReporter().addDiagnostics(
                    attributeName,
                    IMessageList.messages.input_by_string_field_not_string_type(attributeName.name)
                )
                continue
            }
            // Whole type set equality: a single non-string type ends here.
            if (attr.typeNames != StringG5Type.typeSet()) {
                services.diagnosticsReporter().addDiagnostics(
                    attributeName,
                    IMessageList.messages.input_by_string_field_not_string_type(attributeName.name)
                )
                continue
            }
            // Deduplication checks both the English and the Russian name, but only the English
            // name is stored.
            if (!selectionNamesList.contains(attr.nameTerm.en())
                && !selectionNamesList.contains(attr.nameTerm.ru())
            ) {
                selectionNamesList.add(attr.nameTerm.en())
            }
        }

        selectionListMetadataBuilder.setFieldNames(MdCollectionsBuilder.wrapList(selectionNamesList))

        // извлекаем имя поля Представления

        var presentationAttrName: String? = null
        // The presentation lookup passes no diagnostics reporter, so an unresolved presentation
        // only leaves the name null, and a blank name skips the lookup entirely.
        val presentationAttr = model.presentation
        if (G5Strings.isNotNullOrEmpty(presentationAttr?.name)) {
            val attr =
                RtMetadataProducerHelper.findAttribute(
                    model.presentation,
                    model.attributeDescriptors,
                    subsystemsContext,
                    null
                )
            if (attr != null) {
                presentationAttrName = attr.nameTerm.en()
            }
        }

        selectionListMetadataBuilder.setPresentationAttrName(presentationAttrName)
        return selectionListMetadataBuilder.build()
    }

    private fun collectInputByStringMetadata(
        proxy: ObjectEntityModelAdapter<out TDescr>,
        services: ICollectTimeServices,
        entityType: IEntityType
    ) {
        // Stored at the entity type's selection list folder path.
        buildSelectionListMetadata(proxy, services).also {
            services.metadataCollector().setMetadata(
                ISelectionListMetadata.getSelectionListMetadataFolderPath(entityType),
                it
            )
        }
    }

    /**
     * True when any explicit privilege rule is computed or computed for each object. It is also
     * true when the map has fewer entries than the allowed privilege count and the default is one
     * of those two rules. Example: if every allowed privilege has an explicit non-computed rule, a
     * computed default is ignored and the result is false. Enum values are compared by identity.
     */
    protected fun isComputedPermissions(descriptor: TDescr): Boolean {
        val defaultRule = getAccessControlDescriptor(descriptor).default
        val rule = getAccessControlSettings(descriptor)
        return (
            rule.containsValue(AccessControl.PERMISSIONS_COMPUTED) ||
                rule.containsValue(AccessControl.PERMISSIONS_COMPUTED_FOR_EACH_OBJECT)
            ) ||
            (rule.size < EntityPrivilegeG5Enum.ALLOWED_PRIVILEGES_IN_MUTABLE_ENTITY_OBJECTS_NUMBER) && (
                defaultRule === AccessControl.PERMISSIONS_COMPUTED ||
                    defaultRule === AccessControl.PERMISSIONS_COMPUTED_FOR_EACH_OBJECT
                )
    }

    /**
     * Narrower than isComputedPermissions: only "computed for each object" counts, explicitly or
     * through the default while some privilege lacks an explicit rule. It gates the permissions
     * compute data type in declareEntityTypes and collectMetadata.
     */
    protected fun isRlsEnabled(descriptor: TDescr): Boolean {
        val defaultRule = getAccessControlDescriptor(descriptor).default
        val rule = getAccessControlSettings(descriptor)
        return (
            rule.containsValue(AccessControl.PERMISSIONS_COMPUTED_FOR_EACH_OBJECT)
            ) ||
            (rule.size < EntityPrivilegeG5Enum.ALLOWED_PRIVILEGES_IN_MUTABLE_ENTITY_OBJECTS_NUMBER) &&
            (defaultRule === AccessControl.PERMISSIONS_COMPUTED_FOR_EACH_OBJECT)
    }

    /**
     * Routes each requested path. The first branch is checked first and sends a wide set of paths
     * to produceMainMetadata: views, entity MD, access control, operation parameters, owners,
     * every path under the lock space root, object, data and permission structures, UI type and
     * table info, create-on-basis targets, tabular row metadata and FTS settings. Presentation,
     * reference control and tabular deletion info, and external navigation link handler paths
     * follow, and anything else goes to the produceSecondaryMetadata hook.
     */
    final override fun produceMetadata(
        path: RtMetadataPath,
        modelProxy: TDescr,
        extensions: List<@JvmSuppressWildcards TExtDescr>,
        services: IProduceTimeServices
    ) {
        val typesForProjectElement = services.typesForProjectElement()
        val p = getTypePack(typesForProjectElement)
        val objectType = p.entityType
        val dataType = p.dataType
        // When RLS is disabled on the type, the permissions compute data type is not consulted at
        // all.
        val isDataTypeStructureTypePath: Boolean =
            if (objectType.isRlsEnabled) {
                StorableStructuralTypeRtMetadataHelper
                    .isStorableStructuralTypeMetadata(p.permissionsComputeDataType, path)
            } else {
                false
            }
        // A new adapter is built per requested path, so state is never shared between produce
        // calls.
        val model = createModelAdapter(modelProxy, extensions, p)
        if (EntityMetadataProducerHelper.isViewMdPath(path, modelProxy, objectType, model) ||
            path == RuntimeEntityMetadata.MD_KEY.path.createChildPath(objectType) ||
            path == EntityAccessControlMetadata.getPath(objectType).path ||
            path == IEntityOperationsParametersMetadata.getPath(p.entityType) ||
            ItemsOwner.getOwnerTypeId(path) != null ||
            path.beginsWith(LockSpaceDefinition.MD_KEY.path) ||
            StructuralTypeRtMetadataHelper.isStructuralTypeMetadataPath(objectType, path) ||
            path == IUITypeInfoRtMetadata.pathForType(objectType.qNames.en()) ||
            StructuralTypeRtMetadataHelper.isStructuralTypeMetadataPath(dataType, path) ||
            isDataTypeStructureTypePath ||
            CreateOnBasisTargetMetadata.isCreateOnBasisTargetPath(path) ||
            TabularSectionRtMetadataHelper.isTabularSectionRowStructuralTypeMetadataPath(p, path) ||
            TabularSectionRtMetadataHelper.isTabularSectionRowUiTypeInfoMetadataPath(p, path) ||
            path == IFtsSettingsRtMetadata.path(objectType) ||
            IUITableInfoRtMetadata.isUITableInfoPath(path)
        ) {
            // produceMainMetadata writes many paths in one call, not just the requested one.
            produceMainMetadata(path, modelProxy, extensions, model, services)
        } else if (path == IPresentationMetadata.getPath(objectType)) { // TODO подумать над тем, чтобы сделать
            // отдельный Producer для этого типа метаданных
            producePresentationMetadata(path, model, services)
        } else if (EntityReferenceControlMetadata.isReferenceControlPath(path, objectType) ||
            ReferenceMapMetadataProduceHelper.isTabularPartDeletionInfoPath(path, model.typePack)
        ) {
            // Both reference-control paths and tabular deletion info paths are served by a single
            // map generation.
            ReferenceMapMetadataProduceHelper.produceReferenceControlMap(model, services)
        } else if (isExternalNavLinkHandlersMetadataPath(path)) {
            produceComputeExternalNavLinksMetadata(model.typePack.managerType, services)
        } else {
            // The default hook does nothing, so unmatched paths receive no metadata.
            produceSecondaryMetadata(path, modelProxy, extensions, services)
        }
    }

    /**
     * First writes empty presentation metadata at the path, then builds a presentation model with
     * override false. Only a field alias model is accepted. When it names a base attribute and the
     * entity type is extendable, a generated data binding function with no parameters and a string
     * result returns that attribute. Any other model kind throws IllegalStateException.
     */
    protected open fun producePresentationMetadata(
        path: RtMetadataPath,
        model: ObjectEntityModelAdapter<out TDescr>,
        services: IProduceTimeServices
    ) {
        val metadata = PresentationMetadataBuilder.create().build()
        services.metadataCollector().setMetadata(path, metadata)

        val objectType = model.typePack.entityType
        val nativeElement = model.projectElement
        // All attribute descriptors are passed, unlike produceMainMetadata, which passes only
        // those that survived field validation.
        val specificProjectElements = model.attributeDescriptors

        val attributeModel =
            createPresentationModel(
                services,
                nativeElement,
                specificProjectElements,
                objectType,
                false
            )

        // Subclasses that override createPresentationModel with another model kind reach the
        // exception below.
        if (attributeModel is FieldAliasPresentationAttributeProduceTimeModel) {
            val simpleName = attributeModel.baseAttribute
            // функция модуля привязки данных, возвращающая значение реквизита представления
            if (G5Strings.isNotNullOrEmpty(simpleName) && objectType is IG5ExtendableType) {
                val data = services.createDataBindingsModule(
                    objectType,
                    model.projectElement,
                    services.getNsContext(model.projectElement)
                )
                // The function name is a fixed prefix plus the English presentation attribute
                // name, and its body is "return " followed by the base attribute name.
                data.addFunc(
                    "__generated_1e6e7af0__${EntityConstants.PRESENTATION_ATTRIBUTE_NAME.en()}",
                    StringG5Type.typeSet(),
                    "return $simpleName",
                    listOf(),
                    services
                )
                // Nothing is saved until generateAndSaveMd, so the function added above takes
                // effect only through this call.
                data.generateAndSaveMd(services)
            }
        } else {
            throw IllegalStateException(
                "Only field alias presentation supported in generated bsl-method body"
            )
        }
    }

    /**
     * Throws ClassCastException if the type registered for entityClass is not an IEntityType or
     * its pack is not an IEntityTypePackBase.
     */
    protected open fun getTypePack(typeHolder: TypesForProjectElement): IEntityTypePackBase {
        val typePack = (typeHolder.getByClass(entityClass) as IEntityType).typePack as IEntityTypePackBase
        return typePack
    }

    /**
     * Passed to the storable attribute validator together with the attribute descriptors. The
     * default is an empty map, so no descriptor class gets a hint.
     */
    protected open val validationHints: Map<Class<out IStorableAttributeDescriptor>, StorableAttributesValidator.Hint>
        /**
         * Поля, для которых в валидации определен hint.
         *
         * @return Поля, для которых в валидации определен hint.
         */
        get() = emptyMap()

    /**
     * Получение набора всех [IG5Type], реализующих контракт [contractType]
     *
     * @param contractType - тип контрактного прикладного типа, для которого ищем все типы его реализаций
     * @return Набор типов, реализующих контракт.
     */
    private fun getContractImplementations(
        contractType: G5ProjectType,
        services: IProduceTimeServices
    ): Set<IG5Type> {
        // Reads the contract implementation registry items stored under the contract's English
        // qualified name and returns their types as a set. An empty registry gives an empty set.
        val spec = contractType.spec
        return services.dataProvider()
            .getChildObjects(
                IContractImplsRegistryItemRtMetadata.contractPath(spec.qNames.en()),
                IContractImplsRegistryItemRtMetadata::class.java
            )
            .map { (it.metadata as IContractImplsRegistryItemRtMetadata).type() }
            .toSet()
    }

    /**
     * Checks each source in order: kind first, and a wrong kind is reported and skipped at once.
     * Then availability on desktop and mobile servers and on web and mobile clients, then whether
     * a contract appears next to one of its implementations, then duplication against sources
     * already accepted. Only sources with no problem are returned, in input order. Example: [A, B,
     * A] with A and B valid gives [A, B] and one duplicate diagnostic.
     */
    private fun validateCreateOnBaseSources(
        createOnBasisSources: List<IG5Type>,
        services: IProduceTimeServices,
        descriptor: TDescr
    ): List<IG5Type> {
        val correctSources = mutableListOf<IG5Type>()
        // Reset for each element. The checks after the kind check report independently, so one
        // source may get several diagnostics.
        var isCorrect: Boolean
        createOnBasisSources.forEach {
            isCorrect = true
            if (it !is ReferenceType &&
                it !is StructureG5ProjectType &&
                it !is BslStructureG5Type &&
                it !is StorableStructureG5ProjectType
            ) {
                services.diagnosticsReporter().addDiagnostics(
                    descriptor,
                    ProjectPackage.Literals.ICREATE_ON_BASIS_TARGET__CREATE_ON_BASIS,
                    IMessageList.messages.invalid_type_for_create_on_basis_source(
                        services.typePres(
                            it
                        )
                    )
                )
                // Returns from this lambda only, moving on to the next source without the
                // remaining checks.
                return@forEach
            }
            // проверяем доступность по всем платформам
            val itSpec = it.spec
            // Availability requires all four environments: both server kinds and both client
            // kinds.
            val isTypeAvailableOnTheServer =
                ValidationUtils.isTypeAvailable(itSpec, DesktopServerEnvironmentType.INSTANCE, services) &&
                    ValidationUtils.isTypeAvailable(itSpec, MobileServerEnvironmentType.INSTANCE, services)
            val isTypeAvailableOnTheClient =
                ValidationUtils.isTypeAvailable(itSpec, WebClientEnvironmentType.INSTANCE, services) &&
                    ValidationUtils.isTypeAvailable(itSpec, MobileClientEnvironmentType.INSTANCE, services)
            if (!isTypeAvailableOnTheServer || !isTypeAvailableOnTheClient) {
                services.diagnosticsReporter().addDiagnostics(
                    descriptor,
                    ProjectPackage.Literals.ICREATE_ON_BASIS_TARGET__CREATE_ON_BASIS,
                    IMessageList.messages.create_on_basis_source_must_be_available_on_client_and_server(
                        services.typePres(it)
                    )
                )
                isCorrect = false
            }
            // проверяем, что не указаны одновременно контракт и его реализация
            if (it is EntityContractReferenceG5ProjectType) {
                // The diagnostic is attached to the contract source. The implementation itself is
                // still accepted if it passes its own checks.
                val contractImplementations: Set<IG5Type> = getContractImplementations(
                    it as G5ProjectType,
                    services
                )
                if (contractImplementations.any { impl -> createOnBasisSources.contains(impl) }) {
                    services.diagnosticsReporter().addDiagnostics(
                        descriptor,
                        ProjectPackage.Literals.ICREATE_ON_BASIS_TARGET__CREATE_ON_BASIS,
                        IMessageList.messages.entity_contract_and_its_implementations_in_create_on_basis_list(
                            services.typePres(it)
                        )
                    )
                    isCorrect = false
                }
            }
            // проверяем наличие дубляжа
            if (correctSources.contains(it)) {
                services.diagnosticsReporter().addDiagnostics(
                    descriptor,
                    ProjectPackage.Literals.ICREATE_ON_BASIS_TARGET__CREATE_ON_BASIS,
                    IMessageList.messages.duplicated_create_on_basis_source(services.typePres(it))
                )
                isCorrect = false
            }
            if (isCorrect) {
                correctSources.add(it)
            }
        }
        return correctSources
    }

    /**
     * Produces the main entity metadata. In order it validates create-on-basis sources, exits
     * early for bad owner or create-on-basis paths, and validates and builds attribute models:
     * standard, user, presentation, numbering and permission compute. After domain validation it
     * builds tabular sections, object and data layouts, FTS settings, views, the runtime entity
     * MD, create-on-basis targets, migration parameters, view MD, lock spaces, access control,
     * operation parameters and UI info, and finally validates the user interface descriptors.
     */
    protected open fun produceMainMetadata(
        path: RtMetadataPath,
        nativeElement: TDescr,
        specificProjectElements: List<TExtDescr>,
        model: ObjectEntityModelAdapter<out TDescr>,
        services: IProduceTimeServices
    ) {
        val namespace = nativeElement.namespace
        val entityName = nativeElement.nameTerm

        // get and validate create-on-basis sources for the target
        val createOnBasisSources = if (model.createOnBasisSupported) {
            validateCreateOnBaseSources(
                model.createOnBasisSources,
                services,
                nativeElement
            )
        } else {
            emptyList()
        }

        // Bad owner paths receive no metadata at all from this call.
        if (EntityMetadataProducerHelper.isPathFoBadOwner(
                path,
                model.attributeDescriptors
            )
        ) {
            return
        }
        val objectType = model.typePack.entityType

        // skip bad TypeCreateOnBasisTarget
        if (isBadCreateOnBasisTargetPath(path, nativeElement, objectType)) {
            return
        }

        /*
         === Подготовка типов ===
         */

        val fieldValidator =
            StorableAttributesValidator<IStorableAttributeDescriptor>(getForbiddenNamesInternal(nativeElement), services)
                .addAttributes(model.attributeDescriptors, validationHints)
                .setNativeElementNamespace(nativeElement.namespace)

        // Валидация Базовые (Не хранимые)
        val typeContractAttributes = contractSupport.getTypeContractAttributes(model, services)
        // Type contract attributes are checked as non-storable base attributes and entity contract
        // attributes as storable ones.
        fieldValidator.addNonStorableBaseAttributes(typeContractAttributes)
        // Валидация Базовые (Хранимые)
        val entityContractAttrs = contractSupport.getEntityContractAttributes(model, services)
        fieldValidator.addStorableBaseAttributes(entityContractAttrs)

        // Entity contract entries are put last, so they replace type contract entries with the
        // same key.
        val baseAttributesByType = mutableMapOf<TypeNameHolder, List<BaseContractAttributeInfo>>()
        baseAttributesByType.putAll(typeContractAttributes)
        baseAttributesByType.putAll(entityContractAttrs)
        val permissionsComputeDataType = objectType.typePack.permissionsComputeDataType
        // стандартные реквизиты ссылка и признак пометки, не должны вмешиваться при валидации
        // и не должны вступать в конфликт, если переопределение не указано
        fieldValidator.addSkippedBaseAttribute(EntityConstants.REFERENCE_ATTRIBUTE_NAME)
        // Standard attributes are exempt from base attribute checks unless overridden. Deletion
        // mark ones are exempt only when deletion mark is used, and the permissions compute data
        // attribute only when that type exists.
        fieldValidator.addSkippedBaseAttribute(EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME)
        fieldValidator.addSkippedBaseAttribute(EntityConstants.PRESENTATION_ATTRIBUTE_NAME)
        if (model.useDeletionMark) {
            fieldValidator.addSkippedBaseAttribute(EntityConstants.DELETION_MARK_ATTRIBUTE_NAME)
            fieldValidator.addSkippedBaseAttribute(EntityConstants.DELETION_MARK_INSTANT_ATTRIBUTE_NAME)
        }
        if (permissionsComputeDataType != null) {
            fieldValidator.addSkippedBaseAttribute(EntityConstants.PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME)
        }
        // The autonumbered attribute, when a subclass names one, is forced valid.
        getAutonumberedAttributeName()?.let { fieldValidator.addForcedValidAttribute(it) }
        // The cast requires the reference type of every object entity to be a
        // G5ObjectReferenceProjectType.
        val objectRefType = model.typePack.referenceType as G5ObjectReferenceProjectType
        // Maps each standard attribute term to whether it is overridden. getOverride treats
        // missing terms as not overridden.
        val standardAttrsOverridesMap: Map<Term, Boolean> =
            validateStdAttributes(objectRefType, model, baseAttributesByType, services)
        // validAttributes, multipleAttributes and attrNamesForMigration are kept in step. Each
        // attribute's English name is appended to the migration list when the attribute is added,
        // and domain validation below removes both together.
        val validAttributes = ArrayList<EntityAttributeProduceTimeModel>()
        val multipleAttributes = ArrayList<EntityCollectionAttributeProduceTimeModel>()
        val attrNamesForMigration = ArrayList<String>()
        // Стандартные реквизиты
        // Ссылка
        var attributeModel: EntityAttributeProduceTimeModel =
            ReferenceAttributeProduceTimeModel(
                objectType,
                getOverride(standardAttrsOverridesMap, EntityConstants.REFERENCE_ATTRIBUTE_NAME),
                objectRefType
            )
        // Reference comes first and version second, and these lead the migration name list.
        validAttributes.add(attributeModel)
        // Версия
        attributeModel =
            VersionAttributeProduceTimeModel(
                objectType,
                getOverride(standardAttrsOverridesMap, EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME)
            )
        validAttributes.add(attributeModel)
        // Признак пометки
        if (model.useDeletionMark) {
            attributeModel =
                DeletionMarkInstantAttributeProduceTimeModel(
                    objectType,
                    getOverride(standardAttrsOverridesMap, EntityConstants.DELETION_MARK_INSTANT_ATTRIBUTE_NAME)
                )
            validAttributes.add(attributeModel)

            attributeModel =
                DeletionMarkAttributeProduceTimeModel(
                    objectType,
                    getOverride(standardAttrsOverridesMap, EntityConstants.DELETION_MARK_ATTRIBUTE_NAME)
                )
            validAttributes.add(attributeModel)
        }
        // The subclass hook runs before the migration names are copied, so implicit system
        // attributes are included in that list.
        appendImplicitSystemAttributes(validAttributes, model, services)
        attrNamesForMigration.addAll(validAttributes.map { aptm: EntityAttributeProduceTimeModel -> aptm.name.en() })
        // Attributes
        val modelsValidationData =
            ArrayList<EntityAttributeModelsValidator.AttributeModelInfo>()
        // Multiple results become collection models. Single results go through the subclass
        // factory, and a null result drops the attribute without a migration name.
        for (fieldValidationResult in fieldValidator.validate()) {
            if (fieldValidationResult.isMultiple) {
                val collectionAttributeModel =
                    CollectionAttributeModelUtil.createCollectionModelFromMultipleField(
                        objectType,
                        fieldValidationResult
                    )
                multipleAttributes.add(collectionAttributeModel)
                attrNamesForMigration.add(multipleAttributes.last().nameTerm.en())
            } else {
                val attributeProduceTimeModel =
                    createAttributeProduceTimeModel(services, fieldValidationResult, model)
                if (attributeProduceTimeModel != null) {
                    validAttributes.add(attributeProduceTimeModel)
                    // Only user single-value attributes take part in the later domain validation
                    // with their source descriptor.
                    modelsValidationData.add(
                        EntityAttributeModelsValidator.AttributeModelInfo(
                            attributeProduceTimeModel,
                            fieldValidationResult.attr
                        )
                    )
                    attrNamesForMigration.add(validAttributes.last().name.en())
                }
            }
        }
        // Hook that by default reports nothing. It runs after user attributes are built.
        checkRequiredAttributesPresence(model, services)
        // Представление
        val validAttributesNames = validAttributes.map { it.name }.toSet()
        // The presentation model sees only descriptors whose names made it into validAttributes,
        // so rejected attributes cannot back the presentation.
        val validAttributesValidations = model
            .attributeDescriptors
            .filter { validAttributesNames.contains(it.nameTerm) }
        attributeModel =
            createPresentationModel(
                services,
                nativeElement,
                validAttributesValidations,
                objectType,
                getOverride(standardAttrsOverridesMap, EntityConstants.PRESENTATION_ATTRIBUTE_NAME)
            )
        validAttributes.add(attributeModel)
        attrNamesForMigration.add(validAttributes.last().name.en())

        // создание Реквизитов нумерации
        val numberingAttributes = AutoNumberingMetadataProducer.createNumberingAttributes(validAttributes)
        // Numbering attributes are derived from the attributes gathered so far, including
        // presentation, and are appended after them.
        validAttributes.addAll(numberingAttributes)
        attrNamesForMigration.addAll(numberingAttributes.map { it.name.en() })

        // Ограничения расчета прав
        if (!isComputedPermissions(nativeElement) && model.hasStandardPermissions) {
            // Only a diagnostic. Generation goes on when standard permissions are used without a
            // computed-permissions setting.
            services.diagnosticsReporter().addDiagnostics(
                getAccessControl(nativeElement),
                IMessageList.messages.standard_permissions_without_using_setting_compute_permissions_is_prohibited()
            )
        }

        // Migration parameters keyed by attribute term. Permission compute fields get a marker
        // here, and numeric min/max restrictions are merged in later.
        val numericRestrictionsParameters: MutableMap<Term, MutableMap<String, ParameterValueMetadata>> = HashMap()
        // поля потребляемые типом данных
        var permissionsComputeFieldsModels: List<EntityAttributeProduceTimeModel> = ArrayList()
        // пространство блокировок метаданных полей расчета прав
        val permissionsComputeDataFieldsLockSpacePath =
            getPermissionsComputeDataFieldsLockSpacePath(nativeElement.qNames)
        val attributesDescriptionForComputePermission = model.permissionComputeAttributes
        // Permission compute fields are processed only when this check passes, based on whether a
        // permissions compute data type exists, the described attributes and the
        // standard-permissions flag.
        if (PermissionComputeAttributesProcessor.checkUsedWithEnabledRls(
                permissionsComputeDataType != null,
                attributesDescriptionForComputePermission,
                model.hasStandardPermissions,
                services
            )
        ) {
            permissionsComputeFieldsModels =
                PermissionComputeAttributesProcessor.validateAndProduceAttributesModels(
                    getAccessControl(nativeElement),
                    attributesDescriptionForComputePermission,
                    validAttributes,
                    multipleAttributes,
                    model.hasStandardPermissions,
                    getDefaultRlsAttributesForPermissionsCompute(services),
                    services,
                    null
                )
            // добавляем мигрируемые параметры для мигратора
            val fieldsLockSpace = buildList(permissionsComputeFieldsModels.size) {
                // Each field gets the "participateInPermissionsComputingForObjects" marker for the
                // migrator and a lock field with its own type set.
                permissionsComputeFieldsModels.forEach {
                    numericRestrictionsParameters
                        .put(
                            it.name,
                            mutableMapOf(
                                "participateInPermissionsComputingForObjects" to
                                    ParameterValueMetadata.marker()
                            )
                        )
                    add(LockSpaceDefinitionUtil.field(it.name, it.typeSet))
                }
            }
            // The permissions compute data attribute lists the chosen fields by English name. It
            // is added to validAttributes, so the layouts and views include it, while the entity
            // MD below excludes it.
            validAttributes.add(
                PermissionComputeDataAttributeProduceTimeModel(
                    objectType,
                    permissionsComputeDataType,
                    permissionsComputeFieldsModels.asSequence().map { it.name.en() }.toList()
                )
            )

            // Пространство блокировок метаданных полей расчета прав.
            services.metadataCollector().setMetadata(
                permissionsComputeDataFieldsLockSpacePath,
                LockSpaceDefinitionUtil.createSpace(
                    nativeElement.qNames,
                    AccessControlCommonConstants.PERMISSIONS_COMPUTE_DATA_FIELDS_LOCK_SPACE_POSTFIX,
                    objectType.typePack.referenceType,
                    false,
                    fieldsLockSpace
                )
            )
            // Its migration name is added here and filtered out again when the entity MD's
            // property names are set.
            attrNamesForMigration.add(validAttributes.last().name.en())
        } else {
            // When permission compute fields are not used, the lock space declared in
            // collectMetadata is removed from delayed generation instead of being produced.
            services.metadataCollector().removeMetadataFromDelayedGeneration(
                permissionsComputeDataFieldsLockSpacePath
            )
        }

        /*
           === Доменный уровень ===
        */
        val filteredSelfModels =
            validAttributes
                .asSequence()
                .filter(StandardAttributeModelFilter)
                .toList()
        // Domain validation runs on the filtered models with the data gathered for user
        // attributes. Invalid models are removed from validAttributes and their English names from
        // the migration list.
        val modelsValidator =
            EntityAttributeModelsValidator(filteredSelfModels, modelsValidationData, services)
        for (validationResult in modelsValidator.validate()) {
            if (!validationResult.valid) {
                validAttributes.remove(validationResult.model)
                attrNamesForMigration.remove(validationResult.model.name.en())
            }
        }
        fieldValidator.addStorableBaseAttributes(entityContractAttrs)

        // The same standard feature set is used for all tabular sections generated here.
        val standardAttributeFeatures = TabularSectionsProduceTimeModelGenerator.StandardAttributeFeatures

        val produceTimeModelGenerator =
            TabularSectionsProduceTimeModelGenerator(services, standardAttributeFeatures, namespace)
        // Tabular sections are generated with the default forbidden names and include entity
        // contract tabular sections. The lambda builds a BadSectionRemover for the entity type and
        // applies it to each section name.
        val tabularSectionProduceTimeModels =
            produceTimeModelGenerator.generate(
                StorableAttributesValidator.DEFAULT_FORBIDDEN_NAMES,
                objectType,
                validAttributes,
                multipleAttributes,
                emptyMap(),
                model.tabularPartDescriptors,
                contractSupport.getEntityContractTabularSections(model, services),
                false
            ) { sectionName: String ->
                BadSectionRemover(
                    objectType,
                    services
                )(sectionName)
            }
        // Tabular sections join multipleAttributes, so the layouts, FTS settings, views and entity
        // MD below treat them as collection attributes.
        multipleAttributes.addAll(tabularSectionProduceTimeModels.sections)
        attrNamesForMigration.addAll(
            tabularSectionProduceTimeModels.sections.map { tp -> tp.nameTerm.en() }
        )

        TabularSectionRtMetadataHelper.produceTabularSectionRowLayouts(
            objectType,
            multipleAttributes,
            true,
            services
        )
        // The object and data layouts get the same attribute lists and migration names, both with
        // the redundant data attribute filter.
        produceObjectLayout(objectType, validAttributes, multipleAttributes, attrNamesForMigration, services)
        val dataType = objectType.typePack.dataType
        produceDataLayout(dataType, validAttributes, multipleAttributes, attrNamesForMigration, services)

        // Owner attribute metadata
        validAttributes.asSequence()
            .filterIsInstance<OwnerAttributeProduceTimeModel>()
            .firstOrNull()
            ?.let {
                // Only the first owner attribute, if any, gets its extra metadata.
                EntityMetadataProducerHelper.prepareMetadataForOwnerAttribute(services, it)
            }

        // FTS fields come from every attribute that defines one plus one entry per collection
        // attribute.
        val fullTextSearchSettings = validAttributes.mapNotNull { it.ftsField }
        val entityMetadataCollections =
            multipleAttributes.map { EntityCollectionAttributeProduceHelper.createRtEntityCollectionFtsFieldMd(it) }
        val ftsAttributes = concat(fullTextSearchSettings, entityMetadataCollections)
        val ftsSettingsMd =
            FtsSettingsRtMetadataProducer.produceFtsSettingsRtMetadata(
                objectType,
                model.useInFullTextSearch,
                ftsAttributes,
                services
            )

        // Tabular section rows get their own FTS settings from the generated sections.
        TabularSectionRtMetadataHelper.createTabularSectionRowFtsSettings(
            objectType,
            tabularSectionProduceTimeModels.sections,
            services
        )

        // Layouted view
        val data = ObjectViewTemplate.create(services, fieldMetadataGenerator, model)
        // The extra index supplier is registered only when permission compute fields exist. It
        // receives the template's argument and validates and builds the index from the chosen
        // fields.
        if (permissionsComputeFieldsModels.isNotEmpty()) {
            data.additionalIndexesSuppliers.add {
                PermissionComputeAttributesProcessor.validateAndProduceIndex(
                    nativeElement,
                    permissionsComputeFieldsModels,
                    attributesDescriptionForComputePermission,
                    it,
                    services
                )
            }
        }
        data.attributes.addAll(validAttributes)
        data.collectionAttributes.addAll(multipleAttributes)
        // Hook for sort rules of the views. The default adds none.
        data.sortFields.addAll(viewSortFields())
        // The bundle built here feeds migration parameters, view metadata, lock spaces and access
        // control below.
        val viewsBundle = data.build()

        // The permissions compute data attribute is excluded from the runtime entity properties,
        // matching the filtered migration name list.
        val entityMdAttributes =
            validAttributes
                .filter { m: EntityAttributeProduceTimeModel -> m.name != EntityConstants.PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME }

        // Метаданные сущности времени выполнения
        val entityMd =
            RuntimeEntityMetadataBuilder.create()
                .addAllProperties(
                    entityMdAttributes.map { m: EntityAttributeProduceTimeModel ->
                        attributeMetadataGenerator.generate(m)
                    }
                )
                .setCollectionProperties(
                    MdCollectionsBuilder.wrapList(
                        multipleAttributes.map { m ->
                            EntityCollectionAttributeProduceHelper.createRtEntityCollectionAttributeMd(m)
                        }
                    )
                )
                .setAllPropertyNames(
                    MdCollectionsBuilder.wrapList(
                        attrNamesForMigration
                            .filter { attrName: String -> attrName != EntityConstants.PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME.en() }
                    )
                )
                .setUseInFullTextSearch(model.useInFullTextSearch)
                .setCreateOnBasisSupported(model.createOnBasisSupported)
                .setCreateOnBasisSources(MdCollectionsBuilder.wrapList(createOnBasisSources))
                .setUseDeletionMark(model.useDeletionMark)
                .build()

        // The same path that collectMetadata declares for delayed generation.
        val entityMdPath: RtMetadataPath =
            RuntimeEntityMetadata.MD_KEY.path.createChildPath(objectType)
        services.metadataCollector().setMetadata(entityMdPath, entityMd)

        // Target metadata is written for every declared source, valid or not, as
        // produceCrateOnBasisTargetMd describes.
        produceCrateOnBasisTargetMd(nativeElement, services, createOnBasisSources, objectType)

        /*
         * ГЕНЕРАЦИЯ МИГРАЦИИ ПРЕДСТАВЛЕНИЙ
         */
        val extraMigrationParameters: MutableMap<String, ParameterValueMetadata> =
            LinkedHashMap()
        // Parameters for sub-entity views. Only the entity contracts entry is placed here.
        val extraMigrationSubentityParameters: MutableMap<String, ParameterValueMetadata> =
            LinkedHashMap()

        // Subclass parameters go in first. An "entityContracts" entry from them is replaced when
        // the entity implements contracts.
        extraMigrationParameters.putAll(getAdditionalViewParameters())
        val objectTypes = objectType.baseTypes
        val objectContractTypes =
            objectTypes
                .filterIsInstance<IEntityContractType>()
                .toSet()
        // Contract types come from the entity type's base types. With no entity contracts, neither
        // map gets the key.
        if (objectContractTypes.isNotEmpty()) {
            val objectContracts =
                ParameterValueMetadataBuilder.create().setValue(MdCollectionsBuilder.copySet(objectContractTypes)).build()
            extraMigrationParameters["entityContracts"] = objectContracts
            val objectContractsSub =
                ParameterValueMetadataBuilder.create().setValue(MdCollectionsBuilder.copySet(objectContractTypes)).build()
            extraMigrationSubentityParameters["entityContracts"] = objectContractsSub
        }
        // Numeric min/max restrictions are merged into the per-term maps. getOrPut creates a map
        // for terms without one, and existing keys such as the permission marker are kept unless
        // the same key comes back.
        val extraParameterMetadata =
            EntityMetadataProducerHelper.getNumericMinMaxRestrictionsForMigration(validAttributes)
        for ((parameterName, parameters) in extraParameterMetadata) {
            val parameterMigrationParameters =
                numericRestrictionsParameters.getOrPut(parameterName) { LinkedHashMap() }
            parameterMigrationParameters.putAll(parameters)
        }
        // Combines the entity MD, views, FTS settings and all parameter maps into the migration
        // metadata.
        val migrationParameters =
            EntityMetadataProducerHelper.generateMigrationParametersMetadata(
                entityMd,
                viewsBundle,
                ftsSettingsMd,
                objectType,
                numericRestrictionsParameters,
                extraMigrationParameters,
                extraMigrationSubentityParameters
            )

        /*
           === Метаданные для взаимодействия с пользователем ===
         */

        val viewTabularSectionData =
            EntityIndexMetadataHelper.getInnerViewData(
                objectType as IG5Type,
                namespace,
                entityName,
                model.attributeDescriptors,
                model.tabularPartDescriptors
            )
        // Names of every inner view, tabular or not, passed on with the views.
        val viewTabularSectionNames = viewTabularSectionData.values
            .map { it.ownName }
        EntityMetadataProducerHelper.addViewMetadata(
            objectType,
            viewsBundle,
            migrationParameters,
            viewTabularSectionNames,
            services
        )

        // The main view is cast to TableViewMetadata here and to ObjectTableViewMetadata below, so
        // the template must build such a view.
        createLockSpaces(services, model, validAttributes, viewsBundle.mainView as TableViewMetadata)
        // The permissions compute data layout is produced only when the type exists, using the
        // fields chosen above (empty when they were not processed).
        if (permissionsComputeDataType != null) {
            PermissionComputeAttributesProcessor.producePermissionsComputeDataLayout(
                model.typePack.permissionsComputeDataType,
                permissionsComputeFieldsModels,
                services,
                null
            )
        }
        // Если указаны настройки расчета доступа  _по умолчанию_ с заданием полей расчета RLS и/или стандартных прав,
        // то сгенерировать дефолтную реализацию
        accessControlMetadataProducer.produceDefaultEntityAccessControlMetadata(
            services.metadataCollector(),
            viewsBundle.mainView as ObjectTableViewMetadata,
            objectType,
            model.typePack.permissionsComputeDataType,
            AccessControlCommonConstants.PERMISSIONS_COMPUTE_DATA_FIELDS_LOCK_SPACE_POSTFIX
        )
        // RLS view metadata is produced for the entity type on every call, after the default
        // access control metadata.
        accessControlMetadataProducer.produceRLSViewsMetadata(services, objectType)

        // Fills the operation parameters path declared by collectOperationsParametersMetadata.
        createEntityOperationsParameters(model, services)

        // UI info of the main table
        EntityMetadataProducerHelper.produceMainTableUIInfo(
            EntityMetadataProducerHelper.getMainTableName(model.projectElement),
            validAttributes,
            services
        )

        // Both user interface descriptors are validated against the element's namespace in the
        // default language.
        EntityUserInterfaceValidator.validateListDescr(
            getUserInterface(nativeElement).listDescriptor,
            nativeElement.namespace.inLang(LangAlias.DEFAULT),
            services
        )
        EntityUserInterfaceValidator.validateObjectDescr(
            getUserInterface(nativeElement).entityDescriptor,
            nativeElement.namespace.inLang(LangAlias.DEFAULT),
            services
        )
    }

    /**
     * For each distinct declared source, writes target metadata at the same path collectMetadata
     * declared. The target type is the entity reference type only if the source passed
     * validateCreateOnBaseSources; otherwise it is null, so rejected sources still get metadata at
     * their path.
     */
    private fun produceCrateOnBasisTargetMd(
        nativeElement: TDescr,
        services: IProduceTimeServices,
        createOnBasisSources: List<IG5Type>,
        objectType: IEntityType
    ) {
        // register create-on-basis targets
        if (nativeElement is ICreateOnBasisTarget) {
            nativeElement.createOnBasis.toSet().forEach {
                val targetType =
                    if (createOnBasisSources.contains(it)) {
                        objectType.typePack.referenceType
                    } else {
                        null
                    }
                val targetPath = CreateOnBasisTargetMetadata.getFullPath(
                    it,
                    objectType.typePack.referenceType
                )
                val croTarget = CreateOnBasisTargetMetadataBuilder.create()
                    .setTargetType(targetType)
                    .build()
                services.metadataCollector().setMetadata(targetPath, croTarget)
            }
        }
    }

    /**
     * False for paths that are not create-on-basis target paths. True when the element cannot be a
     * target, when the path belongs to another target type, or when no declared source's path is a
     * prefix of it.
     */
    private fun isBadCreateOnBasisTargetPath(
        path: RtMetadataPath,
        nativeElement: TDescr,
        objectType: IEntityType
    ) : Boolean {
        // skip bad TypeCreateOnBasisTarget
        if (!CreateOnBasisTargetMetadata.isCreateOnBasisTargetPath(path)) {
            return false
        }
        if (nativeElement !is ICreateOnBasisTarget) {
            return true
        }
        if (!CreateOnBasisTargetMetadata.isPathForTarget(
                path,
                objectType.typePack.referenceType
            )
        ) {
            return true
        }
        return nativeElement
            .createOnBasis.none { path.beginsWith(CreateOnBasisTargetMetadata.getSourcePath(it).path) }
    }

    /**
     * Deletion mark names are forbidden for elements that support deletion mode, plus any names
     * from getForbiddenAttributeNames.
     */
    private fun getForbiddenNamesInternal(element: TDescr): Collection<Term> {
        val namesToExclude = ArrayList<Term>()
        if (element is ISupportsDeletionMode) {
            namesToExclude.add(EntityConstants.DELETION_MARK_ATTRIBUTE_NAME)
            namesToExclude.add(EntityConstants.DELETION_MARK_INSTANT_ATTRIBUTE_NAME)
        }
        namesToExclude.addAll(getForbiddenAttributeNames())
        return namesToExclude
    }

    /**
     * Дополнительные имена полей и методов в типе сущности/контракта, которые не могут быть названиями атрибутов.
     * @return Набор недопустимых имен реквизитов
     */
    protected open fun getForbiddenAttributeNames(): Iterable<Term> = emptyList()

    /**
     * Производит проверку на наличие обязательных метаданных и регистрирует соответствующие диагностики
     */
    protected open fun checkRequiredAttributesPresence(
        modelProxy: ObjectEntityModelAdapter<out TDescr>,
        services: IProduceTimeServices
    ) {}

    /**
     * Default hook for paths no other branch of produceMetadata handles. It writes nothing.
     */
    protected open fun produceSecondaryMetadata(
        path: RtMetadataPath,
        nativeElement: TDescr,
        specificProjectElements: List<TExtDescr>,
        services: IProduceTimeServices
    ) {
    }

    /**
     * Hook for view sort rules, read by produceMainMetadata when building the views.
     */
    protected open fun viewSortFields(): List<SortRuleData> = emptyList()

    /**
     * Возвращает Имя реквизита автонумерации или служебное имя реквизита автонумерации
     */
    abstract fun getAutonumberedAttributeName(): Term?

    /**
     * add service-specific attributes to automatically generated entity attributes
     */
    open fun appendImplicitSystemAttributes(
        validAttributes: MutableList<EntityAttributeProduceTimeModel>,
        model: ObjectEntityModelAdapter<out TDescr>,
        services: IProduceTimeServices
    ) {
    }

    /**
     * Declares the operation parameters path for the entity type of the current type pack.
     */
    private fun collectOperationsParametersMetadata(services: ICollectTimeServices) {
        val typeHolder = services.typesForProjectElement()
        val typePack = getTypePack(typeHolder)
        services.metadataCollector().declareMetadataForDelayedGeneration(
            IEntityOperationsParametersMetadata.getPath(
                typePack.entityType
            )
        )
    }

    /**
     * Генерация метаданных обработчиков методов расчета внешних навигационных ссылок объекта.
     */
    private fun produceComputeExternalNavLinksMetadata(
        managerType: IG5ProjectType,
        services: IProduceTimeServices
    ) {
        // Same path shape as declared in collectMetadata, keyed by the manager's unique id.
        val path =
            ExternalNavLinkHandlersMetadata.ROOT_PATH.createChild(managerType.uniqueId)
        val moduleInterfaceProvider = services.moduleIfaceProvider()
        // A missing module interface provider or interface leaves the method list empty, which
        // leads to removal below.
        val moduleInterface =
            moduleInterfaceProvider?.getModuleInterface(
                managerType as IG5ExtendableType,
                services.appInfo().appEnvironment
            )

        // Matches when any permanent meta method carries the handler annotation and its name, in
        // the current language, is one of the two external navigation link method names.
        if (moduleInterface?.moduleInterface?.moduleInterface?.permanentMetaMethods.orEmpty().any {
                val methodName = it
                    .nameTerm
                    .inLang(services.langAlias())
                it
                    .annotations
                    .contains(HandlerG5Annotation.INSTANCE) &&
                    (ExternalNavigationLinksConstants.COMPUTE_EXTERNAL_NAV_LINK.hasValue(methodName) ||
                        ExternalNavigationLinksConstants.COMPUTE_REF_BY_EXTERNAL_NAV_LINK.hasValue(
                            methodName
                        ))
            }
        ) {
            // Metadata is set when a handler is found; otherwise the declared path is removed from
            // delayed generation so it is not expected.
            val rtMetadata =
                ExternalNavLinkHandlersMetadataBuilder
                    .create()
                    .setManagerType(managerType)
                    .build()
            services
                .metadataCollector()
                .setMetadata(path.path, rtMetadata)
        } else {
            services.metadataCollector().removeMetadataFromDelayedGeneration(path.path)
        }
    }

    /**
     * Builds operation parameters for write and delete. Native and contract parameters are
     * validated against each method's standard parameters from the language model. Write uses
     * loading mode, data exchange, prefix and postfix, and delete only loading mode and data
     * exchange. The prefix and postfix flags are forwarded for write and always false for delete.
     */
    private fun createEntityOperationsParameters(
        projectElementModel: ObjectEntityModelAdapter<out TDescr>,
        services: IProduceTimeServices
    ) {
        val symbols = createLanguageModel(projectElementModel)
        val opsMetadataBuilder = EntityOperationsParametersMetadataBuilder.create()

        // нативные парамеры записи
        val nativeWriteParameters = projectElementModel.writeParameters
        // параметры записи контрактов сущности
        val contractsWriteParameters = contractSupport.getEntityContractWriteParams(projectElementModel, services)
        // добавляем в МД
        EntityOperationParametersMetadataHelper.validateParameters(
            opsMetadataBuilder,
            nativeWriteParameters,
            contractsWriteParameters,
            services,
            EntityOperationParametersMetadataHelper.createMethodStandardParameters(
                symbols.writeMethod(),
                EntityConstants.DATA_LOADING_MODE_PROP_NAME,
                EntityConstants.DATA_EXCHANGE_PROP_NAME,
                EntityConstants.PREFIX_PROP_NAME,
                EntityConstants.POSTFIX_PROP_NAME
            ),
            true
        ).apply {
            EntityOperationParametersMetadataHelper.addOperation(
                opsMetadataBuilder,
                IEntityOperationsParametersMetadata.EntityOperationKind.WRITE,
                this,
                projectElementModel.hasPrefix,
                projectElementModel.hasPostfix
            )
        }

        // нативные парамеры удаления
        val nativeDeleteParameters = projectElementModel.deleteParameters
        // параметры удаления контрактов сущности
        val contractsDeleteParameters = contractSupport.getEntityContractDeleteParams(projectElementModel, services)
        // добавляем в МД
        EntityOperationParametersMetadataHelper.validateParameters(
            opsMetadataBuilder,
            nativeDeleteParameters,
            contractsDeleteParameters,
            services,
            EntityOperationParametersMetadataHelper.createMethodStandardParameters(
                symbols.deleteMethod(),
                EntityConstants.DATA_LOADING_MODE_PROP_NAME,
                EntityConstants.DATA_EXCHANGE_PROP_NAME
            ),
            true
        ).apply {
            EntityOperationParametersMetadataHelper.addOperation(
                opsMetadataBuilder,
                IEntityOperationsParametersMetadata.EntityOperationKind.DELETE,
                this,
                false,
                false
            )
        }

        services.metadataCollector().setMetadata(
            IEntityOperationsParametersMetadata.getPath(projectElementModel.typePack.entityType),
            opsMetadataBuilder.build()
        )
    }

    /**
     * The language model supplies the write and delete method symbols used in
     * createEntityOperationsParameters.
     */
    protected abstract fun createLanguageModel(projectElementModel: ObjectEntityModelAdapter<out TDescr>): ObjectEntityLanguageModel

    /**
     * Extra migration parameters for the views. The default is none.
     */
    protected open fun getAdditionalViewParameters(): Map<String, ParameterValueMetadata> {
        return emptyMap()
    }

    /**
     * Default false, so collectMetadata declares no external navigation link handlers path.
     */
    protected open fun managerImplementsExternalNavigationLinksHandlers(): Boolean {
        return false
    }

    /**
     * Builds lock spaces: one for the reference over the main view, at most one for an
     * autonumbered attribute (take(1)), and user-defined ones from a container element. Each is
     * stored under the lock space root by its English full name, so two spaces with the same name
     * leave only the last one written.
     */
    private fun createLockSpaces(
        services: IProduceTimeServices,
        modelAdapter: ObjectEntityModelAdapter<out TDescr>,
        attributeModels: List<EntityAttributeProduceTimeModel>,
        view: TableViewMetadata
    ) {
        val spaceDefinitions: MutableList<LockSpaceDefinition> =
            ArrayList<LockSpaceDefinition>()
        // генерируем ПБ ссылки
        spaceDefinitions.add(
            LockSpaceDefinitionUtil.createSpace(
                modelAdapter.typePack.entityName,
                EntityConstants.REFERENCE_ATTRIBUTE_NAME,
                view,
                true
            )
        )
        // регистрируем ПБ автонумерации
        spaceDefinitions
            .addAll(
                attributeModels
                    .filterIsInstance<AutoNumberedAttributeProduceTimeModel>()
                    .take(1)
                    .map { aa: AutoNumberedAttributeProduceTimeModel ->
                        createAutoNumberLockSpace(
                            modelAdapter.typePack.referenceType,
                            aa
                        )
                    }
            )

        // user defined locks
        val container = modelAdapter.projectElement as? ILockSpaceContainer
        container
            ?.let {
                // User spaces are produced with the standard space names and the forbidden fields,
                // so they can be checked against both.
                UserDefinedLockSpaceProducer(
                    services.diagnosticsReporter(),
                    getStandardLockSpaceNamesWithId(modelAdapter.projectElement),
                    FORBIDDEN_LOCK_SPACE_FIELDS,
                    modelAdapter.projectElement.qNames,
                    modelAdapter.typePack.referenceType,
                    attributeModels
                )
                    .produce(it.lockSpaces)
                    .forEach(spaceDefinitions::add)
            }

        spaceDefinitions.forEach { l: LockSpaceDefinition ->
            services.metadataCollector().setMetadata(
                LockSpaceDefinition.MD_KEY.path
                    .createChildPath(l.name().en().fullName),
                l
            )
        }
    }

    /**
     * A term missing from the overrides map counts as not overridden.
     */
    private fun getOverride(attrOverridesMap: Map<Term, Boolean>, name: Term): Boolean {
        return attrOverridesMap.getOrDefault(name, false)
    }

    /**
     * Данная функция генерирует ПБ автономера.
     *
     * @param referenceType ссылочный тип сущности
     * @param aa            модель атрибута автоматической нумерации
     *
     * @return ПБ автоматической нумерации
     */
    private fun createAutoNumberLockSpace(
        referenceType: ReferenceType,
        aa: AutoNumberedAttributeProduceTimeModel
    ): LockSpaceDefinition {
        // The lock space is named by the autonumbered attribute and holds that one field with its
        // type set.
        val referenceId = aa.name
        return LockSpaceDefinitionUtil.createSpace(
            referenceType.typePack.entityName,
            referenceId,
            referenceType,
            false,
            LockSpaceDefinitionUtil.field(referenceId, aa.typeSet)
        )
    }

    /**
     * Default presentation is a field alias model with the given override flag and a null third
     * argument. Subclasses may build it from the valid attribute descriptors.
     */
    protected open fun createPresentationModel(
        services: IProduceTimeServices,
        descriptor: TDescr,
        validAttributes: List<IStorableAttributeDescriptor>,
        objectType: IEntityType,
        override: Boolean
    ): EntityAttributeProduceTimeModel {
        return FieldAliasPresentationAttributeProduceTimeModel(objectType, override, null)
    }

    private fun validateStdAttributes(
        objectRefType: G5ObjectReferenceProjectType,
        model: ObjectEntityModelAdapter<out TDescr>,
        baseAttributes: Map<TypeNameHolder, List<BaseContractAttributeInfo>>,
        services: IProduceTimeServices
    ): Map<Term, Boolean> {
        // Validation runs for the application's own environment only.
        val appEnv = setOf(services.applicationInfo().appEnvironment)
        // The default forbidden names are used here, not the element's own forbidden names.
        val forbiddenNames = AttributesValidator.getDefaultForbiddenNames()

        val validator = AttributesValidator<IStorableAttributeDescriptor>(services, appEnv, forbiddenNames)
            .addBaseAttributes(baseAttributes)
            .setNoNeedValidateAllImplemented()
            .setNoNeedValidateBaseAttributes()
        validator.addAttribute(
            createFakeStdAttribute(
                model.projectElement,
                EntityConstants.REFERENCE_ATTRIBUTE_NAME,
                EntityConstants.REFERENCE_ATTRIBUTE_UUID,
                objectRefType.asTypeSet(),
                true
            )
        )
        validator.addAttribute(
            createFakeStdAttribute(
                model.projectElement,
                EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME,
                EntityConstants.VERSION_STAMP_ATTRIBUTE_UUID,
                UuidG5Type.typeSet(),
                true
            )
        )
        validator.addAttribute(
            createFakeStdAttribute(
                model.projectElement,
                EntityConstants.PRESENTATION_ATTRIBUTE_NAME,
                EntityConstants.PRESENTATION_ATTRIBUTE_UUID,
                StringG5Type.typeSet(),
                true
            )
        )
        if (model.useDeletionMark) {
            validator.addAttribute(
                createFakeStdAttribute(
                    model.projectElement,
                    EntityConstants.DELETION_MARK_ATTRIBUTE_NAME,
                    EntityConstants.DELETION_MARK_ATTRIBUTE_ID,
                    BooleanG5Type.typeSet(),
                    true
                )
            )
            validator.addAttribute(
                createFakeStdAttribute(
                    model.projectElement,
                    EntityConstants.DELETION_MARK_INSTANT_ATTRIBUTE_NAME,
                    EntityConstants.DELETION_MARK_INSTANT_ATTRIBUTE_ID,
                    DeletionMarkInstantAttributeProduceTimeModel.DELETION_INSTANT_TYPESET,
                    true
                )
            )
        }
        val fields = validator.validate()

        // передаем overrides стандартных полей на сбор и собираем мапу
        return fields
            .associate { field ->
                field.attr.nameTerm to field.isOverride
            }
            .let { overrides ->
                // если ссылочный тип реализует контракт сущности, ссылка и представление считаются переопределенными
                val contract = objectRefType.baseTypes
                    .any { b -> b is IEntityContractReferenceType }
                if (contract) {
                    overrides + mapOf(
                        EntityConstants.REFERENCE_ATTRIBUTE_NAME to true,
                        EntityConstants.PRESENTATION_ATTRIBUTE_NAME to true
                    )
                } else {
                    overrides
                }
            }
    }

    /**
     * Builds an in-memory read-only-capable descriptor that reports the given name, id, types and
     * read-only flag and gives the element as its container. It is used only for standard
     * attribute validation.
     */
    private fun createFakeStdAttribute(
        descriptor: TDescr,
        name: Term,
        id: UUID,
        type: G5TypeSet,
        readOnly: Boolean
    ): RegularStorableAttributeDescriptor {
        // описание стандартного реквизита, используемое только для валидации
        return object : RegularStorableAttributeDescriptorImpl() {
            override fun getNameTerm(): Term = name
            override fun getName(): Term = name
            override fun isReadOnly(): Boolean = readOnly
            override fun eContainer(): EObject = descriptor
            override fun getTypeNames(): G5TypeSet = type
            override fun getId(): UUID = id
        }
    }

    /**
     * создание метаданных объектной части
     *
     * @param objectType            тип сущности
     * @param attrs                 рантайм представление аттрибутов объекта
     * @param multipleAttributes    рантайм представление коллекционных атрибутов объекта
     * @param allAttributeNames     имена всех атрибутов объекта
     * @param services сервис обеспечения
     */
    private fun produceObjectLayout(
        objectType: IEntityType,
        attrs: Collection<EntityAttributeProduceTimeModel>,
        multipleAttributes: Collection<EntityCollectionAttributeProduceTimeModel>,
        allAttributeNames: List<String>,
        services: IProduceTimeServices
    ) {
        // The object layout is built from the attribute models with the redundant data filter,
        // then produced as structural type metadata, and UI type info is written under the object
        // type's English qualified name.
        val layoutMd =
            EntityStructureLayoutUtils.createObjectLayoutFromAttrsProduceTimeModel(
                objectType,
                attrs,
                multipleAttributes,
                allAttributeNames,
                EntityStructureLayoutUtils.REDUNDANT_DATA_ATTRIBUTE_FILTER
            )
        StructuralTypeRtMetadataHelper.produceStructuralTypeMetadata(
            objectType,
            layoutMd,
            services,
            false
        )
        EntityMetadataProducerHelper.produceStructureUiTypeInfo(objectType.qNames.en(), attrs, services)
    }

    /**
     * создание метаданных части данных
     *
     * @param dataType                  тип данных сущности
     * @param attrs                     рантайм представление атрибутов данных объекта
     * @param multipleAttributes        рантайм представление коллекционных атрибутов данных объекта
     * @param allAttributeNames         имена всех атрибутов объекта
     * @param services                  сервис обеспечения
     */
    private fun produceDataLayout(
        dataType: IG5EntityDataProjectType,
        attrs: Collection<EntityAttributeProduceTimeModel>,
        multipleAttributes: Collection<EntityCollectionAttributeProduceTimeModel>,
        allAttributeNames: List<String>,
        services: IProduceTimeServices
    ) {
        // The data layout uses the same inputs as the object layout but gets no UI type info.
        val layoutMd: IStructureLayoutExRtMetadata =
            EntityStructureLayoutUtils.createDataLayoutFromAttrsProduceTimeModel(
                dataType,
                attrs,
                multipleAttributes,
                allAttributeNames,
                EntityStructureLayoutUtils.REDUNDANT_DATA_ATTRIBUTE_FILTER
            )
        StructuralTypeRtMetadataHelper.produceStructuralTypeMetadata(
            dataType,
            layoutMd,
            services,
            false
        )
    }

    // endregion

    protected companion object {
        /**
         * Helper for subclasses' createAttributeProduceTimeModel: copies the validation result's
         * name, id, types, primary and secondary facets, FTS field, override, default value,
         * presentation, required and fill-on-copy flags into a regular attribute model for the
         * entity type.
         */
        fun <T : NativeProjectElementDescriptor> regularAttributeProduceTimeModel(
            validationResult: StorableAttributesValidator.ValidationResult<IStorableAttributeDescriptor>,
            model: ObjectEntityModelAdapter<out T>
        ): RegularAttributeProduceTimeModel {
            val attr = validationResult.attr
            return RegularAttributeProduceTimeModel(
                model.typePack.entityType,
                attr.nameTerm,
                attr.id,
                validationResult.types,
                validationResult.facets.primary,
                validationResult.facets.secondary,
                validationResult.ftsField,
                validationResult.isOverride,
                validationResult.defaultValue,
                validationResult.presentation,
                validationResult.required,
                validationResult.isFillOnCopy
            )
        }

        /**
         * metadata that should be collected to generate ObjectReferenceBlueprintProvider module
         */
        private fun collectReferenceBlueprintMetadata(
            entity: NativeProjectElementDescriptor,
            refType: ReferenceType,
            services: ICollectTimeServices
        ) {
            // The reference blueprint has one UUID identifier field with the ID restriction,
            // attached to the element's English qualified name.
            val idFieldName = G5ObjectReferenceProjectType.IDENTIFIER_NAME
            val idType = UuidG5Type.INSTANCE
            val idFieldTypeDomain = TypeDomain.create(idType, false, null)
            val uuidField =
                StructureFieldBlueprintMetadata(
                    idFieldName,
                    idFieldTypeDomain,
                    listOf(AbstractObjectReferenceBlueprintProviderPart.ID_RESTRICTION),
                    null
                )
            val fields = listOf(uuidField)
            val referenceTypeBlueprint = StructuralTypeMirrorBlueprintMetadata(
                refType,
                fields,
                entity.qNames.en()
            )
            val referenceBlueprintPath =
                StructuralTypeMirrorBlueprintPaths.createStructuralMirrorBlueprintPath(refType)
            services.metadataCollector()
                .setMetadata(
                    referenceBlueprintPath.path,
                    StructuralTypeMirrorBlueprintMdHelpers.blueprintMd(
                        referenceTypeBlueprint
                    )
                )
        }

        /**
         * metadata that should be collected to generate ObjectReferenceTypeMirror and ObjectReferenceBlueprintProvider modules
         */
        private fun collectReferenceStructureLayoutMetadata(
            refType: ReferenceType,
            services: ICollectTimeServices
        ) {
            // The reference layout has one read-only, overriding UUID identifier field and one
            // constructor whose single argument maps to field index 0 without using the field's
            // initial value as default.
            val layoutMetaData =
                StructureLayoutExRtMetadataBuilder
                    .create()
                    .setType(refType)
                    .addFieldsMd(
                        FieldExRtMetadataBuilder
                            .create()
                            .setNames(G5ObjectReferenceProjectType.IDENTIFIER_NAME)
                            .setTypes(UuidG5Type.typeSet())
                            .setReadOnly(true)
                            .setOverride(true)
                            .addPrimaryFacets(AbstractObjectReferenceBlueprintProviderPart.ID_RESTRICTION)
                            .build()
                    )
                    .addCtorsMd(
                        ConstructorRtMetadataBuilder
                            .create()
                            .addArgs(
                                ConstructorArgRtMetadataBuilder
                                    .create()
                                    .setFieldIndex(0)
                                    .setUseFieldInitAsDefaultValue(false)
                                    .build()
                            )
                            .build()
                    )
                    .build()
            StructuralTypeRtMetadataHelper.collectStructuralTypeMetadata(
                refType.qNames,
                layoutMetaData,
                services,
                false
            )
        }

        /**
         * Passed to UserDefinedLockSpaceProducer, so the reference attribute is in the forbidden
         * set for user lock space fields.
         */
        private val FORBIDDEN_LOCK_SPACE_FIELDS = setOf(EntityConstants.REFERENCE_ATTRIBUTE_NAME)
    }

    /**
     * Any direct child of the handlers root counts, whichever manager it belongs to.
     */
    private fun isExternalNavLinkHandlersMetadataPath(path: RtMetadataPath): Boolean {
        return path.isChildOf(ExternalNavLinkHandlersMetadata.ROOT_PATH.path)
    }

    /**
     * The same path is declared in collectMetadata and then set or removed in produceMainMetadata.
     */
    private fun getPermissionsComputeDataFieldsLockSpacePath(names: QNames): RtMetadataPath {
        return LockSpaceDefinition.lockSpacePath(
            names,
            AccessControlCommonConstants.PERMISSIONS_COMPUTE_DATA_FIELDS_LOCK_SPACE_POSTFIX
        )
    }
}
