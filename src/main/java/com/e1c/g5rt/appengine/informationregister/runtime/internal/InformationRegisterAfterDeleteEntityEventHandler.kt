/*
 * Reacts to an entity deletion by clearing information register records whose leading dimensions
 * hold the deleted reference. The handler is request scoped. handle passes only object reference
 * types on to the cleanup. The cleanup reads runtime metadata to collect (record set type,
 * dimension name) pairs for the reference type and for each of its entity contract reference base
 * types. For each pair it writes an empty record set filtered by that dimension.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractReferenceG5ProjectType
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType
import com.e1c.g5rt.appengine.core.entity.runtime.events.AfterDeleteEntityEvent
import com.e1c.g5rt.appengine.core.eventbus.IHandleEvents
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeProvider
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterLeadingDimensionsSubordinatesMetadata
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetG5ProjectType
import com.e1c.g5rt.appengine.informationregister.runtime.IInformationRegisterManager

import javax.inject.Inject

@RequestScope
class InformationRegisterAfterDeleteEntityEventHandler @Inject constructor(
    private val informationRegisterManager: IInformationRegisterManager,
    private val rtMetadataProvider: IRtMetadataProvider,
    private val typeProvider: IProjectTypeProvider
) : IHandleEvents<AfterDeleteEntityEvent> {

    override fun handle(event: AfterDeleteEntityEvent) {
        val entityRef = event.entity().reference()

        val referenceType = entityRef.g5Type

        // Deleting any other kind of reference leaves register records untouched.
        if (referenceType is G5ObjectReferenceProjectType) {
            deleteRecordsWithDimensionsValue(entityRef, referenceType)
        }
    }

    private fun deleteRecordsWithDimensionsValue(reference: G5EntityReference, referenceType: G5ObjectReferenceProjectType) {
        // Pairs go into a set, so a pair reached through both the type and a base type is written
        // only once if the two copies compare equal.
        val leadingDimensionsInfoSet = mutableSetOf<Pair<InformationRegisterRecordSetG5ProjectType, String>>()

        leadingDimensionsInfoSet.addAll(getLeadingDimensionsInfoByObjectReferenceType(referenceType))

        // Metadata registered under each entity contract reference base type is gathered too,
        // because registers may list the contract rather than the concrete type.
        referenceType.baseTypes
            .filterIsInstance<EntityContractReferenceG5ProjectType>()
            .forEach { entityContractItemReferenceType -> leadingDimensionsInfoSet.addAll(getLeadingDimensionsInfoByObjectReferenceType(entityContractItemReferenceType)) }

        // Sorting by unique id makes the write order depend on record set types rather than on
        // discovery order. sortedBy is stable, so two dimensions of one register keep their
        // insertion order.
        leadingDimensionsInfoSet
            .sortedBy { it.first.uniqueId }
            .forEach {
                val recordSetType = it.first
                val dimensionName = it.second

                // Write an empty record set filtered by the deleted reference
                informationRegisterManager.createRecordSet(recordSetType)
                    .apply {
                        filter.setValue(dimensionName, reference)
                        // Inside apply, this is the newly created set, and no records are added to
                        // it before the write.
                        informationRegisterManager.write(this)
                    }
            }
    }

    /**
     * Reads the child objects of the leading-dimensions subordinates metadata node keyed by the
     * type's unique id. Each child's last path segment names a record set type, and its
     * subordinates list supplies dimension names, so each dimension produces one pair. For
     * example, a child with two subordinates yields two pairs that share one type. A type with no
     * such children yields an empty list.
     */
    private fun getLeadingDimensionsInfoByObjectReferenceType(objectReferenceType: G5ObjectReferenceProjectType): List<Pair<InformationRegisterRecordSetG5ProjectType, String>> {
        val result = ArrayList<Pair<InformationRegisterRecordSetG5ProjectType, String>>()

        rtMetadataProvider.getChildObjects(
            RtMetadataPathWithType(
                InformationRegisterLeadingDimensionsSubordinatesMetadata::class.java,
                "InfoRgLeadingDimensionsSubordinatesMd",
                objectReferenceType.uniqueId
            )
        ).forEach { metadata ->
            val informationRegisterRecordSetType = typeProvider.findByIdentifier(metadata.path.lastSegment)

            // A last segment that resolves to anything but a record set type stops processing with
            // an IllegalArgumentException.
            require(informationRegisterRecordSetType is InformationRegisterRecordSetG5ProjectType) {
                "LeadingDimensionsSubordinatesMd's path ${metadata.path.serializeToString()} must contain InformationRegisterRecordSetG5ProjectType at last segment position, but ${informationRegisterRecordSetType.qNames.enName()} finded."
            }

            (metadata.metadata as InformationRegisterLeadingDimensionsSubordinatesMetadata).subordinates.forEach { dimensionName ->
                result.add(informationRegisterRecordSetType to dimensionName)
            }
        }

        return result
    }
}
