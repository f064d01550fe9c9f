/*
 * Declares the localized texts for the error in which uploads to an object storage exceed a size
 * limit over a period: the event description, one description for each of the four properties and
 * the presentation template. The builder reads each text through LOCALIZED_FIELDS once per locale
 * while it assembles the event metadata.
 */
package com.e1c.g5rt.appengine.binary.common.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Локализация полей события ошибки - превышение допустимого размера загружаемых объектов за период.
 */
@Localizable
public interface UploadedObjectsSizeLimitExceededForPeriodErrorLocalization
{
	UploadedObjectsSizeLimitExceededForPeriodErrorLocalization LOCALIZED_FIELDS =
			LocalizableFactory.create(UploadedObjectsSizeLimitExceededForPeriodErrorLocalization.class);

	@RuString("Размер объектов, загруженных в хранилище за период")
	String currentObjectsSizeDescription();

	@RuString("Информация об ошибке превышения допустимого размера "
			+ "загружаемых объектов за период времени, которая регистрируется в журнале событий.")
	String description();

	@RuString("Уникальный идентификатор объектного хранилища")
	String objectStorageIdDescription();

	@RuString("Ограничение размера объектов за период")
	String objectsSizeLimitDescription();

	@RuString("Ограничение периода времени")
	String periodDescription();

	/**
	 * The placeholders match the Russian property terms registered in the builder's getMetadata();
	 * for example, %{Период} stands for the Period property, so a term renamed there must be
	 * renamed here.
	 */
	@RuString("Зарегистрирована ошибка: "
			+ "Превышено ограничение размера загружаемых объектов в объектное"
			+ " хранилище %{ИдОбъектногоХранилища} за период %{Период}. Текущий размер:"
			+ " %{ТекущийРазмерОбъектов} Кб. Ограничение %{ОграничениеРазмераОбъектов} Кб")
	String presentationTemplate();
}
