/*
 * Declares the localized texts for format-string parsing errors, radix conversion, rounding,
 * numeric range checks and name validation, plus the words used to present boolean values. Each
 * method returns one message whose Russian text is given in its @RuString annotation. Where the
 * text holds {0} or {1}, those placeholders match the method's parameters in order. Callers reach
 * every message through the shared Messages constant instead of implementing the interface
 * themselves.
 */
package com.e1c.g5rt.utils.common.formatters;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList
{
	/**
	 * As an interface field, Messages is implicitly public static final. It is built once, when
	 * the interface is initialized, by LocalizableFactory from this interface's annotated methods,
	 * and every caller shares that one instance.
	 */
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	/**
	 * The element fills {0}. This text only says the element is not supported, while the next
	 * message calls an element unknown, so callers pick between them by that distinction.
	 */
	@RuString(value = "Элемент форматной строки \"{0}\" не поддерживается.")
	String format_string_element__0__not_supported(String element);

	@RuString(value = "Некорректная форматная строка. Неизвестный элемент форматной строки \"{0}\".")
	String incorrect_format_string_unknown_format_string_element__0(String element);

	@RuString(value = "Текстовая часть форматной строки не закрывается одинарной кавычкой.")
	String text_part_in_pattern_not_closed_by_single_quotation();

	@RuString(
		value = "Некорректная форматная строка. Повторное использование элементов форматной строки \"{0}\" запрещено."
	)
	String incorrect_format_string_duplicated_usage_of_element__0__is_prohibited(
		String element);

	/**
	 * The text tells the user that precision must be a non-negative integer, so it serves both a
	 * missing precision value and one that is not a number.
	 */
	@RuString(value =
		"В форматной строке присутствует флаг точности, но само значение точности не указано (значением "
			+ "точности должно быть целое неотрицательное число)."
	)
	String accuracy_flag_without_accuracy_value_in_format_string();

	@RuString(value =
		"Дублирование флага форматирования \"{0}\" недопустимо."
	)
	String duplicated_flag__0__usage_is_prohibited(String flag);

	@RuString(value =
		"Дублирование специального флага форматирования \"{0}\" недопустимо."
	)
	String duplicated_special_flag__0__usage_is_prohibited(String flag);

	@RuString(value = "Форматная строка не может быть пустой.")
	String empty_format_string();

	/**
	 * flag1 fills {0} and flag2 fills {1}, so swapping the arguments swaps which flag is named
	 * first.
	 */
	@RuString(value = "Флаги \"{0}\" и \"{1}\" являются несовместимыми.")
	String flags__0__and__1__are_not_usable_together(String flag1, String flag2);

	@RuString(value = "Форматирующая часть форматной строки не может быть пустой.")
	String formatting_part_is_empty();

	@RuString(value =
		"Некорректный формат форматной строки - суффикс должен завершать форматную строку."
	)
	String incorrect_format_string_format_suffix_not_finishing_format_string();

	@RuString(value = "Неверный формат префикса - префикс не закрывается одинарной кавычкой.")
	String incorrect_prefix_format_not_closing_prefix();

	@RuString(value =
		"Блок, содержащий специальный флаг, должен заканчиваться символом разделителем \";\"."
	)
	String incorrect_special_flag_block_ending_no_separator_symbol();

	@RuString(value = "Неверный формат суффикса - суффикс не закрывается одинарной кавычкой.")
	String incorrect_suffix_format_not_closing_suffix();

	@RuString(value = "Некорректная форматная строка.")
	String invalid_format_string();

	@RuString(value = "Некорректный или не поддерживаемый режим округления \"{0}\".")
	String invalid_or_unsupported_rounding_mode__0(String mode);

	/**
	 * The radix arrives as a String and is inserted as given, so the caller decides how it is
	 * shown. The text states that bases 2 to 36 are supported.
	 */
	@RuString(value = "Перевод чисел в {0} систему счисления невозможен. " +
		"Поддерживаются основания от 2 до 36.")
	String invalid_radix__0__for_conversion(String radix);

	@RuString(value = "Некорректное использование именованного стандартного формата.")
	String named_standard_format_incorrect_usage();

	@RuString(value = "Перевод нецелых чисел в другие системы счисления не поддерживается.")
	String number_is_not_integer_to_convert_to_another_radix();

	@RuString(value = "Режим округления не может быть задан без точности.")
	String rounding_mode_without_accuracy();

	@RuString(value = "Специальному флагу должно быть присвоено какое-либо значение.")
	String some_value_must_be_assigned_to_special_flag();

	@RuString(value = "Некорректное название специального флага \"{0}\".")
	String special_flag_incorrect_name__0(String name);

	@RuString(value = "Часть с специальными флагами должна начинаться с точки с запятой.")
	String special_flag_part_must_start_with_semicolon();

	/**
	 * The trailing underscore in the method name stands for the "_" flag named in the text.
	 */
	@RuString(value =
		"Специальный флаг, задающий символ-разделитель групп цифр в целой части, не может быть указан без флага \"_\"."
	)
	String special_flag_DG_cannot_be_applied_without_flag_();

	/**
	 * This message and the next hold the display words for true and false, not errors.
	 */
	@RuString(value = "Истина")
	String true_presentation();

	@RuString(value = "Ложь")
	String false_presentation();

	/**
	 * The value is passed as a String, so a number too large for the numeric types can still be
	 * shown exactly as written.
	 */
	@RuString(value = "Числовое значение \"{0}\" выходит за допустимое.")
	String too_big_int(String value);

	@RuString(value =
		"Установка точности приведет к выходу числа за допустимый диапазон значений")
	String set_scale_would_overflow_supported_range();

	/**
	 * Of the four name-validation messages, only the empty-name one takes no argument, since there
	 * is no name to show.
	 */
	@RuString(value =
		"Имя \"{0}\" должно состоять из букв, цифр и символа '_'")
	String name__0__must_be_of_chars_digits_and_underscore(String name);

	@RuString(value =
		"Имя \"{0}\" не должно содержать символы пробела")
	String name__0__must_not_contain_spaces(String name);

	@RuString(value =
		"Имя не должно быть пустым")
	String name_must_not_be_empty();

	@RuString(value =
		"Имя \"{0}\" должно начинаться с буквы или подчеркивания")
	String name__0__must_start_with_a_letter(String name);
}
