package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.shared.common.BeforeChangeEventConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Разрешенные значения свойств экземпляра события.
 */
public class BeforeChangeEventResolvedValues extends ComponentEventResolvedValues {

    /**
     * This map hides the superclass field of the same name, and both accessors below are
     * overridden to use it. LinkedHashMap keeps properties in the order they were set.
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

    @Override
    public IValueRtMetadata getResolvedValue(final String propName) {
        return this.values.get(propName);
    }

    @Override
    public void setResolvedValue(final String propName,
        final IValueRtMetadata value) {
        // Rejects null with NullPointerException, so a null from getResolvedValue always means the
        // property is not set.
        Preconditions.checkNotNull(value);
        // Each property may be set only once. On a second set, put has already replaced the
        // earlier value before IllegalStateException is thrown.
        if (this.values.put(propName, value) != null) {
            throw new IllegalStateException();
        }
    }

    /**
     * Устанавливает разрешенное значение свойства <i>NewValue</i>.
     *
     * @param value метаданные значения
     */
    public void setResolvedNewValue(final IValueRtMetadata value) {
        // Keys are the English property terms, the same names the producer uses to find the EMF
        // features.
        setResolvedValue(BeforeChangeEventConstants.NEWVALUE_PROPERTY_TERM.en(), value);
    }

    /**
     * Возвращает разрешенное значение свойства <i>NewValue</i>.
     */
    public IValueRtMetadata getResolvedNewValue() {
        return getResolvedValue(BeforeChangeEventConstants.NEWVALUE_PROPERTY_TERM.en());
    }

    /**
     * Устанавливает разрешенное значение свойства <i>OldValue</i>.
     *
     * @param value метаданные значения
     */
    public void setResolvedOldValue(final IValueRtMetadata value) {
        setResolvedValue(BeforeChangeEventConstants.OLDVALUE_PROPERTY_TERM.en(), value);
    }

    /**
     * Возвращает разрешенное значение свойства <i>OldValue</i>.
     */
    public IValueRtMetadata getResolvedOldValue() {
        return getResolvedValue(BeforeChangeEventConstants.OLDVALUE_PROPERTY_TERM.en());
    }

    /**
     * Устанавливает разрешенное значение свойства <i>Rejection</i>.
     *
     * @param value метаданные значения
     */
    public void setResolvedRejection(final IValueRtMetadata value) {
        setResolvedValue(BeforeChangeEventConstants.REJECTION_PROPERTY_TERM.en(), value);
    }

    /**
     * Возвращает разрешенное значение свойства <i>Rejection</i>.
     */
    public IValueRtMetadata getResolvedRejection() {
        return getResolvedValue(BeforeChangeEventConstants.REJECTION_PROPERTY_TERM.en());
    }
}
