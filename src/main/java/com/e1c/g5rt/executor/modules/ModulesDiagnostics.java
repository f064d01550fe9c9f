/*
 * Aggregates diagnostics across modules, with one collector per module path. Errors and warnings
 * are gathered by flattening every collector. hasErrors also counts syntax errors, and
 * errorsAsString prints them per module. The map is a plain HashMap, so module order in the output
 * follows hash order.
 */
package com.e1c.g5rt.executor.modules;

import com.e1c.g5rt.executor.modules.internal.ModuleDiagnosticsCollector;
import com.e1c.g5rt.xbsl.compiler.Diagnostic;
import com.e1c.g5rt.xbsl.compiler.IDiagnostics;
import com.e1c.g5rt.xbsl.language.parser.SyntaxError;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.stream.Collectors;

public final class ModulesDiagnostics implements IDiagnostics {

	private final Map<ModulePath, ModuleDiagnosticsCollector> collectors = new HashMap<>();

	public Map<ModulePath, ModuleDiagnosticsCollector> getCollectors() {
		// Returns a copy of the map: adding or removing entries in it leaves this object
		// unchanged, though the collectors themselves are shared.
		return collectors.entrySet().stream()
			.collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
	}

	public ModuleDiagnosticsCollector createDiagnosticCollector(ModulePath modulePath) {
		ModuleDiagnosticsCollector diagnosticsCollector = new ModuleDiagnosticsCollector();
		// Replaces any existing collector for the path, discarding what it held.
		collectors.put(modulePath, diagnosticsCollector);
		return diagnosticsCollector;
	}

	@Override
	public Collection<Diagnostic> getErrors() {
		return collectors.values().stream()
			.map(IDiagnostics::getErrors)
			.flatMap(Collection::stream)
			.collect(Collectors.toList());
	}

	@Override
	public Collection<Diagnostic> getWarnings() {
		return collectors.values().stream()
			.map(IDiagnostics::getWarnings)
			.flatMap(Collection::stream)
			.collect(Collectors.toList());
	}

	@Override
	public Collection<Diagnostic> getDiagnostics() {
		// Errors come first, then warnings.
		List<Diagnostic> result = new ArrayList<>(getErrors());
		result.addAll(getWarnings());
		return result;
	}

	public Collection<SyntaxError> getSyntaxErrorsByPath(ModulePath modulePath) {
		// The path must already have a collector; otherwise get returns null and the call throws
		// NullPointerException.
		return collectors.get(modulePath).getSyntaxErrors();
	}

	public boolean hasErrors() {
		// True if any collector holds an error diagnostic or a syntax error.
		return !getErrors().isEmpty() || !syntaxErrors().isEmpty();
	}

	public String errorsAsString() {
		StringJoiner joiner = new StringJoiner("\n");
		collectors.forEach((k, v) -> {
			// Modules with neither syntax errors nor error diagnostics are left out of the text.
			if (v.getErrors().isEmpty() && collectors.get(k).getSyntaxErrors().isEmpty()) {
				return;
			}
			Path path = k.toPath();
			// Each module starts with a header such as "/a/m.bsl:", followed by lines like
			// "Unexpected token[3:7]" for syntax errors, then each error diagnostic's toString.
			joiner.add(path.normalize() + ":");

			collectors.get(k).getSyntaxErrors().forEach(syntaxError ->
				joiner.add(syntaxError.getMessage() + String.format("[%s:%s]", syntaxError.getLine(), syntaxError.getColumn()))
			);
			v.getErrors().forEach(diagnostic ->
				joiner.add(diagnostic.toString())
			);
		});
		return joiner.toString();
	}

	private List<SyntaxError> syntaxErrors() {
		return collectors.values().stream()
			.map(ModuleDiagnosticsCollector::getSyntaxErrors)
			.flatMap(Collection::stream)
			.collect(Collectors.toList());
	}

	public void setCollectorByPath(ModulePath modulePath, ModuleDiagnosticsCollector collector) {
		collectors.put(modulePath, collector);
	}
}
