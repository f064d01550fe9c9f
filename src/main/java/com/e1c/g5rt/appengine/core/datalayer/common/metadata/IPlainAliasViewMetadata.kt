/*
 * Declares a runtime metadata record, registered under a short class key, that carries a set of
 * qualified names and the name of one main view.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.metadata

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames

@RtMetadata(IPlainAliasViewMetadata.MD_CLASS_KEY)
interface IPlainAliasViewMetadata : IRtMetadata {

    companion object {
        const val MD_CLASS_KEY: String = "PlnAlsVwMd"

        /**
         * Pairs the interface class with its class key so callers can address this metadata kind
         * by path and type.
         */
        @JvmStatic
        val MD_KEY = RtMetadataPathWithType(IPlainAliasViewMetadata::class.java,
            MD_CLASS_KEY)
    }

    @get:RtMetadataField
    val qNames: QNames

    @get:RtMetadataField
    val mainViewName: QName
}
