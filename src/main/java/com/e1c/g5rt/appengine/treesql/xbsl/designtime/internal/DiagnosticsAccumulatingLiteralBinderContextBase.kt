/*
 * Wraps a literal binder context and keeps a copy of every diagnostic reported through it. Each
 * diagnostic is still forwarded to the wrapped context along with its code. The type spec
 * providers are passed through unchanged. Callers read diagnostics after binding to see what was
 * reported.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider
import com.e1c.g5rt.xbsl.compiler.Diagnostic
import com.e1c.g5rt.xbsl.compiler.IDiagnosticCode
import com.e1c.g5rt.xbsl.compiler.ILiteralBinder

internal class DiagnosticsAccumulatingLiteralBinderContextBase(
	private val impl: ILiteralBinder.ILiteralBinderContextBase
) : ILiteralBinder.ILiteralBinderContextBase {

	private val mutableDiagnostics = mutableListOf<DiagnosticInfo>()

	/**
	 * Returns the live backing list as read-only, so reading it later also shows entries added
	 * since.
	 */
	val diagnostics: List<DiagnosticInfo>
		get() = mutableDiagnostics

	override fun addDiagnostic(
		offset: Int, length: Int,
		message: String,
		kind: Diagnostic.DiagnosticKind,
		code: IDiagnosticCode
	) {
		// The entry is stored before forwarding, so it is kept even if the wrapped addDiagnostic
		// throws.
		mutableDiagnostics += DiagnosticInfo(offset, length, message, kind)
		impl.addDiagnostic(offset, length, message, kind, code)
	}

	override fun getTypeSpecByNameProvider(): ITypeSpecByNameProvider =
		impl.typeSpecByNameProvider

	override fun getTypeSpecByNameProviderSecondEnv(): ITypeSpecByNameProvider? =
		impl.typeSpecByNameProviderSecondEnv

}
