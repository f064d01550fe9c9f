/*
 * Turns plain resolve-error messages into ERROR diagnostics recorded on a
 * ReusingExistsTypeContext.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5rt.appengine.core.designtime.validation.SimpleTypeResolveErrorsConsumer
import com.e1c.g5rt.xbsl.compiler.Diagnostic

internal class IntermediateReporter(
  private val context: ReusingExistsTypeContext,
  private val typeNamePosition: TextPosition,
) : SimpleTypeResolveErrorsConsumer.SimpleDiagnosticReporterAdapter() {

  /**
   * Every message gets the same span, which is the start index and length of typeNamePosition, so
   * all errors point at the type name.
   */
  override fun addDiagnostic(message: String) {
    context.addDiagnostic(
      typeNamePosition.startIndex,
      typeNamePosition.length,
      message,
      Diagnostic.DiagnosticKind.ERROR
    )
  }
}
