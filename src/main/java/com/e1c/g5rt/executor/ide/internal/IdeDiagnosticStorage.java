/*
 * Keeps the latest diagnostics collector for each module path, replaced whole on each update, and
 * returns them as new maps of either full diagnostics or syntax errors only.
 */
package com.e1c.g5rt.executor.ide.internal;

import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.executor.modules.internal.ModuleDiagnosticsCollector;
import com.e1c.g5rt.xbsl.compiler.IDiagnostics;
import com.e1c.g5rt.xbsl.language.parser.SyntaxError;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

public final class IdeDiagnosticStorage
{

	private final Map<ModulePath, ModuleDiagnosticsCollector> diagnosticsByModulePath;

	IdeDiagnosticStorage()
	{
		this.diagnosticsByModulePath = new HashMap<>();
	}

	/**
	 * Copies the map itself, so later updates to either storage leave the other unchanged, but
	 * both share the same collector objects.
	 */
	IdeDiagnosticStorage(IdeDiagnosticStorage original)
	{
		this.diagnosticsByModulePath = new HashMap<>(original.diagnosticsByModulePath);
	}

	/**
	 * Entries for paths already present are overwritten, not merged; paths missing from collectors
	 * keep their previous collectors.
	 */
	void update(Map<ModulePath, ModuleDiagnosticsCollector> collectors)
	{
		diagnosticsByModulePath.putAll(collectors);
	}

	void update(ModulePath modulePath, ModuleDiagnosticsCollector collector)
	{
		diagnosticsByModulePath.put(modulePath, collector);
	}

	Map<ModulePath, IDiagnostics> getDiagnosticsByModules()
	{
		return diagnosticsByModulePath.entrySet().stream()
				.collect(Collectors.toMap(Map.Entry::getKey, entry -> entry.getValue()));
	}

	Map<ModulePath, Collection<SyntaxError>> getSyntaxErrorsByModules()
	{
		return diagnosticsByModulePath.entrySet().stream()
				.collect(Collectors.toMap(Map.Entry::getKey, entry -> entry.getValue().getSyntaxErrors()));
	}
}
