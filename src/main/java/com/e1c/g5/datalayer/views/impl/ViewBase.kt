/*
 * Builds a view's fields from field data, indexes them by name, and rejects fields with an empty
 * type set unless unknown types are allowed. It then resolves key fields by name. Kotlin runs
 * property initializers and init blocks in declaration order, so the type check and key lookup see
 * fields and byName already built.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.misc.createByExactNameMap
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.IView

abstract class ViewBase(
    fieldsData: List<FieldData>,
    keyFieldNames: List<String> = emptyList(),
    allowUnknownType: Boolean,
) : IView {

    /**
     * Each field is built with this view passed in, during construction, before byName, the type
     * check and keyFields exist.
     */
    override val fields = fieldsData.map { it.toField(this) }

    private val byName = fields.createByExactNameMap()

    init {
        if (!allowUnknownType) {
            fieldsData.forEach {
                // An empty type set throws IllegalArgumentException, and the message names the
                // field by its English term.
                require(it.typeDomain.typesSet.isNotEmpty()) {
                    "Unknown type not allowed, encountered in field ${it.nameTerm.en()}"
                }
            }
        }
    }

    final override val keyFields = keyFieldNames.map { keyFieldName ->
        getField(keyFieldName)
    }

    override fun findField(name: String): IField? = byName[name]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ViewBase

        if (fields != other.fields) return false
        if (keyFields != other.keyFields) return false

        return true
    }

    /**
     * Example: a fields hash of 2 and a keyFields hash of 5 give 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int {
        var result = fields.hashCode()
        result = 31 * result + keyFields.hashCode()
        return result
    }
}
