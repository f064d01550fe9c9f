/*
 * Runtime side of an applied-objects package part, paired with ICtEnvironmentPart at compile time.
 * getTypesProvider gives the part's types, and getMetaObject turns one of them, for a
 * compatibility mode, into its runtime meta-object. The two default methods return null, meaning
 * the part claims neither untyped values nor exception conversion. A part overrides them only when
 * it has such values or exceptions.
 */
package com.e1c.g5rt.appliedobjects.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaObject;

/**
 * Часть окружения исполнения: типы пакета прикладных объектов и их метаобъекты времени исполнения.
 */
public interface IBslEnvironmentPart {

	/**
	 * @return провайдер типов этой части, не {@code null}
	 */
	ITypesProvider getTypesProvider();

	/**
	 * @param ig5Type тип из {@link #getTypesProvider() провайдера типов}
	 * @param cmptMode режим совместимости
	 * @return метаобъект времени исполнения для типа или {@code null}, если тип не из этой части
	 */
	IMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode);

	/**
	 * @return тип значения этой части, которое само своего типа не знает, или {@code null}
	 */
	default IG5Type getType(Object value) {
		return null;
	}

	/**
	 * Преобразует исключение Java, выброшенное кодом этой части, в прикладное исключение.
	 *
	 * @return прикладное исключение или {@code null}, если часть такое исключение не преобразует
	 */
	default G5AppliedException wrapException(RuntimeException e, IBslProcess process) {
		return null;
	}
}
