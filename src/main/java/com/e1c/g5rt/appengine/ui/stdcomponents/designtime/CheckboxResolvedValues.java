/*
 * Stores the runtime metadata already resolved for checkbox properties, keyed by the English name
 * of each property term, with a typed getter and setter per property that
 * CheckboxInstanceRtMetadataProducer reads before converting descriptor values.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CheckboxConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class CheckboxResolvedValues
    extends ComponentResolvedValues
{
    /**
     * LinkedHashMap keeps entries in the order they were set; a missing name reads as null, which
     * the producer treats as not resolved.
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

    @Override
    public IValueRtMetadata getResolvedValue(String propName) {
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value) {
        Preconditions.checkNotNull(value);
        // A property may be set only once: repeating a name throws IllegalStateException, though
        // the map then already holds the newer value; null values are rejected with
        // NullPointerException.
        if (values.put(propName, value) != null) {
            throw new IllegalStateException();
        }
    }

    public void setResolvedTitle(IValueRtMetadata value) {
        setResolvedValue(CheckboxConstants.TITLE_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedTitle() {
        return getResolvedValue(CheckboxConstants.TITLE_PROPERTY_TERM.en());
    }

    public void setResolvedDescription(IValueRtMetadata value) {
        setResolvedValue(CheckboxConstants.DESCRIPTION_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedDescription() {
        return getResolvedValue(CheckboxConstants.DESCRIPTION_PROPERTY_TERM.en());
    }

    /**
     * Single-argument overload for the checkbox's value property, distinct from the two-argument
     * setResolvedValue that takes a property name.
     */
    public void setResolvedValue(IValueRtMetadata value) {
        setResolvedValue(CheckboxConstants.VALUE_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedValue() {
        return getResolvedValue(CheckboxConstants.VALUE_PROPERTY_TERM.en());
    }

    public void setResolvedKind(IValueRtMetadata value) {
        setResolvedValue(CheckboxConstants.KIND_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedKind() {
        return getResolvedValue(CheckboxConstants.KIND_PROPERTY_TERM.en());
    }

    public void setResolvedImage(IValueRtMetadata value) {
        setResolvedValue(CheckboxConstants.IMAGE_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedImage() {
        return getResolvedValue(CheckboxConstants.IMAGE_PROPERTY_TERM.en());
    }
}
