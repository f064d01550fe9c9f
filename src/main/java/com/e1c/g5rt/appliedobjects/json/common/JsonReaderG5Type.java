package com.e1c.g5rt.appliedobjects.json.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Реализация типа {@link IG5SimpleType}.
 * 
 * Реализация типа стандартного пакета JsonTypes.
 * Тип не имеет базовых типов.
 */
public final class JsonReaderG5Type extends G5SimpleType {

    /**
     * Экземпляр типа.
     */
    public static final JsonReaderG5Type INSTANCE = new JsonReaderG5Type();

    /**
     * Пространство имен JSON {@link StdBaseNs#STD}.Json.
     */
    public static final NamespaceTerm STD_JSON = StdBaseNs.STD.createInner("Json", "Json");

    /**
     * Имя типа.
     */
    public static final QNames TYPE_NAME = QNames.create(STD_JSON, "JsonReader", "ЧтениеJson"); //$NON-NLS-1$

    private JsonReaderG5Type() {
    }

    @Override
    public QNames getQNames() {
        // TYPE_NAME lies in STD_JSON, the namespace shared by every type of this package. STD_JSON
        // is declared before TYPE_NAME because static initializers run in textual order.
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Fixed id, not derived from TYPE_NAME.
        return "Std::JsonReader";
    }
}
