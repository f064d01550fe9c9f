/*
 * Describes a virtual reference view, where the key fields are given as a list of names and the
 * reference field is named separately. The create factory builds one from field objects: it joins
 * the key and non-key fields into one field list, derives the key names from the key fields, and
 * builds the qualified names from the namespace and name. Equality and hashing add the reference
 * name, the parameters and the weak-key flag to the base comparison.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.IReferenceViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadataKind
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.utils.common.collections.G5Lists

/**
 * Описание виртуального вида ссылки.
 */
class VirtualReferenceViewMetadata(
    qNames: QNames,
    // Область видимости
    scope: VisibilityScope,
    // Все поля
    fields: List<FieldMetadata>,
    // Имена ключевых полей
    keyFieldNames: List<String>,
    // Поле ссылки
    val referenceFieldName: String,
    // Параметры вида данных
    override val parameters: List<VirtualViewParamMetadata>,
    // Интерпретировать ли ключевые поля как "слабые"
    // то есть такие, что значения в такой композиции могут повторяться
    override val isWeakKeyView: Boolean = false
) : 
    ViewMetadata(qNames, scope, fields, keyFieldNames, emptyList())
    , IReferenceViewMetadata
    , IVirtualViewMetadata {

    // Тип вида данных
    override val kind: ViewMetadataKind
        get() = ViewMetadataKind.VIRTUAL

    // Поле ссылки вида данных
    override val referenceField: FieldMetadata
        get() {
            // Unlike in the object view, the reference name is not passed to the base as a key, so
            // it is resolved by name through getField on each read.
            return getField(referenceFieldName)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an is-check, so unlike in the object view, a subclass instance can pass this step.
        if (other !is VirtualReferenceViewMetadata) return false
        if (!super.equals(other)) return false

        if (referenceFieldName != other.referenceFieldName) return false
        if (parameters != other.parameters) return false
        if (isWeakKeyView != other.isWeakKeyView) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + referenceFieldName.hashCode()
        result = 31 * result + parameters.hashCode()
        result = 31 * result + isWeakKeyView.hashCode()
        return result
    }

    companion object {
        /**
         * Создание вида ссылки
         */
        @JvmStatic
        fun create(
            ns: NamespaceTerm,
            name: Term,
            scope: VisibilityScope,
            // Ключевые поля вида
            keyFields: List<FieldMetadata>,
            // Неключевые поля вида (могут отсутствовать)
            nonKeyFields: List<FieldMetadata>,
            // Список параметров виртуального вида
            parameters: List<VirtualViewParamMetadata>,
            // Имя поля ссылки
            referenceFieldName: String,
            isWeakKeyView: Boolean = false
        ): VirtualReferenceViewMetadata {
            val fields = G5Lists.concat(keyFields, nonKeyFields)
            // Key names come from en() on each key field's name term, in keyFields order, so two
            // key fields give the base a key list of two names.
            val keyFieldsNames = keyFields.map { it.nameTerm.en() }
            val names = QNames.create(ns, name)
            // referenceFieldName is passed through as given, and create does not check it against
            // the fields.
            return VirtualReferenceViewMetadata(names, scope, fields, keyFieldsNames, 
                referenceFieldName, parameters, isWeakKeyView)
        }
    }
}
