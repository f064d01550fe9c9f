package com.e1c.g5rt.appengine.core.bsl.compiletime.util;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

/**
 * Базовый класс для построения метаданных типа ВБСЛ
 * @param <TOwner> Тип в котором определено ВБСЛ свойство/конструктор/метод
 * @param <TMarker> Тип маркера связанного со свойством/конструктором/методом ВБСЛ. Как правило, это AST узел или IBslModuleInstance
 */
public abstract class BslMetaObjectBuilderBase<TOwner extends G5TypeSpec, TMarker> {

	private final TOwner type;
	private final G5CompatibilityMode cmptMode;
	/**
	 * BuilderBasedBslCtMetaObject copies this once, before build runs, and keeps its own value.
	 */
	private final boolean hasIterator;

	protected BslMetaObjectBuilderBase(TOwner type, G5CompatibilityMode cmptMode, boolean hasIterator) {
		this.type = type;
		this.cmptMode = cmptMode;
		this.hasIterator = hasIterator;
	}

	/**
	 * Builders created this way never ask for an iterator lookup, because hasIterator is fixed to
	 * false.
	 */
	protected BslMetaObjectBuilderBase(TOwner type, G5CompatibilityMode cmptMode) {
		this(type, cmptMode, false);
	}

	/**
	 * @return текущий тип в котором определено ВБСЛ свойство/конструктор/метод
	 */
	public TOwner getType() {
		return type;
	}

	/**
	 * @return режим совместимости в котором построены наблюдаемые метаданные
	 */
	public G5CompatibilityMode getCmptMode() {
		return cmptMode;
	}

	/**
	 * @return {@code true} если есть необходимость искать ВИКЛ итератор
	 */
	public boolean hasIterator() {
		return hasIterator;
	}

	/**
	 * Наполняет метаданные типа ВБСЛ через заданные метаданные
	 */
	public abstract void build(IBslMetaObjectBuildCallbacks<TMarker> callbacks);

}
