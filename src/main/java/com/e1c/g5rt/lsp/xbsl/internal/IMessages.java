/*
 * Declares localizable user-facing messages. Each method returns a string whose Russian text comes
 * from its @RuString annotation, and INSTANCE is the implementation that LocalizableFactory builds
 * from this interface.
 */
package com.e1c.g5rt.lsp.xbsl.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
@SuppressWarnings("all")
public interface IMessages {
	/**
	 * Shared instance for callers; the interface's methods are invoked on it to get the localized
	 * text.
	 */
	public static final IMessages INSTANCE = LocalizableFactory.create(IMessages.class);

	@RuString("Документация не найдена")
	public String no_documentation_found_message();

	@RuString("Ошибка чтения содержимого файла документации")
	public String cant_read_documentation_content();

	@RuString("Ошибка чтения документирующего комментария")
	public String cant_process_doccomment();

	/**
	 * Reported when a module cannot be bound: it may lack a configuration object, or that object
	 * has errors or does not support the module's type.
	 */
	@RuString("Ошибка обработки модуля. Возможно у модуля нет объекта конфигурации, объект конфигурации содержит ошибки или объект конфигурации не поддерживает данный тип модуля.")
	public String cant_bind_module();
}
