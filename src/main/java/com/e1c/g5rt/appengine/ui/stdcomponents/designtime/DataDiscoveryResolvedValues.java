/*
 * Stores resolved property values by name in insertion order, allowing each name to be set only
 * once and only to a non-null value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataDiscoveryResolvedValues extends ComponentResolvedValues {
	
    /**
     * Protected so subclasses can read the map directly, and a LinkedHashMap so entries keep the
     * order in which they were resolved.
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();
	
    @Override
    public IValueRtMetadata getResolvedValue(String propName) {
        // Returns null for a name that was never set, since null values are never stored.
        return values.get(propName);
    }
    
    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value) {
        // Guava throws NullPointerException for a null value.
        Preconditions.checkNotNull(value);
        // put stores the new value before this check, so on a second set of the same name the old
        // value is already replaced when the exception is thrown.
        if (values.put(propName, value) != null) {
            throw new IllegalStateException();
        }
    }
}
