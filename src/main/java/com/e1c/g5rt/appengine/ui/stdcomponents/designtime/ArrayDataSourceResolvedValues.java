/*
 * Keeps resolved property metadata keyed by property name, in insertion order. The typed accessors
 * for "data" and "fieldsSettings" key their entries by the English name of each property term, so
 * they line up with the feature names used by the producer.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.DataSourceResolvedValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ArrayDataSourceConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Resolved values.
 * 
 */
public class ArrayDataSourceResolvedValues extends DataSourceResolvedValues
{

    /**
     * Maps property name to resolved metadata. A missing name makes the getters return null, which
     * callers read as "not resolved".
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

    @Override
    public IValueRtMetadata getResolvedValue(String propName)
    {
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value)
    {
        // Null values are rejected, so a null from the getters always means no entry exists.
        Preconditions.checkNotNull(value);
        // Each name may be set only once. A second set for the same name throws
        // `IllegalStateException`, and by that point `put` has already replaced the earlier value.
        if (values.put(propName, value) != null)
        {
            throw new IllegalStateException();
        }
    }

    public void setResolvedData(IValueRtMetadata value)
    {
        setResolvedValue(ArrayDataSourceConstants.DATA_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedData()
    {
        return getResolvedValue(ArrayDataSourceConstants.DATA_PROPERTY_TERM.en());
    }

    public void setResolvedFieldsSettings(IValueRtMetadata value)
    {
        setResolvedValue(ArrayDataSourceConstants.FIELDSSETTINGS_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedFieldsSettings()
    {
        return getResolvedValue(ArrayDataSourceConstants.FIELDSSETTINGS_PROPERTY_TERM.en());
    }

}
