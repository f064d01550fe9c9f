/*
 * Declares the error texts that pattern checks report. Each method takes the values for its text's
 * numbered placeholders, in order: arg0 fills {0}, arg1 fills {1}. The Russian form of each text
 * sits in its @RuString annotation. Most texts take the position where the fault was found. Some
 * take two positions, and some take a name or number before the position.
 */
package com.e1c.g5rt.types.pattern;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * The messages about patterns; positions count from 1.
 */
@Localizable
public interface IMessageList {

	/**
	 * The one instance callers use, made by LocalizableFactory from this interface. A new message
	 * needs a new annotated method here, with one parameter for each placeholder in its text.
	 */
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	/**
	 * {0} is the position of the back-reference. The other not_supported messages below take the
	 * same single position argument.
	 */
	@RuString("Конструкция обратной ссылки в позиции {0} не поддерживается")
	String back_reference_construction_in_position__0__not_supported(Object arg0);

	/**
	 * Takes two positions: {0} is the back-reference and {1} is the construction that encloses it.
	 */
	@RuString("Обратная ссылка в позиции {0} не может находиться в конструкции в позиции {1}")
	String back_reference_in_position__0__could_not_be_placed_in_construction_in_position__1(Object arg0, Object arg1);

	/**
	 * The group number comes first as {0} and the position second as {1}. A variant further down
	 * takes a group name instead of a number.
	 */
	@RuString("Обратная ссылка на группу {0} в позиции {1} не может использоваться до определения группы")
	String back_reference_numbered__0__in_position__1__may_not_be_used_before_definition(Object arg0, Object arg1);

	/**
	 * {0} is where the flag block was found when it is not at the end of the pattern.
	 */
	@RuString("Блок флагов поиска должен находиться в конце шаблона, позиция {0}")
	String block_containing_flag_searching_modifiers_must_be_placed_in_the_end_of_pattern_position__0(Object arg0);

	@RuString("Блок флагов поиска не закрыт, позиция {0}")
	String block_containing_flag_searching_modifiers_not_closed_position__0(Object arg0);

	/**
	 * {0} is the position of the boundary construction.
	 */
	@RuString("Конструкция границы совпадения в позиции {0} не поддерживается")
	String boundary_match_construction_in_position__0__not_supported(Object arg0);

	@RuString("Конструкция группы захвата в позиции {0} не поддерживается")
	String capturing_group_construction_in_position__0__not_supported(Object arg0);

	@RuString("Имя группы захвата не может быть пустым, позиция {0}")
	String capturing_group_name_can_not_be_empty_position__0(Object arg0);

	@RuString("Имя группы захвата не может начинаться с цифры, позиция {0}")
	String capturing_group_name_can_not_start_with_number_position__0(Object arg0);

	@RuString("Имя группы захвата содержит недопустимый символ в позиции {0}")
	String capturing_group_name_contains_illegal_symbol_in_position__0(Object arg0);

	@RuString("Не указано имя группы захвата в позиции {0}")
	String capturing_group_name_in_position__0__not_specified(Object arg0);

	/**
	 * {0} is the repeated group name, which the text puts in quotes; {1} is a position.
	 */
	@RuString("Группа захвата с именем \"{0}\" в позиции {1} уже существует")
	String capturing_group_with_name__0__in_position__1__already_exists(Object arg0, Object arg1);

	/**
	 * This is not a whole message. It is a fragment with a leading space and round brackets, meant
	 * to be appended to another text so that it gives a position.
	 */
	@RuString(" (позиция {0})")
	String construction_position__0(Object arg0);

	@RuString("Диапазон в классе символов в позиции {0} не поддерживается")
	String diapason_in_symbol_class_construction_in_position__0__not_supported(Object arg0);

	@RuString("Фигурная скобка в позиции {0} не закрыта")
	String figure_bracket_in_position__0__not_closed(Object arg0);

	/**
	 * {0} is the repeated flag and {1} its position.
	 */
	@RuString("Флаг поиска \"{0}\" повторяется в позиции {1}")
	String flag_searching_modifier__0__duplicated_in_position__1(Object arg0, Object arg1);

