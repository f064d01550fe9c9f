/*
 * Resolved metadata for each form-template property, keyed by property name in insertion order,
 * with no typed accessors.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class FormTemplateResolvedValues extends ComponentResolvedValues
{
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();
   
    @Override
    public IValueRtMetadata getResolvedValue(String propName) {
        return values.get(propName);
    }
    
    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value) {
        // Rejects null values, and a repeated name throws IllegalStateException after put has
        // already replaced the earlier value.
        Preconditions.checkNotNull(value);
        if (values.put(propName, value) != null)
            throw new IllegalStateException();
    }
}
