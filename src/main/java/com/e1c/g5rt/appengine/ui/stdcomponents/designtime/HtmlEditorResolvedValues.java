/*
 * Stores resolved property metadata for an HTML editor by property name, in insertion order, with
 * typed accessors for the value and displayToolbar properties. Each name may be set only once, and
 * only with a non-null value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.HtmlEditorConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Реализация {@link com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues} для компонентов UI, представляющих собой поля редактирования HTML.
 *
 */
public class HtmlEditorResolvedValues extends ComponentResolvedValues {

    /**
     * Разрешённые значения свойств по имени свойства; каждое свойство можно задать только один раз
     */
    protected final Map<String/* prop name*/, IValueRtMetadata> values = new LinkedHashMap<String/* prop name*/, IValueRtMetadata>();

    @Override
    public IValueRtMetadata getResolvedValue(String propName) {
        // Returns null when the property was never resolved.
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value) {
        // A null value is rejected with NullPointerException before the map is touched.
        Preconditions.checkNotNull(value);

        // put stores the new value before the duplicate check, so a second set for the same name
        // throws after the map already holds the newer value.
        if (values.put(propName, value) != null) {
            throw new IllegalStateException();
        }
    }

    public void setResolvedValue(IValueRtMetadata value) {
        // Keyed by the English name of the value term, the same key getResolvedValue() reads.
        setResolvedValue(HtmlEditorConstants.VALUE_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedValue() {
        return getResolvedValue(HtmlEditorConstants.VALUE_PROPERTY_TERM.en());
    }

    public void setResolvedDisplayToolbar(IValueRtMetadata value) {
        // Shares the once-only, non-null rule of setResolvedValue.
        setResolvedValue(HtmlEditorConstants.DISPLAYTOOLBAR_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedDisplayToolbar() {
        return getResolvedValue(HtmlEditorConstants.DISPLAYTOOLBAR_PROPERTY_TERM.en());
    }

}
