/*
 * Restores a QName from its legacy string form when runtime metadata is deserialized. The
 * transformer is registered under the serialization name "LongName", with QName as the in class
 * and String as the stored out class. Only the restore direction exists here, and all parsing is
 * left to NamespaceUtils.legacyParseQName.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataDeserializationTransformer
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.types.utils.QName

/**
 * Legacy serialization transformer for full type names
 */
@ProcessScope
internal object LegacyLongNameMetadataSerializationTransformer :
    IRtMetadataDeserializationTransformer<QName, String> {

    /* --- Interface implementation --- */

    override fun getInClassSerializationName(): String {
        // This name identifies the stored type and must match what the legacy data was written
        // with.
        return "LongName"
    }

    override fun getInClass(): Class<QName> {
        return QName::class.java
    }

    override fun getOutClass(): Class<String> {
        return String::class.java
    }

    override fun restore(storageObject: String, services: IRtMetadataSerializationTransformer.IRestoreServices): QName {
        return NamespaceUtils.legacyParseQName(storageObject)
    }

}
