/*
 * Wraps a structure value for a Gantt chart interval and gives typed access to its id, name,
 * color, data, range and dependencies. Each getter and setter reads or writes one field of the
 * parent structure, looked up by a property term from GanttChartIntervalConstants rather than by
 * position. The nested Builder sets the same fields before the structure exists. It returns itself
 * from each setter so that calls can be chained.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

import java.util.UUID;

/**
 * Интервал
 */
public final class GanttChartInterval
    extends G5Structure
{

    public GanttChartInterval(IStructureLayoutEx layout, Object[] fields) {
        super(layout, fields);
    }

    // Properties ------------------------------------------

    public UUID getId() {
        // The stored value is cast, so a field holding something other than a UUID fails here with
        // ClassCastException rather than when it was set.
        return (UUID) this.getFieldValue(GanttChartIntervalConstants.ID_PROPERTY_TERM);
    }

    public void setId(UUID idValue) {
        this.setFieldValue(GanttChartIntervalConstants.ID_PROPERTY_TERM, idValue);
    }

    public String getName() {
        return (String) this.getFieldValue(GanttChartIntervalConstants.NAME_PROPERTY_TERM);
    }

    public void setName(String nameValue) {
        this.setFieldValue(GanttChartIntervalConstants.NAME_PROPERTY_TERM, nameValue);
    }

    /**
     * Color, data and range come back as plain Object with no cast, so callers must check the type
     * themselves.
     */
    public Object getColor() {
        return this.getFieldValue(GanttChartIntervalConstants.COLOR_PROPERTY_TERM);
    }

    public void setColor(Object colorValue) {
        this.setFieldValue(GanttChartIntervalConstants.COLOR_PROPERTY_TERM, colorValue);
    }

    public Object getData() {
        return this.getFieldValue(GanttChartIntervalConstants.DATA_PROPERTY_TERM);
    }

    public void setData(Object dataValue) {
        this.setFieldValue(GanttChartIntervalConstants.DATA_PROPERTY_TERM, dataValue);
    }

    public Object getRange() {
        return this.getFieldValue(GanttChartIntervalConstants.RANGE_PROPERTY_TERM);
    }

    public void setRange(Object rangeValue) {
        this.setFieldValue(GanttChartIntervalConstants.RANGE_PROPERTY_TERM, rangeValue);
    }

    /**
     * Cast to IG5Array; a null field stays null, since casting null succeeds.
     */
    public IG5Array getDependencies() {
        return (IG5Array) this.getFieldValue(GanttChartIntervalConstants.DEPENDENCIES_PROPERTY_TERM);
    }

    public void setDependencies(IG5Array dependenciesValue) {
        this.setFieldValue(GanttChartIntervalConstants.DEPENDENCIES_PROPERTY_TERM, dependenciesValue);
    }

    /** Создание нового конструктора структуры */
    public static Builder builder(IG5StructuralType structuralType, IStructureLayoutEx forLayout) {
        // Returns a new builder on each call, so builders are not shared between calls.
        return new Builder(structuralType, forLayout);
    }

    /** Конструктор структуры типизированной MDD-свойствами */
    public static class Builder
        extends G5Structure.Builder<GanttChartInterval, Builder>
    {

        public Builder(IG5StructuralType structuralType, IStructureLayoutEx forLayout) {
            super(forLayout);
        }

        public Builder setId(UUID idValue) {
            // setField returns the builder typed as Builder, which lets calls chain, for example
            // builder(t, l).setId(id).setName("A").
            return this.setField(GanttChartIntervalConstants.ID_PROPERTY_TERM, idValue);
        }

        public Builder setName(String nameValue) {
            return this.setField(GanttChartIntervalConstants.NAME_PROPERTY_TERM, nameValue);
        }

        public Builder setColor(Object colorValue) {
            return this.setField(GanttChartIntervalConstants.COLOR_PROPERTY_TERM, colorValue);
        }

        public Builder setData(Object dataValue) {
            return this.setField(GanttChartIntervalConstants.DATA_PROPERTY_TERM, dataValue);
        }

        public Builder setRange(Object rangeValue) {
            return this.setField(GanttChartIntervalConstants.RANGE_PROPERTY_TERM, rangeValue);
        }

        public Builder setDependencies(IG5Array dependenciesValue) {
            return this.setField(GanttChartIntervalConstants.DEPENDENCIES_PROPERTY_TERM, dependenciesValue);
        }

    }

}
