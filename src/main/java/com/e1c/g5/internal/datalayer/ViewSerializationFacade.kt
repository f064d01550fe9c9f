/*
 * Hands out serializers and deserializers for view data, all built over the type mirror registry
 * and view provider given at construction. Serialization uses a registry built from all type
 * mirrors. JSON deserialization first reads type mirror codes from a stream into a
 * DeserializationTypeMirrorRegistry, which then feeds createJsonViewDataDeserializer.
 * deserializeViewFileNames reads a JSON object that maps view names to file names, and the SQLite
 * path gets the registry, the provider and the base value converter bundled together.
 */
package com.e1c.g5.internal.datalayer

import com.e1c.g5.datalayer.IViewSerializationFacade
import com.e1c.g5.datalayer.JsonViewDataDeserializer
import com.e1c.g5.datalayer.JsonViewDataSerializer
import com.e1c.g5.datalayer.SqLiteViewDataDeserializerDependencies
import com.e1c.g5.datalayer.serialization.DeserializationTypeMirrorRegistry
import com.e1c.g5.datalayer.serialization.SerializationTypeMirrorRegistry
import com.e1c.g5.datalayer.serialization.checkCurrentToken
import com.e1c.g5.datalayer.serialization.checkNextToken
import com.e1c.g5.datalayer.serialization.deserializeTypeMirrorCodes
import com.e1c.g5.datalayer.serialization.readString
import com.e1c.g5.datalayer.serialization.string
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistryWithAllTypes
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.NameFormatException
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.types.utils.QName
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException
import java.io.InputStream

internal class ViewSerializationFacade(
    private val typeMirrorRegistry: ITypeMirrorRegistryWithAllTypes<IG5Type>,
    private val viewProvider: IViewProvider,
    private val baseValueConverter: BaseValueConverter<IG5Type>,
) : IViewSerializationFacade {

    override fun createSerializationTypeMirrorRegistry(): SerializationTypeMirrorRegistry {
        // Built from allTypeMirrors, so it is independent of any particular view.
        return SerializationTypeMirrorRegistry(typeMirrorRegistry.allTypeMirrors)
    }

    override fun createJsonViewDataSerializer(
        serializationRegistry: SerializationTypeMirrorRegistry,
    ): JsonViewDataSerializer {
        return JsonViewDataSerializer(
            serializationRegistry,
            typeMirrorRegistry,
            viewProvider
        )
    }

    @Throws(IOException::class)
    override fun createDeserializationTypeMirrorRegistry(stream: InputStream): DeserializationTypeMirrorRegistry {
        // use closes the parser, but with AUTO_CLOSE_SOURCE disabled the caller's stream stays
        // open and remains the caller's to close.
        JsonFactory().createParser(stream).use { parser ->
            parser.disable(JsonParser.Feature.AUTO_CLOSE_SOURCE)
            val typeMirrorCodes = parser.deserializeTypeMirrorCodes(typeMirrorRegistry)
            // Combines the registry's type map with the codes just read from the stream.
            return DeserializationTypeMirrorRegistry(typeMirrorRegistry.typeMap, typeMirrorCodes)
        }
    }

    @Throws(IOException::class)
    override fun deserializeViewFileNames(stream: InputStream): Map<QName, String> {
        JsonFactory().createParser(stream).use { parser ->
            parser.disable(JsonParser.Feature.AUTO_CLOSE_SOURCE)
            // Input must start with an object; anything else fails here before any entry is read.
            parser.checkNextToken(JsonToken.START_OBJECT)
            val result = LinkedHashMap<QName, String>()
            // Reads name/value pairs until a non-field token appears, which must then be
            // END_OBJECT. A repeated view name keeps the last file name but its first position,
            // because LinkedHashMap keeps insertion order on overwrite; an empty object gives an
            // empty map.
            while (parser.nextToken() == JsonToken.FIELD_NAME) {
                val viewName = readViewName(parser.string)
                val fileName = parser.readString()
                result[viewName] = fileName
            }
            parser.checkCurrentToken(JsonToken.END_OBJECT)
            return result
        }
    }

    override fun createJsonViewDataDeserializer(
        deserializationTypeMirrorRegistry: DeserializationTypeMirrorRegistry
    ): JsonViewDataDeserializer {
        return JsonViewDataDeserializer(
            deserializationTypeMirrorRegistry,
            typeMirrorRegistry,
            viewProvider
        )
    }

    override fun getSqLiteViewDataDeserializerDependencies(): SqLiteViewDataDeserializerDependencies {
        return SqLiteViewDataDeserializerDependencies(typeMirrorRegistry, viewProvider, baseValueConverter)
    }

    private fun readViewName(rawName: String): QName {
        // Names without '[' use parseQName only, and its NameFormatException propagates; names
        // containing '[' fall back to legacyParseQName when parseQName rejects them.
        if (!rawName.contains('[')) {
            // fast path
            return NamespaceUtils.parseQName(rawName)
        }

        return try {
            NamespaceUtils.parseQName(rawName)
        } catch (e: NameFormatException) {
            NamespaceUtils.legacyParseQName(rawName)
        }
    }
}
