package com.e1c.g5rt.appliedobjects.json.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Реализация типа {@link IG5SimpleType}.
 *
 * Реализация типа стандартного пакета JsonTypes.
 * Тип не имеет базовых типов.
 */
public final class JsonWriterG5Type extends G5SimpleType {

    /**
     * Экземпляр типа.
     */
    public static final JsonWriterG5Type INSTANCE = new JsonWriterG5Type();

    /**
     * Имя типа.
     */
    public static final QNames TYPE_NAME = QNames.create(JsonReaderG5Type.STD_JSON, "JsonWriter", "ЗаписьJson"); //$NON-NLS-1$

    /**
     * No other instance can be created outside this class.
     */
    private JsonWriterG5Type() {
    }

    @Override
    public String getUniqueId() {
        // Fixed id with the Std:: prefix, not derived from TYPE_NAME.
        return "Std::JsonWriter";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }
}
