package com.e1c.g5.treesql.dsl

import com.e1c.g5.datalayer.misc.OrderDirection
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.AttributeExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.ConcatenationExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IsDistinctFromExpression
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.check.InSelectExpression
import com.e1c.g5.treesql.ast.expressions.check.IsNullExpression
import com.e1c.g5.treesql.ast.expressions.check.LikeExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.misc.IDeepCopyable
import com.e1c.g5.treesql.ast.sealDeep
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5rt.utils.common.Term

/**
 * Представление для выражения в DSL.
 */
interface IExpressionDslAdditions {

    /**
     * Every method goes through this cast, so an implementer that is not also an IExpression fails
     * with ClassCastException on its first DSL call.
     */
    private val thisExpr get() = this as IExpression

    /**
     * Псеводоним для выражения.
     * Возвращает сгенерированную сущность. Исходное выражение остается неизменным.
     *
     * @param alias Псевдоним
     */
    infix fun `as`(alias: String): ExpressionWithAlias {
        // Aliasing an already aliased expression throws IllegalArgumentException, so an alias
        // cannot be nested inside another alias.
        require(this !is ExpressionWithAlias)
        // The receiver is wrapped after deepCopyRaw rather than as-is, and the new wrapper is then
        // sealed; the KDoc promises the source expression stays unchanged.
        return ExpressionWithAlias(
            (thisExpr as IDeepCopyable).deepCopyRaw(false) as IExpression,
            alias,
        ).sealDeep()
    }

    /**
     * Добавляет оператор ASC к заданному выражению.
     * @return объект ExpressionWithOrderDirection, содержащий заданное выражение и защеренный оператор.
     */
    fun asc(): ExpressionWithOrderDirection {
        // A second ordering direction is rejected with IllegalArgumentException. An
        // ExpressionWithAlias is still accepted here, because only ExpressionWithOrderDirection is
        // checked.
        require(this !is ExpressionWithOrderDirection)
        return ExpressionWithOrderDirection(
            (thisExpr as IDeepCopyable).deepCopyRaw(false) as IExpression,
            OrderDirection.ASC,
        ).sealDeep()
    }

    /**
     * Добавляет DESC операция с текущим выражением.
     * @return объект ExpressionWithOrderDirection с текущим выражением и добавленным оператором
     */
    fun desc(): ExpressionWithOrderDirection {
        // Same rule as asc(): calling desc() on a result of asc() or desc() throws
        // IllegalArgumentException.
        require(this !is ExpressionWithOrderDirection)
        return ExpressionWithOrderDirection(
            (thisExpr as IDeepCopyable).deepCopyRaw(false) as IExpression,
            OrderDirection.DESC,
        ).sealDeep()
    }

    /**
     * Создает новое выражение для атрибута с помощью выражения.
     *
     * @param attributeName объект Имя соответствующего постоянного атрибута
     */
    fun attribute(attributeName: String): AttributeExpression {
        // The receiver becomes the owner of the attribute. The copy and seal follow the same
        // pattern as `as`.
        return AttributeExpression(
            (thisExpr as IDeepCopyable).deepCopyRaw(false) as IExpression,
            attributeName,
        ).sealDeep()
    }

    /**
     * Создает новое выражение для атрибута с помощью выражения.
     *
     * @param attributeName объект Постоянное имя атрибута
     */
    fun attribute(attributeName: Term): AttributeExpression {
        // Only the en() form of the Term is used as the attribute name.
        return attribute(attributeName.en())
    }

    /**
     * Добавляет выражение.
     *
     * @param second Второй операнд
     */
    infix fun add(second: IExpression): ArithmeticExpression {
        // Operand order is kept for all arithmetic helpers: in "a sub b" and "a div b", the
        // receiver is the left operand.
        return Expressions.add(thisExpr, second)
    }

    /**
     * Создает операцию соединения.
     *
     * @param second Второй операнд
     */
    infix fun concat(second: IExpression): ConcatenationExpression {
        return Expressions.concat(thisExpr, second)
    }

    /**
     * Создает операцию деления.
     *
     * @param second Второй операнд
     */
    infix fun div(second: IExpression): ArithmeticExpression {
        return Expressions.div(thisExpr, second)
    }

    /**
     * Создает операцию остатка.
     *
     * @param second Второй операнд
     */
    infix fun mod(second: IExpression): ArithmeticExpression {
        return Expressions.mod(thisExpr, second)
    }

    /**
     * Создает операцию умножения.
     *
     * @param second Второй операнд
     */
    infix fun mul(second: IExpression): ArithmeticExpression {
        return Expressions.mul(thisExpr, second)
    }

    /**
     * Создает операцию вычитания.
     *
     * @param second Второй операнд
     */
    infix fun sub(second: IExpression): ArithmeticExpression {
        return Expressions.sub(thisExpr, second)
    }

