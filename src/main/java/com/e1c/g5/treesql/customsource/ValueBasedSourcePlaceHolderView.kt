/*
 * Stands in for a value-based source view when only the parameter name is known. The name becomes
 * an &-prefixed standard QNames, fields and keyFields stay empty, and findField answers any name
 * with a field of null type. Equality and hash use only the English form of the name, so two
 * placeholders for one parameter are equal.
 */
package com.e1c.g5.treesql.customsource

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.IExternalView
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.ITransientTable
import com.e1c.g5.datalayer.views.impl.FieldData
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

/**
 * Болванка представления источника данных по значению,
 * описывающая только имя; любое запрошенное поле
 * возвращается с пустым типом
 */
class ValueBasedSourcePlaceHolderView(
    parameterName: String
) : INamedView, IExternalView, ITransientTable {

    /**
     * Computed once, e.g. parameter items gives &items.
     */
    private val qNamesField: QNames = getValueBasedViewName(parameterName)

    override fun getQNames(): QNames = qNamesField
    override val ownerName: QNames? = null
    override val ownName: Term? = null

    override fun findField(name: String): IField =
        FieldData(Term.termNoCache(name), TypeDomain.nullType()).toField(this)

    override val fields: List<IField> = emptyList()

    override val keyFields: List<IField> = emptyList()

    override fun getVisibilityScope(): VisibilityScope = VisibilityScope.GLOBAL

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance is never equal to a placeholder.
        if (javaClass != other?.javaClass) return false

        other as ValueBasedSourcePlaceHolderView

        return qNames.en() == other.qNames.en()
    }

    override fun hashCode(): Int {
        return qNames.en().hashCode()
    }
}
