/*
 * Base of the AST-walking validators: subclasses override the visit methods and report problems
 * into the diagnostics collector they were given, instead of throwing.
 */
package com.e1c.g5rt.executor.modules.internal.validator;

import com.e1c.g5rt.xbsl.compiler.IDiagnosticsCollector;
import com.e1c.g5rt.xbsl.compiler.internal.ast.util.AstVisitor;

/**
 * Проверка модуля Исполнителя, выполняемая обходом AST при связывании; ошибки попадают в
 * сборщик диагностик связывания.
 */
public abstract class AbstractValidator extends AstVisitor {

	/**
	 * Set once by the constructor and shared by every visit of one walk, so all errors of a module
	 * end up in the same collector.
	 */
	protected final IDiagnosticsCollector diagnosticsCollector;

	protected AbstractValidator(IDiagnosticsCollector diagnosticsCollector) {
		this.diagnosticsCollector = diagnosticsCollector;
	}
}
