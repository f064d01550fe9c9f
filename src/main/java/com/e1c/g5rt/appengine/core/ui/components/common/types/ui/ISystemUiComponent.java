package com.e1c.g5rt.appengine.core.ui.components.common.types.ui;

/**
 * Интерфейс типов, которые представляют встроенные в платформу UI-компоненты.
 */
public interface ISystemUiComponent
{
	/**
	 * Extends-only components get false from canImplicitInit in G5SimpleSystemUiComponentType.
	 */
	public boolean isExtendsOnly();
}
