package com.e1c.g5.treesql.execution.impl.dbms

import com.e1c.g5.datalayer.misc.ParameterName
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ExpressionDerivativeParameter
import com.e1c.g5.treesql.ParameterCachingBound
import com.e1c.g5.treesql.SingleValueTransformingDerivativeParameter
import com.e1c.g5.treesql.ValuePairTransformingDerivativeParameter
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IsDistinctFromExpression
import com.e1c.g5.treesql.ast.expressions.check.IsNullExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.internal.lang.transformation.notNullablePredicate
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.ValueParameterSlice
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.getSelectItemTypeDomain
import com.e1c.g5.treesql.lang.functions.FirstNotNullFunctionExpression
import com.e1c.g5.treesql.lang.functions.IsNullFunctionExpression
import kotlin.sequences.Sequence
import kotlin.sequences.SequenceScope
import kotlin.sequences.sequence

fun addCastToUnionSelectLists(
    dependencies: ISlicedPostprocessorDependencies,
    select: SelectStatement
) {
    // Если запрос не использует операторы UNION/INTERSECT/EXCEPT, не нужно
    // выполнять какие-то трансформации
    if (select.unionParts.size == 1) {
        return
    }

    // Список колонок в секции UNION SELECT должен стать единым и составленный
    // из совместимых типов, нужно найти сначала все эти типы
    val selectListSize = select.unionParts[0].selectList.size
    // The column count comes from the first part, and every part is indexed by the same position.
    for (columnPos in 0 until selectListSize) {
        // The target type is computed across all union parts for this column.
        val type = getSelectItemTypeDomain(
            dependencies.dbTypeMap, dependencies.typeCalculator, select, columnPos
        )

        // Применяем каст к каждому вхождению выражения в UNION SELECT секции
        for (unionPart in select.unionParts) {
            // Every column is expected to be an expression item; any other kind throws
            // ClassCastException.
            val selectListItem = unionPart.selectList[columnPos] as ExpressionSelectListItem
            selectListItem.expression =
                addCastToUnionExpression(dependencies, type, selectListItem.expression) ?: continue
        }
    }
}

fun addCastToCaseParts(
    dependencies: ISlicedPostprocessorDependencies,
    node: CaseExpression
) {
    // Every branch is cast to the type of the whole CASE; a missing ELSE is skipped.
    val unionType = dependencies.typeCalculator.getExpressionType(node)
    for (alternative in node.alternatives) {
        alternative.value =
            addCastToUnionExpression(dependencies, unionType, alternative.value) ?: continue
    }
    node.elseValue?.let { elseValue ->
        node.elseValue = addCastToUnionExpression(dependencies, unionType, elseValue) ?: return@let
    }
}

/**
 * @param processStrings флаг, который указывает, преобразовывать ли параметры
 * функций, которые возвращают тип строки.
 */
fun addCastToFunctionParameters(
    dependencies: ISlicedPostprocessorDependencies,
    node: FunctionExpression,
    processStrings: Boolean
) {
    // Each argument is cast to the function's result type.
    val unionType = dependencies.typeCalculator.getExpressionType(node)
    for (idx in node.parameters.indices) {
        node.parameters[idx] = addCastToUnionExpression(
            dependencies,
            unionType,
            node.parameters[idx],
            processStrings
        ) ?: continue
    }
}

fun transformFirstNotNullToIsNull(node: FirstNotNullFunctionExpression): IExpression {
    // Folds the arguments into a balanced tree of two-argument IsNull calls, keeping their
    // left-to-right order so the first non-null value still wins. With a, b, c, d, e the levels
    // are [IsNull(a,b), IsNull(c,d), e], then [IsNull(IsNull(a,b), IsNull(c,d)), e], then one
    // node. With no arguments single() throws; one argument is returned detached and unwrapped.
    var currentLevel = node.parameters.map { it.withoutParent() }
    while (currentLevel.size > 1) {
        // Разбиваем на пары
        val nextLevel = mutableListOf<IExpression>()
        // Index of the last element that can be paired: for 4 elements it is 3, for 5 it is also
        // 3, so pairIdx + 1 never runs past the list.
        val lastPairIdx =
            if (currentLevel.size % 2 == 0) currentLevel.lastIndex else currentLevel.lastIndex - 1
        for (pairIdx in 0..lastPairIdx step 2) {
            nextLevel.add(IsNullFunctionExpression(currentLevel[pairIdx], currentLevel[pairIdx + 1]))
        }
        if (lastPairIdx != currentLevel.lastIndex) {
            // Если было нечетное число элементов, то добавляем последний элемент
            nextLevel.add(currentLevel.last())
        }
        currentLevel = nextLevel
    }
    return currentLevel.single()
}

/**
 * Оборачивает выражение в CAST к единственному (без учета null) типу объединения,
 * если это тип decimal или string (строки - только при processStrings), либо если
 * выражение имеет тип null. Для параметров выражения регистрирует ограничение
 * кеширования по описанию типа.
 *
 * @return новое выражение с CAST или null, если каст не нужен
 */
