package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.struct.G5Structure;

/**
 * Элемент фильтра поля коллекции
 */
public final class FilterItemFieldCollection extends G5Structure {

    /**
     * Создание объекта класса {@link FilterItemFieldCollection}
     * @param values значения полей
     */
    public FilterItemFieldCollection(Object[] values) {
        // The layout built in FilterItemFieldCollectionG5Type creates instances through this
        // constructor, passing its field values, so both share one layout.
        super(FilterItemFieldCollectionG5Type.INSTANCE.getLayout(), values);
    }

    /**
     * получить - <b>Поле:</b>
     * Поле коллекции, от значений которого осуществляется фильтрация
     */
    public String getField() {
        // The layout declares this field with only the String type, which this cast relies on. Its
        // default is that type set's default value.
        return (String) getFieldValue(FilterItemFieldCollectionConstants.FIELD_PROPERTY_TERM);
    }

    /**
     * установить - <b>Поле:</b>
     * Поле коллекции, от значений которого осуществляется фильтрация
     */
    public void setField(String value) {
        setFieldValue(FilterItemFieldCollectionConstants.FIELD_PROPERTY_TERM, value);
    }

    /**
     * получить - <b>ВидСравненияПоляКоллекция:</b>
     * Вид сравнения поля с элементами коллекции
     */
    public CollectionFieldComparisonKindG5Enum getCollectionFieldComparisonKind() {
        // The layout's default is the enum member whose name term is "ContainsAny". If no such
        // member exists, building the default throws.
        return (CollectionFieldComparisonKindG5Enum) 
                getFieldValue(FilterItemFieldCollectionConstants.COLLECTIONFIELDCOMPARISONKIND_PROPERTY_TERM);
    }

    /**
     * установить - <b>ВидСравненияПоляКоллекция:</b>
     * Вид сравнения поля с элементами коллекции
     */
    public void setCollectionFieldComparisonKind(CollectionFieldComparisonKindG5Enum value) {
        setFieldValue(FilterItemFieldCollectionConstants.COLLECTIONFIELDCOMPARISONKIND_PROPERTY_TERM, value);
    }

    /**
     * получить - <b>Значение:</b>
     * Значение для сравнения
     */
    public Object getValue() {
        // Returns Object because the layout allows any object or Undefined here. When unset, the
        // default is UndefinedG5Type.VALUE_INSTANCE, not null.
        return getFieldValue(FilterItemFieldCollectionConstants.VALUE_PROPERTY_TERM);
    }

    /**
     * установить - <b>Значение:</b>
     * Значение для сравнения
     */
    public void setValue(Object value) {
        setFieldValue(FilterItemFieldCollectionConstants.VALUE_PROPERTY_TERM, value);
    }

    /**
     * получить - <b>Использовать:</b>
     * Признак использования фильтра
     */
    public Boolean getUse() {
        // The layout default is true, so an item is active unless Use is set to false.
        return (Boolean) getFieldValue(FilterItemFieldCollectionConstants.USE_PROPERTY_TERM);
    }

    /**
     * установить - <b>Использовать:</b>
     * Признак использования фильтра
     */
    public void setUse(Boolean value) {
        setFieldValue(FilterItemFieldCollectionConstants.USE_PROPERTY_TERM, value);
    }

    /**
     * Instantiates an empty {@link FilterItemFieldCollection.Builder builder}
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Строитель для {@link FilterItemFieldCollection}
     */
    public static class Builder extends G5Structure.Builder<FilterItemFieldCollection, 
        FilterItemFieldCollection.Builder> {

        /**
         * Создание объекта класса {@link Builder}
         */
        public Builder() {
            // Uses the same shared layout as the instance constructor, so field terms and types
            // match.
            super(FilterItemFieldCollectionG5Type.INSTANCE.getLayout());
        }

        /**
         * Установка <b>Поле:</b>
         * Поле коллекции, от значений которого осуществляется фильтрация
         */
        public Builder setField(String value) {
            // The builder's generic self type lets each setter return this Builder for chaining.
            return super.setField(FilterItemFieldCollectionConstants.FIELD_PROPERTY_TERM, value);
        }

        /**
         * Установка <b>ВидСравненияПоляКоллекция:</b>
         * Вид сравнения поля с элементами коллекции
         */
        public Builder setCollectionFieldComparisonKind(CollectionFieldComparisonKindG5Enum value) {
            return super.setField(
                FilterItemFieldCollectionConstants.COLLECTIONFIELDCOMPARISONKIND_PROPERTY_TERM, value
            );
        }

        /**
         * Установка <b>Значение:</b>
         * Значение для сравнения
         */
        public Builder setValue(Object value) {
            return super.setField(FilterItemFieldCollectionConstants.VALUE_PROPERTY_TERM, value);
        }

        /**
         * Установка <b>Использовать:</b>
         * Признак использования фильтра
         */
        public Builder setUse(Boolean value) {
            return super.setField(FilterItemFieldCollectionConstants.USE_PROPERTY_TERM, value);
        }
    }
}
