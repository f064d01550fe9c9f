package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.xbsl.compiler.IDiagnosticsCollector;
import com.e1c.g5rt.xbsl.compiler.internal.ast.util.AstVisitor;

import java.util.List;

/**
 * One instance per process, so the visitors and the kind returned must reflect the module
 * currently being compiled.
 */
@ProcessScope
public interface IBslModuleVisitorProvider
{
	/**
	 * Visitors report through the given collector rather than by throwing.
	 */
	List<? extends AstVisitor> getVisitors(IDiagnosticsCollector diagnostics);
	
	/**
	 * Возвращает вид окружения для которого выполняется компиляция.
	 * Результат нужно возвращать в зависимости от активного модуля конфигурации. Клиентский или серверный.
	 */
	EnvironmentKind getEnvKind();
}