private fun addCastToUnionExpression(
    dependencies: ISlicedPostprocessorDependencies,
    unionType: TypeMirrorDomain,
    expression: IExpression,
    processStrings: Boolean = false
): IExpression? {
    val dbTypeMap = dependencies.dbTypeMap
    val typeCalculator = dependencies.typeCalculator

    // Каст возможен только к единственному типу объединения, строки
    // обрабатываются только при processStrings
    val unionMirror = (unionType.typeSet - dbTypeMap.null_).singleOrNull() ?: return null
    if (!processStrings && unionMirror == dbTypeMap.string) {
        return null
    }
    val unionDescriptor = unionType.typeDescriptor(unionMirror)

    // Вычисляем собственный тип выражения и если нужно, добавляем каст
    val mirrorDomain = typeCalculator.getExpressionType(expression)
    // An expression typed only as null has an empty non-null set and falls back to the null mirror
    // itself.
    val localMirror = (mirrorDomain.typeSet - dbTypeMap.null_).singleOrNull()
        ?: mirrorDomain.types.single()
    // Decimals and strings are cast even when the type already matches, because precision may not
    // be carried over; a null expression gets a typed null.
    if (unionMirror == dbTypeMap.decimal
        || unionMirror == dbTypeMap.string
        || localMirror == dbTypeMap.null_) {
        // Даже если типы совпадают, может не проставиться точность,
        // потому добавляем каст для десятичных и строк, а также для выражения null
    } else {
        // Не нужно дополнительно оборачивать каст
        return null
    }

    // Регистрируем для параметров выражения ограничение кеширования по описанию типа
    for (node in expression.nodeSequence()) {
        if (node !is ParameterExpression) {
            continue
        }
        for (param in extractDomainParameters(dependencies, node)) {
            dependencies.parameterBoundContainer.registerBound(
                param,
                ParameterCachingBound.TYPE_DESCRIPTION
            )
        }
    }

    if (localMirror == unionMirror 
        && mirrorDomain.typeDescriptor(unionMirror) == unionDescriptor) {
        // Ничего не делаем, если тип и его описание совпадают полностью
        return null
    }

    // The expression is detached because the cast becomes its new parent.
    return CastExpression(expression.withoutParent(), unionMirror, unionDescriptor)
}

fun extractDomainParameters(
    dependencies: ISlicedPostprocessorDependencies,
    node: ParameterExpression
): Sequence<ParameterName> = sequence {
    // Only non-derivative parameters backed by a ValueParameterSlice are accepted; anything else
    // fails with IllegalStateException.
    check(!node.derivative)
    val param = dependencies.slicedParameters.getValue(node.name.mainName)
    check(param is ValueParameterSlice)
    extractDomainParameters(dependencies, param.domainName, param.derivative)
}

private suspend fun SequenceScope<ParameterName>.extractDomainParameters(
    dependencies: ISlicedPostprocessorDependencies,
    name: ParameterName,
    derivative: Boolean
) {
    // Derivative parameters are unfolded down to the plain parameters they are built from; only
    // those leaves are yielded, and other derivative kinds yield nothing.
    if (derivative) {
        // Рекурсивный спуск по параметрам
        val param = dependencies.derivativeParameterContainer.parameters.getValue(name.mainName)
        when (param) {
            is ExpressionDerivativeParameter -> extractDomainParameters(
                dependencies,
                param.expression
            )
            is SingleValueTransformingDerivativeParameter -> extractDomainParameters(
                dependencies,
                param.value
            )
            is ValuePairTransformingDerivativeParameter -> {
                extractDomainParameters(dependencies, param.first)
                extractDomainParameters(dependencies, param.second)
            }

            else -> return
        }
    } else {
        yield(name)
    }
}
private suspend fun SequenceScope<ParameterName>.extractDomainParameters(
    dependencies: ISlicedPostprocessorDependencies,
    expression: IExpression
) {
    for (node in expression.nodeSequence()) {
        if (node !is ParameterExpression) {
            continue
        }
        extractDomainParameters(dependencies, node.name, node.derivative)
    }
}

/**
 * Заменяет IS [NOT] DISTINCT FROM на предикат
 * (x == y OR x IS NULL AND y IS NULL), приведенный к виду без значения null.
 */
fun transformIsDistinctFrom(
    dependencies: ISlicedPostprocessorDependencies,
    node: IsDistinctFromExpression
): IExpression {
    val equals = CompareExpression(
        CompareOperator.EQ,
        node.first.withoutParent(),
        node.second.withoutParent(),
        true
    )
    // The operands already serve as children of the equality, so the IS NULL checks get deep
    // copies.
    val firstIsNull = IsNullExpression(node.first.deepCopyRaw(true) as IExpression, false)
    val secondIsNull = IsNullExpression(node.second.deepCopyRaw(true) as IExpression, false)
    val equalsOrBothNull = LogicalMultiExpression.create(
        LogicalOperator.OR,
        equals,
        LogicalMultiExpression.create(LogicalOperator.AND, firstIsNull, secondIsNull)
    )
    return notNullablePredicate(dependencies.typeCalculator, equalsOrBothNull, !node.not)
}
