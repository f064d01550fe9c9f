package com.e1c.g5rt.appengine.core.bsl.compiletime.util;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

/**
 * Метаданные типа ВБСЛ зависимые от исходного кода
 * @param <TOwner> Тип в котором определено ВБСЛ свойство/конструктор/метод
 * @param <TMarker> Тип маркера связанного со свойством/конструктором/методом ВБСЛ. Как правило, это AST узел или IBslModuleInstance
 */
public final class BuilderBasedBslCtMetaObject<TOwner extends G5TypeSpec, TMarker> extends BslCtMetaObject
		implements IBslMetaObjectBuildCallbacks<TMarker> {

	private final boolean hasIterator;

	public BuilderBasedBslCtMetaObject(BslMetaObjectBuilderBase<TOwner, TMarker> builder) {
		super(builder.getType());
		this.hasIterator = builder.hasIterator();

		// Must stay last in the constructor. The builder fills this object through the add
		// callbacks, so the superclass state and hasIterator have to be set first.
		builder.build(this);
	}

	/**
	 * The marker is dropped here and only the member itself is stored; the same holds for methods
	 * and constructors.
	 */
	@Override
	public void addProperty(ITypeCtMetaProperty property, TMarker tMarker) {
		addProperty(property);
	}

	@Override
	public void addMethod(ITypeCtMetaMethod method, TMarker tMarker) {
		addMethod(method);
	}

	@Override
	public void addConstructor(IParameterCollection constructor, TMarker tMarker) {
		addConstructor(constructor);
	}

	@Override
	@SuppressWarnings("removal")
	public boolean hasIterator() {
		return hasIterator;
	}

}
