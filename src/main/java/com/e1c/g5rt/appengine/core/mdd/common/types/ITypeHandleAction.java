package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

/** Операция над g5-типом с учетом его окружения */
@FunctionalInterface
public interface ITypeHandleAction<T>
{
	/**
	 * Обрабатывает g5-тип.
	 *
	 * @param typeEnvClss Класс типа окружения, для которого создан тип.
	 * @param spec Спецификация типа, которую нужно обработать.
	 */
	void handleType(Class<? extends IEnvironmentType> typeEnvClss, T spec);
}
