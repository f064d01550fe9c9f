/*
 * Represents a field of a table view that is built from TableFieldData and turned back into it by
 * toData. The constructor hands the data to Field and then stores the default. A computed Value
 * default is rewrapped so that its results can be checked against the field's type domain.
 * Equality and hashing extend Field's with that stored default.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.views.DefaultFieldValue
import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.datalayer.views.IView

class TableField : Field, ITableField {

    override val defaultValue: DefaultFieldValue?

    override fun toData(): TableFieldData {
        return TableFieldData(nameTerm, typeDomain, defaultValue)
    }

    constructor(view: ITableView, data: TableFieldData) : super(view, data) {

        // Computed defaults are wrapped so that each computed value can be checked against the type domain
        defaultValue =
            if (data.defaultValue is DefaultFieldValue.Value) {
                DefaultFieldValue.Value {
                    // The check sits inside the wrapper, so it runs on every computed value rather
                    // than once at construction.
                    val value = data.defaultValue.compute()
                    // A value passes if any type in the domain accepts it; with DO_SLOW_CHECK off,
                    // it is returned unchecked.
                    if (DO_SLOW_CHECK) check(typeDomain.typesSet.any { it.canValueBeAssigned(value) }) {
                        "Field's ${nameTerm.en()} default value $value (${value::class.java}) doesn't fit type domain $typeDomain"
                    }
                    value
                }
            } else {
                // Other defaults, null included, are kept as given.
                data.defaultValue
            }
    }

    override val view: ITableView
        get() = super.view as ITableView

    override fun toString(): String {
        return "TableField: ${nameTerm.en()}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as TableField

        if (defaultValue != other.defaultValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (defaultValue?.hashCode() ?: 0)
        return result
    }
}
