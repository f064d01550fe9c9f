/*
 * Builds the runtime metadata for a kind of entity that is stored as records keyed by its own
 * fields rather than by an object identifier. The work is split into the generator's stages.
 * declareTypes, usually through declareEntityTypes, names the generated types. collectMetadata
 * declares their structural layouts and registers the paths to be filled later. produceMetadata
 * then fills each requested path by routing it to produceMainMetadata,
 * produceSimpleStructureLayoutMetadata or the reference control producer. Subclasses supply the
 * descriptor-specific parts through the abstract members: the model adapter, the attribute
 * validator, access control settings, which attributes form the record key and the main filter
 * key, and the lock space choice. Both produce routes share one validated attribute model list,
 * cached per record type in the services cache.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5.datalayer.misc.use
import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege
import com.e1c.g5rt.appengine.core.accesscontrol.common.MechanismPrivilegeComputeForDescription
import com.e1c.g5rt.appengine.core.accesscontrol.designtime.AccessControlInfo
import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer
import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsSettingsRtMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ConfigurationMigrationModelPaths
import com.e1c.g5rt.appengine.core.datalayer.common.migration.MigrationParametersMetadataBuilder
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterCollectionMetadataBuilder
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.StructuralTypeMirrorBlueprintMdHelpers
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.StructuralTypeMirrorBlueprintPaths
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructuralTypeMirrorBlueprintMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructureFieldBlueprintMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdHelpers
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ExpressionFieldConstructorParameter
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.NonObjectTableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ObjectTableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.appengine.core.designtime.model.AccessControl
import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.IRecorderAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor
import com.e1c.g5rt.appengine.core.entity.common.AbstractObjectReferenceBlueprintProviderPart
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.EntityPrivilegeG5Enum
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKeyReferenceProjectType
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePack
import com.e1c.g5rt.appengine.core.entity.common.IG5EntityDataProjectType
import com.e1c.g5rt.appengine.core.entity.common.INonObjectEntityTypePack
import com.e1c.g5rt.appengine.core.entity.common.IPermissionsComputeDataType
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetMainFilterKeyType
import com.e1c.g5rt.appengine.core.entity.common.NonObjectReferenceType
import com.e1c.g5rt.appengine.core.entity.common.RecordKeyReferenceConstants
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType
import com.e1c.g5rt.appengine.core.entity.common.WriteParametersType
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityAccessControlMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityOperationsParametersMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityReferenceControlMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IRecordSetByRecorderMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IStructureDeletionInfoMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RecordSetByRecorderMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.common.scripting.CommonRecordSetMethods
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.model.DimensionProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.IndexAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.LineNumberAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.NonObjectEntityModelAdapter
import com.e1c.g5rt.appengine.core.entity.designtime.model.RecorderAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.validation.NonObjectEntityAttributesValidator
import com.e1c.g5rt.appengine.core.entity.designtime.view.FieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.view.ViewMetadataBundle
import com.e1c.g5rt.appengine.core.entitylocking.common.LockSpaceNameWithId
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceDefinition
import com.e1c.g5rt.appengine.core.entitylocking.common.types.ProjectItemLocksG5ProjectType
import com.e1c.g5rt.appengine.core.entitylocking.designtime.LockSpaceDefinitionUtil
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.facets.RestrictValueFacetRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.ConstructorArgRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.ConstructorRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.FieldExRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IConstructorRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IFieldExRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.StructureLayoutExRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.StorableStructureFieldExRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.StorableStructureLayoutExRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.generator.StorableStructuralTypeRtMetadataHelper
import com.e1c.g5rt.appengine.core.mdd.generator.StructuralTypeRtMetadataHelper
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer
import com.e1c.g5rt.appengine.core.mdd.generator.spi.TypesForProjectElement
import com.e1c.g5rt.appengine.core.mdd.generator.validation.FtsSettingsRtMetadataProducer
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUITableInfoRtMetadata
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUITypeInfoRtMetadata
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.types.base.UuidG5Type
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.Term
import org.eclipse.emf.ecore.EObject
import java.util.UUID

/**
 * The same descriptor type is used as both type arguments of the producer interface. The three
 * constructor fields are shared by every produce call and hold no per-entity state, so one
 * producer instance serves all descriptors of its kind.
 */
