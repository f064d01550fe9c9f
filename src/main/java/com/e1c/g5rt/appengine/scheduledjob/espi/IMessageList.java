/*
 * Localized texts for the errors raised when schedule arguments are invalid. These cover weekly,
 * daily and monthly day and month sets, the repeat period, the days to keep, and the order of the
 * begin and end times. Callers get the texts through the Messages instance that
 * LocalizableFactory.create builds for this interface. Each method's RuString annotation holds the
 * Russian text of its message. One method has arguments that fill the placeholders in its text.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {
    static final IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Дни в месяце должны быть множеством, которое должно быть пустым или содержать целые числа в диапазоне 1..31 включительно.")
    String weekly_days_in_month_arg();

    @RuString("Дни недели должны быть непустым множеством.")
    String weekly_week_days_arg();

    @RuString("Период недель должен быть положительным целым числом.")
    String weekly_week_period_arg();

    @RuString("Период повтора дней должен быть положительным целым числом.")
    String daily_days_repeat_period_arg();

    @RuString("Месяцы должны быть непустым множеством.")
    String monthly_months_arg();

    /**
     * The left argument fills {0} and sets the negative day range, and the right argument fills
     * {1} and sets the positive range. For example, left 31 and right 31 read as -31..-1 and
     * 1..31.
     */
    @RuString("Дни в месяце должны быть непустым множеством, содержащим целые числа в диапазоне -{0}..-1 и 1..{1}. Для каждого месяца множество должно содержать хотя бы один корректный день.")
    String monthly_days_in_month_arg(int left, int right);

    @RuString("Недели месяца должны быть непустым множеством.")
    String monthly_month_weeks_arg();

    @RuString("Дни недели должны быть непустым множеством.")
    String monthly_week_days_arg();

    @RuString("Период повтора должен быть положительным значением длительности не менее 1 сек.")
    String always_period_arg();

    @RuString("Период хранения дней должен быть положительным целым числом.")
    String keepdays_days_arg();

    @RuString("Время начала не может быть позже времени конца.")
    String end_moment_should_be_after_begin_time();
}
