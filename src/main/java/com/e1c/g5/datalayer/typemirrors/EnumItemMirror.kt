package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5rt.utils.common.INamedElement
import com.e1c.g5rt.utils.common.Term
import java.io.Serializable

/**
 * Данные об элементе перечисления.
 *
 * @param TEnumType тип перечисления.
 *
 * @property nameTermField наименование номера.
 * @property value значение номера.
 * @property enum перечисление, которому принадлежит номер.
 *
 */
class EnumItemMirror<TEnumType>(
    private val nameTermField: Term,
    val value: Any?,
    val enum: TEnumType
) : Serializable, INamedElement where TEnumType : StructuralTypeMirror.Named, TEnumType : IEnumTypeMirror<TEnumType> {

    /**
     * Returns the term given at construction; the field is private so the name is read only
     * through INamedElement.
     */
    override fun getNameTerm(): Term = nameTermField
}
