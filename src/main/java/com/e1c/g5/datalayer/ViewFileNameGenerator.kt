package com.e1c.g5.datalayer

import com.e1c.g5.datalayer.misc.NameTranslatorWithUniquenessControl
import com.e1c.g5rt.types.utils.QName
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.util.MinimalPrettyPrinter
import java.io.IOException
import java.io.OutputStream

/**
 * Generates file names for views based on their names,
 * keeping in mind file name length limitations, and tracks how file names are assigned
 * so that the mappings between views and file names can be stored in a special file.
 */
class ViewFileNameGenerator {
    /**
     * Generated names are capped at 100 characters and checked for uniqueness ignoring case. The
     * two special file names are passed to the translator too.
     */
    private val nameTranslator = NameTranslatorWithUniquenessControl(
        MAX_FILE_NAME_LENGTH,
        listOf(TYPE_CODES_FILE_NAME, VIEW_FILE_NAMES_FILE_NAME),
        addUnderlinePrefix = false
    )
    private val names = mutableMapOf<QName, String>()

    fun getViewFileName(viewName: QName): String {
        // The cache makes translate run once per view, so later calls return the first name given.
        return names.getOrPut(viewName) { generateName(viewName) }
    }

    @Throws(IOException::class)
    fun serializeNames(stream: OutputStream) {
        // Closing the generator flushes it, but AUTO_CLOSE_TARGET is off, so the caller's stream
        // stays open.
        JsonFactory().createGenerator(stream).use { generator ->
            generator.disable(JsonGenerator.Feature.AUTO_CLOSE_TARGET)
            generator.prettyPrinter = FileNamesPrettyPrinter
            generator.writeStartObject()
            // The map keeps insertion order, so entries follow the order in which views were first
            // named.
            names.forEach { (viewName, fileName) ->
                generator.writeFieldName(viewName.fullName)
                generator.writeString(fileName)
            }
            generator.writeEndObject()
        }
    }

    private fun generateName(viewName: QName): String {
        return nameTranslator.translate(viewName, DEFAULT_VIEW_DATA_FILE_NAME)
    }

    /**
     * Custom pretty printer which will make each entry be placed on a separate line
     * rather than have a single huge line containing all entries at once.
     */
    private object FileNamesPrettyPrinter : MinimalPrettyPrinter(" ") {
        override fun writeObjectEntrySeparator(g: JsonGenerator?) {
            super.writeObjectEntrySeparator(g)
            // The break comes after each comma, so the first entry stays on the brace line:
            // {"a":"x",\n"b":"y"}.
            g?.writeRaw('\n')
        }
    }

    companion object {
        const val TYPE_CODES_FILE_NAME = "_typecodes"
        const val VIEW_FILE_NAMES_FILE_NAME = "_viewfilenames"
        const val JSON_FILE_EXTENSION = ".json"

        // Maximum length of a generated file name.
        private const val MAX_FILE_NAME_LENGTH = 100
        private const val DEFAULT_VIEW_DATA_FILE_NAME = "viewdata"
    }
}