    /**
     * Создает выражение проверки наличия значения в указанном списке
     *
     * @param expressions Значения для проверки если факт
     */
    infix fun `in`(expressions: List<IExpression>): InListExpression {
        return Expressions.`in`(thisExpr, expressions)
    }

    /**
     * Создает выражение проверки наличия значения в указанном списке
     *
     * @param expressions Значения для проверки если факт
     */
    fun `in`(vararg expressions: IExpression): InListExpression {
        return `in`(expressions.toList())
    }

    /**
     * Создает выражение проверки наличия значения в указанном списке
     *
     * @param values Значения для проверки
     */
    infix fun inValues(values: Collection<Any>): InListExpression {
        // Each value becomes a constant one by one. An empty collection yields an empty list,
        // which is handed on unchanged.
        return `in`(values.map { Expressions.constant(it) }.toList())
    }

    /**
     * Создает выражение проверки наличия значения в указанном списке
     *
     * @param values Значения для проверки
     */
    fun inValues(vararg values: Any): InListExpression {
        return inValues(values.toList())
    }

    /**
     * Создает выражение проверки о том, что значение выражения не входит в указанный список
     *
     * @param expressions Значения для проверки
     */
    infix fun notIn(expressions: List<IExpression>): InListExpression {
        return Expressions.notIn(thisExpr, expressions)
    }

    /**
     * Создает выражение проверки о том, что значение выражения не входит в указанный список
     *
     * @param values Значения для проверки
     */
    infix fun notInValues(values: Collection<Any>): InListExpression {
        return notIn(values.map { Expressions.constant(it) })
    }

    /**
     * Создает выражение проверки о том, что значение выражения не входит в указанный список
     *
     * @param expressions Значения для проверки
     */
    fun notIn(vararg expressions: IExpression): InListExpression {
        return notIn(expressions.toList())
    }

    /**
     * Создает выражение проверки о том, что значение выражения не входит в указанный список
     *
     * @param values Значения для проверки
     */
    fun notInValues(vararg values: Any): InListExpression {
        return notInValues(values.toList())
    }


    /**
     * Создает выражение проверки наличия значения в результате запроса
     *
     * @param select Запрос
     */
    infix fun `in`(select: SelectStatement): InSelectExpression {
        return Expressions.`in`(thisExpr, select)
    }

    /**
     * Создает выражение проверки отсутствия значения в результате запроса
     *
     * @param select Запрос
     */
    infix fun notIn(select: SelectStatement): InSelectExpression {
        return Expressions.notIn(thisExpr, select)
    }

    /**
     * Создать выражение о том, что значение выражения не является нулевым.
     */
    fun isNotNull(): IsNullExpression {
        return Expressions.isNotNull(thisExpr)
    }

    /**
     * Создает выражение, указывающее, является ли значение выражения нулевым.
     */
    fun isNull(): IsNullExpression {
        return Expressions.isNull(thisExpr)
    }

    /**
     * Сравнивает значение с заданным значением. Возвращает, является ли значение этого выражения больше заданного значения
     *
     * @param second Операнд сравнения
     */
    infix fun gt(second: IExpression): CompareExpression {
        return Expressions.greater(thisExpr, second)
    }

    /**
     * Сравнивает значение с заданным значением. Возвращает, является ли значение этого выражения больше заданного значения
     *
     * @param second Операнд сравнения
     */
    infix fun gt(second: Any): CompareExpression {
        // The overload is picked by static type. An IExpression held in an Any-typed variable
        // lands here and is wrapped by Expressions.constant.
        return gt(Expressions.constant(second))
    }

    /**
     * Сравнивает значение с заданным значением. Возвращает, равно ли значение этого выражения заданному значению.
     *
     * @param second Операнд сравнения
     */
    infix fun eq(second: IExpression): CompareExpression {
        return Expressions.eq(thisExpr, second)
    }

    /**
     * The only difference from isNotDistinctFrom is the final flag, which is false here.
     */
    infix fun isDistinctFrom(second: IExpression): IsDistinctFromExpression {
        return Expressions.isDistinctFrom(thisExpr, second, false)
    }

    infix fun isNotDistinctFrom(second: IExpression): IsDistinctFromExpression {
        // Passing true selects the NOT DISTINCT FROM form of the same node type.
        return Expressions.isDistinctFrom(thisExpr, second, true)
    }

    /**
     * Сравнивает значение с заданным значением. Возвращает, равно ли значение этого выражения заданному значению.
     *
     * @param second Операнд сравнения
     */
    infix fun eq(second: Any): CompareExpression {
        // This has the same effect as eq(Expressions.constant(second)). It calls Expressions
        // directly instead of the IExpression overload.
        return Expressions.eq(thisExpr, Expressions.constant(second))
    }

    /**
     * Сравнивает значение с заданным значением. Возвращает, является ли значение этого выражения больше или равно заданное значение
     *
     * @param second Операнд сравнения
     */
    infix fun gtOrEq(second: IExpression): CompareExpression {
        return Expressions.greaterOrEquals(thisExpr, second)
    }

