/*
 * Supplies the SQLite-specific postprocessing rules: which query nodes SQLite does not support,
 * and which sliced postprocessor to apply. The unsupported nodes are full joins and a fixed set of
 * date-time, presentation, UUID-creation and to-string function expressions. The view provider and
 * the DBMS version are not consulted, so the answer depends only on the kind of node. The sliced
 * postprocessor is chosen by whether the output is for a DMF source or for SQL.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com._1c.dmf.sqlframework.IDbmsVersion
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.statements.JoinFromListItem
import com.e1c.g5.treesql.ast.statements.JoinType
import com.e1c.g5.treesql.lang.functions.CreateUuidFunctionExpression
import com.e1c.g5.treesql.lang.functions.PresentationFunctionExpression
import com.e1c.g5.treesql.lang.functions.ToStringFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeAddFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeDiffFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePartChangeFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePartFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePeriodEndFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePeriodStartFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeToDateFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeToInstantFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeToInstantUtcFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeToTimeFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateToDateTimeFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DayOfWeekFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DayOfYearFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.InstantToDateTimeFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.InstantToDateTimeUtcFunctionExpression

object SqLiteSpecificPostprocessorProvider : DbmsSpecificPostprocessorProviderBase() {
    /**
     * In Kotlin, && binds tighter than ||, so the JoinType.FULL check applies only to
     * JoinFromListItem nodes, and each other listed node type is unsupported whatever its fields
     * hold. For example, a LEFT join item returns false, while a FULL join item or any
     * DayOfWeekFunctionExpression returns true.
     */
    override fun isUnsupportedDomainNode(viewProvider: IViewProvider, node: IQueryNode, dbmsVersion: IDbmsVersion?): Boolean {
        return node is JoinFromListItem && node.type == JoinType.FULL ||
                node is DateTimeAddFunctionExpression ||
                node is DateTimeDiffFunctionExpression ||
                node is DateTimePartFunctionExpression ||
                node is DateTimePartChangeFunctionExpression ||
                node is DateTimePeriodStartFunctionExpression ||
                node is DateTimePeriodEndFunctionExpression ||
                node is DateTimeToDateFunctionExpression ||
                node is DateTimeToInstantUtcFunctionExpression ||
                node is InstantToDateTimeUtcFunctionExpression ||
                node is DateToDateTimeFunctionExpression ||
                node is DateTimeToTimeFunctionExpression ||
                node is DayOfWeekFunctionExpression ||
                node is DayOfYearFunctionExpression ||
                node is DateTimeToInstantFunctionExpression ||
                node is InstantToDateTimeFunctionExpression ||
                node is DateTimeFunctionExpression ||
                node is PresentationFunctionExpression ||
                node is CreateUuidFunctionExpression ||
                node is ToStringFunctionExpression
    }

    /**
     * true selects the source postprocessor and false the SQL one; both are referenced as objects,
     * so no new instance is created per call.
     */
    override fun getSlicedPostprocessor(forDmfSource: Boolean): IDbmsSpecificSlicedPostprocessor =
        if (forDmfSource) {
            SqLiteSpecificSlicedPostprocessorForSource
        } else {
            SqLiteSpecificSlicedPostprocessorForSql
        }
}
