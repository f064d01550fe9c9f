/*
 * Turns a JSON array of row arrays into a lazy iterator of value arrays, with one value per type
 * domain, decoded by a BaseValueDeserializer that shares both registries. Rows are parsed only as
 * the iterator advances, so the parser must stay open and must not be used elsewhere until
 * iteration ends.
 */
package com.e1c.g5.datalayer.serialization

import com.e1c.g5.datalayer.serialization.impl.BaseValueDeserializer
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class JsonBulkRowIteratorDeserializer(
    private val typeMirrorRegistry: ITypeMirrorLookup,
    private val deserializationTypeMirrorRegistry: DeserializationTypeMirrorRegistry,
    private val humanReadable: Boolean
) {
    fun createIterator(parser: JsonParser, typeDomains: List<TypeMirrorDomain>): Iterator<Array<Any?>> {
        val valueDeserializer = BaseValueDeserializer(
            typeMirrorRegistry,
            deserializationTypeMirrorRegistry,
            humanReadable
        )

        return sequence {
            parser.checkNextToken(JsonToken.START_ARRAY)

            // The loop stops at the first token that is not START_ARRAY, which must be the closing
            // bracket of the outer array.
            while (parser.nextToken() == JsonToken.START_ARRAY) {
                val row = Array(typeDomains.size) { i ->
                    valueDeserializer.deserialize(parser, typeDomains[i])
                }
                yield(row)
                // A row's closing bracket is checked only after the row is yielded, that is, when
                // the consumer asks for the next element.
                parser.checkNextToken(JsonToken.END_ARRAY)
            }
            parser.checkCurrentToken(JsonToken.END_ARRAY)
        }.iterator()
    }
}
