/*
 * Holds resolved property metadata for a table in one insertion-ordered map, keyed by each
 * property's English term name. Typed setters and getters for seven table properties all go
 * through setResolvedValue and getResolvedValue, and each name can be set only once.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TableConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Разрешённые значения свойств таблицы.
 *
 */
public class TableResolvedValues extends ListResolvedValues
{
    /*
     * Поля
     */

    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

    /*
     * Дополнительные методы
     */

    @Override
    public IValueRtMetadata getResolvedValue(String propName)
    {
        // Returns null for any name that was never set; fillPropertyMap reads null as a signal to
        // fall back to the descriptor's own value.
        return values.get(propName);
    }

    /**
     * A null value throws NullPointerException before anything is stored. A second value for the
     * same name throws IllegalStateException, but only after put has already replaced the earlier
     * value.
     */
    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value)
    {
        Preconditions.checkNotNull(value);
        if (values.put(propName, value) != null)
            throw new IllegalStateException();
    }

    /**
     * The key is TableConstants.DISPLAYKIND_PROPERTY_TERM.en(), the same string fillPropertyMap
     * uses to find the matching EMF feature.
     */
    public void setResolvedDisplayKind(IValueRtMetadata value)
    {
        setResolvedValue(TableConstants.DISPLAYKIND_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedDisplayKind()
    {
        return getResolvedValue(TableConstants.DISPLAYKIND_PROPERTY_TERM.en());
    }

    public void setResolvedMaxRowHeight(IValueRtMetadata value)
    {
        setResolvedValue(TableConstants.MAXROWHEIGHT_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedMaxRowHeight()
    {
        return getResolvedValue(TableConstants.MAXROWHEIGHT_PROPERTY_TERM.en());
    }

    public void setResolvedRowCommandsDisplayKind(IValueRtMetadata value)
    {
        setResolvedValue(TableConstants.ROWCOMMANDSDISPLAYKIND_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedRowCommandsDisplayKind()
    {
        return getResolvedValue(TableConstants.ROWCOMMANDSDISPLAYKIND_PROPERTY_TERM.en());
    }

    public void setResolvedRowCommandsDisplayCount(IValueRtMetadata value)
    {
        setResolvedValue(TableConstants.ROWCOMMANDSDISPLAYCOUNT_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedRowCommandsDisplayCount()
    {
        return getResolvedValue(TableConstants.ROWCOMMANDSDISPLAYCOUNT_PROPERTY_TERM.en());
    }

    public void setResolvedDisplayHeader(IValueRtMetadata value)
    {
        setResolvedValue(TableConstants.DISPLAYHEADER_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedDisplayHeader()
    {
        return getResolvedValue(TableConstants.DISPLAYHEADER_PROPERTY_TERM.en());
    }

    public void setResolvedDisplayRowNumbering(IValueRtMetadata value)
    {
        setResolvedValue(TableConstants.DISPLAYROWNUMBERING_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedDisplayRowNumbering()
    {
        return getResolvedValue(TableConstants.DISPLAYROWNUMBERING_PROPERTY_TERM.en());
    }

    public void setResolvedColumns(IValueRtMetadata value)
    {
        setResolvedValue(TableConstants.COLUMNS_PROPERTY_TERM.en(), value);
    }

    /**
     * Stays null until setResolvedColumns is called, in which case fillPropertyMap produces the
     * columns from the descriptor instead.
     */
    public IValueRtMetadata getResolvedColumns()
    {
        return getResolvedValue(TableConstants.COLUMNS_PROPERTY_TERM.en());
    }
}
