/*
 * Diagnostic codes the executor can report, each flagged as a warning or an error by default.
 */
package com.e1c.g5rt.executor.modules;

import com.e1c.g5rt.xbsl.compiler.IDiagnosticCode;

public enum ExecutorDiagnosticCodes implements IDiagnosticCode {

	/**
	 * This is the only warning by default. The constants that use the no-argument constructor are
	 * errors.
	 */
	REQUIRED_SELF(true),
	CYCLIC_REQUIRED_CHAIN,
	DUPLICATE_MODULE_NAME,
	REQUIRED_MODULE_NOT_FOUND,
	IMPORT_NOT_SUPPORTED,
	UNSUPPORTED_VISIBILITY_SCOPES,
	INDEX_MODULE_ERROR;

	private final boolean warning;

	ExecutorDiagnosticCodes(boolean warning) {
		this.warning = warning;
	}

	ExecutorDiagnosticCodes() {
		this.warning = false;
	}

	@Override
	public boolean isWarningByDefault() {
		return warning;
	}
}
