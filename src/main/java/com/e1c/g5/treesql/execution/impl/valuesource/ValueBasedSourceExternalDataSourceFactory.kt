/*
 * Builds, for each collection parameter, a view, a view mapping and a custom source connection
 * that share one naming scheme for columns. The field mappings are built first, and each generated
 * column name is recorded with its field index and slot essence. The connection later looks up the
 * requested column ids in that table, so it can read only column names that the mapping produced.
 * Rows are produced lazily from the collection, and each cell is sliced from the field's value by
 * the shared ValueSlicer.
 */
package com.e1c.g5.treesql.execution.impl.valuesource

import com._1c.dmf.source.CustomSourceId
import com._1c.dmf.sourceframework.CustomSourceFilter
import com._1c.dmf.sourceframework.ICustomSourceConnection
import com._1c.dmf.source.SourceIdentifier
import com.e1c.g5.datalayer.mapping.FieldEssenceMapping
import com.e1c.g5.datalayer.mapping.FieldMapping
import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverterProvider
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.IExternalView
import com.e1c.g5.treesql.customsource.IValueBasedSourceDataGetterFactory
import com.e1c.g5.treesql.customsource.ValueBasedSource
import com.e1c.g5.treesql.customsource.ValueBasedSourceView
import com.e1c.g5.treesql.execution.IExternalCustomConnection
import com.e1c.g5.treesql.execution.IExternalCustomDataSource
import com.e1c.g5rt.types.IG5Type

/**
 * Makes an external data source of a collection passed as a query parameter: its view has the
 * fields of the collection's description, each field is stored in the columns that the types
 * mapping gives its type, and the connection reads the items of the collection, one row per item,
 * slicing each field value into those columns.
 */
class ValueBasedSourceExternalDataSourceFactory(
    private val typesMapping: ITypesMapping,
    private val typeRegistry: ITypeMirrorRegistry<IG5Type>,
    private val valueDbConverter: IValueDbConverterProvider,
    private val dbTypeRegistry: IDbTypeRegistry,
    private val baseValueConverter: BaseValueConverter<IG5Type>,
) {
    /**
     * One slicer serves every source this factory creates.
     */
    private val valueSlicer =
        ValueSlicer(typesMapping, typeRegistry.typeMap, baseValueConverter, valueDbConverter, dbTypeRegistry)

    fun create(
        dataGetterFactory: IValueBasedSourceDataGetterFactory,
        source: ValueBasedSource,
        parameterName: String,
    ): IExternalCustomDataSource {
        val description = source.description
        val view = ValueBasedSourceView(description, parameterName, false)
        // Column name -> (field index, slot and essence of the field's value it holds).
        val columns = mutableMapOf<String, Pair<Int, SlotEssence>>()
        // Field mappings are keyed by the English name term of each field.
        val fieldsMapping = description.fields.withIndex().associate { (fieldIndex, field) ->
            val typeDomain = TypeDomainUtils.translateTypeDomain(typeRegistry, field.type)
            field.nameTerm.en() to FieldMapping(
                typesMapping.getEssences(typeDomain).mapIndexed { slot, essences ->
                    essences.map { essence ->
                        val name = "f${fieldIndex}_${slot}_${essence}"
                        columns[name] = fieldIndex to SlotEssence.get(slot, essence)
                        FieldEssenceMapping(essence, name)
                    }
                }
            )
        }
        // The getter is created once per source and shared by every query on its connection.
        val dataGetter = dataGetterFactory.create(description, parameterName)
        val sourceConnection = object : ICustomSourceConnection {
            override fun executeQuery(
                columnIds: List<SourceIdentifier>,
                filter: CustomSourceFilter?,
                externalExpressions: Array<Any?>,
                customData: Any?,
            ): Iterator<Array<Any?>> {
                // Map.getValue throws NoSuchElementException for a column name not registered
                // above. Columns are resolved once per query, before any row is read.
                val targets = columnIds.map { columns.getValue(it.name) }
                // Every item of the collection yields one row with cells in the order of
                // columnIds. itemIndex is the item's zero-based position and goes to the getter
                // together with the field index.
                return source.data.asSequence().mapIndexed { itemIndex, item ->
                    Array(targets.size) { i ->
                        val (fieldIndex, slotEssence) = targets[i]
                        // Each cell takes the whole field value from the getter and keeps only the
                        // part for its slot and essence. A field spread over several columns is
                        // therefore fetched once per column.
                        valueSlicer.slice(dataGetter.getValue(item, fieldIndex, itemIndex), slotEssence)
                    }
                }.iterator()
            }
        }
        val connection = object : IExternalCustomConnection {
            // The connection id and the mapping's table name are built from the same string, the
            // view's English full name.
            override val id = CustomSourceId(view.qNames.en().fullName)
            override val sourceConnection: ICustomSourceConnection = sourceConnection
        }
        val mapping = ViewMapping(view.qNames.en().fullName, fieldsMapping, emptyList())
        return object : IExternalCustomDataSource {
            override val connection: IExternalCustomConnection = connection
            override val view: IExternalView = view
            override val mapping: ViewMapping = mapping
        }
    }
}
