/*
 * Holds one control check: its static info, whether it is critical and an optional result mapping,
 * all fixed at construction, plus a source and column expressions attached afterwards. The source
 * starts as null and is set through setControlSource, while columns are appended one by one with
 * addColumn, so callers must set the source before reading it back.
 */
package com._1c.dmf.internal.migrationbuilder.dbspace.impl;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbControl;
import com._1c.dmf.model.ControlStaticInfo;
import com._1c.dmf.model.migration.ResultMapping;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.Source;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

public class DbControl implements IDbControl {

    private final boolean critical;
    private final ControlStaticInfo staticInfo;
    private final ResultMapping resultMapping;

    private Source controlSource;
    private List<ColumnSourceExpression> controlColumns = Lists.newArrayList();

    public DbControl(boolean critical, ControlStaticInfo staticInfo, @Nullable ResultMapping resultMapping) {
        Preconditions.checkNotNull(staticInfo, "staticInfo must not be null");
        this.critical = critical;
        this.staticInfo = staticInfo;
        this.resultMapping = resultMapping;
    }

    @Override
    public boolean isCritical() {
        return critical;
    }

    @Override
    public ControlStaticInfo getControlCode() {
        return staticInfo;
    }

    @Override
    public Source getControlSource() {
        return controlSource;
    }

    @Override
    public List<ColumnSourceExpression> getControlColumns() {
        // Wraps the live list rather than copying it, so columns added later through addColumn
        // show up in a view obtained earlier, but callers cannot modify the list through it.
        return Collections.unmodifiableList(controlColumns);
    }

    @Override
    public void setControlSource(Source controlSource) {
        Preconditions.checkNotNull(controlSource, "controlSource must not be null");
        this.controlSource = controlSource;
    }

    @Override
    public void addColumn(ColumnSourceExpression controlColumn) {
        // No null or duplicate check is made here, unlike setControlSource, so a null or repeated
        // column is stored as given.
        controlColumns.add(controlColumn);
    }

    @Override
    public ResultMapping getResultMapping() {
        return resultMapping;
    }
}