	@RuString("Ссылка вперед недопустима, позиция {0}")
	String forward_reference_construction_is_illegal_position__0(Object arg0);

	/**
	 * {0} is the position; {1} and {2} are the lowest and highest numbers a quantifier may hold.
	 */
	@RuString("Недопустимое число в квантификаторе в позиции {0}: число должно быть от {1} до {2}")
	String illegal_quantifier_range_number_in_position__0__must_be_between__1__and__2(Object arg0, Object arg1, Object arg2);

	@RuString("Класс символов не может быть границей диапазона в квадратных скобках, позиция {0}")
	String illegal_range_argument_symbol_class_in_square_brackets_in_position__0(Object arg0);

	@RuString("Некорректный блок флагов: флаги не указаны, позиция {0}")
	String incorrect_block_with_flags_construction_position__0__no_flags_specified(Object arg0);

	@RuString("Некорректная конструкция группы захвата в позиции {0}")
	String incorrect_capturing_group_construction__in_position__0(Object arg0);

	@RuString("Некорректная конструкция группы захвата: нет закрывающей скобки для открытой в позиции {0}")
	String incorrect_capturing_group_construction_no_closing_bracket_for_opened_in_position__0(Object arg0);

	/**
	 * Used when the left end of a range is greater than the right end, as in [z-a]; {0} is the
	 * position.
	 */
	@RuString("Некорректный диапазон в квадратных скобках в позиции {0}: левая граница больше правой")
	String incorrect_range_in_square_brackets_in_position__0_left_is_bigger(Object arg0);

	@RuString("Некорректная конструкция ссылки в позиции {0}")
	String incorrect_reference_construction__in_position__0(Object arg0);

	@RuString("Конструкция \"или\" в позиции {0} не поддерживается")
	String logic_or_construction_in_position__0__not_supported(Object arg0);

	/**
	 * Takes no position, only {0}, the largest allowed count of capturing groups.
	 */
	@RuString("Превышено число групп захвата, наибольшее число: {0}")
	String maximum_capturing_group_number_exceeded_maximum_number_is__0(Object arg0);

	@RuString("Конструкция флагов в позиции {0} не поддерживается")
	String modifier_flags_construction_in_position__0__not_supported(Object arg0);

	@RuString("Обратная ссылка на группу \"{0}\" в позиции {1} не может использоваться до определения группы")
	String named_back_reference_named__0__in_position__1__may_not_be_used_before_definition(Object arg0, Object arg1);

	@RuString("Отрицание в классе символов в позиции {0} не поддерживается")
	String negation_in_symbol_class_construction_in_position__0__not_supported(Object arg0);

	@RuString("Конструкция негативного просмотра вперед в позиции {0} не поддерживается")
	String negative_lookahead_construction_in_position__0__not_supported(Object arg0);

	/**
	 * The name comes first as {0}, then the position of the reference as {1}.
	 */
	@RuString("Нет группы захвата с именем \"{0}\", указанной в ссылке в позиции {1}")
	String no_capturing_group_named__0__specified_in_reference_in_position__1(Object arg0, Object arg1);

	/**
	 * The group number comes first as {0}, then the position of the back-reference as {1}.
	 */
	@RuString("Нет группы захвата с номером {0}, указанной в обратной ссылке в позиции {1}")
	String no_capturing_group_numbered__0__specified_in_back_reference_in_position__1(Object arg0, Object arg1);

	@RuString("Нет группы захвата с номером {0}, указанной в ссылке в позиции {1}")
	String no_capturing_group_numbered__0__specified_in_reference_in_position__1(Object arg0, Object arg1);

	@RuString("В ссылке в позиции {0} не указана группа захвата")
	String no_capturing_group_specified_in_reference_in_position__0(Object arg0);

	@RuString("Нет закрывающей фигурной скобки для ссылки в позиции {0}")
	String no_closing_figure_bracket_for_reference_in_position__0(Object arg0);

	/**
	 * {0} is the unknown class name, shown in quotes, and {1} its position.
	 */
	@RuString("Нет предопределенного класса символов \"{0}\" в позиции {1}")
	String no_predefined_symbol_class_0__in_position__1(Object arg0, Object arg1);

