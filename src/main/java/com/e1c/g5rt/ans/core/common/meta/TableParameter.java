/*
 * TableParameter describes one input parameter of a table: its name, value type, the field it
 * applies to, a default and an optional enum list name. Static factories build the four known
 * kinds, createParametersByExtension picks which ones apply from an extension string, and
 * getParameters assembles them in a fixed order. The static maps hold the allowed values of each
 * enum and the Russian and English display text for parameter names and enum values.
 */
package com.e1c.g5rt.ans.core.common.meta;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TableParameter {
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public ParameterType valueType;
    public TableParameterName name;
    public String field;
    public String defaultValue;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String enumName;

    /**
     * Keyed by enumName; the periodicity list opens with an empty string, which is the default set
     * by createPeriodicityParameter, and the complement method default is the second entry of its
     * list.
     */
    public static final Map<String, List<String>> enums = new HashMap<String, List<String>>() {{
        put("periodicity", List.of("", "YEAR", "HALFYEAR", "QUARTER", "MONTH", "WEEK", "DAY", "HOUR", "MINUTE", "SECOND"));
        put("complementMethod", List.of("RegisterRecords", "RegisterRecordsAndPeriodBoundaries"));
    }};

    /**
     * Keys are parameter names or enum values, each mapped to "ru" and "en" text; for the four
     * parameter names, name() equals the string the enum writes to JSON, so both spellings find
     * the entry. The empty periodicity value has no entry.
     */
    public static final Map<String, Map<String, String>> localizations = new HashMap<String, Map<String, String>>() {{
        put(TableParameterName.periodicity.name(), getLocalization("Периодичность", "Periodicity"));
        put(TableParameterName.beginOfPeriod.name(), getLocalization("Начало периода", "Begin of period"));
        put(TableParameterName.endOfPeriod.name(), getLocalization("Конец периода", "End of period"));
        // periodicity enums
        put("YEAR", getLocalization("Год", "Year"));
        put("HALFYEAR", getLocalization("Полугодие", "Half year"));
        put("QUARTER", getLocalization("Квартал", "Quarter"));
        put("MONTH", getLocalization("Месяц", "Month"));
        put("WEEK", getLocalization("Неделя", "Week"));
        put("DAY", getLocalization("День", "Day"));
        put("HOUR", getLocalization("Час", "Hour"));
        put("MINUTE", getLocalization("Минута", "Minute"));
        put("SECOND", getLocalization("Секунда", "Second"));

        put(TableParameterName.complementMethod.name(), getLocalization("Метод дополнения", "Complement method"));
        put("RegisterRecords", getLocalization("Движения", "Register records"));
        put("RegisterRecordsAndPeriodBoundaries", getLocalization("Движения и границы периода", "Register records and period boundaries"));
    }};

    public TableParameter() {
    }

    public TableParameter(TableParameterName parameterName, String field, ParameterType type) {
        this.field = field;
        this.name = parameterName;
        this.valueType = type;
    }

    /**
     * Periodicity is an enum parameter drawing its values from the "periodicity" list, defaulting
     * to the empty value.
     */
    public static TableParameter createPeriodicityParameter(String field) {
        var parameter = new TableParameter(TableParameterName.periodicity, field, ParameterType.enumType);
        parameter.enumName = "periodicity";
        parameter.defaultValue = "";
        return parameter;
    }

    public static TableParameter createBeginOfPeriodParameter(String field) {
        return new TableParameter(TableParameterName.beginOfPeriod, field, ParameterType.dateType);
    }

    public static TableParameter createEndOfPeriodParameter(String field) {
        return new TableParameter(TableParameterName.endOfPeriod, field, ParameterType.dateType);
    }

    /**
     * Defaults to the broader method, which includes period boundaries as well as register
     * records.
     */
    public static TableParameter createComplementMethodParameter(String field) {
        var parameter = new TableParameter(TableParameterName.complementMethod, field, ParameterType.enumType);
        parameter.enumName = "complementMethod";
        parameter.defaultValue = "RegisterRecordsAndPeriodBoundaries";
        return parameter;
    }

    /**
     * Each recognised extension switches on a set of flags: "turnover" gives periodicity, begin
     * and end of period; "remains" adds complement method to those; "slice_last" gives only end of
     * period; "slice_first" only begin. Any other value, null included, gives an empty list.
     */
    public static List<TableParameter> createParametersByExtension(String extension, String field) {
        boolean hasPeriodicity = false;
        boolean hasBeginOfPeriod = false;
        boolean hasEndOfPeriod = false;
        boolean hasComplementMethod = false;

        if ("turnover".equals(extension)) { // Обороты
            hasPeriodicity = true;
            hasBeginOfPeriod = true;
            hasEndOfPeriod = true;
        }

        if ("remains".equals(extension)) { // Остатки
            hasPeriodicity = true;
            hasBeginOfPeriod = true;
            hasEndOfPeriod = true;
            hasComplementMethod = true;
        }

        if ("slice_last".equals(extension)) { // СрезПоследних
            hasEndOfPeriod = true;
        }

        if ("slice_first".equals(extension)) { // СрезПервых
            hasBeginOfPeriod = true;
        }

        return getParameters(hasPeriodicity, hasBeginOfPeriod, hasEndOfPeriod, hasComplementMethod, field);
    }

    /**
     * The order is always periodicity, begin, end, complement method, whatever the flags; e.g. all
     * four true yields four parameters sharing the same field.
     */
    public static List<TableParameter> getParameters(boolean hasPeriodicity, boolean hasBeginOfPeriod, boolean hasEndOfPeriod, boolean hasComplementMethod, String field) {
        List<TableParameter> parameters = new ArrayList<>();
        if (hasPeriodicity) {
            parameters.add(createPeriodicityParameter(field));
        }
        if (hasBeginOfPeriod) {
            parameters.add(createBeginOfPeriodParameter(field));
        }
        if (hasEndOfPeriod) {
            parameters.add(createEndOfPeriodParameter(field));
        }
        if (hasComplementMethod) {
            parameters.add(createComplementMethodParameter(field));
        }
        return parameters;
    }

    /**
     * Builds a new two-entry map per call, so each localization can be changed without touching
     * the others.
     */
    private static Map<String, String> getLocalization(String ruName, String enName) {
        return new HashMap<String, String>() {{
            put("ru", ruName);
            put("en", enName);
        }};
    }
}
