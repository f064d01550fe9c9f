/*
 * Writes rows from an iterator as JSON for a named table view. It resolves the view and its field
 * type domains the same way the deserializer does. A human-readable bulk row serializer then
 * writes to a Jackson generator that uses the row pretty printer.
 */
package com.e1c.g5.datalayer

import com.e1c.g5.datalayer.serialization.JsonBulkRowIteratorSerializer
import com.e1c.g5.datalayer.serialization.RowDataPrettyPrinter
import com.e1c.g5.datalayer.serialization.SerializationTypeMirrorRegistry
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.internal.datalayer.getViewTableFieldTypeDomains
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QName
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator

import java.io.OutputStream

import kotlin.io.use

public class JsonViewDataSerializer(
    private val serializationTypeMirrorRegistry: SerializationTypeMirrorRegistry,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val viewProvider: IViewProvider,
) {
    public fun serialize(viewName: QName, dataIterator: Iterator<Array<Any?>>, stream: OutputStream) {
        val view = viewProvider.getView(viewName)
        // Any non-table view is rejected with IllegalArgumentException, and the check also narrows
        // the view's type for the field type lookup.
        require(view is ITableView)
        val tableFieldTypes = getViewTableFieldTypeDomains(typeMirrorRegistry, view)

        val rowSerializer = JsonBulkRowIteratorSerializer(
            typeMirrorRegistry = typeMirrorRegistry,
            serializationTypeMirrorRegistry = serializationTypeMirrorRegistry,
            humanReadable = true
        )

        // Closing the generator in use flushes the buffered JSON, even when serialization throws.
        JsonFactory().createGenerator(stream).use { generator ->
            generator.disable(JsonGenerator.Feature.AUTO_CLOSE_TARGET)
            // This is set before any row is written so that all output uses the row layout.
            generator.prettyPrinter = RowDataPrettyPrinter()
            rowSerializer.serialize(generator, tableFieldTypes, dataIterator)
        }
    }
}
