/*
 * Models a temp table as a TableView that has no key fields and no indices, can sit under an owner
 * and carries parameter values. The constructor is private, so instances come only from the
 * companion factories. One factory derives the qualified name from an owner context or a
 * namespace; the other takes every part ready-made. Both go through the init check, and equality
 * adds parameter values to the TableView comparison.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.datalayer.misc.appendOwnerName
import com.e1c.g5.datalayer.views.ITempTableView
import com.e1c.g5rt.types.utils.Namespace
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

/**
 * Temp tables are almost identical to regular tables.
 *
 *
 * The only differences are:
 *
 *  * Temp table can have an owner
 *  * Temp tables have no indices and key fields
 *  * Temp table can have parameter values
 *
 *
 */
class TempTableView private constructor(
    qNames: QNames,
    override val ownerName: QNames?,
    override val ownName: Term?,

    scope: VisibilityScope,
    fieldsData: List<FieldData>,
    override val parameterValues: Map<String, Any?>,

    allowUnknownType: Boolean
) : TableView(qNames, scope, fieldsData, emptyList(), emptyList(), allowUnknownType), ITempTableView {

    /**
     * Throws IllegalArgumentException when exactly one of ownerName and ownName is null, including
     * when the second create is given mismatched values.
     */
    init {
        require((ownerName == null) == (ownName == null)) {
            "Expected ownerName($ownerName) and ownName($ownName) both to be null ot both not"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as TempTableView

        // The maps are equal only when each key maps to values that are equal by their own equals.
        return parameterValues == other.parameterValues
    }

    companion object {

        fun create(
                ownerContext: OwnerContext?,
                ownName: String,
                namespace: Namespace?,

                fieldsData: List<FieldData>,
                parameterValues: Map<String, Any?>,

                allowUnknownType: Boolean
        ): ITempTableView {
            // The own name term is kept only for owned tables, so a top-level table ends up with
            // both names null and passes the init check.
            val ownNameTerm = if (ownerContext == null) null else Term.term(ownName)

            // Without an owner, the name is qualified by the given namespace, or by the English
            // form of STD_NAMESPACE when that is null. With an owner, the own name is appended to
            // the owner's name, and the !! holds because ownNameTerm is set whenever ownerContext
            // is.
            val qNames = if (ownerContext == null) {
                QNames.create(namespace ?: NamespaceUtils.STD_NAMESPACE.en(), ownName)
            } else {
                appendOwnerName(ownerContext.ownerName, ownNameTerm!!)
            }

            return TempTableView(
                qNames,
                ownerContext?.ownerName,
                ownNameTerm,
                ownerContext?.scope ?: VisibilityScope.GLOBAL,

                fieldsData,
                parameterValues,

                allowUnknownType
            )
        }

        fun create(
                qNames: QNames,
                ownerName: QNames?,
                ownName: Term?,

                scope: VisibilityScope,

                fieldsData: List<FieldData>,
                parameterValues: Map<String, Any?>,

                allowUnknownType: Boolean
        ): ITempTableView {
            return TempTableView(
                qNames, ownerName, ownName, scope, fieldsData, parameterValues, allowUnknownType
            )
        }
    }

}
