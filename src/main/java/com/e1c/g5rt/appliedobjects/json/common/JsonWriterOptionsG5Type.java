package com.e1c.g5rt.appliedobjects.json.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Реализация типа {@link IG5SimpleType}.
 *
 * Реализация типа стандартного пакета JsonTypes.
 * Тип не имеет базовых типов.
 * Тип не является финальным.
 */
public final class JsonWriterOptionsG5Type extends G5SimpleType {

    /**
     * Экземпляр типа.
     */
    public static final JsonWriterOptionsG5Type INSTANCE = new JsonWriterOptionsG5Type();

    /**
     * Имя типа.
     */
    public static final QNames TYPE_NAME = QNames.create(JsonReaderG5Type.STD_JSON, "JsonWriterOptions", "НастройкиЗаписиJson"); //$NON-NLS-1$

    private JsonWriterOptionsG5Type() {
    }

    @Override
    public String getUniqueId() {
        // Fixed id, not derived from TYPE_NAME.
        return "Std::JsonWriterOptions";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    /**
     * Returns false because JsonObjectsWriteOptionsG5Type lists this type as its base.
     */
    @Override
    public boolean isFinal() {
        return false;
    }
}
