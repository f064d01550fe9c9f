package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.struct.G5Structure;

/**
 * Группа элементов фильтра
 */
public final class FilterItemGroup extends G5Structure {

    /**
     * Создание объекта класса {@link FilterItemGroup}
     * @param values значения полей
     */
    public FilterItemGroup(Object[] values) {
        // The layout in FilterItemGroupG5Type creates groups through this constructor with its
        // field values.
        super(FilterItemGroupG5Type.INSTANCE.getLayout(), values);
    }

    /**
     * получить - <b>ВидГруппы:</b>
     */
    public FilterItemGroupKindG5Enum getGroupKind() {
        // The layout's default is the member named "AndGroup". If no such member exists, building
        // the default throws.
        return (FilterItemGroupKindG5Enum) getFieldValue(FilterItemGroupConstants.GROUPKIND_PROPERTY_TERM);
    }

    /**
     * установить - <b>ВидГруппы:</b>
     */
    public void setGroupKind(FilterItemGroupKindG5Enum value) {
        setFieldValue(FilterItemGroupConstants.GROUPKIND_PROPERTY_TERM, value);
    }

    /**
     * получить - <b>Элементы:</b>
     * Элементы фильтра
     */
    public IG5Array getItems() {
        // The layout types this array's elements as FilterItem, FilterItemExpression,
        // FilterItemFieldCollection or FilterItemGroup, so groups nest into a tree. The default is
        // an empty array, not null.
        return (IG5Array) getFieldValue(FilterItemGroupConstants.ITEMS_PROPERTY_TERM);
    }

    /**
     * установить - <b>Элементы:</b>
     * Элементы фильтра
     */
    public void setItems(IG5Array value) {
        setFieldValue(FilterItemGroupConstants.ITEMS_PROPERTY_TERM, value);
    }

    /**
     * получить - <b>Использовать:</b>
     * Признак использования фильтра
     */
    public Boolean getUse() {
        // Defaults to true in the layout, so a group is active unless switched off.
        return (Boolean) getFieldValue(FilterItemGroupConstants.USE_PROPERTY_TERM);
    }

    /**
     * установить - <b>Использовать:</b>
     * Признак использования фильтра
     */
    public void setUse(Boolean value) {
        setFieldValue(FilterItemGroupConstants.USE_PROPERTY_TERM, value);
    }

    /**
     * Instantiates an empty {@link FilterItemGroup.Builder builder}
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Строитель для {@link FilterItemGroup}
     */
    public static class Builder extends G5Structure.Builder<FilterItemGroup, 
        FilterItemGroup.Builder> {

        /**
         * Создание объекта класса {@link Builder}
         */
        public Builder() {
            // Uses the same shared layout as the instance constructor.
            super(FilterItemGroupG5Type.INSTANCE.getLayout());
        }

        /**
         * Установка <b>ВидГруппы:</b>
         */
        public Builder setGroupKind(FilterItemGroupKindG5Enum value) {
            return super.setField(FilterItemGroupConstants.GROUPKIND_PROPERTY_TERM, value);
        }

        /**
         * Установка <b>Элементы:</b>
         * Элементы фильтра
         */
        public Builder setItems(IG5Array value) {
            // The parameter is a plain IG5Array. The element kinds allowed for Items are declared
            // only in the layout's type set.
            return super.setField(FilterItemGroupConstants.ITEMS_PROPERTY_TERM, value);
        }

        /**
         * Установка <b>Использовать:</b>
         * Признак использования фильтра
         */
        public Builder setUse(Boolean value) {
            return super.setField(FilterItemGroupConstants.USE_PROPERTY_TERM, value);
        }
    }
}
