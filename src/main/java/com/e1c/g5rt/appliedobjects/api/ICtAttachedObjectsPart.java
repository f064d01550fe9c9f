package com.e1c.g5rt.appliedobjects.api;

import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;

/**
 * Часть присоединяемых объектов времени компиляции: методы и свойства глобального контекста пакета.
 */
public interface ICtAttachedObjectsPart {

	/**
	 * @return метаобъект глобального контекста, не {@code null}
	 */
	IGcCtMetaObject getMetaObject();
}
