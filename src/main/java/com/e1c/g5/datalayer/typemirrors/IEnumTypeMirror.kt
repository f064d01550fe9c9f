package com.e1c.g5.datalayer.typemirrors

import java.io.Serializable

/**
 * Данные о перечислении/коде.
 *
 * @param TEnumType данные типа перечисления/кода.
 */
interface IEnumTypeMirror<TEnumType>: Serializable
        where TEnumType : StructuralTypeMirror.Named, TEnumType : IEnumTypeMirror<TEnumType> {

    /**
     * Номера перечисления.
     */
    val items: List<EnumItemMirror<TEnumType>>

    /**
     * Ищет зеркальные данные номера по имени номера.
     *
     * @param name имя номера
     *
     * @return зеркальные данные номера или null, если номер не найден.
     */
    fun findItem(name: String): EnumItemMirror<TEnumType>?

    /**
     * Ищет зеркальные данные номера по имени номера.
     *
     * @param name имя номера
     *
     * @return зеркальные данные номера
     *
     * @throws IllegalArgumentException если зеркальные данные номера не найдены.
     */
    fun getItem(name: String): EnumItemMirror<TEnumType> =
        this.findItem(name) ?: throw IllegalArgumentException("item '$name' not found")

    /**
     * Ищет зеркальные данные номера по значению.
     *
     * @param value значение
     *
     * @return найденные зеркальные данные номера
     *
     * @throws IllegalArgumentException если номер не найден.
     */
    fun getItemByValue(value: Any?): EnumItemMirror<TEnumType>
}
