/*
 * Keeps resolved runtime metadata for menu item properties, keyed by the English form of each
 * property term, and offers typed getters and setters for Title, Items, Image and
 * AdditionalParameters; the producer reads these before falling back to the instance's own values.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MenuItemConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Contains resolved values of the properties of the {@link MenuItemInstance}
 * object instance.
 * */
public class MenuItemResolvedValues implements IResolvedPropertyValues {

    /**
     * A LinkedHashMap keeps the order in which properties were resolved; the field is protected so
     * subclasses can read and fill the same map.
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

    @Override
    public IValueRtMetadata getResolvedValue(String propName) {
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value) {
        // Null is rejected up front via Guava, so a null read from the getter always means not
        // resolved rather than resolved to null.
        Preconditions.checkNotNull(value);
        // Each property may be resolved only once; put runs first, so the new value is already
        // stored when the IllegalStateException is thrown for a second call with the same name.
        if (values.put(propName, value) != null)
            throw new IllegalStateException();
    }

    public void setResolvedTitle(IValueRtMetadata value) {
        setResolvedValue(MenuItemConstants.TITLE_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedTitle() {
        return getResolvedValue(MenuItemConstants.TITLE_PROPERTY_TERM.en());
    }

    public void setResolvedItems(IValueRtMetadata value) {
        setResolvedValue(MenuItemConstants.ITEMS_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedItems() {
        return getResolvedValue(MenuItemConstants.ITEMS_PROPERTY_TERM.en());
    }

    public void setResolvedImage(IValueRtMetadata value) {
        setResolvedValue(MenuItemConstants.IMAGE_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedImage() {
        return getResolvedValue(MenuItemConstants.IMAGE_PROPERTY_TERM.en());
    }

    public void setResolvedAdditionalParameters(IValueRtMetadata value) {
        setResolvedValue(MenuItemConstants.ADDITIONALPARAMETERS_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedAdditionalParameters() {
        return getResolvedValue(MenuItemConstants.ADDITIONALPARAMETERS_PROPERTY_TERM.en());
    }
}
