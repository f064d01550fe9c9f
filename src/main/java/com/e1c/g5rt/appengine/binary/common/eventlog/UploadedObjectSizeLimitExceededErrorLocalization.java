/*
 * Declares the localized texts for event-log entries about a single uploaded object that exceeds
 * the allowed size: the event description, descriptions of its three properties and the message
 * template. Each method returns its text, and @RuString gives the Russian wording.
 */
package com.e1c.g5rt.appengine.binary.common.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Локализация полей события ошибки - превышение допустимого размера загружаемого объекта.
 */
@Localizable
public interface UploadedObjectSizeLimitExceededErrorLocalization
{
	/**
	 * Shared instance that LocalizableFactory creates from this annotated interface; callers read
	 * every text through it.
	 */
	UploadedObjectSizeLimitExceededErrorLocalization LOCALIZED_FIELDS =
			LocalizableFactory.create(UploadedObjectSizeLimitExceededErrorLocalization.class);

	@RuString("Информация об ошибке превышения допустимого размера загружаемого объекта, которая"
			+ " регистрируется в журнале событий.")
	String description();

	@RuString("Размер объекта")
	String objectSizeDescription();

	@RuString("Ограничение допустимого размера объекта")
	String objectSizeLimitDescription();

	@RuString("Уникальный идентификатор объектного хранилища")
	String objectStorageIdDescription();

	/**
	 * Each %{...} placeholder names an event property by its Russian term, and both sizes are
	 * shown in kilobytes.
	 */
	@RuString("Зарегистрирована ошибка: "
			+ "Не удалось загрузить объект в объектное хранилище %{ИдОбъектногоХранилища} "
			+ "из-за превышения допустимого размера %{ОграничениеРазмераОбъекта} Кб. "
			+ "Размер загружаемого объекта %{РазмерОбъекта} Кб.")
	String presentationTemplate();
}
