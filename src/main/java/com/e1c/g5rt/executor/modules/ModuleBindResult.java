/*
 * Immutable result of binding modules. It holds the diagnostics produced and the list of module
 * paths kept as proven.
 */
package com.e1c.g5rt.executor.modules;

import com.e1c.g5rt.xbsl.compiler.IDiagnostics;

import java.util.List;

public final class ModuleBindResult {
	private final IDiagnostics diagnostics;
	private final List<ModulePath> provenModules;

	public ModuleBindResult(IDiagnostics diagnostics, List<ModulePath> provenModules) {
		this.diagnostics = diagnostics;
		this.provenModules = provenModules;
	}

	public IDiagnostics getDiagnostics() {
		return diagnostics;
	}

	public List<ModulePath> getProvenModules() {
		return provenModules;
	}
}
