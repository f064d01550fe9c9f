/*
 * Pretty printer for the flat code array: it counts separators and adds a newline after every
 * second one, so each code and id pair sits on its own line.
 */
package com.e1c.g5.datalayer.serialization

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.util.MinimalPrettyPrinter

class TypeCodesPrettyPrinter : MinimalPrettyPrinter(" ") {
    private var outputSeparators = 0

    override fun writeArrayValueSeparator(g: JsonGenerator?) {
        super.writeArrayValueSeparator(g)

        ++outputSeparators

        if (outputSeparators % 2 == 0) {
            g?.writeRaw('\n')
        }
    }
}
