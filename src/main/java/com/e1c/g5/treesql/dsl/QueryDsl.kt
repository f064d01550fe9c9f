/*
 * Top-level wrappers that pass each call unchanged to QueryConstruct (fields, sources, conditions,
 * statements) or to Expressions (constants, parameters, operators). They add only vararg-to-list
 * conversion and default arguments. A query is assembled by building its parts with field, from,
 * where, into, columns and values, then passing them to selectQuery, unionQuery, insert or delete.
 * Any checking or copying of the parts happens in the target functions.
 */
package com.e1c.g5.treesql.dsl

import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.expressions.check.ExistsExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression
import com.e1c.g5.treesql.ast.statements.DeleteStatement
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.InsertSelectStatement
import com.e1c.g5.treesql.ast.statements.InsertValuesStatement
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.Term

/*
 * The query fragments of QueryConstruct and Expressions as top-level functions, for Kotlin callers
 * that import them one by one.
 */

fun field(fieldName: String): FieldExpression = QueryConstruct.field(fieldName)

fun field(fieldName: Term): FieldExpression = QueryConstruct.field(fieldName)

/**
 * fields.asList() wraps the vararg array as a list for QueryConstruct.fieldNames. A call with no
 * arguments passes an empty list on.
 */
fun fields(vararg fields: String): List<FieldExpression> = QueryConstruct.fieldNames(fields.asList())

fun fields(vararg fields: Term): List<FieldExpression> = QueryConstruct.fieldTerms(fields.asList())

/**
 * The from overloads differ only in how the source is given: a proto source, a from-list item, a
 * view name string, an IName or a QNames.
 */
fun from(protoRowsSource: ProtoRowsSource): FromRowsSource = QueryConstruct.from(protoRowsSource)

fun from(rowsSource: IFromListItem): FromRowsSource = QueryConstruct.from(rowsSource)

fun from(viewName: String): FromRowsSource = QueryConstruct.from(viewName)

fun from(viewName: IName): FromRowsSource = QueryConstruct.from(viewName)

fun from(viewNames: QNames): FromRowsSource = QueryConstruct.from(viewNames)

fun where(expression: IExpression): WhereCondition = QueryConstruct.where(expression)

/**
 * Only the select list is required, and every omitted part is passed on as null. For example,
 * selectQuery(select(x)) forwards x's list followed by five nulls.
 */
fun selectQuery(
    selectList: SelectList,
    rowsSources: FromRowsSource? = null,
    whereCondition: WhereCondition? = null,
    groupList: GroupList? = null,
    groupCondition: GroupCondition? = null,
    top: TopExpression? = null
): SelectStatement = QueryConstruct.selectQuery(selectList, rowsSources, whereCondition, groupList, groupCondition, top)

/**
 * The vararg form lets a call such as unionQuery(q1, unionAll(q2), unionAll(q3)) be written
 * inline. It passes the same list the List overload would.
 */
fun unionQuery(firstQuery: SelectStatement, vararg additionalUnionParts: UnionPartWithUnionType): SelectStatement =
    QueryConstruct.unionQuery(firstQuery, additionalUnionParts.asList())

fun unionQuery(firstQuery: SelectStatement, additionalUnionParts: List<UnionPartWithUnionType>): SelectStatement =
    QueryConstruct.unionQuery(firstQuery, additionalUnionParts)

/**
 * This file has a shortcut only for UNION ALL; a part for plain UNION is built with the
 * UnionPartWithUnionType constructor.
 */
fun unionAll(selectQuery: SelectStatement): UnionPartWithUnionType = QueryConstruct.unionAll(selectQuery)

fun into(view: String): InsertTarget = QueryConstruct.into(view)

fun into(view: IName): InsertTarget = QueryConstruct.into(view)

fun into(view: QNames): InsertTarget = QueryConstruct.into(view)

/**
 * columns with String arguments and columnNames with a list reach the same
 * QueryConstruct.columnNames; the Term form goes to columnTerms.
 */
fun columns(vararg fields: String): InsertColumnList = QueryConstruct.columnNames(fields.asList())

fun columns(vararg fields: Term): InsertColumnList = QueryConstruct.columnTerms(fields.asList())

fun columnNames(fields: List<String>): InsertColumnList = QueryConstruct.columnNames(fields)

/**
 * When every argument is an IExpression, Kotlin picks the more specific overload below. Any other
 * argument type, or a mix such as an expression and a string, lands here as Any.
 */
fun values(vararg values: Any): InsertValues = QueryConstruct.values(*values)

fun values(vararg expressions: IExpression): InsertValues = QueryConstruct.values(*expressions)

fun values(expressions: List<IExpression>): InsertValues = QueryConstruct.values(expressions)

fun parameters(names: Collection<String>): InsertValues = QueryConstruct.parameters(names)

/**
 * isUnique defaults to false, so insert(into("V"), columns("A"), values(1)) forwards false. The
 * literal 1 takes the Any form of values.
 */
fun insert(target: InsertTarget, fieldList: InsertColumnList, values: InsertValues, isUnique: Boolean = false): InsertValuesStatement =
    QueryConstruct.insert(target, fieldList, values, isUnique)

fun insert(target: InsertTarget, fieldList: InsertColumnList, query: SelectStatement, isUnique: Boolean = false): InsertSelectStatement =
    QueryConstruct.insert(target, fieldList, query, isUnique)

/**
 * The where argument may be null and is passed through as given. The FromRowsSource overload below
 * instead requires a non-null WhereCondition.
 */
fun delete(from: IName, where: IExpression?): DeleteStatement = QueryConstruct.delete(from, where)

fun delete(from: String, where: IExpression?): DeleteStatement = QueryConstruct.delete(from, where)

fun delete(rowsSources: FromRowsSource, deleteCondition: WhereCondition): DeleteStatement =
    QueryConstruct.delete(rowsSources, deleteCondition)

fun constant(native: Any): ConstantExpression = Expressions.constant(native)

/**
 * The generic overload after this one has the same parameter list. Its JvmName keeps the two apart
 * on the JVM, and Kotlin callers reach it by writing the type argument, as in
 * namedParameter<Int>("p").
 */
fun namedParameter(name: String): ParameterExpression = Expressions.namedParameter(name)

/**
 * The parameter named as by namedParameter(name); T is the type of the value the caller binds to it.
 */
@JvmName("namedParameterOfType")
fun <T> namedParameter(name: String): ParameterExpression = Expressions.namedParameter(name)

/**
 * NOT of an operand; T is the operand's value type.
 */
fun <T> not(operand: IExpression): LogicalNotExpression = Expressions.not(operand)

fun exists(query: SelectStatement): ExistsExpression = Expressions.exists(query)

/**
 * No return type is declared, so it is inferred from Expressions.eq and follows any change there.
 */
fun eq(operand1: IExpression, operand2: IExpression) = Expressions.eq(operand1, operand2)
