/*
 * Models the outcome of processing one statement as a closed set of three variants: a select, a
 * temp-table creation and any other statement. Each variant carries the statement itself, a
 * DMF-source flag, parameter details and caching details. Caching pairs each view with the
 * operations applied to it, and also holds projections keyed by QName and per-parameter bounds.
 * Its constructor requires the projections to be a SortedMap, and when slow checks are on it also
 * requires the view list to be strictly ordered by English name.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.datalayer.mapping.FieldMapping
import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.misc.ParameterName
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.ITempTableView
import com.e1c.g5.treesql.ColumnInfo
import com.e1c.g5.treesql.DerivativeParameter
import com.e1c.g5.treesql.ParameterCachingBound
import com.e1c.g5.treesql.ValueValidatorBinding
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.execution.impl.caching.ViewProjection
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.ParameterSlice
import com.e1c.g5.treesql.lang.execution.ColumnMapping
import com.e1c.g5.treesql.lang.execution.ViewOperation
import com.e1c.g5rt.types.utils.QName
import java.util.SortedMap
import java.util.TreeMap

/**
 * Being sealed, the subclasses are limited to those declared here, so a `when` over the three
 * variants can be exhaustive.
 */
sealed class ProcessedStatement {

    abstract val statement : IStatement

    /**
     * `true` if the statement is embedded into DMF [Source].
     */
    abstract val forDmfSource : Boolean

    abstract val parametersInfo : Parameters

    abstract val cachingInfo : Caching

    /**
     * Sliced and derivative parameters are keyed by string names, while validator bindings are
     * kept as a plain list.
     */
    data class Parameters(
            val slicedParameters : Map<String, ParameterSlice>,
            val derivativeParameters : Map<String, DerivativeParameter>,
            val valueValidatorBindings : List<ValueValidatorBinding>
    ) {
        companion object {
            /**
             * Shared value for statements that have no parameters of any kind.
             */
            val EMPTY = Parameters(
                    emptyMap(),
                    emptyMap(),
                    emptyList()
            )
        }
    }

    /**
     * Columns and mappings are held as two separate lists next to the select statement.
     */
    data class Select(
            override val statement : SelectStatement,
            val columns : List<ColumnInfo>,
            val mappings : List<ColumnMapping>,
            override val forDmfSource: Boolean,
            override val parametersInfo : Parameters,
            override val cachingInfo : Caching
    ): ProcessedStatement()

    data class CreateTempTable(
            override val statement : CreateTempTableStatement,
            val view : ITempTableView,
            /** mapping between TempTableView field names and origin field QNames */
            val fieldsMapping : Map<String, FieldMapping>,
            override val forDmfSource: Boolean,
            override val parametersInfo : Parameters,
            override val cachingInfo : Caching
    ) : ProcessedStatement()

    data class Other(
            override val statement : IStatement,
            override val forDmfSource: Boolean,
            override val parametersInfo : Parameters,
            override val cachingInfo : Caching
    ) : ProcessedStatement()

    /**
     * Caching is a plain class rather than a data class, so equality, hashing and the single-field
     * copy are written by hand below.
     */
    class Caching(
            /**
             * [Pair] of [View] -> [Operations][ViewOperation], where
             * __every__ view represents a source used in either from-clause
             * or subquery.
             *
             * * list is sorted by the view name;
             */
            val viewsRights : List<Pair<INamedView, Set<ViewOperation>>>,
            /**
             * [ViewProjection] which must be satisfied if equivalent [Source] is re-used.
             *
             * * must be a [SortedMap]
             */
            val transientSourceProjections : Map<QName, ViewProjection>,
            val parameterBounds : Map<ParameterName, ParameterCachingBound>
    ) {
        init {
            // The ordering check walks every adjacent pair and only runs under DO_SLOW_CHECK.
            // Because it uses a strict `<`, a duplicate name also fails it: names A, B, B fail at
            // B < B with an IllegalStateException.
            if (DO_SLOW_CHECK) {
                check(
                        viewsRights.zipWithNext().all { (left, right) ->
                            left.first.qNames.en() < right.first.qNames.en()
                        }
                ) {
                    "viewsRights not sorted by name: " +
                            viewsRights.joinToString { it.first.qNames.en().fullName }
                }
            }
            // Unlike the ordering check, this runs on every construction, so passing a HashMap
            // throws IllegalArgumentException.
            require(transientSourceProjections is SortedMap)
        }

        companion object {
            /**
             * A TreeMap is used here so that the empty instance passes the SortedMap requirement,
             * which emptyMap() would not.
             */
            val EMPTY = Caching(
                    viewsRights = emptyList(),
                    transientSourceProjections = TreeMap(),
                    parameterBounds = emptyMap()
            )
        }

        /**
         * Replaces only the projections; the new map goes through init again and must therefore
         * also be a SortedMap.
         */
        fun copy(
                transientSourceProjections : Map<QName, ViewProjection>
        ): Caching = Caching(
                viewsRights,
                transientSourceProjections,
                parameterBounds
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Caching

            if (viewsRights != other.viewsRights) return false
            // Map equality compares entries only, so two maps with the same entries are equal
            // whatever their implementation class.
            if (transientSourceProjections != other.transientSourceProjections) return false
            if (parameterBounds != other.parameterBounds) return false

            return true
        }

        /**
         * Combines the same three fields that equals compares, using the 31 multiplier, which
         * keeps hashing consistent with equality.
         */
        override fun hashCode(): Int {
            var result = viewsRights.hashCode()
            result = 31 * result + transientSourceProjections.hashCode()
            result = 31 * result + parameterBounds.hashCode()
            return result
        }
    }
}
