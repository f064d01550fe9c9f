/*
 * Declares a singleton system view with global visibility that implements ITvfView. It has two
 * output fields: a bytes fragment and a number index, whose names come from top-level constants.
 * It takes two value parameters, the data bytes and a fragment length.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.ITvfView
import com.e1c.g5.datalayer.views.ViewParameterDeclaration
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

object SplitBytesTvfView :
    NamedView(
        QNames.inSys("SplitBytes", "РазделитьБайты"),
        VisibilityScope.GLOBAL,
        listOf(FieldData(FRAGMENT_FIELD_NAME, TypeDomain.bytes(0, false)), FieldData(INDEX_FIELD_NAME, TypeDomain.number(10, 0))),
        emptyList(),
        false
    ),
    ITvfView {
    /**
     * Data is declared as nullable bytes, while FragmentLength is a plain number. The two
     * declarations differ in their fourth argument.
     */
    override val parameters: List<ViewParameterDeclaration> = listOf(
        ViewParameterDeclaration.Value(
            Term.term("Data", "Данные"),
            TypeDomain.bytes(0, false).makeNullable(),
            emptyList(),
            false,
            null,
        ),
        ViewParameterDeclaration.Value(
            Term.term("FragmentLength", "ДлинаФрагмента"),
            TypeDomain.number(10, 0),
            emptyList(),
            true,
            null,
        ),
    )
}
