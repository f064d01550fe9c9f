/*
 * Describes a virtual object view. The base ViewMetadata receives the fields, the reference field
 * name as its only key field, and an empty last list. This class keeps the presentation field,
 * sort rules and parameters itself. Equality and hashing add these values and the reference name
 * to the base comparison.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual

import com.e1c.g5.datalayer.views.impl.SortRuleData
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.IObjectViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadataKind
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope

/**
 * Описание виртуального вида объекта.
 */
class VirtualObjectViewMetadata(
    qNames: QNames,
    // Область видимости
    scope: VisibilityScope,
    // Список полей
    fields: List<FieldMetadata>,
    // Поле ссылки
    override val referenceFieldName: String,
    // Поле представления
    override val presentationFieldName: String,
    // Поля сортировки
    override val sortFields: List<SortRuleData>,
    // Параметры вида данных
    override val parameters: List<VirtualViewParamMetadata>
) 
    : ViewMetadata(qNames, scope, fields, listOf(referenceFieldName), emptyList())
    , IObjectViewMetadata
    , IVirtualViewMetadata {

    // Тип вида данных
    override val kind: ViewMetadataKind
        get() = ViewMetadataKind.VIRTUAL

    // Поле ссылки вида данных
    override val referenceField: FieldMetadata
        get() {
            // Resolved by name through getField on each read rather than stored.
            return getField(referenceFieldName)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so an instance of a subclass never equals this one.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as VirtualObjectViewMetadata

        if (referenceFieldName != other.referenceFieldName) return false
        if (presentationFieldName != other.presentationFieldName) return false
        // Sort rules and parameters are compared as lists, so their order matters.
        if (sortFields != other.sortFields) return false
        if (parameters != other.parameters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + referenceFieldName.hashCode()
        result = 31 * result + presentationFieldName.hashCode()
        result = 31 * result + sortFields.hashCode()
        result = 31 * result + parameters.hashCode()
        return result
    }
}
