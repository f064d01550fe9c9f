package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

/**
 * Значения типа (состояния без поведения) LoadableTreeNodeWithData.
 */
public final class LoadableTreeNodeWithData extends G5Structure {
    /**
     * The generic layout creates values through LoadableTreeNodeWithData::new, so this constructor
     * must keep the (layout, fieldValues) signature.
     */
    public LoadableTreeNodeWithData(IStructureLayoutEx layout, Object[] fieldValues) {
        super(layout, fieldValues);
    }

    /**
     * Получает значение свойства Данные.
     * <p>
     * Свойство типа Равно(ВладелецТипа::ТипДанных)
     *
     * @return Возвращает значение свойства.
     */
    public Object getData() {
        // Returned as Object because the field is typed by the DataType variable, which each
        // specialization of the type resolves.
        return getFieldValue(LoadableTreeNodeWithDataConstants.DATA_PROPERTY_TERM);
    }

    /**
     * Устанавливает значение свойства Данные {@link LoadableTreeNodeWithDataConstants#DATA_PROPERTY_NAME_RU}.
     * <p>
     * Свойство типа Равно(ВладелецТипа::ТипДанных)
     *
     * @param val
     *      Значение для установки.
     */
    public void setData(Object val) {
        setFieldValue(LoadableTreeNodeWithDataConstants.DATA_PROPERTY_TERM, val);
    }

    /**
     * Получает значение свойства Дочерние Элементы.
     *
     * @return Возвращает значение свойства.
     */
    public Object getChildItems() {
        // Holds either an array of items or nested nodes, or Undefined, which is the layout
        // default. Callers must not assume an array.
        return getFieldValue(LoadableTreeNodeWithDataConstants.CHILDITEMS_PROPERTY_TERM);
    }

    /**
     * Устанавливает значение свойства Дочерние Элементы {@link LoadableTreeNodeWithDataConstants#CHILDITEMS_PROPERTY_NAME_RU}.
     *
     * @param val
     *      Значение для установки.
     */
    public void setChildItems(Object val) {
        setFieldValue(LoadableTreeNodeWithDataConstants.CHILDITEMS_PROPERTY_TERM, val);
    }

    /**
     * Создает builder
     */
    public static Builder builder(IG5StructuralType type, IStructureLayoutEx layout) {
        // The layout must be the one for the intended specialization, because fields are looked up
        // by Term against that layout.
        return new Builder(type, layout);
    }


    public static class Builder extends G5Structure.Builder<LoadableTreeNodeWithData,Builder> {
        public Builder(IG5StructuralType type, IStructureLayoutEx layout) {
            super(layout);
        }


        /**
         * Устанавливает значение свойства Данные.
         * <p>
         * Свойство типа Равно(ВладелецТипа::ТипДанных)
         *
         * @param val
         *      Значение для установки.
         */
        public Builder setData(Object val) {
            // Writes by Term, so the Term must match the one the layout field was added with.
            return setField(LoadableTreeNodeWithDataConstants.DATA_PROPERTY_TERM, val);
        }

        /**
         * Устанавливает значение свойства Дочерние Элементы.
         *
         * @param val
         *      Значение для установки.
         */
        public Builder setChildItems(Object val) {
            return setField(LoadableTreeNodeWithDataConstants.CHILDITEMS_PROPERTY_TERM, val);
        }
    }
}
