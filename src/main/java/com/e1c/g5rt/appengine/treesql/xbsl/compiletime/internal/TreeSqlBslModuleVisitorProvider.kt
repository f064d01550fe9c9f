/*
 * Provides no AST visitors: getVisitors returns an empty list for any collector passed, and
 * getEnvKind reports SERVER.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.internal

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.IBslModuleVisitorProvider
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.xbsl.compiler.IDiagnosticsCollector
import com.e1c.g5rt.xbsl.compiler.internal.ast.util.AstVisitor

internal object TreeSqlBslModuleVisitorProvider : IBslModuleVisitorProvider {

    override fun getVisitors(diagnosticsCollector: IDiagnosticsCollector?): List<AstVisitor> {
        return emptyList()
    }

    override fun getEnvKind(): EnvironmentKind {
        return EnvironmentKind.SERVER
    }
}
