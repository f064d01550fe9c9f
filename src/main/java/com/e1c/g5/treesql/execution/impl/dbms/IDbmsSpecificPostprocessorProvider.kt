package com.e1c.g5.treesql.execution.impl.dbms

import com._1c.dmf.sqlframework.IDbmsVersion
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider

/**
 * Provides access to specific DBMS behavior after the DC_Down pass
 */
interface IDbmsSpecificPostprocessorProvider {

    /**
     * Determine whether the statement contains constructions that require dbms-specific postprocessing and
     * execution through domain source
     *
     * @return true if [statement] requires DBMS-specific execution
     */
    fun needExecuteThroughDmfSourceDomain(
        viewProvider: IViewProvider,
        statement: IStatement,
        dbmsVersion: IDbmsVersion?,
    ): Boolean

    /**
     * Determine whether the statement contains constructions that require dbms-specific postprocessing and
     * execution through dmf source
     *
     * @return true if [statement] requires DBMS-specific execution
     */
    fun needExecuteThroughDmfSourceSliced(
        conversionsProvider: IDBMSSpecificConversionsProvider,
        viewProvider: IViewProvider,
        statement: IStatement,
        dbmsVersion: IDbmsVersion?,
    ): Boolean

    /**
     * Returns [IDbmsSpecificDomainPostprocessor] used in domain source to implement DBMS
     * specific functionality in-memory
     */
    fun getDomainPostProcessor(viewProvider: IViewProvider): IDbmsSpecificDomainPostprocessor? {
        // Null means the provider does no in-memory domain postprocessing. Providers whose domain
        // check can flag a statement supply one instead; H2 overrides this and returns its own
        // domain postprocessor, built from the view provider.
        return null
    }

    /**
     * Returns [IDbmsSpecificSlicedPostprocessor] used to postprocess a query sliced by DC_Down
     */
    fun getSlicedPostprocessor(forDmfSource: Boolean): IDbmsSpecificSlicedPostprocessor
}
