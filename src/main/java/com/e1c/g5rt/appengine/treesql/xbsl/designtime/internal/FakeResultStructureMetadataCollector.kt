/*
 * Adapts compile-time services to the metadata collector interface: each setMetadata call is
 * passed, with the same path and metadata, straight to the services' own setMetadata.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices
import com.e1c.g5rt.appengine.core.mdd.generator.services.IRtMetadataBaseCollector
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata

internal class FakeResultStructureMetadataCollector(
    private val services : IBslCtServices
) : IRtMetadataBaseCollector {
    override fun setMetadata(path : RtMetadataPath, metadata : IRtMetadata) {
        services.setMetadata(path, metadata)
    }
}
