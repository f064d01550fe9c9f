package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Resolved values for
 * {@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance}.
 */
public class FilterItemGroupResolvedValues implements IResolvedPropertyValues {

    /**
     * Map of values of resolved properties for instance of model element {@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance}.
     * Each entry in the map presents resolved value for one of
     * {@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance}'s
     * properties. Property is identified by its name. Resolved value is represented by its metadata.
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

    @Override
    public IValueRtMetadata getResolvedValue(String propName) {
        // Returns null for unset names. Keys are English property names.
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value) {
        // A null value is rejected, so a null from the getter only ever means "not resolved".
        Preconditions.checkNotNull(value);
        // The entry has already been replaced when the exception is thrown, so the map then holds
        // the second value.
        if (values.put(propName, value) != null) {
            // There was another value for the supplied name, indicates that the value was resolved twice
            throw new IllegalStateException();
        }
    }

    /**
     * Sets resolved value for {@code groupKind} property.
     */
    public void setResolvedGroupKind(IValueRtMetadata value) {
        // The same English-name key is read by getResolvedGroupKind.
        setResolvedValue(FilterItemGroupConstants.GROUPKIND_PROPERTY_TERM.en(), value);
    }

    /**
     * Return resolved value for {@code groupKind} property.
     */
    public IValueRtMetadata getResolvedGroupKind() {
        return getResolvedValue(FilterItemGroupConstants.GROUPKIND_PROPERTY_TERM.en());
    }

    /**
     * Sets resolved value for {@code items} property.
     */
    public void setResolvedItems(IValueRtMetadata value) {
        setResolvedValue(FilterItemGroupConstants.ITEMS_PROPERTY_TERM.en(), value);
    }

    /**
     * Return resolved value for {@code items} property.
     */
    public IValueRtMetadata getResolvedItems() {
        return getResolvedValue(FilterItemGroupConstants.ITEMS_PROPERTY_TERM.en());
    }

    /**
     * Sets resolved value for {@code use} property.
     */
    public void setResolvedUse(IValueRtMetadata value) {
        setResolvedValue(FilterItemGroupConstants.USE_PROPERTY_TERM.en(), value);
    }

    /**
     * Return resolved value for {@code use} property.
     */
    public IValueRtMetadata getResolvedUse() {
        return getResolvedValue(FilterItemGroupConstants.USE_PROPERTY_TERM.en());
    }

}
