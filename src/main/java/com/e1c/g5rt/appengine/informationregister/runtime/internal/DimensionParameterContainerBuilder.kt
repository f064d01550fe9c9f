/*
 * Builds the query parameters for one record key: each indexed dimension field becomes a parameter
 * whose name comes from its index and whose value is the key's field at that index in the writer's
 * key layout.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5.treesql.dsl.HostParameterContainer
import com.e1c.g5.treesql.parameters.IHostParameterContainer
import com.e1c.g5rt.appengine.core.entity.runtime.NonObjectEntityUtil
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordKey
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx
import kotlin.collections.IndexedValue
import kotlin.sequences.Sequence

internal class DimensionParameterContainerBuilder(
    private val dimensionFields: Sequence<IndexedValue<IStructureLayoutEx.Field>>,
    private val writer: PeriodicInformationRegisterRecordSetWriter,
) : (InformationRegisterRecordKey) -> IHostParameterContainer {
    /**
     * The layout is read from the writer on every call, and an index outside its fields throws.
     */
    override fun invoke(recordKey: InformationRegisterRecordKey): IHostParameterContainer {
        // Binds each dimension's key value to a parameter named after its index in the key layout
        return HostParameterContainer.from(
            dimensionFields.associate { (index) ->
                NonObjectEntityUtil.getIndexedParameterName(index) to recordKey.getFieldValue(writer.keyLayout.fields()[index])
            },
        )
    }
}
