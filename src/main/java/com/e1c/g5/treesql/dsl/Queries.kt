/*
 * Defines a precondition check for a SelectStatement that must be one plain union part, followed
 * by private samples of the query DSL for SELECT, UNION, joins, INSERT, DELETE and UPDATE. The
 * samples nest QueryConstruct, SelectList, Expressions and view builders. The placeholders T1, T2
 * and T3 label row sources so that select lists, conditions and joins can refer to their fields.
 */
package com.e1c.g5.treesql.dsl

import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.dsl.Expressions.constant
import com.e1c.g5.treesql.dsl.ViewWithoutAlias.Companion.view

/**
 * Throws IllegalArgumentException unless there is exactly one union part and ORDER BY, INDEX BY,
 * FETCH and OFFSET are all unset.
 */
internal fun SelectStatement.checkOnlyUnionPart() {
    // This check has no message, so a failure shows only the default require text.
    require(unionParts.size == 1)
    require(orderBy.isEmpty()) { "ORDER BY should by empty" }
    require(indexBy.isEmpty()) { "INDEX BY should by empty" }
    require(fetch == null) { "FETCH should by empty" }
    require(offset == null) { "OFFSET should by empty" }
}

/**
 * Three parts are joined, the second with UNION and the third with UNION ALL. Each part binds its
 * own view to T1. orderBy is called on the whole union and sorts by the alias Field2 descending,
 * then by the constant 1.
 */
private fun unionQuerySample() {
    val unionQuery = QueryConstruct.unionQuery(
        QueryConstruct.selectQuery(
            SelectList.select(
                RowsSourcePlaceHolder.T1.field("Field1").`as`("Field1"),
                constant(1).`as`("Field2")
            ),
            QueryConstruct.from(view("View1").`as`(RowsSourcePlaceHolder.T1))
        ),
        QueryConstruct.union(
            SelectList.select(
                RowsSourcePlaceHolder.T1.field("FieldX"),
                constant(2)
            ),
            QueryConstruct.from(view("View2").`as`(RowsSourcePlaceHolder.T1))
        ),
        QueryConstruct.unionAll(
            SelectList.select(
                RowsSourcePlaceHolder.T1.field("FieldY"),
                constant(3)
            ),
            QueryConstruct.from(view("View3").`as`(RowsSourcePlaceHolder.T1))
        )
    )
        .orderBy(QueryConstruct.name("Field2").desc(), constant(1))
    unionQuery.fetch(50)
}

/**
 * Only a select list is passed, with no from or where argument.
 */
private fun simpleSelectQuerySample1() {
    // выражения уровня запроса
    val selectQuery = QueryConstruct.selectQuery(SelectList.select(constant(1).`as`("Field")))
}

/**
 * The integer 100500 is passed straight to eq, without wrapping it in constant.
 */
private fun simpleSelectQuerySample2() {
    val selectQuery = QueryConstruct.selectQuery(
        SelectList.select(
            RowsSourcePlaceHolder.T1.field("Field1").`as`("Field1"),
            constant(1).`as`("Field2")
        ),
        QueryConstruct.from(view("View1").`as`(RowsSourcePlaceHolder.T1)),
        QueryConstruct.where(RowsSourcePlaceHolder.T1.field("Field42").eq(100500))
    )
}

/**
 * Sums Cost for each Vendor over the rows that match the named parameter MyVendor. having then
 * keeps only the groups whose minimum Cost is greater than 100.
 */
private fun selectQueryWithAggregateSample() {
    val selectQuery = QueryConstruct.selectQuery(
        SelectList.select(
            RowsSourcePlaceHolder.T1.field("Vendor").`as`("Vendor"),
            Expressions.sum(RowsSourcePlaceHolder.T1.field("Cost")).`as`("TotalCost")
        ),
        QueryConstruct.from(view("Goods").`as`(RowsSourcePlaceHolder.T1)),
        QueryConstruct.where(
            RowsSourcePlaceHolder.T1.field("Vendor")
                .eq(Expressions.namedParameter("MyVendor"))
        ),
        QueryConstruct.groupBy(RowsSourcePlaceHolder.T1.field("Vendor")),
        QueryConstruct.having(Expressions.minimum(RowsSourcePlaceHolder.T1.field("Cost")).gt(100))
    )
}

/**
 * Joins are chained: View1 inner-joins View2, and that result then left-joins View3. Each join
 * call is followed by its own on().
 */
private fun joinSample1() {
    val joinSample = QueryConstruct.selectQuery(
        SelectList.select(
            RowsSourcePlaceHolder.T1.field("Field1").`as`("Field1"),
            RowsSourcePlaceHolder.T2.field("Field2").`as`("Field2"),
            RowsSourcePlaceHolder.T3.field("Field3").`as`("Field3")
        ),
        QueryConstruct.from(
            view("View1").`as`(RowsSourcePlaceHolder.T1)
                .innerJoin(view("View2").`as`(RowsSourcePlaceHolder.T2))
                .on(RowsSourcePlaceHolder.T1.field("id").eq(RowsSourcePlaceHolder.T2.field("id")))
                .leftJoin(view("View3").`as`(RowsSourcePlaceHolder.T3))
                .on(RowsSourcePlaceHolder.T1.field("id").eq(RowsSourcePlaceHolder.T3.field("id")))
        )
    )
}

/**
 * The right side of the inner join is itself View2 left-joined to View3. Because of this nesting,
 * T3 can be used in the outer on(), which also requires T3.id to be null.
 */
