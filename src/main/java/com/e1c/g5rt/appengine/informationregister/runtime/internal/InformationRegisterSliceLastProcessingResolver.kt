/*
 * Supplies the data layer with a provider of "slice last" processings for one metadata snapshot.
 * It gathers every slice-last metadata child from the snapshot through the injected metadata
 * resolver and hands them, with the schema, to the provider, which indexes them by view name.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessingProvider
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope
import com.e1c.g5rt.appengine.core.datalayer.runtime.spi.IVirtualViewProcessingResolver
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterSliceLastMetadata
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.LangAlias
import javax.inject.Inject

/**
 * Builds [IVirtualViewProcessingProvider] for virtual views that are "slice last" processings of
 * information registers.
 */
@ApplicationScope
class InformationRegisterSliceLastProcessingResolver @Inject constructor(
    private val rtMetadataResolver: IRtMetadataResolver
) : IVirtualViewProcessingResolver {

    /**
     * Each call builds a new provider, so the result reflects only the snapshot and schema passed
     * in. The type mirror registry and language alias play no part in building it.
     */
    override fun createProvider(
        snapshot: CmptSnapshot,
        typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
        langAlias: LangAlias,
        schema: Set<INamedView>
    ): IVirtualViewProcessingProvider {
        // The MD key path selects which child objects are collected, and the class argument types
        // the results as slice-last metadata.
        val sliceLastMd: Collection<RtMetadataObject<InformationRegisterSliceLastMetadata>> =
            rtMetadataResolver.getChildObjects(
                InformationRegisterSliceLastMetadata.MD_KEY.path,
                InformationRegisterSliceLastMetadata::class.java,
                snapshot.mdSnapshot
            )

        // The provider indexes everything in its constructor, so a duplicate view name or a main
        // view that is missing from the schema surfaces here as an exception.
        return InformationRegisterSliceLastProcessingProvider(sliceLastMd, schema)
    }
}
