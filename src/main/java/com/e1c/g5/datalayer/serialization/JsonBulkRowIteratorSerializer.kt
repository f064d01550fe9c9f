/*
 * Writes rows from an iterator as a JSON array of arrays, serializing each cell with the domain at
 * the same position. This is the layout JsonBulkRowIteratorDeserializer reads. The iterator is
 * drained fully within one call.
 */
package com.e1c.g5.datalayer.serialization

import com.e1c.g5.datalayer.serialization.impl.BaseValueSerializer
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5rt.types.IG5Type
import com.fasterxml.jackson.core.JsonGenerator

class JsonBulkRowIteratorSerializer(
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val serializationTypeMirrorRegistry: SerializationTypeMirrorRegistry,
    private val humanReadable: Boolean
) {
    fun serialize(generator: JsonGenerator, typeDomains: List<TypeMirrorDomain>, iterator: Iterator<Array<Any?>>) {
        val valueSerializer =
            BaseValueSerializer(typeMirrorRegistry, serializationTypeMirrorRegistry, humanReadable)
        generator.writeStartArray()
        while (iterator.hasNext()) {
            val row = iterator.next()
            // A row whose length differs from the domain count throws IllegalStateException,
            // leaving the outer array unclosed in the generator.
            check(row.size == typeDomains.size)
            generator.writeStartArray()
            for (i in typeDomains.indices) {
                val domain = typeDomains[i]
                val value = row[i]
                valueSerializer.serialize(generator, domain, value)
            }
            generator.writeEndArray()
        }
        generator.writeEndArray()
    }
}
