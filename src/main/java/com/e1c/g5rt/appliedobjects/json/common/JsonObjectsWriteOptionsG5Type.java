/*
 * Describes the JsonObjectsWriteOptions type of the JsonTypes package as a singleton. Its name
 * lies in the Json namespace declared by JsonReaderG5Type, and its only base type is
 * JsonWriterOptionsG5Type.
 */
package com.e1c.g5rt.appliedobjects.json.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Реализация типа {@link IG5SimpleType}.
 *
 * Реализация типа стандартного пакета JsonTypes.
 * Тип имеет базовые типы: {@link JsonWriterOptionsG5Type}.
 */
public final class JsonObjectsWriteOptionsG5Type extends G5SimpleType {

    /**
     * Экземпляр типа.
     */
    public static final JsonObjectsWriteOptionsG5Type INSTANCE = new JsonObjectsWriteOptionsG5Type();

    /**
     * Имя типа.
     */
    public static final QNames TYPE_NAME = QNames.create(JsonReaderG5Type.STD_JSON, "JsonObjectsWriteOptions", "НастройкиЗаписиОбъектовJson"); //$NON-NLS-1$

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private JsonObjectsWriteOptionsG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // A fixed identifier in the Std:: form used by the other Json types; it is a separate
        // string and is not derived from TYPE_NAME.
        return "Std::JsonObjectsWriteOptions";
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // The set holds just the JsonWriterOptionsG5Type instance, so wherever base types are
        // consulted these options count as writer options.
        return JsonWriterOptionsG5Type.INSTANCE.asTypeSet();
    }
}
