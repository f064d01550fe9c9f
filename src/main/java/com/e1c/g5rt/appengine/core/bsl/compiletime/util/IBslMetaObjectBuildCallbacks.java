package com.e1c.g5rt.appengine.core.bsl.compiletime.util;

import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;

/**
 * Колбэки для наполнения метаданных типа ВБСЛ расширенной инфрмацией об исходном коде
 *
 * @param <TMarker> Тип маркера связанного со свойством/конструктором/методом ВБСЛ. Как правило, это AST узел или IBslModuleInstance
 */
public interface IBslMetaObjectBuildCallbacks<TMarker> {

	/**
	 * The marker links a member to its source, usually an AST node or IBslModuleInstance;
	 * implementations may ignore it.
	 */
	void addProperty(ITypeCtMetaProperty property, TMarker marker);
	void addMethod(ITypeCtMetaMethod method, TMarker marker);
	void addConstructor(IParameterCollection constructor, TMarker marker);

}
