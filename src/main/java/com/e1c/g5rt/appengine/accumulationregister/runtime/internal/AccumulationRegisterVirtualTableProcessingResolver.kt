/*
 * Builds a lookup from view names to virtual table processings for one metadata snapshot. Every
 * accumulation register virtual table metadata in the snapshot gets one
 * AccumulationRegisterVirtualTableProcessing. That processing is stored under both its English and
 * its Russian qualified name. The returned provider answers findProcessing from this map alone.
 */
package com.e1c.g5rt.appengine.accumulationregister.runtime.internal

import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessing
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessingProvider
import com.e1c.g5rt.appengine.accumulationregister.common.rtmetadata.IAccumulationRegisterVirtualTableMetadata
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope
import com.e1c.g5rt.appengine.core.datalayer.runtime.spi.IVirtualViewProcessingResolver
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.LangAlias

import javax.inject.Inject

/**
 * Serves the virtual tables of the accumulation registers (balances and turnovers) that the snapshot's metadata
 * declares, by their English and Russian names.
 */
@ApplicationScope
class AccumulationRegisterVirtualTableProcessingResolver @Inject constructor(
    private val rtMetadataResolver: IRtMetadataResolver
) : IVirtualViewProcessingResolver {

    override fun createProvider(
        snapshot: CmptSnapshot,
        typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
        langAlias: LangAlias,
        schema: Set<INamedView>
    ): IVirtualViewProcessingProvider {
        // The map is built afresh on every call; a later metadata with the same qualified name
        // replaces the earlier entry.
        val processingByName = HashMap<QName, IVirtualViewProcessing>()
        for (md in rtMetadataResolver.getChildObjects(IAccumulationRegisterVirtualTableMetadata.MD_KEY.path,
            IAccumulationRegisterVirtualTableMetadata::class.java, snapshot.mdSnapshot)) {
            val processing = AccumulationRegisterVirtualTableProcessing(md.metadata)
            processingByName[md.metadata.qNames.en()] = processing
            // Both names point at the same instance, so a query written in either language gets
            // the same select.
            processingByName[md.metadata.qNames.ru()] = processing
        }
        return object : IVirtualViewProcessingProvider {
            /**
             * Names must match exactly; any name that no register table declares gives null.
             */
            override fun findProcessing(viewName: QName): IVirtualViewProcessing? = processingByName[viewName]
        }
    }
}