	@RuString("Конструкция незахватывающей группы в позиции {0} не поддерживается")
	String non_capturing_group_construction_in_position__0__not_supported(Object arg0);

	/**
	 * Takes no arguments, because the fault is always at the end of the pattern.
	 */
	@RuString("Шаблон не может заканчиваться обратной косой чертой")
	String pattern_could_not_end_by_backslash();

	@RuString("Конструкция позитивного просмотра вперед в позиции {0} не поддерживается")
	String positive_lookahead_construction_in_position__0__not_supported(Object arg0);

	@RuString("Конструкция предопределенного класса символов в позиции {0} не поддерживается")
	String predefined_symbol_class_construction_in_position__0__not_supported(Object arg0);

	@RuString("Конструкция квантификатора в позиции {0} не поддерживается")
	String quantifier_construction_in_position__0__not_supported(Object arg0);

	@RuString("Квантификатор в позиции {0} следует за конструкцией, к которой он не применим")
	String quantifier_in_position__0__follows_not_quantifiable_token(Object arg0);

	/**
	 * Takes no arguments, because the fault is always at the end of the replacement string.
	 */
	@RuString("Строка замены не может заканчиваться обратной косой чертой")
	String replacement_string_could_not_end_by_backslash();

	@RuString("Круглая скобка в позиции {0} не закрыта")
	String round_bracket_in_position__0__not_closed(Object arg0);

	@RuString("Круглая скобка в позиции {0} не открыта")
	String round_bracket_in_position__0__not_opened(Object arg0);

	/**
	 * The method name lacks the __0__ marker, yet the text still takes one position as {0}.
	 */
	@RuString("Содержимое квадратных скобок не может быть пустым, позиция {0}")
	String square_bracket_content_must_not_be_empty_position(Object arg0);

	@RuString("Квадратная скобка в позиции {0} не закрыта")
	String square_bracket_in_position__0__not_closed(Object arg0);

	/**
	 * Used when the brackets hold only the negation sign, as in [^].
	 */
	@RuString("Содержимое квадратных скобок не может состоять только из символа отрицания, позиция {0}")
	String square_bracket_only_negation_symbol_content_must_not_be_empty_position__0(Object arg0);

	@RuString("Конструкция класса символов в позиции {0} не поддерживается")
	String symbol_class_construction_in_position__0__not_supported(Object arg0);

	/**
	 * {0} is the position of the escape and {1} the number of digits it needs.
	 */
	@RuString("Символ Юникода в позиции {0} должен содержать {1} цифры")
	String unicode_symbol_in_position__0__must_contain__1__digits(Object arg0, Object arg1);

	@RuString("Неизвестный флаг поиска \"{0}\" в позиции {1}")
	String unknown_flag_searching_modifier__0__in_position__1(Object arg0, Object arg1);

	/**
	 * Takes no argument and no position: a general text for any construction that is not
	 * supported.
	 */
	@RuString("Использование неподдерживаемой конструкции")
	String unsupported_construction_usage();

	/**
	 * The argument order differs from the quantifier message above. {0} and {1} are the two bounds
	 * and the position comes last as {2}; for {5,2}, {0} is 5 and {1} is 2.
	 */
	@RuString("Некорректный диапазон квантификатора: {0} больше {1}, позиция {2}")
	String incorrect_quantifier_range__0__more__1__in_position__2(Object arg0, Object arg1, Object arg2);

	/**
	 * Takes two positions: {0} is where the construction is, and {1} is the position passed as the
	 * quantifier's.
	 */
	@RuString("Некорректная конструкция квантификатора в позиции {0}: граница диапазона должна быть неотрицательным числом, позиция {1}")
	String incorrect_quantifier_construction_in_position__0__range_must_be_a_non_negative_number_quantificator_position__1(Object arg0, Object arg1);

	/**
	 * {0} is the position where the text after $ is not a reference to a capturing group.
	 */
	@RuString("Некорректная конструкция после $ в позиции {0}: ожидается ссылка на группу захвата")
	String incorrect_reference_construction_after_$_in_position__0__capturing_group_reference_expected(Object arg0);
}
