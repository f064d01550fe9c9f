package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemFieldCollectionConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Resolved values for
 * {@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemFieldCollectionInstance}.
 */
public class FilterItemFieldCollectionResolvedValues implements IResolvedPropertyValues {

    /**
     * Map of values of resolved properties for instance of model element {@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemFieldCollectionInstance}.
     * Each entry in the map presents resolved value for one of
     * {@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemFieldCollectionInstance}'s
     * properties. Property is identified by its name. Resolved value is represented by its metadata.
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

    /**
     * Returns null for a name that was never set. Keys are English property names, as used by the
     * typed accessors.
     */
    @Override
    public IValueRtMetadata getResolvedValue(String propName) {
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value) {
        // A null value is rejected with NullPointerException, so a null from the getter always
        // means "not resolved".
        Preconditions.checkNotNull(value);
        // put has already replaced the earlier entry when the exception is thrown, so after a
        // duplicate the map holds the second value.
        if (values.put(propName, value) != null) {
            // There was another value for the supplied name, indicates that the value was resolved twice
            throw new IllegalStateException();
        }
    }

    /**
     * Sets resolved value for {@code field} property.
     */
    public void setResolvedField(IValueRtMetadata value) {
        // The key is the English name, which is the same key getResolvedField reads.
        setResolvedValue(FilterItemFieldCollectionConstants.FIELD_PROPERTY_TERM.en(), value);
    }

    /**
     * Return resolved value for {@code field} property.
     */
    public IValueRtMetadata getResolvedField() {
        return getResolvedValue(FilterItemFieldCollectionConstants.FIELD_PROPERTY_TERM.en());
    }

    /**
     * Sets resolved value for {@code collectionFieldComparisonKind} property.
     */
    public void setResolvedCollectionFieldComparisonKind(IValueRtMetadata value) {
        setResolvedValue(FilterItemFieldCollectionConstants.COLLECTIONFIELDCOMPARISONKIND_PROPERTY_TERM.en(), value);
    }

    /**
     * Return resolved value for {@code collectionFieldComparisonKind} property.
     */
    public IValueRtMetadata getResolvedCollectionFieldComparisonKind() {
        return getResolvedValue(FilterItemFieldCollectionConstants.COLLECTIONFIELDCOMPARISONKIND_PROPERTY_TERM.en());
    }

    /**
     * Sets resolved value for {@code value} property.
     */
    public void setResolvedValue(IValueRtMetadata value) {
        // This overload shares its name with the interface method. The single-argument form stores
        // under the Value property key.
        setResolvedValue(FilterItemFieldCollectionConstants.VALUE_PROPERTY_TERM.en(), value);
    }

    /**
     * Return resolved value for {@code value} property.
     */
    public IValueRtMetadata getResolvedValue() {
        // The no-argument form reads the Value property. The one-argument form reads any property
        // by name.
        return getResolvedValue(FilterItemFieldCollectionConstants.VALUE_PROPERTY_TERM.en());
    }

    /**
     * Sets resolved value for {@code use} property.
     */
    public void setResolvedUse(IValueRtMetadata value) {
        setResolvedValue(FilterItemFieldCollectionConstants.USE_PROPERTY_TERM.en(), value);
    }

    /**
     * Return resolved value for {@code use} property.
     */
    public IValueRtMetadata getResolvedUse() {
        return getResolvedValue(FilterItemFieldCollectionConstants.USE_PROPERTY_TERM.en());
    }

}
