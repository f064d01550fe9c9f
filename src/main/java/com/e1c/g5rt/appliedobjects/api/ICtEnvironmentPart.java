package com.e1c.g5rt.appliedobjects.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * Часть окружения компиляции: типы пакета прикладных объектов и их метаобъекты времени компиляции.
 */
public interface ICtEnvironmentPart {

	/**
	 * @return провайдер типов этой части, не {@code null}
	 */
	ITypesProvider getTypesProvider();

	/**
	 * @param ig5Type тип из {@link #getTypesProvider() провайдера типов}
	 * @param cmptMode режим совместимости
	 * @return метаобъект времени компиляции для типа или {@code null}, если тип не из этой части
	 */
	ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode);
}
