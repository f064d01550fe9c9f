/*
 * Models one information-register record on top of G5Record: a layout of field values plus typed
 * views derived from them. It exposes its record key, a dimensions key for periodic registers and
 * a main filter key taken from its own fields. Periodicity is read from the metadata once, when
 * the record is constructed.
 */
package com.e1c.g5rt.appengine.informationregister.runtime

import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties
import com.e1c.g5rt.appengine.core.entity.runtime.G5Record
import com.e1c.g5rt.appengine.core.entity.runtime.IValueDigestComputer
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterPeriodMetadata
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterDimensionsPermissionsKey
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterMainFilterKey
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordG5ProjectType
import com.e1c.g5rt.appengine.informationregister.runtime.internal.getPeriodicity
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx

class InformationRegisterRecord(
    layout: IStructureLayoutEx,
    recordKeyLayout: IStructureLayoutEx,
    private val dimensionsKeyLayout: IStructureLayoutEx?,
    permissionsComputeDataLayout: IStructureLayoutEx?,
    private val mainFilterKeyLayout: IStructureLayoutEx,
    fieldValues: Array<Any>,
    metadata: IEntityProperties,
    digestComputer: IValueDigestComputer,
) : G5Record(layout, recordKeyLayout, permissionsComputeDataLayout, fieldValues, metadata, digestComputer) {

    override fun getG5Type() = super.getG5Type() as InformationRegisterRecordG5ProjectType

    /**
     * Returns the same object as getRecordKey, narrowed to InformationRegisterRecordKey.
     */
    override fun reference(): InformationRegisterRecordKey {
        return recordKey
    }

    /**
     * Computed once, at construction, from the metadata argument; the getters only read it
     * afterwards.
     */
    private val periodicity: InformationRegisterPeriodMetadata.Periodicity = getPeriodicity(metadata)

    override fun getRecordKey(): InformationRegisterRecordKey {
        return super.getRecordKey() as InformationRegisterRecordKey
    }

    /**
     * Accessing this on a non-periodic register throws IllegalStateException through check. A
     * periodic register built without a dimensions key layout throws IllegalArgumentException
     * through require.
     */
    val dimensionsKey: InformationRegisterDimensionsPermissionsKey
        get() {
            check(periodicity != InformationRegisterPeriodMetadata.Periodicity.NON_PERIODIC)
            require(dimensionsKeyLayout != null)
            return getSubStructureByLayout(dimensionsKeyLayout) as InformationRegisterDimensionsPermissionsKey
        }

    override fun toString(): String {
        // Renders the type followed by the field values in layout order, for example a record with
        // fields 5 and "x" gives the type text then "(5, x)".
        return "$g5Type" + layout.fields().joinToString(prefix = "(", postfix = ")") {
            getFieldValue(it).toString()
        }
    }

    val mainFilterKey: InformationRegisterMainFilterKey
        get() {
            // A new key is built on every access. For each name in the main filter key layout, the
            // resolver finds the record field with equal names and reads it by order. first throws
            // NoSuchElementException if no field matches, and !! throws NullPointerException if
            // tryCreate returns null.
            return InformationRegisterMainFilterKey.tryCreate(
                layout = mainFilterKeyLayout,
                fieldResolver = {
                    val field = layout.fields().first { field -> field.names() == it }
                    getFieldValue(field.order())
                }
            )!!
        }

}