    /**
     * Сравнивает значение с заданным значением. Возвращает, является ли значение этого выражения больше или равно заданное значение
     *
     * @param second Операнд сравнения
     */
    infix fun gtOrEq(second: Any): CompareExpression {
        return gtOrEq(Expressions.constant(second))
    }

    /**
     * Сравнивает значение с заданным значением. Возвращает, является ли значение этого выражения меньше заданного значения
     *
     * @param second Операнд сравнения
     */
    infix fun lt(second: IExpression): CompareExpression {
        return Expressions.less(thisExpr, second)
    }

    /**
     * Сравнивает значение с заданным значением. Возвращает, является ли значение этого выражения меньше заданного значения
     *
     * @param second Операнд сравнения
     */
    infix fun lt(second: Any): CompareExpression {
        return lt(Expressions.constant(second))
    }

    /**
     * Сравнивает значение с заданным значением. Возвращает, является ли значение этого выражения меньше или равно заданное значение
     *
     * @param second Операнд сравнения
     */
    infix fun ltOrEq(second: IExpression): CompareExpression {
        return Expressions.lessOrEquals(thisExpr, second)
    }

    /**
     * Сравнивает значение с заданным значением. Возвращает, является ли значение этого выражения меньше или равно заданное значение
     *
     * @param second Операнд сравнения
     */
    infix fun ltOrEq(second: Any): CompareExpression {
        return Expressions.lessOrEquals(thisExpr, Expressions.constant(second))
    }

    /**
     * Сравнивает значение с заданным значением. Возвращает, не равно ли значение этого выражения заданному значению.
     *
     * @param second Операнд сравнения
     */
    infix fun notEq(second: IExpression): CompareExpression {
        return Expressions.notEquals(thisExpr, second)
    }

    /**
     * Сравнивает значение с заданным значением. Возвращает, не равно ли значение этого выражения заданному значению.
     *
     * @param second Операнд сравнения
     */
    infix fun notEq(second: Any): CompareExpression {
        return Expressions.notEquals(thisExpr, Expressions.constant(second))
    }

    /**
     * Создает логическое И для текущего выражения и второго
     *
     * @param second Второе выражение
     */
    infix fun and(second: IExpression): IExpression {
        // The result is typed only as IExpression, so callers cannot rely on a specific node
        // class.
        return Expressions.and(thisExpr, second)
    }

    /**
     * Создает логическое ИЛИ для текущего выражения и второго
     *
     * @param second Второе выражение
     */
    infix fun or(second: IExpression): IExpression {
        return Expressions.or(thisExpr, second)
    }

    /**
     * Создает выражение для сравнения текущих строковых выражений с паттерном по типу like
     *
     * @param second Паттерн для проверки
     */
    infix fun like(second: IExpression): LikeExpression {
        // The escape character is fixed as a single backslash (the Kotlin literal "\\"). A literal
        // % or _ in the pattern must be preceded by a backslash. Both operands and the escape
        // constant are copied before the node is sealed. negation is always false here.
        return LikeExpression(
            (thisExpr as IDeepCopyable).deepCopyRaw(false) as IExpression,
            (second as IDeepCopyable).deepCopyRaw(false) as IExpression,
            (Expressions.constant("\\") as IDeepCopyable).deepCopyRaw(false) as ConstantExpression,
            not = false,
        ).sealDeep()
    }

    /**
     * Создает выражение для сравнения текущих строковых выражений с паттерном по типу like
     *
     * @param pattern Паттерн для проверки
     */
    infix fun like(pattern: String): LikeExpression {
        // The string is turned into a constant, so the backslash escape rule of like(IExpression)
        // applies to it.
        return like(Expressions.constant(pattern))
    }

    /**
     * Создает функцию startsWith
     *
     * @param second выражение для сравнения
     */
    infix fun startsWith(second: IExpression): FunctionExpression {
        // The function name is the en() form of QueryTerms.STARTS_WITH_FUNCTION. Both arguments
        // are copied, with the receiver first.
        return (FunctionExpression(
            QueryTerms.STARTS_WITH_FUNCTION.en(),
            mutableListOf(
                (thisExpr as IDeepCopyable).deepCopyRaw(false) as IExpression,
                (second as IDeepCopyable).deepCopyRaw(false) as IExpression,
            ),
        ).apply {
            // The flag is set before deepCopyRaw, so the value returned is the copy made
            // afterwards, not the node the flag was set on.
            this.isExtensionCall = true
        }.deepCopyRaw(false) as FunctionExpression)
    }

    /**
     * Создает функцию startsWith
     *
     * @param second выражение для сравнения
     */
    infix fun startsWith(second: String): FunctionExpression {
        // The prefix is passed as a constant and not as a LIKE pattern, so % and _ get no special
        // handling on this path.
        return startsWith(Expressions.constant(second))
    }
}