abstract class NonObjectEntityRtMetadataProducer<TNativeDescr: NativeProjectElementDescriptor>
    protected constructor(
        @JvmField protected val accessControlMetadataProducer: IAccessControlRtMetadataProducer,
        @JvmField protected val attributeMetadataGenerator: EntityAttributeMetadataGenerator,
        @JvmField protected val fieldMetadataGenerator: FieldMetadataGenerator
    ) : IProjectElementNativeRtMetadataProducer<TNativeDescr, TNativeDescr> {

    /**
     * Called once in collectMetadata and again on every produceMetadata call, so each call works
     * with a fresh adapter over the same descriptor and type pack.
     */
    protected abstract fun createModelAdapter(descriptor: TNativeDescr, typePack: IEntityTypePack): NonObjectEntityModelAdapter<TNativeDescr>

    /**
     * Only used by getAttributeModels when the cache has no entry for the record type, so
     * validation messages are raised at most once per record type per cache.
     */
    protected abstract fun createAttributesValidator(model: NonObjectEntityModelAdapter<out TNativeDescr>, services: IProduceTimeServices): NonObjectEntityAttributesValidator<TNativeDescr>

    /**
     * Used by getTypePack to pick this entity's type from the project element's declared types;
     * the type found there must carry an INonObjectEntityTypePack.
     */
    protected abstract val entityClass: Class<out IEntityType>

    /**
     * Passed unchanged to PermissionComputeAttributesProcessor when the attributes chosen for
     * permission computing are validated.
     */
    protected abstract fun getAccessControl(descriptor: TNativeDescr): EObject

    /**
     * Its default value feeds isRlsEnabled and is also passed on its own to AccessControlInfo,
     * next to the full descriptor.
     */
    protected abstract fun getAccessControlDescriptor(descriptor: TNativeDescr): AccessControlDescriptor

    /**
     * The size of this map matters as well as its values: isRlsEnabled compares the size against
     * the number of privileges allowed for this entity kind.
     */
    protected abstract fun getAccessControlSettings(descriptor: TNativeDescr): Map<IPrivilege, AccessControl>

    /**
     * Lock space term handed to the access control producer whenever the permissions compute data
     * fields lock space is not written, including every entity where isRlsEnabled is false.
     */
    protected abstract val dimensionFieldsLockSpacePostfix: Term

    /**
     * Consulted only when RLS is enabled; returning true drops the permissions compute data fields
     * lock space from delayed generation and uses dimensionFieldsLockSpacePostfix instead.
     */
    protected abstract fun useDimensionFieldsLockSpaceInsteadOfPCDFieldsLockSpace(descriptor: TNativeDescr, permissionsComputeDataFields: List<EntityAttributeProduceTimeModel>): Boolean

    /**
     * Checked in declareEntityTypes only after isRlsEnabled is true, so the dimensions permissions
     * key type is never declared without RLS; also passed to the default access control metadata
     * producer.
     */
    protected abstract fun shouldComputeAccessKeysSeparately(descriptor: TNativeDescr): Boolean

    /**
     * When true, produceRecordKeyLayout adds a constructor taking every key field, each defaulting
     * to its field's initial value.
     */
    protected abstract fun shouldProduceRecordKeyConstructor(): Boolean

    /**
     * Splits the attributes twice: into key and other fields of the main table view, and into the
     * fields of the record key layout, so both must agree for the key to match the table key.
     */
    protected abstract fun isKeyField(attr: EntityAttributeProduceTimeModel): Boolean

    /**
     * Selects the fields of the main filter key layout; if it accepts no attribute, that layout
     * gets a single placeholder field instead.
     */
    protected abstract fun isMainFilterKeyField(attr: EntityAttributeProduceTimeModel): Boolean

    /**
     * Runs during collectMetadata after the FTS settings path is declared and before the main
     * table UI info path is declared.
     */
    protected abstract fun generateContractsMetadata(descriptor: TNativeDescr, services: ICollectTimeServices)

    /**
     * The last step of produceMainMetadata, run after every other piece of main metadata has been
     * written.
     */
    protected abstract fun validateUserInterfaceDescr(descriptor: TNativeDescr, services: IProduceTimeServices)

    /**
     * Subclasses can build the returned list with declareEntityTypes, passing their own type
     * classes.
     */
    override abstract fun declareTypes(partial: PartialDescriptor<out TNativeDescr>, services: IDeclareTypeServices): MutableCollection<DeclaredG5ProjectType>?

    private val CACHE_KEY = "ATTRIBUTE_PRODUCE_TIME_MODELS"

    /**
     * Declares every generated type under the partial's namespace and visibility scope, with each
     * name derived from the partial's name. The record, data, key, manager, record set, record set
     * data, filter, filter data, main filter key and write parameter types are always declared.
     * The permissions compute data type is declared only when isRlsEnabled holds, and the
     * dimensions permissions key type only when shouldComputeAccessKeysSeparately also holds. One
     * lock type is declared per entry of getLockSpaceNames.
     */
    protected fun declareEntityTypes(
        partial: PartialDescriptor<out TNativeDescr>,
        recordTypeClass: TypeClass<out IG5ProjectType>,
        dataTypeClass: TypeClass<out IG5ProjectType>,
        recordKeyTypeClass: TypeClass<out IG5ProjectType>,
        recordSetTypeClass: TypeClass<out IG5ProjectType>,
        recordSetDataTypeClass: TypeClass<out IG5ProjectType>,
        recordSetFilterTypeClass: TypeClass<out IG5ProjectType>,
        recordSetFilterDataTypeClass: TypeClass<out IG5ProjectType>,
        recordSetMainFilterKeyTypeClass: TypeClass<out IG5ProjectType>,
        managerTypeClass: TypeClass<out IG5ProjectType>,
        permissionsComputeDataTypeClass: TypeClass<out IG5ProjectType>,
        dimensionsPermissionsKeyTypeClass: TypeClass<out IG5ProjectType>,
        writeParametersTypeClass: TypeClass<out IG5ProjectType>
    ): MutableCollection<DeclaredG5ProjectType> {
        // Entries are appended in declaration order, and the caller receives this mutable list
        // itself.
        val structuralTypes: MutableCollection<DeclaredG5ProjectType> = ArrayList<DeclaredG5ProjectType>()
        // The record type pairs EVERYWHERE with SERVER for its two environment kinds; the data
        // types below pass SERVER with null.
        structuralTypes.add(
            DeclaredG5ProjectType.create(
                partial.namespaceTerm,
                ProjectTypesHelper.recordTypeName(partial.getName().name),
                partial.visibilityScope,
                EnvironmentKind.EVERYWHERE,
                EnvironmentKind.SERVER,
                recordTypeClass
            )
        )
        structuralTypes.add(
            DeclaredG5ProjectType.create(
                partial.namespaceTerm,
                ProjectTypesHelper.recordDataTypeName(partial.getName().name),
                partial.visibilityScope,
                EnvironmentKind.SERVER,
                null,
                dataTypeClass
            )
        )
        // The key type uses the non-object reference naming from the data layer and is the only
        // type declared with EVERYWHERE for both environment kinds.
        structuralTypes.add(
            DeclaredG5ProjectType.create(
                partial.namespaceTerm,
                IReferenceType.createNonObjectReferenceTypeName(partial.getName().name),
                partial.visibilityScope,
                EnvironmentKind.EVERYWHERE,
                EnvironmentKind.EVERYWHERE,
                recordKeyTypeClass
            )
        )
        structuralTypes.add(
            DeclaredG5ProjectType.create(
                partial.namespaceTerm,
                ProjectTypesHelper.managerTypeName(partial.getName().name),
                partial.visibilityScope,
                EnvironmentKind.EVERYWHERE,
                EnvironmentKind.SERVER,
                managerTypeClass
            )
        )
        // Gating on the descriptor here must agree with collectMetadata, which declares the
        // permissions compute data layout only when the type pack holds that type.
        if (this.isRlsEnabled(partial.descriptor)) {
            structuralTypes.add(
                DeclaredG5ProjectType.create(
                    partial.namespaceTerm,
                    ProjectTypesHelper.permissionsComputeDataTypeName(partial.getName().name),
                    partial.visibilityScope,
                    EnvironmentKind.SERVER,
                    null,
                    permissionsComputeDataTypeClass
                )
            )
            // Nested under the RLS check, so an entity with separate access keys but no RLS gets
            // no dimensions permissions key type.
            if (this.shouldComputeAccessKeysSeparately(partial.descriptor)) {
                structuralTypes.add(
                    DeclaredG5ProjectType.create(
                        partial.namespaceTerm,
                        ProjectTypesHelper.dimensionsPermissionsKeyTypeName(partial.getName().name),
                        partial.visibilityScope,
                        EnvironmentKind.SERVER,
                        null,
                        dimensionsPermissionsKeyTypeClass
                    )
                )
            }
        }
        structuralTypes.add(
            DeclaredG5ProjectType.create(
                partial.namespaceTerm,
                EntityConstants.recordSetTypeName(partial.getName().name),
                partial.visibilityScope,
                EnvironmentKind.SERVER,
                EnvironmentKind.SERVER,
                recordSetTypeClass
            )
        )
        structuralTypes.add(
            DeclaredG5ProjectType.create(
                partial.namespaceTerm,
                EntityConstants.recordSetDataTypeName(partial.getName().name),
                partial.visibilityScope,
                EnvironmentKind.SERVER,
                EnvironmentKind.SERVER,
                recordSetDataTypeClass
            )
        )
        structuralTypes.add(
            DeclaredG5ProjectType.create(
                partial.namespaceTerm,
                EntityConstants.recordSetFilterTypeName(partial.getName().name),
                partial.visibilityScope,
                EnvironmentKind.SERVER,
                null,
                recordSetFilterTypeClass
            )
        )
        structuralTypes.add(
            DeclaredG5ProjectType.create(
                partial.namespaceTerm,
                EntityConstants.recordSetFilterDataTypeName(partial.getName().name),
                partial.visibilityScope,
                EnvironmentKind.SERVER,
                null,
                recordSetFilterDataTypeClass
            )
        )
        structuralTypes.add(
            DeclaredG5ProjectType.create(
                partial.namespaceTerm,
                ProjectTypesHelper.mainFilterKeyTypeName(partial.getName().name),
                partial.visibilityScope,
                EnvironmentKind.EVERYWHERE,
                null,
                recordSetMainFilterKeyTypeClass
            )
        )
        // Uses the same getLockSpaceNames list that collectMetadata passes to
        // LockSpaceDefinitionUtil.declareLockSpaces, so an override changes both the lock types
        // and the declared lock spaces. With the default list this adds exactly one type, for the
        // record key.
        structuralTypes.addAll(
            getLockSpaceNames(partial.descriptor)
                .map { lockSpace -> 
                    DeclaredG5ProjectType.create(
                        partial.namespaceTerm,
                        ProjectTypesHelper.dataLockTypeName(partial.getName().name, lockSpace.term),
                        partial.visibilityScope,
                        EnvironmentKind.SERVER,
                        null,
                        ProjectItemLocksG5ProjectType.TYPE_CLASS
                    )
                }
        )
        // The write parameters type is declared last, with EVERYWHERE and null for its environment
        // kinds.
        structuralTypes.add(
            DeclaredG5ProjectType.create(
                partial.namespaceTerm,
                WriteParametersType.createTypeName(partial.getName().name),
                partial.visibilityScope,
                EnvironmentKind.EVERYWHERE, null,
                writeParametersTypeClass
            )
        )
        // With the default lock space list and RLS off this returns ten types; RLS adds one more,
        // and separate access keys add another.
        return structuralTypes
    }

    /**
     * Registers a mirror blueprint for the record key reference type with a single field: the
     * object reference identifier, typed as a UUID. A restrict facet on that field carries the
     * empty UUID as its restricted value. The blueprint is named with the type's English qualified
     * names and stored at the structural mirror blueprint path of the same type.
     */
    private fun collectRecordKeyReferenceBlueprintMetadata(keyRefType: ReferenceType, services: ICollectTimeServices) {
        val mdBlueprints =
            StructuralTypeMirrorBlueprintMetadata(
                keyRefType,
                listOf<StructureFieldBlueprintMetadata>(
                    StructureFieldBlueprintMetadata(
                        G5ObjectReferenceProjectType.IDENTIFIER_NAME,
                        TypeDomain.create(
                            UuidG5Type.INSTANCE,
                            false,
                            null
                        ),
                        listOf<IValueFacetRtMetadata>(
                            RestrictValueFacetRtMetadataBuilder.create()
                                .setRestrictedValue(ScalarValueRtMetadata.EMPTY_UUID).build()
                        ),
                        null
                    )
                ),
                keyRefType.getQNames().en()
            )
        // The path is derived from keyRefType alone, so it is registered once per entity.
        services.metadataCollector().setMetadata(
            StructuralTypeMirrorBlueprintPaths.createStructuralMirrorBlueprintPath(keyRefType).getPath(),
            StructuralTypeMirrorBlueprintMdHelpers.blueprintMd(mdBlueprints)
        )
    }

    /**
     * Declares the layout of the record key reference type: one read-only, overriding identifier
     * field of UUID type with the object reference ID restriction facet. It also declares one
     * constructor whose single argument is field 0 and does not fall back to the field's initial
     * value, so a caller must supply the identifier.
     */
    private fun collectRecordKeyReferenceStructureLayoutMetadata(
        type: G5RecordKeyReferenceProjectType,
        services: ICollectTimeServices
    ) {
        val mdStructureLayout: IStructureLayoutExRtMetadata =
            StructureLayoutExRtMetadataBuilder.create().setType(type)
                .addFieldsMd(
                    FieldExRtMetadataBuilder.create().setNames(G5ObjectReferenceProjectType.IDENTIFIER_NAME)
                        .setTypes(UuidG5Type.typeSet())
                        .setReadOnly(true)
                        .setOverride(true)
                        .addPrimaryFacets(AbstractObjectReferenceBlueprintProviderPart.ID_RESTRICTION)
                        .build()
                )
                .addCtorsMd(
                    ConstructorRtMetadataBuilder.create().addArgs(
                        ConstructorArgRtMetadataBuilder.create().setFieldIndex(0)
                            .setUseFieldInitAsDefaultValue(false)
                            .build()
                    ).build()
                )
                .build()
        // The layout is passed with the type's qualified names and false as the last flag.
        StructuralTypeRtMetadataHelper.collectStructuralTypeMetadata(type.qNames, mdStructureLayout, services, false)
    }

    /**
     * Collect-time stage: declares the layouts that are known without validating attributes, and
     * registers for delayed generation the paths that produceMetadata fills later. Most delayed
     * paths declared here are matched again in isMainMetadataPath, so a new one needs a matching
     * check there to reach produceMainMetadata.
     */
    override fun collectMetadata(descriptor: TNativeDescr, services: ICollectTimeServices) {
        val typePack = getTypePack(services.typesForProjectElement())
        val recordType = typePack.entityType
        val recordDataType = typePack.dataType
        val recordKeyType = typePack.referenceType
        val recordKeyReferenceType = typePack.keyReferenceType
        // Index metadata is collected with the views from getAdditionalViewNames, which is empty
        // by default, plus an empty map.
        EntityIndexMetadataHelper.collectMetadata(
            services, recordKeyType as ReferenceType,
            descriptor.getQNames(), this.getAdditionalViewNames(recordType, descriptor), emptyMap()
        )
        // Access control info is built from the collect-time services, before any attribute models
        // exist.
        accessControlMetadataProducer.collectMetadata(
            this.getAccessControlInfo(
                typePack,
                descriptor,
                services
            ), services
        )

        // The record and data types are declared with different last flags, true for the record
        // and false for the data, so the two are not interchangeable here.
        StructuralTypeRtMetadataHelper.declareStructuralTypeMetadata(
            recordType,
            services.metadataCollector(),
            false,
            true
        )
        StructuralTypeRtMetadataHelper.declareStructuralTypeMetadata(
            recordDataType,
            services.metadataCollector(),
            false,
            false
        )
        // The record key is declared as a storable structure, unlike the record and data types
        // above; its layout is produced later by produceRecordKeyLayout.
        StorableStructuralTypeRtMetadataHelper.declareStorableStructuralTypeMetadata(
            recordKeyType,
            services,
            false,
            false
        )
        // The type pack holds a permissions compute data type only when declareEntityTypes
        // declared one, so this follows isRlsEnabled for the descriptor.
        if (typePack.permissionsComputeDataType != null) {
            StorableStructuralTypeRtMetadataHelper.declareStorableStructuralTypeMetadata(
                typePack.permissionsComputeDataType,
                services,
                false,
                false
            )
        }
        // Only a plain structural declaration; the layout for this type is produced by
        // produceDimensionsKeyLayout when a simple layout path is requested.
        if (typePack.dimensionsPermissionsKeyType != null) {
            StructuralTypeRtMetadataHelper.declareStructuralTypeMetadata(
                typePack.dimensionsPermissionsKeyType,
                services.metadataCollector(), false, false
            )
        }

        StorableStructuralTypeRtMetadataHelper.declareStorableStructuralTypeMetadata(
            typePack.mainFilterKeyType,
            services,
            false,
            false
        )

        // Both record key reference declarations happen here at collect time and need no attribute
        // models, because their single identifier field is fixed.
        this.collectRecordKeyReferenceBlueprintMetadata(recordKeyReferenceType as ReferenceType, services)
        this.collectRecordKeyReferenceStructureLayoutMetadata(recordKeyReferenceType, services)

        // Later filled by produceMainMetadata, which matches this exact child path in
        // isMainMetadataPath.
        services.metadataCollector().declareMetadataForDelayedGeneration(
            RuntimeEntityMetadata.MD_KEY.getPath().createChildPath(recordType)
        )

        // Filled by produceRecordKeyReferenceMetadata with the object view of the key reference
        // table.
        services.metadataCollector().declareMetadataForDelayedGeneration(
            SchemaViewPaths.createSchemaViewPath(recordKeyReferenceType).getPath()
        )

        services.metadataCollector().declareMetadataForDelayedGeneration(
            SchemaViewPaths.createSchemaViewPath(recordType).getPath()
        )

        // The lock space terms come from getLockSpaceNames, the same source used for the lock
        // types in declareEntityTypes.
        LockSpaceDefinitionUtil.declareLockSpaces(
            services.metadataCollector(), descriptor.getQNames(),
            this.getLockSpaceNames(descriptor).map { it.term }
        )
        // The lock space on the record key field of the key reference view, written later by
        // addRecordKeyReferenceLockSpaceMetadata.
        services.metadataCollector().declareMetadataForDelayedGeneration(
            LockSpaceDefinition.lockSpacePath(
                typePack.recordKeyReferenceViewNames,
                RecordKeyReferenceConstants.RECORD_KEY_ATTRIBUTE_NAME
            )
        )

        // Declared for every entity; produceMainMetadata either writes this path or removes it
        // from delayed generation, depending on RLS and
        // useDimensionFieldsLockSpaceInsteadOfPCDFieldsLockSpace.
        services.metadataCollector().declareMetadataForDelayedGeneration(
            getPermissionsComputeDataFieldsLockSpacePath(descriptor.getQNames())
        )

        services.metadataCollector().declareMetadataForDelayedGeneration(
            IEntityOperationsParametersMetadata.getPath(recordType)
        )

        services.metadataCollector().declareMetadataForDelayedGeneration(
            IFtsSettingsRtMetadata.path(recordType)
        )

        // Subclass contract metadata is collected between the FTS settings and the main table UI
        // info declarations.
        this.generateContractsMetadata(descriptor, services)

        services.metadataCollector().declareMetadataForDelayedGeneration(
            IUITableInfoRtMetadata.pathForTable(
                EntityMetadataProducerHelper.getMainTableName(descriptor)
            )
        )

        // Deletion metadata is collected from a model adapter built here; produceMetadata builds
        // its own adapter again later.
        val model = createModelAdapter(descriptor, typePack as IEntityTypePack)
        ReferenceMapMetadataProduceHelper.collectAndProduceDeletionMetadata(model, services)
    }

    /**
     * Produce-time entry point, final so the dispatch order cannot be changed. Attribute models
     * are fetched first for every path, even the reference control ones, so validation runs on
     * whichever path is requested first. The main path check wins over the simple layout check,
     * which wins over reference control; a path matching none of them produces nothing.
     */
    final override fun produceMetadata(
        path: RtMetadataPath,
        descriptor: TNativeDescr,
        services: IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem
    ) {
        val typePack: IEntityTypePack = getTypePack(services.typesForProjectElement()) as IEntityTypePack
        val model: NonObjectEntityModelAdapter<TNativeDescr> = createModelAdapter(descriptor, typePack)
        val attrModels = getAttributeModels(model, services)

        if (isMainMetadataPath(path, model)) {
            // A record-set-by-recorder path whose recorder type id does not belong to any recorder
            // attribute is answered with nothing; main metadata is not produced on that call.
            if (isPathForBadRecorder(path, model.attributeDescriptors)) {
                return
            }
            produceMainMetadata(model, attrModels, services)
        } else if (isSimpleStructureLayoutMetadataPath(path, model)) {
            produceSimpleStructureLayoutMetadata(model, attrModels, services)
        } else if (EntityReferenceControlMetadata.isReferenceControlPath(
                path,
                model.typePack.entityType
            ) || path == IStructureDeletionInfoMetadata.createChild(
                model.typePack.referenceType
            ).path
        ) {
            // Serves both the reference control path of the record type and the structure deletion
            // info path of the key type.
            ReferenceMapMetadataProduceHelper.produceReferenceControlMap(model, services)
        }
    }

    /**
     * Lists every path that produceMainMetadata writes. Besides the record type's own entries, it
     * also accepts any path under the lock space key, any path carrying a recorder type id, and
     * any path reported as UI table info. The permissions compute data layout path counts only
     * when the record type has RLS enabled, matching
     * validateComputePermissionsByFieldsAndProduceLayout, which produces that layout from the main
     * route.
     */
    protected open fun isMainMetadataPath(
        path: RtMetadataPath,
        model: NonObjectEntityModelAdapter<out TNativeDescr>
    ): Boolean {
        val typePack = model.typePack
        var recordType: IEntityType = typePack.entityType
        var permissionsComputeByDataType = if (recordType.isRlsEnabled) {
            recordType.typePack.permissionsComputeDataType
        } else {
            null
        }
        return ((path == RuntimeEntityMetadata.MD_KEY.getPath()
            .createChildPath(recordType) || path == SchemaViewPaths.createSchemaViewPath(
            recordType as IG5Type
        ).getPath()
            || path == SchemaViewPaths.createSchemaViewPath(typePack.keyReferenceType).getPath()
            || path == EntityAccessControlMetadata.getPath(recordType).path
            || path == IEntityOperationsParametersMetadata.getPath(
            recordType
        )
            || path == IFtsSettingsRtMetadata.path(recordType) || path.beginsWith(
            LockSpaceDefinition.MD_KEY.getPath()
        ) || IRecordSetByRecorderMetadata.getRecorderTypeId(
            path
        ) != null || IUITableInfoRtMetadata.isUITableInfoPath(path)) || ((permissionsComputeByDataType != null) && StructuralTypeRtMetadataHelper.isStructuralTypeMetadataPath(
            permissionsComputeByDataType, path
        )))
    }

    /**
     * Writes all main metadata in one pass: recorder record set entries, the runtime entity
     * metadata, FTS settings, the permissions compute data layout, the main table view with its
     * migration parameters, access control, the key reference view, lock spaces, additional views,
     * operation parameters and the main table UI info. The order matters, because the view uses
     * the permission attributes and the migration parameters use the view, the entity metadata and
     * the FTS settings.
     */
    protected open fun produceMainMetadata(
        model: NonObjectEntityModelAdapter<out TNativeDescr>,
        attributeModels: List<EntityAttributeProduceTimeModel>,
        services: IProduceTimeServices
    ) {
        val projectElement = model.projectElement
        val typePack = model.typePack
        val recordType = typePack.entityType

        // Only the first recorder attribute is used; any further recorder attributes add no
        // record-set-by-recorder entries.
        val recorderAttribute = attributeModels.filterIsInstance<RecorderAttributeProduceTimeModel>().firstOrNull()
        if (recorderAttribute != null) {
            this.prepareMetadataForRecorderAttribute(
                services,
                recorderAttribute
            )
        }

        // Index and line number attributes are left out, so they appear neither in the properties
        // nor in the property name list below.
        val metaAttributes = getAttributesMetadata(attributeModels)

        // The property name list holds the English names in the same order as the properties.
        val entityRtMetadata = RuntimeEntityMetadataBuilder.create()
            .addAllProperties(metaAttributes)
            .setAllPropertyNames(MdCollectionsBuilder.wrapList(
                metaAttributes.map { it.nameTerm.en() }
            ))
            .setUseInFullTextSearch(model.useInFullTextSearch)
            .build()

            services.metadataCollector().setMetadata(
                RuntimeEntityMetadata.MD_KEY.getPath().createChildPath(recordType),
                entityRtMetadata
            )

        // Built from the FTS fields of every attribute that has one, including attributes left out
        // of the entity properties above.
        val ftsSettings = FtsSettingsRtMetadataProducer.produceFtsSettingsRtMetadata(
            recordType as IG5Type,
            model.useInFullTextSearch,
            attributeModels.mapNotNull { it.ftsField },
            services
        )

        // Empty unless permission computing by fields is in use with RLS enabled; when not empty,
        // the permissions compute data layout has already been produced.
        val attributeModelsForPermissionsCompute =
            validateComputePermissionsByFieldsAndProduceLayout(
                recordType.isRlsEnabled,
                model,
                attributeModels,
                services
            )

        // Subclass indices, empty by default, are placed first in the main view's system indices.
        val indices = getAdditionalIndices(model, attributeModels)

        val viewMetadata = createMainView(model, attributeModels, indices, attributeModelsForPermissionsCompute, services)

        // Keyed by attribute term; values must stay mutable because the merge below adds entries
        // into existing maps.
        val additionalAttributeParametersForMigration = HashMap<Term, MutableMap<String, ParameterValueMetadata>>()

        val lockSpaceTerm: Term
        val permissionsComputeDataFieldsLockSpacePath = getPermissionsComputeDataFieldsLockSpacePath(projectElement.getQNames())
        // Attributes used for permissions computing are marked for migration and become fields of the lock space
        val lockSpaceFields = attributeModelsForPermissionsCompute.map { attrModel ->
            additionalAttributeParametersForMigration[attrModel.name] = mutableMapOf(
                "participateInPermissionsComputingForObjects" to ParameterValueMetadata.marker()
            )
            // The map call also records the migration marker for each attribute, so these two
            // results are tied: every lock space field has a marked attribute.
            LockSpaceDefinitionUtil.field(
                attrModel.name,
                attrModel.typeSet
            )
        }
        // Three outcomes: RLS on and the PCD space kept, in which case the PCD fields space is
        // written and its postfix used. RLS on but the dimension space chosen, or RLS off: the
        // delayed PCD path is withdrawn and dimensionFieldsLockSpacePostfix is used. The chosen
        // term is passed to produceAccessControlMetadata.
        if (recordType.isRlsEnabled) {
            if (!useDimensionFieldsLockSpaceInsteadOfPCDFieldsLockSpace(model.projectElement, attributeModelsForPermissionsCompute)) {
                services.metadataCollector().setMetadata(
                    permissionsComputeDataFieldsLockSpacePath,
                    LockSpaceDefinitionUtil.createSpace(
                        projectElement.getQNames(),
                        AccessControlCommonConstants.PERMISSIONS_COMPUTE_DATA_FIELDS_LOCK_SPACE_POSTFIX,
                        typePack.referenceType,
                        false,
                        lockSpaceFields
                    )
                )
                lockSpaceTerm = AccessControlCommonConstants.PERMISSIONS_COMPUTE_DATA_FIELDS_LOCK_SPACE_POSTFIX
            } else {
                services.metadataCollector().removeMetadataFromDelayedGeneration(
                    permissionsComputeDataFieldsLockSpacePath
                )
                lockSpaceTerm = dimensionFieldsLockSpacePostfix
            }
        } else {
            services.metadataCollector().removeMetadataFromDelayedGeneration(permissionsComputeDataFieldsLockSpacePath)
            lockSpaceTerm = dimensionFieldsLockSpacePostfix
        }

        // The bundle holds only the main view; its list of extra views is empty.
        val viewMdBundle: ViewMetadataBundle<NonObjectTableViewMetadata> =
            ViewMetadataBundle<NonObjectTableViewMetadata>(viewMetadata, emptyList())

        // Subclass attribute parameters and numeric min/max restrictions are merged into the
        // permission markers. Map plus is applied first, so for an attribute term present in both
        // of those maps, only the numeric restriction entries survive. The result is then added
        // key by key into any existing attribute map. For example, an attribute marked for
        // permission computing keeps its marker and also gains its min/max entries.
        val mdMigrationParameters = EntityMetadataProducerHelper.generateMigrationParametersMetadata(
            entityRtMetadata,
            viewMdBundle,
            ftsSettings,
            recordType,
            additionalAttributeParametersForMigration.also { attrParams ->
                (getAdditionalAttributeMigrationParameters(model, attributeModels)
                        + EntityMetadataProducerHelper.getNumericMinMaxRestrictionsForMigration(attributeModels)).forEach { (key, entries) ->
                    attrParams.getOrPut(key) { LinkedHashMap() }
                        .putAll(entries)
                }
            },
            getAdditionalViewMigrationParameters(model, attributeModels)
        )
        // The view is registered together with its migration parameters and an empty extra list.
        EntityMetadataProducerHelper.addViewMetadata(
            recordType,
            viewMdBundle,
            mdMigrationParameters,
            emptyList(),
            services
        )

        // Receives the lock space term chosen above, so access control points to the same space
        // that was written or kept.
        this.produceAccessControlMetadata(model, services, lockSpaceTerm)

        // Key reference metadata is written from the main route, which is why its schema view path
        // is listed in isMainMetadataPath.
        this.produceRecordKeyReferenceMetadata(model, services)

        this.produceLockSpaceMetadata(viewMdBundle, model, attributeModels, services)

        this.produceAdditionalViewMetadata(viewMdBundle, model, attributeModels, services)

        this.createEntityOperationsParameters(model, services)

        EntityMetadataProducerHelper.produceMainTableUIInfo(
            EntityMetadataProducerHelper.getMainTableName(
                model.projectElement
            ), attributeModels, services
        )

        this.validateUserInterfaceDescr(model.projectElement, services)
    }

    /**
     * Recognises the layout paths of the record, data, record key, main filter key and, when
     * present, dimensions permissions key types, plus the UI type info path of the record type.
     * The permissions compute data layout is not here; it belongs to the main route.
     */
    protected open fun isSimpleStructureLayoutMetadataPath(
        path: RtMetadataPath,
        model: NonObjectEntityModelAdapter<out TNativeDescr>
    ): Boolean {
        val typePack = model.typePack
        val isRecordDataLayout =
            StructuralTypeRtMetadataHelper.isStructuralTypeMetadataPath(typePack.dataType, path)
        val isRecordKeyLayout = StorableStructuralTypeRtMetadataHelper.isStorableStructuralTypeMetadata(
            typePack.referenceType,
            path
        )
        val isMainFilterLayoutPath =
            StorableStructuralTypeRtMetadataHelper.isStorableStructuralTypeMetadata(
                typePack.mainFilterKeyType, path
            )
        return (StructuralTypeRtMetadataHelper.isStructuralTypeMetadataPath(
            typePack.entityType,
            path
        ) || isRecordDataLayout || isRecordKeyLayout ||
                isMainFilterLayoutPath || ((typePack.dimensionsPermissionsKeyType != null) && StructuralTypeRtMetadataHelper.isStructuralTypeMetadataPath(
            typePack.dimensionsPermissionsKeyType,
            path
        )) || path == IUITypeInfoRtMetadata.pathForType(typePack.entityType.qNames.en()))
    }

    /**
     * Produces every simple layout at once, whichever of the paths was requested, so one request
     * fills all of them.
     */
    protected open fun produceSimpleStructureLayoutMetadata(
        model: NonObjectEntityModelAdapter<out TNativeDescr>,
        attributeModels: List<EntityAttributeProduceTimeModel>,
        services: IProduceTimeServices
    ) {
        val projectElement = model.projectElement
        val typePack = model.typePack

        this.produceRecordLayout(typePack.entityType, attributeModels, services)

        this.produceDataLayout(typePack.dataType, attributeModels, services)

        // The record key and main filter key layouts are both tied to the view named by the
        // descriptor's namespace and name, the same view that createMainViewInt creates.
        this.produceRecordKeyLayout(
            typePack.referenceType,
            QName.create(projectElement.namespace.en(), projectElement.name.en()),
            attributeModels,
            services
        )

        this.produceMainFilterKeyLayout(
            typePack.mainFilterKeyType,
            QName.create(projectElement.namespace.en(), projectElement.name.en()),
            attributeModels,
            services
        )

        // Only entities whose type pack has this type, which declareEntityTypes creates only with
        // RLS on and separate access keys, get this layout.
        if (typePack.dimensionsPermissionsKeyType != null) {
            this.produceDimensionsKeyLayout(
                model.permissionComputeAttributes, typePack.dimensionsPermissionsKeyType!!,
                attributeModels, services
            )
        }
    }

    /**
     * Writes the default access control metadata for the record type, then the RLS view metadata.
     * The lock space postfix is the one chosen in produceMainMetadata.
     */
    protected open fun produceAccessControlMetadata(
        model: NonObjectEntityModelAdapter<out TNativeDescr>,
        services: IProduceTimeServices, permissionsComputeDataFieldsLockSpacePostfix: Term
    ) {
        val projectElement: TNativeDescr = model.projectElement
        val typePack = model.typePack

        accessControlMetadataProducer.produceDefaultNonObjectEntityAccessControlMetadata(
            services.metadataCollector(),
            typePack.entityType,
            this.shouldComputeAccessKeysSeparately(projectElement),
            permissionsComputeDataFieldsLockSpacePostfix
        )

        accessControlMetadataProducer.produceRLSViewsMetadata(services, typePack.entityType)
    }

    /**
     * True when any explicit privilege setting is PERMISSIONS_COMPUTED_FOR_EACH_OBJECT. It is also
     * true when fewer settings exist than the allowed privilege count, so at least one privilege
     * falls back to the default, and that default is per-object computing. For example, with N
     * allowed privileges and N explicit settings that are none of them per-object, the result is
     * false even if the default is per-object. Only the map size is compared, not which privileges
     * are present.
     */
    protected open fun isRlsEnabled(descriptor: TNativeDescr): Boolean {
        val defaultAccessPermission = getAccessControlDescriptor(descriptor).getDefault()
        val accessPermissionsSettings = getAccessControlSettings(descriptor)
        return accessPermissionsSettings.containsValue(AccessControl.PERMISSIONS_COMPUTED_FOR_EACH_OBJECT)
                || (((accessPermissionsSettings.size < EntityPrivilegeG5Enum.ALLOWED_PRIVILEGES_IN_NON_OBJECT_ENTITY_NUMBER)
                && (defaultAccessPermission == AccessControl.PERMISSIONS_COMPUTED_FOR_EACH_OBJECT)
                ))
    }

    /**
     * Default callback for PermissionComputeAttributesProcessor that accepts every attribute; an
     * override can reject an attribute by returning false.
     */
    open fun validatePermissionsComputeAttribute(
        permissionsComputeAttribute: AttributeName,
        attributeModels: List<EntityAttributeProduceTimeModel>,
        services: IProduceTimeServices
    ): Boolean {
        return true
    }

    /**
     * Each definition is stored under the lock space key, at a child path named by the
     * definition's full English name; those paths fall under the lock space prefix check in
     * isMainMetadataPath.
     */
    protected open fun produceLockSpaceMetadata(
        viewMdBundle: ViewMetadataBundle<NonObjectTableViewMetadata>,
        model: NonObjectEntityModelAdapter<out TNativeDescr>,
        attributeModels: List<EntityAttributeProduceTimeModel>,
        services: IProduceTimeServices
    ) {
        val spaceDefinitions =
            getLockSpaceDefinitions(viewMdBundle.mainView, model, attributeModels)
        for (definition in spaceDefinitions) {
            val lockNamespacePath =
                LockSpaceDefinition.MD_KEY.getPath().createChildPath(definition.name().en().fullName)
            services.metadataCollector().setMetadata(lockNamespacePath, definition)
        }
    }

    /**
     * Used by declareEntityTypes for the lock types and by collectMetadata to declare lock spaces,
     * so it should list the same spaces that getLockSpaceDefinitions produces.
     */
    protected open fun getLockSpaceNames(descriptor: TNativeDescr): List<LockSpaceNameWithId> {
        return listOf(
            LockSpaceNameWithId(
                EntityConstants.RECORD_KEY_ATTRIBUTE_NAME,
                EntityConstants.RECORD_KEY_ATTRIBUTE_UUID
            )
        )
    }

    /**
     * The default single space is built from the main view over its record key attribute, with
     * true as the last flag.
     */
    protected open fun getLockSpaceDefinitions(
        view: NonObjectTableViewMetadata,
        model: NonObjectEntityModelAdapter<out TNativeDescr>,
        attributeModels: List<EntityAttributeProduceTimeModel>
    ): List<LockSpaceDefinition> {
        return listOf(
            LockSpaceDefinitionUtil.createSpace(
                model.projectElement.qNames,
                EntityConstants.RECORD_KEY_ATTRIBUTE_NAME,
                view,
                true
            )
        )
    }

    /**
     * Empty hook, called after lock space metadata and before operation parameters.
     */
    protected open fun produceAdditionalViewMetadata(
        viewMdBundle: ViewMetadataBundle<NonObjectTableViewMetadata>,
        model: NonObjectEntityModelAdapter<out TNativeDescr>,
        attributeModels: List<EntityAttributeProduceTimeModel>,
        services: IProduceTimeServices
    ) {
    }

    /**
     * Returned names are passed to the index metadata collection in collectMetadata; empty by
     * default.
     */
    protected open fun getAdditionalViewNames(recordType: IEntityType, descriptor: TNativeDescr): Map<QNames, String> {
        return emptyMap()
    }

    protected open fun getAdditionalIndices(
        model: NonObjectEntityModelAdapter<out TNativeDescr>,
        attributeModels: List<EntityAttributeProduceTimeModel>
    ): List<TableIndexData> {
        return emptyList()
    }

    /**
     * Entries are merged per attribute term with the numeric restrictions in produceMainMetadata;
     * empty by default.
     */
    protected open fun getAdditionalAttributeMigrationParameters(
        model: NonObjectEntityModelAdapter<out TNativeDescr>,
        attributeModels: List<EntityAttributeProduceTimeModel>
    ): Map<Term, Map<String, ParameterValueMetadata>> {
        return emptyMap()
    }

    /**
     * Passed straight to migration parameter generation as view-level parameters; empty by
     * default.
     */
    protected open fun getAdditionalViewMigrationParameters(
        model: NonObjectEntityModelAdapter<out TNativeDescr>,
        attributeModels: List<EntityAttributeProduceTimeModel>
    ): Map<String, ParameterValueMetadata> {
        return emptyMap()
    }

    /**
     * Fails with a ClassCastException if the type registered for entityClass carries a type pack
     * that is not non-object.
     */
    protected open fun getTypePack(typeHolder: TypesForProjectElement): INonObjectEntityTypePack {
        return typeHolder.getByClass(entityClass).typePack as INonObjectEntityTypePack
    }

    /**
     * Index and line number attributes are dropped before generation, so they get no entity
     * property metadata; the remaining attributes keep their order.
     */
    protected open fun getAttributesMetadata(
        attributeModels: List<EntityAttributeProduceTimeModel>
    ): List<IAttributeMetadata> {
        return attributeModels
            .filter { m -> m !is IndexAttributeProduceTimeModel && m !is LineNumberAttributeProduceTimeModel }
            .map { attributeMetadataGenerator.generate(it) }
            .toList()
    }

    /**
     * By default the record and data layouts keep every attribute but the service fields.
     */
    protected open fun getRecordAttributesFilter(): (Term) -> Boolean {
        // Called separately by produceRecordLayout and produceDataLayout, so an override changes
        // both layouts together.
        return NonObjectEntityRtMetadataProducerGetRecordAttributesFilter1
    }

    /**
     * Builds the object table view for the record key reference type with four fields: the
     * reference, the record key typed as the entity's key type, the expiration instant and a
     * zero-length string presentation field with a fixed expression. A unique index on the record
     * key allows one reference row per key, and a second index covers the record key with the
     * expiration instant. The view is then stored together with its migration parameters and its
     * lock space.
     */
    private fun produceRecordKeyReferenceMetadata(
        model: NonObjectEntityModelAdapter<out TNativeDescr>,
        services: IProduceTimeServices
    ) {
        val typePack = model.typePack

        val keyReferenceType = typePack.keyReferenceType
        // The reference and presentation descriptors are passed to the object view apart from the
        // field list, which repeats both names as fields.
        val referenceAttribute = ViewsMd.referenceField(RecordKeyReferenceConstants.REFERENCE_ATTRIBUTE_NAME)
        val presentationField = ViewsMd.presentationField(RecordKeyReferenceConstants.PRESENTATION_ATTRIBUTE_NAME)
        val fields = ViewsMd.fields(
            ViewsMd.field(
                ViewsMd.name(RecordKeyReferenceConstants.REFERENCE_ATTRIBUTE_NAME),
                ViewsMd.type(keyReferenceType)
            ),
            ViewsMd.field(
                ViewsMd.name(RecordKeyReferenceConstants.RECORD_KEY_ATTRIBUTE_NAME),
                ViewsMd.type(typePack.referenceType)
            ),
            RecordKeyReferenceConstants.EXPIRATION_INSTANT_FIELD,
            ViewsMd.field(
                ViewsMd.name(RecordKeyReferenceConstants.PRESENTATION_ATTRIBUTE_NAME),
                ViewsMd.string(0),
                ExpressionFieldConstructorParameter("\"<>\"")
            )
        )
        val indices = ViewsMd.indices(
            ViewsMd.uniqueIndex(
                Term.term("IDX_BY_RECORD_KEY"),
                listOf(RecordKeyReferenceConstants.RECORD_KEY_ATTRIBUTE_NAME)
            ),
            ViewsMd.index(
                RecordKeyReferenceConstants.EXPIRATION_INSTANT_INDEX_NAME,
                listOf(
                    RecordKeyReferenceConstants.RECORD_KEY_ATTRIBUTE_NAME,
                    RecordKeyReferenceConstants.EXPIRATION_INSTANT_ATTRIBUTE_NAME
                )
            )
        )
        // The view takes its namespace, name and visibility scope from the key reference type, not
        // from the entity descriptor.
        val metadata = ViewsMd.objectView(
            keyReferenceType.getQNames().getNamespace(),
            keyReferenceType.getQNames().getName(),
            keyReferenceType.getVisibilityScope(),
            referenceAttribute, presentationField, fields, indices
        )
        val metaRtPath = SchemaViewPaths.createSchemaViewPath(keyReferenceType).getPath()
        services.metadataCollector().setMetadata(metaRtPath, ViewMdHelpers.viewMd(metadata))

        // Both helpers rely on the field names used above: the lock space looks up the record key
        // field by name.
        addRecordKeyReferenceMigrationParametersMetadata(keyReferenceType, services)
        addRecordKeyReferenceLockSpaceMetadata(metadata, services)
    }

    /**
     * Gathers everything the access control producer needs at collect time. The permissions
     * compute data type may be null when RLS is off, and the descriptor's default access control
     * is passed next to the descriptor itself.
     */
    private fun getAccessControlInfo(
        typePack: INonObjectEntityTypePack, descriptor: TNativeDescr, services: ICollectTimeServices
    ): AccessControlInfo {
        val controlInfo = AccessControlInfo.createAccessControlInfo(
            typePack.entityType as IG5ProjectType,
            descriptor.getQNames(),
            typePack.referenceType as ReferenceType,
            typePack.permissionsComputeDataType,
            this.getAccessControlSettings(descriptor),
            this.getAccessControlDescriptor(descriptor),
            this.getAccessControlDescriptor(descriptor).getDefault(),
            AccessControlCommonConstants.COMPUTE_ACCESS_DESCRIPTORS_NAME_TERM,
            MechanismPrivilegeComputeForDescription.ENTITY,
            services
        )
        return controlInfo
    }

    /**
     * Returns the validated attribute models for the entity, computing them once per record type.
     * The cache is obtained per concrete producer class under CACHE_KEY and keyed by the record
     * type, so the main and simple layout routes reuse the same list instance. On a miss,
     * validation runs inside the loop detector for the key type, which is closed by use once
     * validation returns.
     */
    private fun getAttributeModels(
        model: NonObjectEntityModelAdapter<out TNativeDescr>, services: IProduceTimeServices
    ): List<EntityAttributeProduceTimeModel> {
        val typePack = model.typePack
        @Suppress("UNCHECKED_CAST")
        val cache = services.getCache(this.javaClass, CACHE_KEY) as MutableMap<Any, Any>

        val recordType = typePack.entityType
        val cacheEntry = cache.get(recordType) as CacheEntry?
        if (cacheEntry != null) {
            return cacheEntry.attributeModels
        }

        // The validator is created only on a cache miss.
        val validator = createAttributesValidator(model, services)

        // Loop detection is scoped to the key type, so attribute validation that would reach that
        // type again is caught.
        val attrModels: List<EntityAttributeProduceTimeModel> =
            services.typesLoopDetector().checkNoLoopProducedType(typePack.referenceType)
                .use {
                    validator.validateAndCreateAttributeModels()
                }

        // Only a successful validation is cached; if validation throws, nothing is stored and the
        // next call validates again.
        cache.put(recordType, CacheEntry(attrModels))

        return attrModels
    }

    /**
     * Returns the attribute models used for permission computing, or an empty list when the
     * processor reports that such attributes are not in use with RLS enabled. When they are in
     * use, the attributes are validated with validatePermissionsComputeAttribute as the callback,
     * and the permissions compute data layout is produced right here. That is why
     * isMainMetadataPath accepts that layout path.
     */
    private fun validateComputePermissionsByFieldsAndProduceLayout(
        rlsEnabled: Boolean,
        model: NonObjectEntityModelAdapter<out TNativeDescr>,
        attributeModels: List<EntityAttributeProduceTimeModel>,
        services: IProduceTimeServices
    ): List<EntityAttributeProduceTimeModel> {
        val attributesToComputePermissionsBy = model.permissionComputeAttributes
        if (PermissionComputeAttributesProcessor.checkUsedWithEnabledRls(
                rlsEnabled, attributesToComputePermissionsBy, false,
                services
            )
        ) {
            val attributeModelsForPermissionsCompute =
                PermissionComputeAttributesProcessor.validateAndProduceAttributesModels(
                    this.getAccessControl(model.projectElement),
                    attributesToComputePermissionsBy, attributeModels,
                    emptyList(), false, null, services,
                    this::validatePermissionsComputeAttribute
                )

            // The non-null assertion relies on the type pack holding this type whenever the check
            // above passes.
            val permissionsComputeDataType = model.typePack.permissionsComputeDataType!!
            PermissionComputeAttributesProcessor.producePermissionsComputeDataLayout(
                permissionsComputeDataType,
                attributeModelsForPermissionsCompute, services, null
            )
            return attributeModelsForPermissionsCompute
        }
        return emptyList()
    }

    /**
     * Turns each attribute into a field, keeps key and other fields apart and remembers each
     * attribute's field for the permission index. Indices are gathered in order: subclass indices,
     * then generated per-attribute indices, then the permissions compute index when one is
     * produced. The view is built once so the user-defined index producer can see its fields and
     * indices, then built again with the indices that producer returns.
     */
    private fun createMainView(
        model: NonObjectEntityModelAdapter<out TNativeDescr>,
        attributeModels: List<EntityAttributeProduceTimeModel>,
        indices: List<TableIndexData>,
        attributeModelsForPermissionsCompute: List<EntityAttributeProduceTimeModel>,
        services: IProduceTimeServices
    ): NonObjectTableViewMetadata {
        val attrToField = mutableMapOf<EntityAttributeProduceTimeModel, FieldMetadata>()
        val keyFields = mutableListOf<FieldMetadata>()
        val otherFields = mutableListOf<FieldMetadata>()
        for (attributeModel in attributeModels) {
            // Every field is generated with the full attribute list alongside the single
            // attribute.
            val field = fieldMetadataGenerator.generate(attributeModels, attributeModel, true)
            if (isKeyField(attributeModel)) {
                keyFields.add(field)
            } else {
                otherFields.add(field)
            }
            attrToField.put(attributeModel, field)
        }
        val projectElement = model.projectElement
        val systemIndices: MutableList<TableIndexData> = indices.toMutableList()
        systemIndices.addAll(
            attributeModels.flatMap { attr ->
                fieldMetadataGenerator.generateIndexes(
                    attributeModels,
                    attr
                )
            }
        )

        if (!attributeModelsForPermissionsCompute.isEmpty()) {
            // A null index, when the processor returns one, adds nothing to the system indices.
            val permissionsComputeIndex = PermissionComputeAttributesProcessor.validateAndProduceIndex(
                projectElement,
                attributeModelsForPermissionsCompute,
                model.permissionComputeAttributes,
                attrToField,
                services
            )
            if (permissionsComputeIndex != null) {
                systemIndices.add(permissionsComputeIndex)
            }
        }

        val indexGenerator = UserDefinedIndexesProducer(services, projectElement)
        // This first view only feeds produceIndexes; the second build below is the one returned.
        var metadata = this.createMainViewInt(projectElement, model, keyFields, otherFields, systemIndices)

        // The expiration instant field of the key reference table is passed in as the last
        // argument.
        val mainViewIndices = indexGenerator.produceIndexes(
            emptyList(),
            model.indexDescriptors,
            metadata,
            metadata.indices,
            listOf(RecordKeyReferenceConstants.EXPIRATION_INSTANT_FIELD)
        )

        metadata = this.createMainViewInt(projectElement, model, keyFields, otherFields, mainViewIndices)
        return metadata
    }

    /**
     * Registers a single WRITE operation whose parameters are validated against the write method's
     * standard parameters plus the data loading mode property; model write parameters are checked
     * with an empty map of extra parameters.
     */
    private fun createEntityOperationsParameters(
        model: NonObjectEntityModelAdapter<out TNativeDescr>,
        services: IProduceTimeServices
    ) {
        val metadataBuilder = EntityOperationsParametersMetadataBuilder.create()

        val writeParameters = EntityOperationParametersMetadataHelper.validateParameters(
            metadataBuilder, model.writeParameters, emptyMap(),
            services, EntityOperationParametersMetadataHelper.createMethodStandardParameters(
                CommonRecordSetMethods.writeMethod().build(), EntityConstants.DATA_LOADING_MODE_PROP_NAME
            ),
            false
        )
        EntityOperationParametersMetadataHelper.addOperation(
            metadataBuilder,
            IEntityOperationsParametersMetadata.EntityOperationKind.WRITE,
            writeParameters,
            false,
            false
        )

        services.metadataCollector().setMetadata(
            IEntityOperationsParametersMetadata.getPath(model.typePack.entityType),
            metadataBuilder.build()
        )
    }

    /**
     * Builds the record layout from all attributes, with their English names listed in attribute
     * order and the record attributes filter applied. The constructors are then replaced by one
     * all-fields constructor over whatever fields the layout kept. The record type's UI type info
     * is written here too, which matches the UI type info path accepted by
     * isSimpleStructureLayoutMetadataPath.
     */
    private fun produceRecordLayout(
        type: IEntityType,
        attributeModels: Collection<EntityAttributeProduceTimeModel>,
        services: IProduceTimeServices
    ) {
        val structureLayoutMetadataBuilder = StructureLayoutExRtMetadataBuilder.create(
            EntityStructureLayoutUtils.createObjectLayoutFromAttrsProduceTimeModel(
                type, attributeModels, emptyList(), attributeModels.map { attr ->
                    attr.name.en()
                }, this.getRecordAttributesFilter()
            )
        )

        // Built after the layout is created, so constructor argument indices match the filtered
        // field list.
        structureLayoutMetadataBuilder.setCtorsMd(
            MdCollectionsBuilder.wrapList<IConstructorRtMetadata>(
                listOf<IConstructorRtMetadata>(
                    createAllFieldsCtor(structureLayoutMetadataBuilder.fieldsMd())
                )
            )
        )

        StructuralTypeRtMetadataHelper.produceStructuralTypeMetadata(
            type,
            structureLayoutMetadataBuilder.build(),
            services,
            false
        )

        EntityMetadataProducerHelper.produceStructureUiTypeInfo(
            type.qNames.en(),
            attributeModels, services
        )
    }

    /**
     * Same attributes, name order and filter as the record layout, but no constructor is added.
     */
    private fun produceDataLayout(
        type: IG5EntityDataProjectType,
        attributeModels: Collection<EntityAttributeProduceTimeModel>,
        services: IProduceTimeServices
    ) {
        val structureLayoutMetadata: IStructureLayoutExRtMetadata = EntityStructureLayoutUtils.createDataLayoutFromAttrsProduceTimeModel(
            type, attributeModels,
            emptyList(), attributeModels.map { attr ->
                attr.name.en()
            }, this.getRecordAttributesFilter()
        )

        StructuralTypeRtMetadataHelper.produceStructuralTypeMetadata(
            type, structureLayoutMetadata, services, false
        )
    }

    /**
     * Only attributes accepted by isKeyField become fields, each keeping its id, names, types,
     * copied facets and initial value, and none is read-only. The FTS settings, however, are built
     * from the FTS fields of every attribute, not just the key fields.
     */
    private fun produceRecordKeyLayout(
        type: NonObjectReferenceType, viewName: QName,
        attributeModels: Collection<EntityAttributeProduceTimeModel>,
        services: IProduceTimeServices
    ) {
        val structureLayoutMetadataBuilder = StorableStructureLayoutExRtMetadataBuilder.create().setType(type)

        for (attributeModel in attributeModels
            .filter { model: EntityAttributeProduceTimeModel ->
                this.isKeyField(
                    model
                )
            }) {
            structureLayoutMetadataBuilder.addFieldsMd(
                StorableStructureFieldExRtMetadataBuilder.create()
                    .setId(attributeModel.id)
                    .setNames(attributeModel.name)
                    .setTypes(attributeModel.typeSet)
                    .setPrimaryFacets(MdCollectionsBuilder.copyList<IValueFacetRtMetadata?>(attributeModel.primaryFacets))
                    .setSecondaryFacets(MdCollectionsBuilder.copyList<IValueFacetRtMetadata?>(attributeModel.secondaryFacets))
                    .setReadOnly(false)
                    .setHasInitialValue(attributeModel.defaultValue != null)
                    .setInitValue(attributeModel.defaultValue)
                    .build()
            )
        }

        if (this.shouldProduceRecordKeyConstructor()) {
            structureLayoutMetadataBuilder.addCtorsMd(
                createAllFieldsCtor(
                    structureLayoutMetadataBuilder.fieldsMd()
                )
            )
        }

        val keyFtsSettings = FtsSettingsRtMetadataProducer.produceFtsSettingsRtMetadata(
            type, true,
            attributeModels.mapNotNull { obj -> obj.ftsField },
            services
        )

        StorableStructuralTypeRtMetadataHelper.produceStorableStructuralTypeMetadata(
            type,
            structureLayoutMetadataBuilder.build(),
            viewName,
            keyFtsSettings, services, false
        )
    }

    /**
     * Collects the attributes accepted by isMainFilterKeyField as storable fields. When none
     * qualify, a single placeholder field of the undefined type with a fixed id and name is added,
     * so the layout is never empty. For example, an entity with no main filter key attributes gets
     * exactly that one field.
     */
    private fun produceMainFilterKeyLayout(
        type: IRecordSetMainFilterKeyType, viewName: QName,
        attributeModels: Collection<EntityAttributeProduceTimeModel>,
        services: IProduceTimeServices
    ) {
        val structureLayoutMetadataBuilder =
            StorableStructureLayoutExRtMetadataBuilder.create().setType(type)

        attributeModels
            .filter { model: EntityAttributeProduceTimeModel ->
                this.isMainFilterKeyField(
                    model
                )
            }
            .forEach { attributeModel: EntityAttributeProduceTimeModel ->
                structureLayoutMetadataBuilder
                    .addFieldsMd(
                        StorableStructureFieldExRtMetadataBuilder.create()
                            .setId(attributeModel.id)
                            .setNames(attributeModel.name)
                            .setTypes(attributeModel.typeSet)
                            .setPrimaryFacets(MdCollectionsBuilder.copyList(attributeModel.primaryFacets))
                            .setSecondaryFacets(MdCollectionsBuilder.copyList(attributeModel.secondaryFacets))
                            .setReadOnly(false)
                            .setHasInitialValue(attributeModel.defaultValue != null)
                            .setInitValue(attributeModel.defaultValue)
                            .build()
                    )
            }

        if (structureLayoutMetadataBuilder.fieldsMd().isEmpty()) {
            structureLayoutMetadataBuilder
                .addFieldsMd(
                    StorableStructureFieldExRtMetadataBuilder.create()
                        .setId(EntityConstants.MAIN_FILTER_KEY_EMPTY_SPECIAL_FIELD_UUID)
                        .setNames(EntityConstants.MAIN_FILTER_KEY_EMPTY_CONTENT_FIELD_NAME)
                        .setTypes(UndefinedG5Type.typeSet())
                        .build()
                )
        }

        val keyFtsSettings = FtsSettingsRtMetadataProducer.produceFtsSettingsRtMetadata(
            type, true,
            attributeModels.mapNotNull { obj -> obj.ftsField },
            services
        )

        StorableStructuralTypeRtMetadataHelper.produceStorableStructuralTypeMetadata(
            type, structureLayoutMetadataBuilder.build(), viewName, keyFtsSettings,
            services, false
        )
    }

    /**
     * Fields come only from dimension attributes whose name, compared as a string, appears in the
     * permission compute attribute list. They keep the order of attrs, not of that list. Unlike
     * the key layouts, these are plain structure fields without ids, and no constructor is added.
     */
    private fun produceDimensionsKeyLayout(
        permissionComputeAttributes: List<AttributeName>,
        dimensionsKeyType: IPermissionsComputeDataType,
        attrs: Collection<EntityAttributeProduceTimeModel>,
        services: IProduceTimeServices
    ) {
        val structureLayoutMetadataBuilder =
            StructureLayoutExRtMetadataBuilder.create()
                .setType(dimensionsKeyType)
        // Names are turned into strings once, so each dimension check is a linear search of this
        // array.
        val attributesToComputePermissionsBy = permissionComputeAttributes
            .stream().map { attributeName -> attributeName.toString() }.toArray()

        attrs.stream()
            .filter { it is DimensionProduceTimeModel }
            .filter { dimension -> attributesToComputePermissionsBy.contains(dimension.name.toString()) }
            .forEach { dimension ->
                structureLayoutMetadataBuilder
                    .addFieldsMd(
                        FieldExRtMetadataBuilder.create()
                            .setNames(dimension.name)
                            .setTypes(dimension.typeSet)
                            .setPrimaryFacets(
                                MdCollectionsBuilder.copyList<IValueFacetRtMetadata?>(
                                    dimension.primaryFacets
                                )
                            )
                            .setSecondaryFacets(
                                MdCollectionsBuilder.copyList<IValueFacetRtMetadata?>(
                                    dimension.secondaryFacets
                                )
                            )
                            .setReadOnly(false)
                            .setHasInitialValue(dimension.defaultValue != null)
                            .setInitValue(dimension.defaultValue)
                            .build()
                    )
            }

        StructuralTypeRtMetadataHelper.produceStructuralTypeMetadata(
            dimensionsKeyType, structureLayoutMetadataBuilder.build(), services, false
        )
    }

    /**
     * Produces one argument per field index in order, each falling back to the field's initial
     * value, and marks the constructor for named parameters. For example, three fields give
     * arguments for indices 0, 1 and 2; no fields give a constructor with no arguments.
     */
    private fun createAllFieldsCtor(fieldsMd: List<IFieldExRtMetadata>): IConstructorRtMetadata {
        return ConstructorRtMetadataBuilder.create()
            .setArgs(
                MdCollectionsBuilder.wrapList(
                    fieldsMd.indices
                        .map { fieldIndex ->
                            ConstructorArgRtMetadataBuilder.create()
                                .setFieldIndex(fieldIndex)
                                .setUseFieldInitAsDefaultValue(true)
                                .build()
                        }
                )
            )
            .addAnnotations(NamedParamsG5Annotation.INSTANCE)
            .build()
    }

    /**
     * Migration parameters for the key reference table: a configuration object type id built from
     * the key type's unique id, a table marker, and per-field id and name parameters for the four
     * fields of the view.
     */
    private fun addRecordKeyReferenceMigrationParametersMetadata(
        keyReferenceType: G5RecordKeyReferenceProjectType, services: IProduceTimeServices
    ) {
        val mdParameters = MigrationParametersMetadataBuilder.create()
        val viewParameters = ParameterCollectionMetadataBuilder.create()
            .addParameters(
                "configurationObjectTypeId",
                ParameterValueMetadata.parameterValue("view_" + keyReferenceType.uniqueId)
            )
        // Added by name only, with no value.
        viewParameters.addParameters("recordKeyReferenceTableMarker")
        mdParameters.setViewParameters(viewParameters)

        addViewPropertyMigration(
            mdParameters,
            RecordKeyReferenceConstants.REFERENCE_ATTRIBUTE_ID,
            RecordKeyReferenceConstants.REFERENCE_ATTRIBUTE_NAME
        )
        addViewPropertyMigration(
            mdParameters,
            RecordKeyReferenceConstants.RECORD_KEY_ATTRIBUTE_ID,
            RecordKeyReferenceConstants.RECORD_KEY_ATTRIBUTE_NAME
        )
        addViewPropertyMigration(
            mdParameters,
            RecordKeyReferenceConstants.EXPIRATION_INSTANT_ATTRIBUTE_ID,
            RecordKeyReferenceConstants.EXPIRATION_INSTANT_ATTRIBUTE_NAME
        )
        addViewPropertyMigration(
            mdParameters,
            RecordKeyReferenceConstants.PRESENTATION_ATTRIBUTE_ID,
            RecordKeyReferenceConstants.PRESENTATION_ATTRIBUTE_NAME
        )
        services.metadataCollector().setMetadata(
            ConfigurationMigrationModelPaths.createConfigurationMigrationModelParametersPath(keyReferenceType),
            mdParameters.build()
        )
    }

    /**
     * Builds the lock space for the key reference view over its single record key field, using
     * that field's name and type set. The non-null assertion holds as long as
     * produceRecordKeyReferenceMetadata keeps the record key field in the view.
     */
    private fun addRecordKeyReferenceLockSpaceMetadata(
        metadata: ObjectTableViewMetadata,
        services: IProduceTimeServices
    ) {
        val field = metadata.findField(RecordKeyReferenceConstants.RECORD_KEY_ATTRIBUTE_NAME.en())!!
        val lockSpaceDefinition = LockSpaceDefinitionUtil.createSpace(
            metadata.qNames,
            metadata.referenceType(),
            false,
            listOf(
                LockSpaceDefinitionUtil.field(
                    field.nameTerm,
                    field.typeDomain.typesSet
                )
            )
        )
        services.metadataCollector().setMetadata(
            LockSpaceDefinition.lockSpacePath(metadata.qNames, RecordKeyReferenceConstants.RECORD_KEY_ATTRIBUTE_NAME),
            lockSpaceDefinition
        )
    }

    /**
     * Each property gets its id and qualified names as parameters, registered under its English
     * name.
     */
    private fun addViewPropertyMigration(
        collectionMigrationMetadata: MigrationParametersMetadataBuilder,
        attributeId: UUID,
        attributeName: Term
    ) {
        val migrationParameters = ParameterCollectionMetadataBuilder.create()
        migrationParameters.addParameters("propertyId", ParameterValueMetadata.parameterValue(attributeId))
        migrationParameters.addParameters("propertyQNames", ParameterValueMetadata.parameterValue(attributeName))
        collectionMigrationMetadata.addFieldsParameters(attributeName.en(), migrationParameters)
    }

    /**
     * For each type the recorder attribute can hold, except the undefined type, writes empty
     * record-set-by-recorder metadata at the path pairing that recorder type with this entity's
     * record set type. These are the recorder paths that isMainMetadataPath accepts.
     */
    private fun prepareMetadataForRecorderAttribute(
        services: IProduceTimeServices,
        recorderAttribute: RecorderAttributeProduceTimeModel
    ) {
        val recordSetType =
            (recorderAttribute.entityType.typePack as INonObjectEntityTypePack).recordSetType
        for (recorderType in recorderAttribute.typeSet) {
            if (recorderType == UndefinedG5Type.INSTANCE) {
                continue
            }
            val recordSetByRecorderPath =
                IRecordSetByRecorderMetadata.createPath(recorderType, recordSetType)
            services.metadataCollector().setMetadata(
                recordSetByRecorderPath,
                RecordSetByRecorderMetadataBuilder.create().build()
            )
        }
    }

    /**
     * False for any path that carries no recorder type id. Otherwise true when no recorder
     * attribute lists that type; an attribute with null type names counts as having none. For
     * example, recorder attributes typed {A, B} make a path for C bad and a path for A good.
     */
    private fun isPathForBadRecorder(path: RtMetadataPath, attrs: List<IAttributeDescriptor>): Boolean {
        val recorderTypeId = IRecordSetByRecorderMetadata.getRecorderTypeId(path)
        if (recorderTypeId == null) {
            return false
        }

        return !attrs.stream()
            .filter { param: IAttributeDescriptor -> param is IRecorderAttributeDescriptor }
            .map { it: IAttributeDescriptor ->
                it.getTypeNames() ?: G5TypeSet.emptyTypeSet()
            }
            .flatMap<IG5Type> { it.stream() }
            .anyMatch { recorderType -> recorderType.uniqueId == recorderTypeId }
    }

    /**
     * Built from the descriptor's qualified names and the fixed permissions compute data fields
     * postfix, so collectMetadata and produceMainMetadata compute the same path.
     */
    private fun getPermissionsComputeDataFieldsLockSpacePath(names: QNames): RtMetadataPath {
        return LockSpaceDefinition.lockSpacePath(
            names,
            AccessControlCommonConstants.PERMISSIONS_COMPUTE_DATA_FIELDS_LOCK_SPACE_POSTFIX
        )
    }

    /**
     * The view takes its namespace and name from the descriptor, its visibility scope from the
     * record type, and uses the record key attribute's English name as its record key.
     */
    private fun <TDescr: NativeProjectElementDescriptor> createMainViewInt(
        descriptor: TDescr,
        model: NonObjectEntityModelAdapter<out TDescr>,
        keyFields: List<FieldMetadata>,
        otherFields: List<FieldMetadata>,
        indices: List<TableIndexData>
    ): NonObjectTableViewMetadata {
        return NonObjectTableViewMetadata.create(
            descriptor.namespace,
            descriptor.name,
            model.typePack.entityType.visibilityScope,
            keyFields,
            otherFields,
            EntityConstants.RECORD_KEY_ATTRIBUTE_NAME.en(),
            indices
        )
    }

    /**
     * Holds the validated attribute models per record type in the services cache; the list is
     * assigned once and never replaced.
     */
    private class CacheEntry(attributeModels: List<EntityAttributeProduceTimeModel>) {
        val attributeModels: List<EntityAttributeProduceTimeModel>

        init {
            this.attributeModels = attributeModels
        }
    }
}
