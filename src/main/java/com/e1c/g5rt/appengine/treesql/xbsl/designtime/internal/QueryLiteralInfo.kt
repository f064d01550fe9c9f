/*
 * Describes one query literal as found in a module: its source text, parse result and parser
 * errors, the temporary table creates and drops it performs, and a kind that classifies its
 * result. The kind is a var, so it can be replaced after construction, while the two collections
 * declared in the body start empty and are filled from outside.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlG5Exception
import com.e1c.g5.treesql.internal.parser.TreeSqlRules
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.TypedQueryResultRowG5Type
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.xbsl.api.ModuleName

class QueryLiteralInfo(
    val moduleName : ModuleName,
    val methodKey : MethodKey?,
    val scope : VisibilityScope,
    var kind : QueryKind,
    val id : String,
    val parserInput : String,
    val tempTableActions : List<TempTableAction?>,
    val parsedModel : TreeSqlRules.BatchContext?,
    val parserErrors : Collection<TreeSqlG5Exception>
) {
    /**
     * Nothing in this class writes to this map; it is empty until callers add entries, and a
     * repeated path replaces its earlier value.
     */
    val mdPaths = mutableMapOf<RtMetadataPath, String>()

    /**
     * Starts empty; being a set, adding the same path twice keeps one entry.
     */
    val unresolvableForwardReferences = mutableSetOf<RtMetadataPath>()

    enum class TempTableDuplicateKind {
        NONE, REGULAR, TEMP_TABLE
    }

    sealed class TempTableAction(
        val ownName : String,
        val qNames : QNames,
        val position : TextPosition?
    ) {
        class Create(
            name : String,
            qNames : QNames,
            position : TextPosition?,
            val batchInternal : Boolean
        ) : TempTableAction(name, qNames, position) {
            var duplicateKind = TempTableDuplicateKind.NONE
            /**
             * Returns a new Create whose batchInternal is true; duplicateKind is not carried over,
             * so the copy starts at NONE.
             */
            fun asBatchInternal() : Create = Create(ownName, qNames, position, true)
        }

        class Drop(name : String, qNames : QNames, position : TextPosition?, val batchInternal : Boolean) : TempTableAction(name, qNames, position)
    }

    /**
     * Error carries diagnostics, WithoutSelect is a single shared object, and Typed covers a row
     * type that is produced or already exists.
     */
    sealed class QueryKind {
        class Error(
            val diagnostics : List<DiagnosticInfo>
        ) : QueryKind()

        object WithoutSelect : QueryKind()

        sealed class Typed : QueryKind() {
            // Row type produced by the query itself.
            class Produced(
                val rowType : TypedQueryResultRowG5Type,
                val isTypeNameSynthetic : Boolean
            ) : Typed()

            // Row type that already exists, either resolved or known by name only.
            sealed class Exists : Typed() {
                class Resolved(
                    val rowType : IG5Type,
                    val position : TextPosition?
                ) : Exists()

                /**
                 * Used when only the type's name is known, so no IG5Type is held.
                 */
                class NameOnly(
                    val typeName : String,
                    val position : TextPosition?,
                ) : Exists()
            }
        }
    }
}
