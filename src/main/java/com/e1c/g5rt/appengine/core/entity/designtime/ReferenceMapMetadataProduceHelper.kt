/*
 * Builds runtime metadata that says how stored references behave when the object they point to is
 * deleted. The work runs in two phases. The collect-time overloads of
 * collectAndProduceDeletionMetadata record deletion-mode metadata and declare paths for delayed
 * generation. The produce-time overloads of produceReferenceControlMap then fill the entity path
 * and each declared structure path. Every regular attribute passes through validateAttribute,
 * which keeps only reference-bearing types, turns an unspecified action into PROHIBIT_DELETION and
 * reports diagnostics for invalid combinations; it returns null to leave the attribute out.
 * Collection attributes and tabular parts are described through inner views keyed by an owner
 * field.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5.datalayer.views.InnerViewConstants
import com.e1c.g5rt.appengine.core.designtime.model.IOwnerAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage
import com.e1c.g5rt.appengine.core.entity.common.AbstractObjectReferenceTypeImpl
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.AttributeDeleteInfo
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.AttributeDeleteInfoBuilder
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityDeletionModeMdBuilder
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityReferenceControlMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityReferenceControlMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.FieldDeleteInfo
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.FieldDeleteInfoBuilder
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityDeletionModeMd
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IStructureDeletionInfoMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ReferencedObjectDeletionAction
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.StructureDeletionInfoMetadataBuilder
import com.e1c.g5rt.appengine.core.entity.designtime.model.NonObjectEntityModelAdapter
import com.e1c.g5rt.appengine.core.entity.designtime.model.ObjectEntityModelAdapter
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.validation.ValidationUtils
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.types.G5GenType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.collections.ArrayG5Type
import com.e1c.g5rt.types.struct.IG5StructuralType
import com.e1c.g5rt.types.utils.QName

import org.eclipse.emf.ecore.EObject

object ReferenceMapMetadataProduceHelper {

    /**
     * Collects deletion metadata for data object
     */
    @JvmStatic
    fun collectAndProduceDeletionMetadata(
            modelProxy: ObjectEntityModelAdapter<out ProjectElementDescriptor>,
            services: ICollectTimeServices) {

        // <data object>/IEntityDeletionModeMd
        val md = EntityDeletionModeMdBuilder.create()
                .setUseDeletionMark(modelProxy.useDeletionMark)
                .setEntityType(modelProxy.typePack.entityType)
                .build()
        // Only the data-object overload records deletion-mode metadata, and it does so right away
        // at collect time, keyed by the entity type path, instead of declaring it for delayed
        // generation.
        services.metadataCollector().setMetadata(
                IEntityDeletionModeMd.createChild(modelProxy.typePack.entityType).path,
                md)

        // <data object>/EntityReferenceControlMetadata
        services.metadataCollector().declareMetadataForDelayedGeneration(
                EntityReferenceControlMetadata
                        .ROOT.createChild(modelProxy.typePack.entityType)
                        .path)
        // Declares one structure path per tabular-part row type; processTabularPart later fills
        // exactly these paths, because both build them with
        // IStructureDeletionInfoMetadata.createChild(rowType).
        declareTabularPartFieldsMetadata(modelProxy, services)
    }

    /**
     * Collects deletion metadata for non data object
     */
    @JvmStatic
    fun collectAndProduceDeletionMetadata(
            modelProxy: NonObjectEntityModelAdapter<out ProjectElementDescriptor>,
            services: ICollectTimeServices) {

        // <non data object>/EntityReferenceControlMetadata
        services.metadataCollector().declareMetadataForDelayedGeneration(
                EntityReferenceControlMetadata
                        .ROOT.createChild(modelProxy.typePack.entityType)
                        .path)

        // The reference type's structure path declared here is filled by
        // produceUserStructureReferenceControlMd, which the non-object produceReferenceControlMap
        // calls with the same referenceType.
        services.metadataCollector().declareMetadataForDelayedGeneration(
                IStructureDeletionInfoMetadata.createChild(modelProxy.typePack.referenceType)
                        .path)
    }

    /**
     * Matches the path against the structure deletion info path of each tabular-part row type and
     * stops at the first match; a pack with no tabular parts always yields false.
     */
    @JvmStatic
    fun isTabularPartDeletionInfoPath(path: RtMetadataPath, typePack: IEntityTypePackBase): Boolean =
            typePack.tabularPartRowTypes.values.asSequence().map { it.rowType }.any { rowType ->
                isStructureDeletionInfoPath(path, rowType)
            }

    /**
     * Stores structure deletion info under the structure type's path. Deletion mark is passed as
     * false, so DELETE_CURRENT is never rejected for these fields. Rejected attributes are
     * dropped, and an empty list is still stored when none pass.
     */
    @JvmStatic
    fun produceUserStructureReferenceControlMd(
            structureType: IG5StorableStructuralType,
            attributes: List<IRegularStorableAttributeDescriptor>,
            services: IProduceTimeServices) {

        val fieldMd = mutableListOf<FieldDeleteInfo>()
        for (attribute: IRegularStorableAttributeDescriptor
        in attributes) {
            // A null result means the attribute carries no reference control, and it is left out
            // of the list.
            validateAttribute(attribute, false, services)?.let {
                val (typeset, action) = it
                fieldMd += FieldDeleteInfoBuilder.create()
                        .setNameTerm(attribute.nameTerm)
                        .setReferenceTypes(typeset)
                        .setOnReferenceDeleteAction(action)
                        .build()
            }
        }

        val structMd = StructureDeletionInfoMetadataBuilder.create()
                .setAttributes(MdCollectionsBuilder.wrapList(fieldMd))
                .build()
        services.metadataCollector().setMetadata(
                IStructureDeletionInfoMetadata.createChild(structureType).path,
                structMd)
    }

    /**
     * Produces reference control metadata for data objects
     */
    @JvmStatic
    fun <T : ProjectElementDescriptor> produceReferenceControlMap(
            modelProxy: ObjectEntityModelAdapter<out T>,
            services: IProduceTimeServices) {

        // mapNotNull drops attributes that lack a name or types, descriptors that are neither
        // owner nor regular storable, and attributes that validation rejects.
        val attributes = modelProxy.attributeDescriptors
                .mapNotNull {
                    produceAttribute(modelProxy, it, services)
                }.toMutableList()

        // distinctBy keeps the first descriptor for each name, so each row type gets a single
        // structure metadata and a single entity entry.
        modelProxy.tabularPartDescriptors.distinctBy { it.name }.forEach {
            processTabularPart(modelProxy, it, services)?.let { attribute -> attributes += attribute }
        }

        // Plain attributes come first in the entity metadata, followed by tabular parts in
        // descriptor order; useDeletionMark is stored so runtime can read it.
        val md = EntityReferenceControlMetadataBuilder.create()
                .setAttributes(MdCollectionsBuilder.wrapList(attributes))
                .setEntityType(modelProxy.typePack.entityType)
                .setUseDeletionMark(modelProxy.useDeletionMark)
                .build()
        services.metadataCollector().setMetadata(
                EntityReferenceControlMetadata.ROOT.createChild(modelProxy.typePack.entityType).path,
                md)
    }

    /**
     * For non-object entities, dimensions, resources and attributes are joined in that order. Only
     * regular storable descriptors are kept, each keyed by RECORD_KEY_ATTRIBUTE_NAME, and
     * validated with deletion mark false.
     */
    @JvmStatic
    fun <T : ProjectElementDescriptor> produceReferenceControlMap(
            modelProxy: NonObjectEntityModelAdapter<out T>,
            services: IProduceTimeServices){

        val attributes = modelProxy.dimensionsDescriptors.asSequence() +
                         modelProxy.resourcesDescriptors.asSequence() +
                         modelProxy.attributeDescriptors.asSequence()
        // The sequence is lazy, so the validation and its diagnostics run only at toList on the
        // entity builder line, after the dimension structure metadata below has been produced.
        val allDescriptors = attributes
                .filterIsInstance<IRegularStorableAttributeDescriptor>()
                .map { descriptor->
                    validateAttribute(descriptor, false, services)?.let {
                        val (typeset, action) = it
                        AttributeDeleteInfoBuilder.create()
                                .setNameTerm(descriptor.nameTerm)
                                .setReferenceTypes(typeset)
                                .setOnReferenceDeleteAction(action)
                                .setViewName(modelProxy.typePack.entityViewName)
                                .setKeyFieldName(EntityConstants.RECORD_KEY_ATTRIBUTE_NAME)
                                .build()
                    }
                }.filterNotNull()
        // Dimensions are validated here for the reference type's structure info and again in the
        // entity pass above.
        produceUserStructureReferenceControlMd(modelProxy.typePack.referenceType,
                modelProxy.dimensionsDescriptors as List<IRegularStorableAttributeDescriptor>, services)
        // No deletion mark is set for non-object entities, unlike the data-object overload.
        val entityMd = EntityReferenceControlMetadataBuilder.create()
                .setEntityType(modelProxy.typePack.entityType)
                .setAttributes(MdCollectionsBuilder.wrapList(allDescriptors.toList()))
                .build()
        services.metadataCollector().setMetadata(
                EntityReferenceControlMetadata.ROOT.createChild(modelProxy.typePack.entityType).path,
                entityMd)
    }


    /**
     * Transforms model integrity action to runtime representation of the action
     */
    @JvmStatic
    fun runtimeActionFromModelAction(attribute: IReferenceIntegrityControl): ReferencedObjectDeletionAction {
        // The model action is read only when it was explicitly set, otherwise null, and
        // ValidationUtils maps it. validateAttribute then treats NO_ACTION as skip and UNSPECIFIED
        // as PROHIBIT_DELETION.
        val action = referencedObjectDeletionAction(attribute)
        return ValidationUtils.runtimeActionFromModelAction(action)
    }

    private fun declareTabularPartFieldsMetadata(
            modelProxy: ObjectEntityModelAdapter<out ProjectElementDescriptor>,
            services: ICollectTimeServices) {
        modelProxy.tabularPartDescriptors
                .distinctBy { it.name }
                .forEach {
                    // A tabular part with no row-type entry, or with a null rowType, declares
                    // nothing, and processTabularPart skips it in the same way.
                    modelProxy.typePack.tabularPartRowTypes.get(it.name)?.let { entityTabularPartRowType ->
                        entityTabularPartRowType.rowType?.let { rowType ->
                            services.metadataCollector().declareMetadataForDelayedGeneration(
                                    IStructureDeletionInfoMetadata.createChild(rowType).path)
                        }
                    }
                }
    }

    /**
     * Returns null when the name or types are missing or when the descriptor kind is unsupported.
     * Owner attributes skip integrity-control validation and always get PROHIBIT_DELETION.
     */
    private fun produceAttribute(
            modelProxy: ObjectEntityModelAdapter<out ProjectElementDescriptor>,
            attribute: IStorableAttributeDescriptor,
            services: IProduceTimeServices): AttributeDeleteInfo? {

        if (!validateBasicAttributeProperties(attribute))
            return null

        return when (attribute) {
            is IOwnerAttributeDescriptor -> {
                // The owner entry is keyed by REFERENCE_ATTRIBUTE_NAME in the entity view, with
                // its types cut down to the reference-bearing ones.
                AttributeDeleteInfoBuilder.create()
                        .setNameTerm(attribute.nameTerm)
                        .setReferenceTypes(G5TypeSet.typeSet(getTypesWithRefs(attribute.typeNames)))
                        .setViewName(modelProxy.typePack.entityViewName)
                        .setOnReferenceDeleteAction(ReferencedObjectDeletionAction.PROHIBIT_DELETION)
                        .setKeyFieldName(EntityConstants.REFERENCE_ATTRIBUTE_NAME)
                        .setTabularPart(false)
                        .build()
            }
            is IRegularStorableAttributeDescriptor -> {
                // If any type's spec is ArrayG5Type, the attribute is routed to inner-view
                // handling as a collection.
                val isMultiple = attribute.typeNames.any { it.spec == ArrayG5Type.INSTANCE }
                return if (isMultiple)
                         produceCollectionAttribute(modelProxy, attribute, services)
                       else
                         produceRegularAttribute(modelProxy, attribute, services)
            }
            else -> null
        }
    }

    private fun validateBasicAttributeProperties(attribute: IStorableAttributeDescriptor): Boolean {
        // Only non-null nameTerm and typeNames are checked; an empty type set passes and is later
        // filtered to nothing.
        return attribute.nameTerm != null && attribute.typeNames != null
    }

    private fun produceRegularAttribute(
            modelProxy: ObjectEntityModelAdapter<out ProjectElementDescriptor>,
            attribute: IRegularStorableAttributeDescriptor,
            services: IProduceTimeServices): AttributeDeleteInfo? {

        // Passes the entity's deletion mark so that DELETE_CURRENT is rejected for markable
        // entities.
        return validateAttribute(attribute, modelProxy.useDeletionMark, services)?.let {
            val (typeset, action) = it
            AttributeDeleteInfoBuilder.create()
                    .setNameTerm(attribute.nameTerm)
                    .setReferenceTypes(typeset)
                    .setOnReferenceDeleteAction(action)
                    .setViewName(modelProxy.typePack.entityViewName)
                    .setKeyFieldName(EntityConstants.REFERENCE_ATTRIBUTE_NAME)
                    .setTabularPart(false)
                    .build()
        }
    }

    private fun produceCollectionAttribute(
            modelProxy: ObjectEntityModelAdapter<out ProjectElementDescriptor>,
            attribute: IRegularStorableAttributeDescriptor,
            services: IProduceTimeServices): AttributeDeleteInfo? {

        // A collection needs one generic type to take its item type from; with several types the
        // attribute is skipped without a diagnostic.
        if (attribute.typeNames == null || attribute.typeNames.hasMultipleTypes()) {
            // there must be exactly one type here
            return null
        }

        // The first type argument is the item type; for an array of object references the item
        // type is the reference, which getTypesWithRefs keeps.
        val itemType = (attribute.typeNames.singleType as G5GenType).typeArg(0)
        val itemTypeArg = G5TypeSet.typeSet(itemType)
        // isCollectionAttr true makes validation reject the CLEAR action for this attribute.
        return validateAttribute(itemTypeArg, modelProxy.useDeletionMark, attribute, services, true)
                ?.let {
                    val (typeset, action) = it
                    // The inner view name comes from the owning element's name term and the
                    // attribute name term; its English form is placed in the entity view's
                    // namespace.
                    val viewName = EntityConstants.innerViewTerm(
                            modelProxy.projectElement.nameTerm,
                            attribute.nameTerm)
                    // Inner-view rows link to the owner through OWNER_FIELD_NAME, hold the
                    // referenced value in ITEM_FIELD_NAME and keep their position in
                    // INDEX_FIELD_NAME.
                    AttributeDeleteInfoBuilder.create()
                            .setNameTerm(attribute.nameTerm)
                            .setReferenceTypes(typeset)
                            .setOnReferenceDeleteAction(action)
                            .setViewName(QName.create(modelProxy.typePack.entityViewName.namespace, viewName.en()))
                            .setKeyFieldName(InnerViewConstants.OWNER_FIELD_NAME)
                            .setLookupFieldName(InnerViewConstants.ITEM_FIELD_NAME)
                            .setIndexFieldName(InnerViewConstants.INDEX_FIELD_NAME)
                            .setTabularPart(false)
                            .build()
                }
    }

    /**
     * Produces structure delete info metadata for collections of structure
     */
    private fun processTabularPart(
            modelProxy: ObjectEntityModelAdapter<out ProjectElementDescriptor>,
            tabularPart: ITabularSectionDescriptor,
            services: IProduceTimeServices): AttributeDeleteInfo? {

        // Tabular parts without a name, or without a registered row type, produce neither
        // structure metadata nor an entity entry.
        val nameTerm = tabularPart.name ?: return null

        // produces tabular part row struct delete info md
        val rowType = modelProxy.typePack.tabularPartRowTypes.get(nameTerm)?.rowType ?: return null
        val fieldMd = mutableListOf<FieldDeleteInfo>()
        // Row attributes use the entity's deletion mark, unlike
        // produceUserStructureReferenceControlMd, which passes false.
        for (attribute: IRegularStorableAttributeDescriptor in tabularPart.getAttributes()) {
            validateAttribute(attribute, modelProxy.useDeletionMark, services)?.let {
                val (typeset, action) = it
                fieldMd += FieldDeleteInfoBuilder.create()
                        .setNameTerm(attribute.nameTerm)
                        .setReferenceTypes(typeset)
                        .setOnReferenceDeleteAction(action)
                        .build()
            }
        }
        val structMd = StructureDeletionInfoMetadataBuilder.create()
                .setAttributes(MdCollectionsBuilder.wrapList(fieldMd))
                .build()
        // Fills the path declared by declareTabularPartFieldsMetadata for this row type.
        services.metadataCollector()
                .setMetadata(IStructureDeletionInfoMetadata.createChild(rowType).path, structMd)

        // produces attribute info in entity
        val attribute = AttributeDeleteInfoBuilder.create()
                .setNameTerm(tabularPart.nameTerm)
                .setReferenceTypes(rowType.asTypeSet())
                .setOnReferenceDeleteAction(ReferencedObjectDeletionAction.PROHIBIT_DELETION)
                .setKeyFieldName(InnerViewConstants.OWNER_FIELD_NAME)
                .setIndexFieldName(InnerViewConstants.INDEX_FIELD_NAME)
                .setTabularPart(true)
                .setViewName(rowType.qNames.en()) as AttributeDeleteInfo

        // The entity entry treats the whole tabular part as PROHIBIT_DELETION, with the row type
        // as its reference type and rows keyed by owner and index.
        return attribute
    }

    private fun validateAttribute(
            attribute: IRegularStorableAttributeDescriptor,
            useDeletionMark: Boolean,
            services: IProduceTimeServices
    ): Pair<G5TypeSet, ReferencedObjectDeletionAction>? {
        // Uses the attribute's own types in non-collection mode; missing name or types give null
        // before any diagnostics.
        return if (validateBasicAttributeProperties(attribute)) {
            validateAttribute(attribute.typeNames, useDeletionMark, attribute, services, false)
        } else null

    }


    /**
     * Returns the reference-bearing types and the effective action, or null when the attribute is
     * left out. That happens if it has no integrity control, its action is NO_ACTION, it has no
     * reference types, it is a collection with CLEAR, or it has DELETE_CURRENT with a deletion
     * mark.
     */
    private fun validateAttribute(
            typeNames: G5TypeSet,
            useDeletionMark: Boolean,
            attribute: IRegularStorableAttributeDescriptor,
            services: IProduceTimeServices,
            isCollectionAttr: Boolean
    ): Pair<G5TypeSet, ReferencedObjectDeletionAction>? {

        // attribute without an integrity control have nothing to do here
        (attribute as? IReferenceIntegrityControl) ?: return null

        val specifiedAction = runtimeActionFromModelAction(attribute)
        if (specifiedAction == ReferencedObjectDeletionAction.NO_ACTION)
            return null

        // Example: types {String, object reference} give {object reference}; {String, Number} give
        // an empty set, and the attribute is skipped.
        val typesWithRefs = getTypesWithRefs(typeNames)
        if (typesWithRefs.isEmpty()) {
            // A diagnostic is reported only when the user explicitly set an action; a defaulted
            // action on a non-reference type is skipped silently.
            if (attribute.isSetOnReferencedObjectDeletion) {
                services.diagnosticsReporter().addDiagnostics(attribute, ProjectPackage.Literals.IREFERENCE_INTEGRITY_CONTROL__ON_REFERENCED_OBJECT_DELETION,
                    IMessageList.messages.action_0_is_available_only_on_reference_types(specifiedAction.nameTerm.inLang(services.langAlias())))
            }
            return null  //dont process attributes that can never have a reference, e.g: String/Number/Date...
        }

        if (isCollectionAttr) {
            // don't allow 'clear' action for collection attributes
            if (specifiedAction == ReferencedObjectDeletionAction.CLEAR) {
                services.diagnosticsReporter().addDiagnostics(attribute, ProjectPackage.Literals.IREFERENCE_INTEGRITY_CONTROL__ON_REFERENCED_OBJECT_DELETION,
                    IMessageList.messages.collection_attribute_cant_have_0_action(specifiedAction.nameTerm.inLang(services.langAlias())))
                return null
            }
        }

        // Example: an attribute with no explicit action and a reference type reaches here as
        // UNSPECIFIED and is stored as PROHIBIT_DELETION.
        val action = if (specifiedAction == ReferencedObjectDeletionAction.UNSPECIFIED)
            ReferencedObjectDeletionAction.PROHIBIT_DELETION else specifiedAction

        // The DELETE_CURRENT check runs after defaulting, so it sees the effective action.
        if (!actionIsValid(useDeletionMark, action, attribute, services)) {
            return null
        }
        // The stored type set is only the reference-bearing subset of the input types.
        return Pair(G5TypeSet.typeSet(typesWithRefs), action)
    }

    // filters out types that do not represent a reference to object
    private fun getTypesWithRefs(types: G5TypeSet): Set<IG5Type> {
        // LinkedHashSet keeps the input order of types and drops duplicates.
        val ret = LinkedHashSet<IG5Type>()
        for (type in types) {
            when {
                isObjectReference(type) -> {
                    // reference to object
                    ret.add(type)
                }
                // A storable structure is kept whole because its fields may hold references, which
                // its own structure deletion info describes.
                isStorableStructure(type) -> {
                    ret.add(type) // struct with possible references inside
                }
                else -> {
                    // simple types & types without refs -> ignored
                }
            }
        }
        return ret
    }

    /**
     * Only DELETE_CURRENT on an entity that uses deletion marks is rejected, with a diagnostic on
     * the target; every other combination passes.
     */
    private fun actionIsValid(useDeletionMark: Boolean, action: ReferencedObjectDeletionAction, diagnosticTarget: EObject, services: IProduceTimeServices): Boolean {
        return if (useDeletionMark && action == ReferencedObjectDeletionAction.DELETE_CURRENT) {
            services.diagnosticsReporter().addDiagnostics(diagnosticTarget, ProjectPackage.Literals.IREFERENCE_INTEGRITY_CONTROL__ON_REFERENCED_OBJECT_DELETION,
                    IMessageList.messages.delete_action_cannot_be_used_for_markable_entity(action.nameTerm.inLang(services.langAlias())))
            false
        } else true
    }

    private fun referencedObjectDeletionAction(attribute: IReferenceIntegrityControl): com.e1c.g5rt.appengine.core.designtime.model.ReferencedObjectDeletionAction? {
        // The non-null assertion relies on an explicitly set value never being null.
        val modelValue = if (attribute.isSetOnReferencedObjectDeletion)
                            attribute.getOnReferencedObjectDeletion()!!
                         else
                            null
        return modelValue
    }

    private fun isObjectReference(sourceType: IG5Type): Boolean {
        // Two reference implementations count as object references; any other type is checked as a
        // structure or ignored.
        return sourceType is G5ObjectReferenceProjectType ||
               sourceType is AbstractObjectReferenceTypeImpl
    }

    private fun isStorableStructure(sourceType: IG5Type): Boolean {
        return sourceType is IG5StorableStructuralType
    }

    /**
     * Checks if the given [path] is [IStructureDeletionInfoMetadata] path for
     * the given structure type [type]
     */
    private fun isStructureDeletionInfoPath(path: RtMetadataPath, type: IG5StructuralType): Boolean =
            IStructureDeletionInfoMetadata.createChild(type).path == path

}
