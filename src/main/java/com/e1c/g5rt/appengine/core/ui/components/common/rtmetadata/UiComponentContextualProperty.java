package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

/**
 * Контекстное свойство UI-компонента
 *
 */
public class UiComponentContextualProperty {
    /**
     * Fields are final and assigned once in the constructor, so these references never change
     * after construction.
     */
    private final Term name;
    private final G5TypeSet types;
    private final boolean readOnly;

    /**
     * Конструктор контекстного свойства
     *
     * @param name        имя свойства
     * @param types       типы значения свойства
     * @param readOnly    параметр, указывающий, что свойство недоступно для записи
     */
    public UiComponentContextualProperty(Term name, G5TypeSet types, boolean readOnly) {
        // Arguments are stored as given, without checks or copies.
        this.name = name;
        this.types = types;
        this.readOnly = readOnly;
    }

    public Term getName() {
        return name;
    }

    public G5TypeSet getTypes() {
        return types;
    }

    public boolean isReadOnly() {
        return readOnly;
    }
}
