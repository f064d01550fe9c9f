/*
 * Describes the JsonReaderException type of the JsonTypes package as a singleton. Its qualified
 * name pairs an English and a localized name in the Json namespace from JsonReaderG5Type. Its base
 * types come from ExceptionG5Type, which places it among the exception types.
 */
package com.e1c.g5rt.appliedobjects.json.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Реализация типа {@link IG5SimpleType}.
 * 
 * Реализация типа стандартного пакета JsonTypes.
 * Тип имеет базовые типы: {@link ExceptionG5Type}.
 */
public final class JsonReaderExceptionG5Type extends G5SimpleType {

    /**
     * Экземпляр типа.
     */
    public static final JsonReaderExceptionG5Type INSTANCE = new JsonReaderExceptionG5Type();

    /**
     * Имя типа.
     */
    private static final QNames TYPE_NAME = QNames.create(JsonReaderG5Type.STD_JSON, "JsonReaderException", "ИсключениеЧтенияJson"); //$NON-NLS-1$

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private JsonReaderExceptionG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // An identifier string kept separately from TYPE_NAME, following the Std:: form of the
        // sibling types.
        return "Std::JsonReaderException";
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Reuses the set provided by ExceptionG5Type instead of building one, so it shares its
        // base with JsonWriterExceptionG5Type.
        return ExceptionG5Type.typeSet();
    }
}
