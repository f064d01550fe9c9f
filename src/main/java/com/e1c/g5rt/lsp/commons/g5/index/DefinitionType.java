package com.e1c.g5rt.lsp.commons.g5.index;

/**
 * Тип уникального объекта.
 */
public enum DefinitionType {
	
	/**
	 * Имплементация контракта.
	 */
	IMPLEMENTATION,
	/**
	 * Контракт метода.
	 */
	CONTRACT,
	/**
	 * Обычное объявление (не контракт и имплементация).
	 */
	REGULAR,
	/**
	 * Локализованная строка.
	 */
	LOCALIZED_STRING
	
}
