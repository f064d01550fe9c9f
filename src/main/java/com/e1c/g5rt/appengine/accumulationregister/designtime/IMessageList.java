/*
 * Localizable message catalogue for accumulation register design-time validation. The Messages
 * constant is an implementation that LocalizableFactory creates from this interface. Each method
 * returns a message whose Russian text comes from its RuString annotation, and the method's
 * arguments fill the numbered placeholders in parameter order.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {

	/**
	 * Shared instance through which callers obtain every message, instead of implementing the
	 * interface themselves.
	 */
	public static final IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Не поддерживаются регистры накопления без ресурсов")
	public String accumulation_registers_without_resources_not_supported();

	/**
	 * kind, name and str fill {0}, {1} and {2}. The text says a recorder attribute's type may only
	 * be a reference type to {2} or a set of such types.
	 */
	@RuString("Недопустимый тип реквизита {0} \"{1}\" - тип может быть только ссылочным типом на {2} или набором таких типов")
	public String invalid_recorder_type(String kind, String name, String str);

	/**
	 * n fills {0} and is the largest allowed length of a resource's integer part.
	 */
	@RuString("Длина целой части ресурса регистра накопления не может быть больше {0}")
	public String invalid_resource_integer_part_length(int n);

	@RuString("Имя измерения \"{0}\" совпадает с именем поля виртуальной таблицы")
	public String dimension_name_equals_virtual_table_field_name(String name);

	@RuString("Свойство \"{0}\" не поддерживается для регистра накопления вида \"{1}\"")
	public String property_not_supported_for_register_kind(String property, String kind);

	/**
	 * totalSize fills {0} as a byte count for the current-totals table index, and maximumCount
	 * fills {1}.
	 */
	@RuString("Суммарная длина полей базы данных для индекса таблицы текущих итогов {0} байт превышает допустимую (''{1}'')")
	public String current_totals_table_index_total_size_violation(int totalSize, int maximumCount);

	/**
	 * Counterpart of the size message that counts fields instead of bytes: totalCount fills {0}
	 * and maximumCount fills {1}.
	 */
	@RuString("Суммарное количество полей базы данных для индекса таблицы текущих итогов {0} превышает допустимое (''{1}'')")
	public String current_totals_table_index_quantity_violation(int totalCount, int maximumCount);

	@RuString("Для расчета разрешений доступа регистра накопления нельзя использовать реквизиты. Реквизит: \"{0}\".")
	public String attribute_in_permissions_computing_attribute(String name);

	@RuString("Для расчета разрешений доступа регистра накопления нельзя использовать ресурсы. Ресурс: \"{0}\".")
	public String resource_in_permissions_computing_attribute(String name);

}
