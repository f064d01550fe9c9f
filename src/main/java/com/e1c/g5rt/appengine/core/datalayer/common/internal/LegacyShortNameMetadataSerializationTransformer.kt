/*
 * Restores a short name from its legacy stored string when runtime metadata is deserialized. It is
 * registered under the serialization name "ShortName", with String as both the in and out class.
 * Only the restore direction exists, and decoding is left to NameUtil.readLegacyShortName.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal

import com.e1c.g5.datalayer.misc.NameUtil
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataDeserializationTransformer
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer

@ProcessScope
internal object LegacyShortNameMetadataSerializationTransformer :
    IRtMetadataDeserializationTransformer<String, String> {

    /* --- Interface implementation --- */

    override fun getInClassSerializationName(): String {
        return "ShortName"
    }

    override fun getInClass(): Class<String> {
        return String::class.java
    }

    override fun getOutClass(): Class<String> {
        return String::class.java
    }

    override fun restore(storageObject: String, services: IRtMetadataSerializationTransformer.IRestoreServices): String {
        return NameUtil.readLegacyShortName(storageObject)
    }

}