private fun joinSample2() {
    val joinSample = QueryConstruct.selectQuery(
        SelectList.select(
            RowsSourcePlaceHolder.T1.field("Field1").`as`("Field1"),
            RowsSourcePlaceHolder.T2.field("Field2").`as`("Field2"),
            RowsSourcePlaceHolder.T3.field("Field3").`as`("Field3")
        ),
        QueryConstruct.from(
            view("View1").`as`(RowsSourcePlaceHolder.T1)
                .innerJoin(
                    view("View2").`as`(RowsSourcePlaceHolder.T2)
                        .leftJoin(view("View3").`as`(RowsSourcePlaceHolder.T3))
                        .on(RowsSourcePlaceHolder.T2.field("id").eq(RowsSourcePlaceHolder.T3.field("id")))
                )
                .on(
                    RowsSourcePlaceHolder.T1.field("id").eq(RowsSourcePlaceHolder.T2.field("id"))
                        .and(RowsSourcePlaceHolder.T3.field("id").isNull())
                )
        )
    )
}

/**
 * Columns and values are matched by position, so Код receives the string "42".
 */
private fun insertValuesSample1() {
    val statement = QueryConstruct.insert(
        QueryConstruct.into("ФизическиеЛица"),
        QueryConstruct.columns("Код", "ФИО"),
        QueryConstruct.values("42", "Иван Иванович Иванов")
    )
}

/**
 * Same insert as above, but the values come from the named parameters Code and Name.
 */
private fun insertValuesSample2() {
    val statement = QueryConstruct.insert(
        QueryConstruct.into("ФизическиеЛица"),
        QueryConstruct.columns("Код", "ФИО"),
        QueryConstruct.parameters("Code", "Name")
    )
}

/**
 * The nested select lists its two fields in the same order as columns(). It takes them from
 * ТаблицаОбмена rows whose Синхронизирован equals false.
 */
private fun insertSelectSample() {
    val insertSelectSample = QueryConstruct.insert(
        QueryConstruct.into("ФизическиеЛица"),
        QueryConstruct.columns("Код", "ФИО"),
        QueryConstruct.selectQuery(
            SelectList.select(
                RowsSourcePlaceHolder.T1.field("Код"),
                RowsSourcePlaceHolder.T1.field("ФИО")
            ),
            QueryConstruct.from(view("ТаблицаОбмена").`as`(RowsSourcePlaceHolder.T1)),
            QueryConstruct.where(RowsSourcePlaceHolder.T1.field("Синхронизирован").eq(false))
        )
    )
}

private fun simpleDeleteSample1() {
    QueryConstruct.delete(QueryConstruct.from("ФизическиеЛица"),
        QueryConstruct.where(QueryConstruct.field("Код").eq("01")))
}

/**
 * Shorter form of the previous delete: the table name and the condition are passed directly,
 * without from and where wrappers.
 */
private fun simpleDeleteSample2() {
    QueryConstruct.delete("ФизическиеЛица", QueryConstruct.field("Код").eq("01"))
}

/**
 * The delete target is the placeholder T1. using() supplies the join with Статусы, so rows are
 * chosen by a Статус value taken from the other table.
 */
private fun complexDeleteSample() {
    QueryConstruct.delete(RowsSourcePlaceHolder.T1,
        QueryConstruct.using(
            view("ФизическиеЛица").`as`(RowsSourcePlaceHolder.T1)
                .innerJoin(view("Статусы").`as`(RowsSourcePlaceHolder.T2))
                .on(RowsSourcePlaceHolder.T1.field("Id").eq(RowsSourcePlaceHolder.T2.field("Id")))),
        QueryConstruct.where(RowsSourcePlaceHolder.T2.field("Статус").eq("КУдалению"))
    )
}

/**
 * Sets Флаг to true in ФизическиеЛица, only for rows whose Код is "01".
 */
private fun simpleUpdateSample() {
    val simpleUpdate = QueryConstruct.update(
        QueryConstruct.target("ФизическиеЛица"),
        QueryConstruct.set(QueryConstruct.fieldValue("Флаг", true)),
        QueryConstruct.where(QueryConstruct.field("Код").eq("01"))
        )
}

/**
 * Each T1 row gets the negation of the Флаг of its joined Флаги row, matched on Id. Only T1 rows
 * whose Статус is НеОбработано are changed.
 */
private fun complexUpdateSample() {
    val simpleUpdate = QueryConstruct.update(
        RowsSourcePlaceHolder.T1,
        QueryConstruct.set(
            QueryConstruct.fieldValue(
                "Флаг",
                Expressions.not(
                    RowsSourcePlaceHolder.T2.field("Флаг")
                )
            )
        ),
        QueryConstruct.from(
            view("ФизическиеЛица").`as`(RowsSourcePlaceHolder.T1)
                .innerJoin(view("Флаги").`as`(RowsSourcePlaceHolder.T2))
                .on(RowsSourcePlaceHolder.T1.field("Id").eq(RowsSourcePlaceHolder.T2.field("Id")))
        ),
        QueryConstruct.where(RowsSourcePlaceHolder.T1.field("Статус").eq("НеОбработано"))
    )
}

/**
 * fields turns the two names into select-list items. into is called on the from clause, and the
 * filter uses an unqualified field name.
 */
private fun fieldsSample() {
    val selectQuery = QueryConstruct.selectQuery(
        SelectList.select(QueryConstruct.fields("Код", "Наименование")),
        QueryConstruct.from("Товары").into("ТоварыСКодом01"),
        QueryConstruct.where(QueryConstruct.field("Код").eq("01"))
    )
}
