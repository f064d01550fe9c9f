/*
 * Declares which query nodes MS SQL cannot handle in domain or sliced form, supplies the sliced
 * postprocessor, and adds a check for MS SQL 2016 or later. Domain nodes are refused by their type
 * alone, and a SELECT is refused only when it carries an offset. Sliced nodes are judged by the
 * shared table-valued-function test.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com._1c.dmf.sqlframework.IDbmsVersion
import com._1c.dmf.sqlframework.MsSqlVersion
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.lang.functions.PresentationFunctionExpression
import com.e1c.g5.treesql.lang.functions.Sha256FunctionExpression
import com.e1c.g5.treesql.lang.functions.StringToBinaryFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeToInstantFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.InstantToDateTimeFunctionExpression
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider

object MsSqlSpecificPostprocessorProvider : DbmsSpecificPostprocessorProviderBase() {
  /**
   * The same postprocessor object is returned whether or not the target is a DMF source.
   */
  override fun getSlicedPostprocessor(forDmfSource: Boolean): IDbmsSpecificSlicedPostprocessor {
    return MsSqlSpecificSlicedPostprocessor
  }

  override fun isUnsupportedDomainNode(viewProvider: IViewProvider, node: IQueryNode, dbmsVersion: IDbmsVersion?): Boolean {
    return node is SelectStatement && node.offset != null
      || node is DateTimeToInstantFunctionExpression
      || node is InstantToDateTimeFunctionExpression
      || node is PresentationFunctionExpression
      || node is StringToBinaryFunctionExpression
      || node is Sha256FunctionExpression
  }

  override fun isUnsupportedSlicedNode(conversionsProvider: IDBMSSpecificConversionsProvider, viewProvider: IViewProvider, node: IQueryNode, dbmsVersion: IDbmsVersion?): Boolean {
    return isUnsupportedTvfNode(conversionsProvider, node)
  }
}

/**
 * False for null or for any version that is not an MS SQL version; otherwise the version is
 * compared with the 2016 constant.
 */
internal fun isMsSql2016OrHigher(dbmsVersion: IDbmsVersion?): Boolean {
  return dbmsVersion is MsSqlVersion
    && MsSqlVersion.MSSQL2016 <= dbmsVersion
}
