/*
 * Builds a critical migration check that looks for records which would stop being unique in an
 * information register view after a migration. getConvertCondition picks views of the
 * INFORMATION_REGISTER kind where some migration changes the key fields in a way other than
 * NOTHING or INJECTION. createControl then builds one query from every migration source of that
 * view. For each source, the query groups rows by the new key fields and keeps combinations that
 * occur more than once. The parts are joined by UNION and sorted, and the view name and the key
 * field names go along as static parameters.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.migration

import com._1c.dmf.comparator.predicates.CommonPredicates.and
import com._1c.dmf.comparator.predicates.CommonPredicates.has
import com._1c.dmf.comparator.predicates.IPredicate
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.misc.IDeepCopyable
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.ISelectListItem
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.dsl.Expressions
import com.e1c.g5.treesql.dsl.QueryConstruct
import com.e1c.g5.treesql.dsl.SelectList
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.informationregister.runtime.migration.InformationRegisterMigrationParameters.INFORMATION_REGISTER
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext.ChangesKind
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext
import com.e1c.g5rt.datalayer.migration.comparison.converters.IControlG5Converter
import com.e1c.g5rt.datalayer.migration.comparison.model.ControlG5
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder
import com.e1c.g5rt.utils.common.LangAlias
import java8.util.stream.Collectors

@ProcessScope
object RecordUniquenessControl : IControlG5Converter {
  override fun getConvertCondition(): IPredicate<INewViewParametersHolder, IViewComparisonContext> =
    and(has(INFORMATION_REGISTER),
        keyFieldsReduced())

  /**
   * Both static parameters are plain strings. The second joins the key field names with ", ", so
   * keys Period and Item give "Period, Item".
   */
  override fun createControl(context: IViewComparisonContext, newView: INewViewParametersHolder): ControlG5 {
    // The default-language full name serves twice: once as the subject of the control and once as
    // the first static parameter.
    val viewName = newView.qNames.inLang(LangAlias.DEFAULT).fullName
    return ControlG5.criticalControl(RECORD_UNIQUENESS_CONTROL, viewName)
      .query(createSelect(newView, context.getMigrations(newView)))
      .staticParameter(viewName)
      .staticParameter(newView.keyFields.map { it.nameTerm.inLang(LangAlias.DEFAULT) }.collect(Collectors.joining(", ")))
      .build()
  }

  private fun createSelect(view: INewViewParametersHolder, migrationContexts: Set<IG5MigrationComparisonContext>): SelectStatement {
    val selectQueryParts = migrationContexts.asSequence()
      // источники, у которых среди фильтров есть константа false, пропускаются
      .filter { it.filters.none { it is ConstantExpression && it.value == false } }
      .map { migrationContext ->
        val migrationSourceQuery = migrationContext
          .forQuery()
          .appendFilter()
          .addFields(view.keyFields.toList())
          .build()
        // single() throws unless the source query has exactly one union part, and the same holds
        // for its from list on the next line.
        val singleUnionPart = migrationSourceQuery.unionParts.single()
        // The select items are deep-copied twice, once for the select list and once for GROUP BY,
        // so the two clauses don't share AST nodes. Every item must be an
        // ExpressionSelectListItem, or the cast throws. HAVING COUNT(*) > 1 keeps only key
        // combinations found in at least two rows.
        QueryConstruct.selectQuery(
          SelectList.selectColumns(singleUnionPart.selectList.map { (it as IDeepCopyable).deepCopyRaw(false) as ISelectListItem }),
          QueryConstruct.from(singleUnionPart.fromList.single().deepCopyRaw(false) as IFromListItem),
          singleUnionPart.where?.let { QueryConstruct.where(it) },
          QueryConstruct.groupBy(singleUnionPart.selectList.map { (it as IDeepCopyable).deepCopyRaw(false) as ISelectListItem }.map { (it as ExpressionSelectListItem).expression }),
          QueryConstruct.having(Expressions.countAll().gt(Expressions.constant(1))),
          QueryConstruct.top(MAX_RECORDS_IN_DIAGNOSTIC)
        )
      }
      .toList()

    // единственная часть сортируется по своим неконстантным выражениям, объединение частей - по номерам колонок
    val queryWithoutEmpties = if (selectQueryParts.isEmpty()) {
      // Every source was skipped, so no rows move and the check selects none.
      QueryConstruct.selectQuery(SelectList.select(Expressions.constant(1)), null, QueryConstruct.where(Expressions.constant(false)))
    } else if (selectQueryParts.size == 1) {
      // Constant columns are left out of ORDER BY because they add nothing to the sort order.
      selectQueryParts.single().orderBy(selectQueryParts.single().unionParts.single().selectList.map { (it as ExpressionSelectListItem).expression }.filter { it !is ConstantExpression })
    } else {
      // The union is sorted by column positions 1..key field count.
      QueryConstruct.unionQuery(selectQueryParts.first(), selectQueryParts.asSequence().drop(1).map { QueryConstruct.union(it) }.toList())
        .orderBy((1..view.keyFields.count().toInt()).map { ConstantExpression.Description.number(it) })
    }
    return queryWithoutEmpties
  }

  /**
   * The check is true if at least one migration gives a pattern of changes from the old key fields
   * to the new ones that is neither NOTHING nor INJECTION. If the view has no migrations, it is
   * false.
   */
  private fun keyFieldsReduced(): IPredicate<INewViewParametersHolder, IViewComparisonContext> = IPredicate { context, newView ->
    context.getMigrations(newView).any {
      !setOf(ChangesKind.NOTHING, ChangesKind.INJECTION)
        .contains(it.getPatternOfChanges(it.rowSource.keyFields.toList(),
                                         newView.keyFields.toList()))
    }
  }

  /**
   * Public identifier under which the critical control is created.
   */
  const val RECORD_UNIQUENESS_CONTROL = "RECORD_UNIQUENESS_CONTROL"
  /**
   * The limit applies to each union part separately, so three sources can return up to 15 rows in
   * total.
   */
  private const val MAX_RECORDS_IN_DIAGNOSTIC = 5L
}
