/*
 * Writes code and host type id pairs into one flat JSON array, for example [100,"a",101,"b"], with
 * no nested array per pair.
 */
@file:JvmName("SerializationTypeMirrorRegistryKt")

package com.e1c.g5.datalayer.serialization

import com.fasterxml.jackson.core.JsonGenerator

fun JsonGenerator.serializeTypeMirrorCodes(typeMirrorCodes: Collection<TypeMirrorCode>) {
    writeStartArray()

    typeMirrorCodes.forEach { (typeMirror, code) ->
        writeNumber(code)
        writeString(typeMirror.hostTypeId)
    }

    writeEndArray()
}
