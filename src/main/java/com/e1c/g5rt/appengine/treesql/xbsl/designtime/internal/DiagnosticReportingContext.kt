package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5rt.xbsl.compiler.Diagnostic
import com.e1c.g5rt.xbsl.compiler.IDiagnosticCode
import com.e1c.g5rt.xbsl.compiler.ILiteralBinder.ILiteralBinderContext

/**
 * Context delegating everything to the real context, except the diagnostic reporting, which goes
 * to the accumulating diagnostic reporter.
 */
internal class DiagnosticReportingContext(
    realContext : ILiteralBinderContext,
    private val accumulatingDiagnosticReporter : DiagnosticsAccumulatingLiteralBinderContextBase
    ) : ILiteralBinderContext by realContext {

    /**
     * Only diagnostics are redirected. Offset, length, message, kind and code pass through
     * unchanged, so the real context never receives them while every other call still reaches it.
     */
    override fun addDiagnostic(
        offset : Int,
        length : Int,
        message : String,
        kind : Diagnostic.DiagnosticKind,
        code : IDiagnosticCode
    ) {
        accumulatingDiagnosticReporter.addDiagnostic(
            offset,
            length,
            message,
            kind,
            code
        )
    }
}
