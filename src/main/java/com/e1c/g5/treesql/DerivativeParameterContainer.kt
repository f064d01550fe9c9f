/*
 * Names derivative parameters through the generic name container, using the prefix
 * "DerivativeParameter". The shared FAKE instance reports no parameters and throws
 * UnsupportedOperationException on every registration.
 */
package com.e1c.g5.treesql

import kotlin.jvm.JvmField

open class DerivativeParameterContainer :
    EntityByNameContainer<DerivativeParameter>(PREFIX) {
    companion object {
        private const val PREFIX = "DerivativeParameter"

        @JvmField
        val FAKE: DerivativeParameterContainer = object : DerivativeParameterContainer() {
            override fun registerParameter(parameter: DerivativeParameter): Nothing {
                throw UnsupportedOperationException()
            }

            override val parameters: Map<String, DerivativeParameter>
                get() = emptyMap()
        }
    }
}
