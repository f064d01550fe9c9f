package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5rt.utils.common.Term

/**
 * Данные об элементе перечисления.
 *
 * @property nameTerm наименование номера.
 * @property value значение номера.
 *
 */
class EnumItemMirrorData(
    val nameTerm: Term,
    val value: Any?
) {
    /**
     * Создает зеркальную сущность
     *
     * @param enum перчисление, которому принадлежит элемент.
     *
     * @return зеркальная сущнось элемента перечисления.
     */
    fun <TEnumType> create(enum: TEnumType): EnumItemMirror<TEnumType>
            where TEnumType : StructuralTypeMirror.Named, TEnumType : IEnumTypeMirror<TEnumType> =
        EnumItemMirror(this.nameTerm, this.value, enum)
}
