package com.e1c.g5rt.lsp.commons.extensions;

/**
 * Представляет стороне расширения возможность вызывать на стороне сервера следующие методы
 */
public interface IEditorServiceDelegate
{
	/**
	 * Устанавливает свойство
	 * @param name имя свойства
	 * @param value значение свойства
	 */
	void setProperty(String name, String value);
}
