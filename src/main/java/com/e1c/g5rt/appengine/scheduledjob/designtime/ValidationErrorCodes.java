package com.e1c.g5rt.appengine.scheduledjob.designtime;

/**
 * Список кодов ошибок при валидации модельных ошибок.
 */
public final class ValidationErrorCodes {

    /**
     * Ошибка в значении свойства StartAt у однократных расписаний.
     */
    public static final String WRONG_ONE_TIME_SCHEDULE__START_AT = "JOB_01";
    /**
     * Ошибка в значении свойства Period расписаний.
     */
    public static final String WRONG_PERIODIC_SCHEDULE__PERIOD = "JOB_02";
    /**
     * Ошибка в значении свойства DaysRepeatPeriod расписания.
     */
    public static final String WRONG_DAILY_SCHEDULE__DAYS_REPEAT_PERIOD = "JOB_03";
    /**
     * Ошибка в значении свойства StartAt у ежедневных расписаний.
     */
    public static final String WRONG_DAILY_SCHEDULE__START_AT = "JOB_04";
    /**
     * Ошибка в значении свойства StartAt у недельных расписаний.
     */
    public static final String WRONG_WEEKLY_SCHEDULE__START_AT = "JOB_05";
    /**
     * Ошибка в значении свойства DaysInMonth у недельных расписаний.
     */
    public static final String WRONG_WEEKLY_SCHEDULE__DAYS_IN_MONTH = "JOB_06";
    /**
     * Ошибка в значении свойства WeeksPeriod у недельных расписаний.
     */
    public static final String WRONG_WEEKLY_SCHEDULE__WEEK_PERIOD = "JOB_07";
    /**
     * Ошибка в значениях свойств недельного расписания, когда не задано
     * ни одного дня недели, по которому бы выполнялись задания.
     */
    public static final String WRONG_WEEKLY_SCHEDULE__WEEK_DAYS = "JOB_08";
    /**
     * Ошибка в свойствах месячных расписаний, когда не заданы
     * никакие значения для дня месяца и дней недели.
     */
    public static final String WRONG_MONTHLY_SCHEDULE = "JOB_09";
    /**
     * Некорректные значения дней месяца.
     */
    public static final String WRONG_MONTHLY_SCHEDULE__DAYS_IN_MONTH = "JOB_10";
    /**
     * Расписание указывает, что значения дней недели игнорируются.
     */
    public static final String IGNORED_MONTHLY_SCHEDULE__WEEK_DAYS = "JOB_11";
    /**
     * Ошибка в значении свойства StartAt у месячных расписаний.
     */
    public static final String WRONG_MONTHLY_SCHEDULE__START_AT = "JOB_12";
    /**
     * Расписание указывает, что значения недель месяца игнорируются.
     */
    public static final String IGNORED_MONTHLY_SCHEDULE__MONTH_WEEKS = "JOB_13";
    /**
     * Расписание указывает некорректное значение периода через несколько месяцев.
     */
    public static final String WRONG_MONTHLY_SCHEDULE__MONTHS = "JOB_14";

    /**
     * Ошибка в настройках количества попыток повтора с интервалом.
     */
    public static final String WRONG_INTERVAL_REPEAT_RETRY = "JOB_15";

    /**
     * Ошибка в настройках инкрементального количества попыток повтора.
     */
    public static final String WRONG_REPEAT_INCREMENT__RETRIES = "JOB_16";

    /**
     * Ошибка в настройках интервала между попытками повтора.
     */
    public static final String WRONG_INTERVAL_REPEAT_INTERVAL = "JOB_17";

    /**
     * Ошибка в настройках инкрементального интервала между попытками повтора.
     */
    public static final String WRONG_REPEAT_INCREMENT__INTERVAL = "JOB_18";

    /**
     * Ошибка в настройках максимального интервала между попытками повтора.
     */
    public static final String WRONG_REPEAT_INTERVAL_MAX = "JOB_19";

    /**
     * Ошибка в настройках множителя для повтора.
     */
    public static final String WRONG_REPEAT_MULTIPLIER = "JOB_20";

    /**
     * Ошибка в настройках количества дней хранения результатов.
     */
    public static final String WRONG_STORAGE_STRATEGY_DAYS__DAYS = "JOB_21";

    /**
     * Возвращаемое значение метода выполнения задания не может быть сериализовано.
     */
    public static final String UNSERIALIZABLE_EXECUTE_METHOD_RETURN_VALUE = "JOB_23";

    /**
     * Ошибка при одинаковых именах параметров в МД Задания.
     */
    public static final String PARAMETER_NAME_NOT_UNIQUE = "JOB_24";

    /**
     * Ошибка при неверном имени параметра МД Задания.
     */
    public static final String WRONG_PARAMETER_NAME = "JOB_25";

    /**
     * Ошибка типа параметра МД Задания.
     */
    public static final String WRONG_PARAMETER_TYPE = "JOB_26";

    /**
     * Ошибка при не уникальных идентификаторах параметров.
     */
    public static final String PARAMETER_ID_NOT_UNIQUE = "JOB_27";

    /**
     * У параметра не указан идентификатор.
     */
    public static final String PARAMETER_ID_NOT_PROVIDED = "JOB_28";

    /**
     * У предопределенных должны быть указаны значения всех параметров.
     */
    public static final String PREDEFINED_WITHOUT_PARAM_VALUE = "JOB_29";

    /**
     * У предопределенных должно быть указано расписание.
     */
    public static final String PREDEFINED_WITHOUT_SCHEDULE = "JOB_30";

    /**
     * Запрет на создание экземпляров.
     */
    private ValidationErrorCodes() {
    }
}
