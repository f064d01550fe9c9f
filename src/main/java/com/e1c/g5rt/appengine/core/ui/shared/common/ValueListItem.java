package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

/**
 * Значение коллекции, используемой для описания набора значений в поле выбора, таблице или аналогичной управляемой форме.
 */
public final class ValueListItem
    extends G5Structure
{

    /**
     * The layout comes from the caller: the layout factory in ValueListItemG5Type passes its own
     * layout here, and fieldValues are read against it.
     */
    public ValueListItem(IStructureLayoutEx layout, Object[] fieldValues)
    {
        super(layout, fieldValues);
    }

    /**
     * Значение, соответствующее данному элементу списка
     */
    public Object getValue()
    {
        // Returns Object because the Value field is typed by the DataType generic parameter, not
        // by a fixed type.
        return getFieldValue(ValueListItemConstants.VALUE_PROPERTY_TERM);
    }

    /**
     * Значение, соответствующее данному элементу списка
     */
    public void setValue(Object value)
    {
        setFieldValue(ValueListItemConstants.VALUE_PROPERTY_TERM, value);
    }

    /**
     * Текст, выводимый на экран для данного элемента списка
     */
    public String getPresentation()
    {
        // The layout declares Presentation with only the string type, and this cast relies on
        // that.
        return (String) getFieldValue(ValueListItemConstants.PRESENTATION_PROPERTY_TERM);
    }

    /**
     * Текст, выводимый на экран для данного элемента списка
     */
    public void setPresentation(String presentation)
    {
        setFieldValue(ValueListItemConstants.PRESENTATION_PROPERTY_TERM, presentation);
    }

    /**
     * Картинка, отображаемая для неактивных строк списка выбора, таблицы флажков или аналогичной управляемой формы
     */
    public Object getInactiveImage()
    {
        // The field holds either a binary object reference or Undefined. An item built from layout
        // defaults reads Undefined here, not null.
        return getFieldValue(ValueListItemConstants.INACTIVEIMAGE_PROPERTY_TERM);
    }

    /**
     * Картинка, отображаемая для неактивных строк списка выбора, таблицы флажков или аналогичной управляемой формы
     */
    public void setInactiveImage(Object inactiveImage)
    {
        setFieldValue(ValueListItemConstants.INACTIVEIMAGE_PROPERTY_TERM, inactiveImage);
    }

    /**
     * Картинка, отображаемая для активных строк списка выбора, таблицы флажков или аналогичной управляемой формы
     */
    public Object getActiveImage()
    {
        return getFieldValue(ValueListItemConstants.ACTIVEIMAGE_PROPERTY_TERM);
    }

    /**
     * Картинка, отображаемая для активных строк списка выбора, таблицы флажков или аналогичной управляемой формы
     */
    public void setActiveImage(Object activeImage)
    {
        setFieldValue(ValueListItemConstants.ACTIVEIMAGE_PROPERTY_TERM, activeImage);
    }

    /**
     * Рекомендации пользователю, отображаемые при выборе данной строки списка
     */
    public String getDescription()
    {
        // This cast relies on the same string-only field type as Presentation.
        return (String) getFieldValue(ValueListItemConstants.DESCRIPTION_PROPERTY_TERM);
    }

    /**
     * Рекомендации пользователю, отображаемые при выборе данной строки списка
     */
    public void setDescription(String description)
    {
        setFieldValue(ValueListItemConstants.DESCRIPTION_PROPERTY_TERM, description);
    }

    /**
     * Создать билдер структуры с заданной раскладкой
     * 
     * @param type тип структуры
     * @param layout раскладка структуры
     * @return новый экземпляр билдера
     */
    public static ValueListItem.Builder builder(IG5StructuralType type, IStructureLayoutEx layout)
    {
        return new ValueListItem.Builder(type, layout);
    }

    /**
     * The second type argument makes the inherited setField return this Builder, so setter calls
     * chain without casts.
     */
    public static class Builder
        extends
        G5Structure.Builder<ValueListItem, Builder>
    {

        public Builder(IG5StructuralType type, IStructureLayoutEx layout)
        {
            super(layout);
        }

        /**
         * Значение, соответствующее данному элементу списка
         */
        public ValueListItem.Builder setValue(Object value)
        {
            // Each setter stores by term, so the term must name a field of the layout given to the
            // builder.
            return super.setField(ValueListItemConstants.VALUE_PROPERTY_TERM, value);
        }

        /**
         * Текст, выводимый на экран для данного элемента списка
         */
        public ValueListItem.Builder setPresentation(String presentation)
        {
            return super.setField(ValueListItemConstants.PRESENTATION_PROPERTY_TERM, presentation);
        }

        /**
         * Картинка, отображаемая для неактивных строк списка выбора, таблицы флажков или аналогичной управляемой формы
         */
        public ValueListItem.Builder setInactiveImage(Object inactiveImage)
        {
            return super.setField(ValueListItemConstants.INACTIVEIMAGE_PROPERTY_TERM, inactiveImage);
        }

        /**
         * Картинка, отображаемая для активных строк списка выбора, таблицы флажков или аналогичной управляемой формы
         */
        public ValueListItem.Builder setActiveImage(Object activeImage)
        {
            return super.setField(ValueListItemConstants.ACTIVEIMAGE_PROPERTY_TERM, activeImage);
        }

        /**
         * Рекомендации пользователю, отображаемые при выборе данной строки списка
         */
        public ValueListItem.Builder setDescription(String description)
        {
            return super.setField(ValueListItemConstants.DESCRIPTION_PROPERTY_TERM, description);
        }

    }

}
