/*
 * Declares the table-valued functions that the DMF source framework evaluates in memory, keyed by
 * function name. It also gives the view mapping that maps the SplitBytes view's fields onto that
 * function's columns. The registry key and the mapping's table name both come from
 * SplitBytesTvf.name, so a rename keeps them in step. A query on the view is mapped to the
 * function's table, and compute then produces its rows.
 */
package com.e1c.g5.treesql.execution.impl.dmf.tvf

import com._1c.dmf.source.ResultType
import com._1c.dmf.source.SourceIdentifier
import com._1c.dmf.source.source.ITableValuedFunction
import com.e1c.g5.datalayer.mapping.FieldMapping
import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.G5DbFieldEssence
import com.e1c.g5.datalayer.views.impl.FRAGMENT_FIELD_NAME
import com.e1c.g5.datalayer.views.impl.INDEX_FIELD_NAME
import com.e1c.g5.datalayer.views.impl.SplitBytesTvfView
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.types.utils.QName
import com.google.common.collect.ImmutableList
import java.math.BigDecimal

/**
 * The table-valued functions that the DMF source framework computes itself, by their DB table name.
 */
val DMF_TVF_REGISTRY: Map<String, ITableValuedFunction> = listOf<ITableValuedFunction>(SplitBytesTvf).associateBy { it.name }

/**
 * Mappings of the table-valued function views onto the columns of the functions in [DMF_TVF_REGISTRY].
 */
object DmfTvfMappingProvider : IViewMappingProvider {
    /**
     * Keyed by the English QName of the view, so a lookup under any other name finds no mapping.
     */
    private val mappings: Map<QName, ViewMapping> = mapOf(
        SplitBytesTvfView.qNames.en() to ViewMapping(
            SplitBytesTvf.name,
            mapOf(
                FRAGMENT_FIELD_NAME.en() to FieldMapping.createSimple(SplitBytesTvf.FRAGMENT_COLUMN, G5DbFieldEssence.BINARY),
                INDEX_FIELD_NAME.en() to FieldMapping.createSimple(SplitBytesTvf.INDEX_COLUMN, G5DbFieldEssence.NUMBER),
            ),
            emptyList()
        )
    )

    override fun findMapping(name: QName): ViewMapping? = mappings[name]
}

/**
 * SplitBytes(Data, FragmentLength): one row per fragment of FragmentLength bytes (the last one may
 * be shorter) with its zero-based index; NULL or empty data gives no rows.
 */
private object SplitBytesTvf : ITableValuedFunction {
    const val FRAGMENT_COLUMN = "Fragment"
    const val INDEX_COLUMN = "Index"

    /**
     * Keeps the object a singleton when it is deserialized; otherwise Java serialization would
     * create a second instance.
     */
    private fun readResolve(): Any = SplitBytesTvf

    override fun getName(): String = "SplitBytes"

    override fun compute(inputs: List<Any?>): Iterator<Array<Any?>> {
        // Null data returns an empty iterator before the fragment length is read.
        val data = inputs[0] as ByteString? ?: return emptyList<Array<Any?>>().iterator()
        // intValueExact throws ArithmeticException for a length that has a fraction or lies
        // outside the Int range.
        val fragmentLength = (inputs[1] as BigDecimal).intValueExact()
        require(fragmentLength > 0) { "Fragment length must be greater than zero: $fragmentLength" }
        // Example: 10 bytes with length 4 give begins 0, 4 and 8, and so the rows (bytes 0..3, 0),
        // (bytes 4..7, 1) and (bytes 8..9, 2). Empty data gives no begins and so no rows.
        return (0 until data.size() step fragmentLength).asSequence()
            .mapIndexed { index, begin ->
                arrayOf<Any?>(data.substring(begin, minOf(begin + fragmentLength, data.size())), BigDecimal.valueOf(index.toLong()))
            }
            .iterator()
    }

    override fun getColumns(): ImmutableList<ITableValuedFunction.Column> = ImmutableList.of(
        ITableValuedFunction.Column(SourceIdentifier.sourceName(FRAGMENT_COLUMN), ResultType.ResultClass.BYTES),
        ITableValuedFunction.Column(SourceIdentifier.sourceName(INDEX_COLUMN), ResultType.ResultClass.BIG_DECIMAL),
    )
}
