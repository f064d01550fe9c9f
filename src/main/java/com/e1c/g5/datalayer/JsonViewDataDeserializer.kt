/*
 * Reads a JSON stream of rows for a named table view back into row arrays. The view is looked up
 * through the view provider, and its field type domains are derived from the type mirror registry.
 * A Jackson parser over the buffered stream is then handed to a human-readable bulk row
 * deserializer, and the caller receives that deserializer's row iterator in a wrapper.
 */
package com.e1c.g5.datalayer

import com.e1c.g5.datalayer.serialization.DeserializationTypeMirrorRegistry
import com.e1c.g5.datalayer.serialization.JsonBulkRowIteratorDeserializer
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.internal.datalayer.getViewTableFieldTypeDomains
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QName
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser

import java.io.BufferedInputStream
import java.io.InputStream

public class JsonViewDataDeserializer(
    private val deserializationTypeMirrorRegistry: DeserializationTypeMirrorRegistry,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val viewProvider: IViewProvider,
) {
    public fun createIterator(viewName: QName, stream: InputStream): Iterator<Array<Any?>> {
        val view = viewProvider.getView(viewName)
        // Any view that is not a table view fails here with IllegalArgumentException, and the
        // check lets the next line use the view as an ITableView.
        require(view is ITableView)
        val tableFieldTypes = getViewTableFieldTypeDomains(typeMirrorRegistry, view)
        val rowDeserializer = JsonBulkRowIteratorDeserializer(typeMirrorRegistry, deserializationTypeMirrorRegistry, humanReadable = true)
        val jsonFactory = JsonFactory()
        // The parser does not auto-close its source, so the caller still owns the input stream and
        // must close it.
        val iterator = jsonFactory.createParser(BufferedInputStream(stream))
            .also { it.disable(JsonParser.Feature.AUTO_CLOSE_SOURCE) }
            .let { rowDeserializer.createIterator(it, tableFieldTypes) }

        return DeserializationIterator(iterator, stream)
    }

    private class DeserializationIterator(
        private val iterator: Iterator<Array<Any?>>,
        private val stream: InputStream,
    ) : Iterator<Array<Any?>> by iterator
}
