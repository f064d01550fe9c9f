package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.struct.G5Structure;

/**
 * Значения типа (состояния без поведения) OnAutoCompleteEvent.
 */
public final class OnAutoCompleteEvent extends G5Structure {
    /**
     * Always uses the singleton's layout. The layout factory drops its layout argument and calls
     * this constructor.
     */
    public OnAutoCompleteEvent(Object[] fieldValues) {
        super(OnAutoCompleteEventG5Type.INSTANCE.getLayout(), fieldValues);
    }

    /**
     * Получает значение свойства Текст.
     * <p>
     * Свойство типа Строка
     *
     * @return Возвращает значение свойства.
     */
    public String getText() {
        // The cast throws ClassCastException if anything other than a String was stored. The value
        // exposes no setter for Text, so it comes only from the constructor or the builder.
        return (String) getFieldValue(OnAutoCompleteEventConstants.TEXT_PROPERTY_TERM);
    }

    /**
     * Получает значение свойства Значения Автоподбора.
     * <p>
     * Свойство типа Массив(ЭлементСпискаЗначений<Произвольный, Неопределено>)
     *
     * @return Возвращает значение свойства.
     */
    public IG5Array getAutoCompleteValues() {
        // Declared as an array of ValueListItem specialised to Object or Undefined. The layout
        // default builds a fresh array of that type.
        return (IG5Array) getFieldValue(OnAutoCompleteEventConstants.AUTOCOMPLETEVALUES_PROPERTY_TERM);
    }

    /**
     * Устанавливает значение свойства Значения Автоподбора {@link OnAutoCompleteEventConstants#AUTOCOMPLETEVALUES_PROPERTY_NAME_RU}.
     * <p>
     * Свойство типа Массив(ЭлементСпискаЗначений<Произвольный, Неопределено>)
     *
     * @param val
     *      Значение для установки.
     */
    public void setAutoCompleteValues(IG5Array val) {
        setFieldValue(OnAutoCompleteEventConstants.AUTOCOMPLETEVALUES_PROPERTY_TERM, val);
    }

    /**
     * Получает значение свойства Стандартная Обработка.
     * <p>
     * Свойство типа Булево
     *
     * @return Возвращает значение свойства.
     */
    public Boolean getStandardProcessing() {
        // Returns a boxed Boolean that defaults to true in the layout. A null set through the
        // setter would fail on unboxing.
        return (Boolean) getFieldValue(OnAutoCompleteEventConstants.STANDARDPROCESSING_PROPERTY_TERM);
    }

    /**
     * Устанавливает значение свойства Стандартная Обработка {@link OnAutoCompleteEventConstants#STANDARDPROCESSING_PROPERTY_NAME_RU}.
     * <p>
     * Свойство типа Булево
     *
     * @param val
     *      Значение для установки.
     */
    public void setStandardProcessing(Boolean val) {
        setFieldValue(OnAutoCompleteEventConstants.STANDARDPROCESSING_PROPERTY_TERM, val);
    }

    /**
     * Создает builder
     */
    public static Builder builder() {
        return new Builder();
    }


    public static class Builder extends G5Structure.Builder<OnAutoCompleteEvent,Builder> {
        public Builder() {
            // Binds to the singleton layout, so building must not happen before
            // OnAutoCompleteEventG5Type has finished static initialisation.
            super(OnAutoCompleteEventG5Type.INSTANCE.getLayout());
        }


        /**
         * Устанавливает значение свойства Текст.
         * <p>
         * Свойство типа Строка
         *
         * @param val
         *      Значение для установки.
         */
        public Builder setText(String val) {
            return setField(OnAutoCompleteEventConstants.TEXT_PROPERTY_TERM, val);
        }

        /**
         * Устанавливает значение свойства Значения Автоподбора.
         * <p>
         * Свойство типа Массив(ЭлементСпискаЗначений<Произвольный, Неопределено>)
         *
         * @param val
         *      Значение для установки.
         */
        public Builder setAutoCompleteValues(IG5Array val) {
            return setField(OnAutoCompleteEventConstants.AUTOCOMPLETEVALUES_PROPERTY_TERM, val);
        }

        /**
         * Устанавливает значение свойства Стандартная Обработка.
         * <p>
         * Свойство типа Булево
         *
         * @param val
         *      Значение для установки.
         */
        public Builder setStandardProcessing(Boolean val) {
            return setField(OnAutoCompleteEventConstants.STANDARDPROCESSING_PROPERTY_TERM, val);
        }
    }
}
