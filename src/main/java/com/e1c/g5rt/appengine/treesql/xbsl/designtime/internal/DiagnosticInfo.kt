/*
 * Immutable record of one diagnostic: its source offset, length, message text and kind, without
 * the diagnostic code.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5rt.xbsl.compiler.Diagnostic

class DiagnosticInfo(
	val offset: Int,
	val length: Int,
	val message: String,
	val kind: Diagnostic.DiagnosticKind
)
