package com.e1c.g5rt.appliedobjects.json.common;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Реализация типа {@link IG5SingletonType}.
 *
 * Реализация типа стандартного пакета JsonTypes.
 * Тип не имеет базовых типов.
 */
public final class JsonSerializationG5Type extends G5SingletonType {

    /**
     * Экземпляр типа.
     */
    public static final JsonSerializationG5Type INSTANCE = new JsonSerializationG5Type();

    /**
     * Имя типа.
     */
    private static final QNames TYPE_NAME = QNames.create(JsonReaderG5Type.STD_JSON, "JsonSerialization", "СериализацияJson");

    /**
     * Unlike the other JSON types, this one extends G5SingletonType.
     */
    private JsonSerializationG5Type() {
    }

    @Override
    public String getUniqueId() {
        // Fixed id with the Std:: prefix, not derived from TYPE_NAME.
        return "Std::JsonSerialization";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }
}
