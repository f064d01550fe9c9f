/*
 * Builds a lookup table from "slice last" register metadata to virtual view processings, so that a
 * query view name resolves to its processing. The constructor does all the work once: for each
 * metadata object it finds the register's main view in the schema, wraps it with the period field
 * names and period type, and files the result under the English name and, when it differs, the
 * Russian name. After construction the map is read-only through the interface, and lookups never
 * build anything. Any duplicate name or missing main view fails construction rather than a later
 * lookup.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessing
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessingProvider
import com.e1c.g5.treesql.virtualview.impl.InformationRegisterSliceLastProcessing
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterSliceLastMetadata
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QName

class InformationRegisterSliceLastProcessingProvider(
    sliceMetadata: Collection<RtMetadataObject<InformationRegisterSliceLastMetadata>>,
    schema: Set<INamedView>
) : IVirtualViewProcessingProvider {

    /**
     * Keys are view names in either language, and both language keys point to the same processing
     * instance; the insertion order follows sliceMetadata.
     */
    private val processingByName: Map<QName, IVirtualViewProcessing>

    init {
        val mutableProcessingByName = LinkedHashMap<QName, IVirtualViewProcessing>()

        // These field names are resolved once outside the loop, and every processing gets the same
        // English period and period-end names.
        val periodFieldName = EntityConstants.PERIOD_FIELD_NAME.en()
        val periodEndFieldName = EntityConstants.PERIOD_END_ATTRIBUTE_NAME.en()
        for (metadataObject in sliceMetadata) {
            val metadata: InformationRegisterSliceLastMetadata = metadataObject.metadata
            // first throws NoSuchElementException when no view in the schema carries the main view
            // name, which aborts building the whole provider.
            val mainView = schema.first { namedView -> namedView.qNames.hasQName(metadata.mainViewName) }

            val processing = InformationRegisterSliceLastProcessing(
                mainView,
                periodFieldName,
                periodEndFieldName,
                metadataObject.metadata.periodType as IG5Type
            )
            // put returns the value it replaced, so a non-null result means another metadata
            // object already claimed this English name.
            val previous = mutableProcessingByName.put(metadata.qNames.en(), processing)
            if (previous != null) {
                throw IllegalStateException("Duplicate processing name ${metadata.qNames.en()}")
            } else if (!metadata.qNames.isNameSameInTwoLangs) {
                val previousRu = mutableProcessingByName.put(metadata.qNames.ru(), processing)
                if (previousRu != null) {
                    throw IllegalStateException("Duplicate processing name ${metadata.qNames.ru()}")
                }
            }
        }

        this.processingByName = mutableProcessingByName
    }

    /**
     * Returns null for any name not registered above, including a name that differs from the
     * stored QName only in language form.
     */
    override fun findProcessing(viewName: QName): IVirtualViewProcessing? = processingByName[viewName]
}
