/*
 * Writes the NullSubstitute object as a fixed marker string and turns stored data back into that
 * same object, under the serialization name "NullSubstitute". Both directions ignore their input:
 * transform always returns the marker string and restore always returns the NullSubstitute object,
 * whatever string is stored, so the round trip works only because the object is a single shared
 * instance.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal

import com.e1c.g5.datalayer.misc.metadata.NullSubstitute
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer

internal object NullSubstituteSerializationTransformer :
    IRtMetadataSerializationTransformer<NullSubstitute, String> {

    /* --- Interface implementation --- */

    override fun getInClassSerializationName(): String {
        return "NullSubstitute"
    }

    override fun getInClass(): Class<NullSubstitute> {
        return NullSubstitute::class.java
    }

    override fun getOutClass(): Class<String> {
        return String::class.java
    }

    override fun transform(
        sourceObject: NullSubstitute, services: IRtMetadataSerializationTransformer.ITransformServices
    ): String {
        return "NullSubstitute"
    }

    override fun restore(targetObject: String, services: IRtMetadataSerializationTransformer.IRestoreServices): NullSubstitute {
        return NullSubstitute
    }

}
