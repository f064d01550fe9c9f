/*
 * Captures a data-layer field's name, type domain, expression text, default value and identity
 * flag as a value object. The generated equals compares all five properties, while the hash uses
 * only the name.
 */
package com.e1c.g5.treesql.execution.impl.caching

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.DefaultFieldValue
import com.e1c.g5.datalayer.views.IExpressionField
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.IIdentityField
import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5rt.utils.common.Term

data class FieldProjection(
    val nameTerm: Term,
    val typeDomain: TypeDomain,
    val expression: String?,
    val defaultValue: DefaultFieldValue?,
    val isIdentity: Boolean
) {

    // Хэш строится только по имени поля
    override fun hashCode(): Int {
        // Fields that share a name but differ elsewhere collide in hash tables and are then told
        // apart by equals.
        return nameTerm.hashCode()
    }

    companion object {

        /**
         * Создание из структуры
         */
        fun create(field: IField): FieldProjection {
            // The expression is null unless the field is an IExpressionField, and the default is
            // null unless it is an ITableField.
            return FieldProjection(
                field.nameTerm,
                field.typeDomain,
                (field as? IExpressionField)?.expressionText,
                (field as? ITableField)?.defaultValue,
                field is IIdentityField
            )
        }

    }

}
