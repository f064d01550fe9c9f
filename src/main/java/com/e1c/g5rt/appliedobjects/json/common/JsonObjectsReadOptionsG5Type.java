package com.e1c.g5rt.appliedobjects.json.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Реализация типа {@link IG5SimpleType}.
 * 
 * Реализация типа стандартного пакета JsonTypes.
 * Тип не имеет базового типа.
 */
public final class JsonObjectsReadOptionsG5Type extends G5SimpleType {

    /**
     * Экземпляр типа.
     */
    public static final JsonObjectsReadOptionsG5Type INSTANCE = new JsonObjectsReadOptionsG5Type();

    /**
     * Имя типа.
     */
    public static final QNames TYPE_NAME = QNames.create(JsonReaderG5Type.STD_JSON, "JsonObjectsReadOptions", "НастройкиЧтенияОбъектовJson"); //$NON-NLS-1$

    private JsonObjectsReadOptionsG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // The unique id is a fixed string kept apart from TYPE_NAME, so changing one does not
        // change the other.
        return "Std::JsonObjectsReadOptions";
    }
}
