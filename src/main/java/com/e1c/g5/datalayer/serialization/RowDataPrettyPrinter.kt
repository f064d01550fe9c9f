/*
 * Pretty printer that starts a new line for each element of the outermost array and for each
 * object entry, while nested arrays stay on one line.
 */
package com.e1c.g5.datalayer.serialization

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.util.MinimalPrettyPrinter

class RowDataPrettyPrinter : MinimalPrettyPrinter(" ") {
    /**
     * Array nesting depth; writeEndArray lowers it before delegating, so level 1 always means the
     * outermost array.
     */
    private var currentLevel = 0

    override fun writeStartArray(g: JsonGenerator?) {
        super.writeStartArray(g)
        currentLevel++

        if (currentLevel == 1) {
            g?.writeRaw('\n')
        }
    }

    override fun writeEndArray(g: JsonGenerator?, nrOfValues: Int) {
        currentLevel--
        super.writeEndArray(g, nrOfValues)
    }

    override fun writeArrayValueSeparator(g: JsonGenerator?) {
        super.writeArrayValueSeparator(g)

        if (currentLevel == 1) {
            g?.writeRaw('\n')
        }
    }

    override fun writeObjectEntrySeparator(g: JsonGenerator?) {
        super.writeObjectEntrySeparator(g)

        g?.writeRaw('\n')
    }
}
