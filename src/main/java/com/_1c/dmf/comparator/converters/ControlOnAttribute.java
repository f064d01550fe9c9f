/*
 * Holds one control generated for an attribute: the columns to check, a condition over the data, a
 * distinct flag, a unique code and a row limit for the control result. The constructor checks its
 * arguments and copies the column list into an immutable list. No setters exist, so an instance's
 * fields never change after construction.
 */
package com._1c.dmf.comparator.converters;

import com._1c.dmf.model.ControlStaticInfo;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Контроль для реквизита
 *
 * @param <Expression>        - тип выражения для получения данных из таблицы
 * @param <BooleanExpression> - тип выражения для фильтрации данных таблицы
 */
public class ControlOnAttribute<Expression, BooleanExpression> {

    private final ControlStaticInfo controlStaticInfo;
    private final ImmutableList<Expression> controlColumns;
    private final boolean distinct;
    private final BooleanExpression controlCondition;
    private final String controlUniqueCode;
    private final long maxRowsInControlResult;

    public ControlOnAttribute(ControlStaticInfo controlStaticInfo,
                              List<Expression> controlColumns,
                              boolean distinct,
                              BooleanExpression controlCondition,
                              String controlUniqueCode,
                              long maxRowsInControlResult) {
        Preconditions.checkNotNull(controlStaticInfo, "controlStaticInfo must not be null");
        Preconditions.checkNotNull(controlColumns, "controlColumns must not be null");
        // At least one column is required: an empty list throws IllegalArgumentException, while a
        // null list already throws NullPointerException on the previous line.
        Preconditions.checkArgument(!controlColumns.isEmpty(), "controlColumns must not be empty");
        Preconditions.checkNotNull(controlCondition, "controlFilter must not be null");
        Preconditions.checkNotNull(controlUniqueCode, "controlUniqueCode must not be null");

        this.controlStaticInfo = controlStaticInfo;
        // The copy keeps later changes to the caller's list from reaching this control.
        this.controlColumns = ImmutableList.copyOf(controlColumns);
        this.distinct = distinct;
        this.controlCondition = controlCondition;
        this.controlUniqueCode = controlUniqueCode;
        // No range check is made here, so zero or negative limits are stored exactly as given.
        this.maxRowsInControlResult = maxRowsInControlResult;
    }

    public ControlStaticInfo getControlStaticInfo() {
        return controlStaticInfo;
    }

    public ImmutableList<Expression> getControlColumns() {
        return controlColumns;
    }

    public boolean isDistinct() {
        return distinct;
    }

    public BooleanExpression getControlCondition() {
        return controlCondition;
    }


    public String getControlUniqueCode() {
        return controlUniqueCode;
    }

    public long getMaxRowsInControlResult() {
        return maxRowsInControlResult;
    }
}
