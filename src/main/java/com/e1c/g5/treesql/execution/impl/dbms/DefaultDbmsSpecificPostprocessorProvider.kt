/*
 * Default provider: no node ever forces domain execution, so only the base class's sliced checks
 * can send a statement to a DMF source.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com._1c.dmf.sqlframework.IDbmsVersion
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ast.IQueryNode

/**
 * Postprocessor provider for the default DBMS
 */
object DefaultDbmsSpecificPostprocessorProvider : DbmsSpecificPostprocessorProviderBase() {

    override fun isUnsupportedDomainNode(
        viewProvider: IViewProvider,
        node: IQueryNode,
        dbmsVersion: IDbmsVersion?,
    ): Boolean = false

    /**
     * The same sliced postprocessor is returned whether or not the query targets the DMF source.
     */
    override fun getSlicedPostprocessor(forDmfSource: Boolean): IDbmsSpecificSlicedPostprocessor {
        return DefaultDbmsSpecificSlicedPostprocessor
    }
}
