/*
 * Describes a table field with an optional default value and a flag that says whether one is
 * present. The flag defaults to whether the value is non-null, but a caller can set it apart from
 * the value. Equality compares defaults through isValueEquals, not equals.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.utils.common.Term

/**
* Табличное поле.
*/
class TableFieldMetadata @JvmOverloads constructor(
    nameTerm: Term,
    // Домен типов
    typeDomain: TypeDomain,
    // Значение по умолчанию
    val defaultValue: IValueRtMetadata?,
    // Признак наличия значения по умолчанию
    val hasDefaultValue: Boolean = defaultValue != null
) : FieldMetadata(nameTerm, typeDomain) {

    companion object {
        @JvmStatic
        fun field(fieldName: Term, typeDomain: TypeDomain): TableFieldMetadata {
            // Builds a field with no default, so hasDefaultValue comes out false.
            return TableFieldMetadata(fieldName, typeDomain, null)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableFieldMetadata) return false
        if (!super.equals(other)) return false

        // Both defaults must be null or both present, and only present values are compared
        // further.
        if ((defaultValue == null) != (other.defaultValue == null)) return false
        if (defaultValue != null && other.defaultValue != null) {
            if (!defaultValue.isValueEquals(other.defaultValue)) return false
        }

        // Checked separately, because the flag can be set true while the default is null.
        if (hasDefaultValue != other.hasDefaultValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (defaultValue?.hashCode() ?: 0)
        result = 31 * result + hasDefaultValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "TableFieldMetadata(name=$nameTerm, defaultValue=$defaultValue, hasDefaultValue=$hasDefaultValue)"
    }
}
