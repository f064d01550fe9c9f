/*
 * Supplies PostgreSQL query postprocessors and decides which nodes PostgreSQL cannot take in
 * domain or sliced form. A new domain postprocessor is built for each view provider. The sliced
 * postprocessor is one of two singletons, chosen by whether the target is a DMF source.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com._1c.dmf.sqlframework.IDbmsVersion
import com._1c.dmf.sqlframework.PostgresqlVersion
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.statements.JoinFromListItem
import com.e1c.g5.treesql.ast.statements.JoinType
import com.e1c.g5.treesql.lang.functions.PresentationFunctionExpression
import com.e1c.g5.treesql.lang.functions.Sha256FunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeToInstantFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.InstantToDateTimeFunctionExpression
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider

object PostgreSqlSpecificPostprocessorProvider : DbmsSpecificPostprocessorProviderBase() {
  override fun getDomainPostProcessor(viewProvider: IViewProvider): IDbmsSpecificDomainPostprocessor =
    PostgreSqlSpecificDomainPostprocessor(
      viewProvider
    )

  override fun getSlicedPostprocessor(forDmfSource: Boolean): IDbmsSpecificSlicedPostprocessor {
    return when {
      forDmfSource -> PostgreSqlSpecificSlicedPostprocessorForSource
      else -> PostgreSqlSpecificSlicedPostprocessorForSql
    }
  }

  override fun isUnsupportedDomainNode(viewProvider: IViewProvider, node: IQueryNode, dbmsVersion: IDbmsVersion?): Boolean {
    // FULL joins and the date-time, instant and presentation functions are refused for every
    // version, while Sha256 is refused only below PostgreSQL 11. Because || and && short-circuit,
    // the version is cast to PostgresqlVersion only after the node has proved to be a Sha256 call.
    return node is JoinFromListItem && node.type == JoinType.FULL
      || node is DateTimeToInstantFunctionExpression
      || node is InstantToDateTimeFunctionExpression
      || node is PresentationFunctionExpression
      || node is Sha256FunctionExpression && (dbmsVersion as PostgresqlVersion) < PostgresqlVersion.POSTGRESQL11
  }

  override fun isUnsupportedSlicedNode(conversionsProvider: IDBMSSpecificConversionsProvider, viewProvider: IViewProvider, node: IQueryNode, dbmsVersion: IDbmsVersion?): Boolean {
    return isUnsupportedTvfNode(conversionsProvider, node)
  }
}
