package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata
import com.e1c.g5rt.appengine.core.rtmetadata.api.IMdPathReferenceDetector

/**
 * Services delegating everything to the real services, except setting metadata: for a bad literal
 * it is skipped, otherwise the metadata is set and reported to the reference detector.
 */
internal class MetadataTrackingServices(
    private val realServices : IBslCtServices,
    private val badLiteral : Boolean,
    private val referenceDetector : IMdPathReferenceDetector
    ) : IBslCtServices by realServices {
    override fun setMetadata(path : RtMetadataPath, md : IRtMetadata) {
        // For a bad literal, neither the real services nor the detector sees the metadata.
        if (badLiteral) {
            return
        }

        // Metadata is set before the detector is told, so if setting throws, the path is never
        // reported.
        realServices.setMetadata(path, md)
        referenceDetector.accountMetadataProduced(path)
    }
}
