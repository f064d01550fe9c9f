package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5rt.xbsl.compiler.Diagnostic
import com.e1c.g5rt.xbsl.compiler.ILiteralBinder

/**
 * Контекст, который собирает диагностики без кода в [diagnostics],
 * а всё остальное передаёт в [delegate].
 */
internal class ReusingExistsTypeContext(
  delegate: ILiteralBinder.ILiteralBinderContextBase,
  private val diagnostics: MutableList<DiagnosticInfo>,
) :
  ILiteralBinder.ILiteralBinderContextBase by delegate
{

  // Diagnostics never reach the delegate and pile up in the caller's list in call order.
  override fun addDiagnostic(offset: Int, length: Int, message: String, kind: Diagnostic.DiagnosticKind) {
    diagnostics.add(DiagnosticInfo(offset, length, message, kind))
  }
}
