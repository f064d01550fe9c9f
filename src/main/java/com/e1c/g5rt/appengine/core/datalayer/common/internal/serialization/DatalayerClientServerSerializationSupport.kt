/*
 * Contributes to a G5Module builder by registering the null type as a dummy type, pairing its type
 * instance, its class and its value instance.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal.serialization

import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart
import com.e1c.g5rt.serialization.G5Module
import com.e1c.g5rt.types.base.NullG5Type

internal object DatalayerClientServerSerializationSupport : IProcessClientServerSupportPart {

    override fun registerPart(builder: G5Module.Builder) {
        builder.apply {
            registerDummyType(NullG5Type.INSTANCE, NullG5Type::class.java, NullG5Type.VALUE_INSTANCE)
        }
    }
}
