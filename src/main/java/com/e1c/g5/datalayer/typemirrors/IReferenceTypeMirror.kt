package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5rt.types.utils.QName

/**
 * Данные о ссылочном типе.
 */
interface IReferenceTypeMirror {
    /**
     * Имя вью, если ссылочный тип имеет вью.
     */
    val viewName: QName?

    /**
     * Базовые типы.
     */
    val baseTypes: Set<StructuralTypeMirror.Named.AbstractReference>
}


/**
 * Проверяет, что текущий тип является родителем, указанного типа.
 * Функция рекурсивно проверяет базовые типы указанного типа.
 *
 * @return true - если текущий тип является родителем, false - в остальных случаях.
 */
infix fun TypeMirror.isParentOf(type: IReferenceTypeMirror): Boolean {
    // Walks each direct base type and then its ancestors depth-first, stopping at the first match;
    // a type with no base types gives false.
    type.baseTypes.forEach {
        if (this == it || isParentOf(it)) {
            return true
        }
    }
    return false
}
