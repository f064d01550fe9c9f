/*
 * Lets compile-time services act as a metadata collector: each setMetadata call is forwarded, with
 * its path and metadata unchanged, to the services' own setMetadata.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices
import com.e1c.g5rt.appengine.core.mdd.generator.services.IRtMetadataBaseCollector
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata

internal class ResultStructureMetadataCollector(
    private val services : IBslCtServices
) : IRtMetadataBaseCollector {
    override fun setMetadata(path : RtMetadataPath, metadata : IRtMetadata) {
        services.setMetadata(path, metadata)
    }
}
