/*
 * Represents a substring call as an AST node whose parameter list holds the source, the begin
 * position and an optional end position. Typed properties read and write those list slots. The
 * presence of the third slot distinguishes the two-argument form from the three-argument form. The
 * companion Description creates blank nodes and builds constant parameters for the Int-based
 * constructor.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.utils.common.LangAlias

/**
 * Функция взятия подстроки из строки.
 * Параметры:
 * 1. Источник данных (строка/бинарные данные/примитивное значение)
 * 1. Начальная позиция (включительно)
 * 1. Конечная позиция
 * но без последнего параметра позиция включается до окончания строки.
 */
class SubstringFunctionExpression private constructor() : SpecificFunctionExpressionBase(Description) {

    override val definition: TreeSqlFunction get() = SubstringFunction

    constructor(name: String, parameters: List<IExpression>) : this() {
        init(name, parameters)
        // Every node built through this constructor is flagged as an extension call, which matches
        // SubstringFunction.isExtension.
        isExtensionCall = true
    }

    /**
     * Begin and end become number constants. A null end leaves a two-element list, for example
     * (source, 0).
     */
    constructor(source: IExpression, beginPosition: Int, endPosition: Int? = null, langAlias: LangAlias = LangAlias.DEFAULT)
        : this(SubstringFunction.nameTerm.inLang(langAlias), Description.prepareParameters(source, beginPosition, endPosition))

    companion object Description : FunctionExpressionDescriptionBase() {
        override fun createBlank(): SubstringFunctionExpression = SubstringFunctionExpression()

        // Both positions must be non-negative, or require throws IllegalArgumentException. Whether
        // the end is less than the begin is not checked here.
        private fun prepareParameters(source: IExpression, beginPosition: Int, endPosition: Int?): List<IExpression> {
            require(beginPosition >= 0)
            require(endPosition == null || endPosition >= 0)
            return ArrayList<IExpression>().apply {
                add(source)
                add(ConstantExpression.Description.number(beginPosition))
                if (endPosition != null) {
                    add(ConstantExpression.Description.number(endPosition))
                }
            }
        }
    }

    var source: IExpression
        get() = parameters[0]
        set(value) { parameters[0] = value }
    var beginPosition: IExpression
        get() = parameters[1]
        set(value) { parameters[1] = value }
    var endPosition: IExpression?
        get() = if (parameters.size == 3) parameters[2] else null
        set(value) {
            // Only two- or three-element lists are valid. Setting the end adds, replaces or
            // removes the third slot, and setting null on a two-element list changes nothing.
            check(parameters.size in 2..3)
            if (value == null) {
                if (parameters.size == 3) {
                    parameters.removeAt(2)
                }
            } else if (parameters.size == 2) {
                parameters.add(value)
            } else {
                parameters[2] = value
            }
        }
    val isEndPositionSet: Boolean get() = parameters.size == 3

}
