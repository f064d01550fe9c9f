/*
 * Produces system-level runtime metadata containing a single schema view, the per-user access keys
 * view from AccessKeysByUserTableDescription. It places that view under a schema view path built
 * from a fixed key. The class has no dependencies, and its output is the same on every call.
 */
package com.e1c.g5rt.appengine.accesscontrol.designtime.internal

import com.e1c.g5rt.appengine.accesscontrol.common.AccessKeysByUserTableDescription
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdHelpers
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISystemRtMetadataProducer
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite
import com.e1c.g5rt.utils.common.G5CompatibilityMode
import com.google.common.collect.ImmutableList

import javax.inject.Inject

@ProcessScope
class AccessControlSystemRtMetadataProducer @Inject constructor() : ISystemRtMetadataProducer {

    companion object {
        /**
         * Key from which the schema view path for the written metadata is built.
         */
        private const val ACCESS_CONTROL_KEYS_BY_USER_MD_KEY = "accessControlKeysByUser"
    }

    /**
     * The compatibility mode is not read, so every mode yields the same metadata.
     */
    override fun produceMetadata(cmptMode: G5CompatibilityMode): RtMetadataToWrite {
        val path: RtMetadataPath = SchemaViewPaths.createSchemaViewPath(ACCESS_CONTROL_KEYS_BY_USER_MD_KEY)
        // An immutable list with exactly one data entry that pairs the path with the converted
        // view metadata.
        return RtMetadataToWrite(
            ImmutableList.of(
                RtMetadataToWrite.createData(path, ViewMdHelpers.viewMd(AccessKeysByUserTableDescription.VIEW_MD))
            )
        )
    }
}
