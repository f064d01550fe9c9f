/*
 * Singleton type that owns the Std Encoding namespace, which the Base64 encoding and Base64 kind
 * types also use for their qualified names.
 */
package com.e1c.g5rt.appliedobjects.stdlib.common;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

/**
 * ##### русскоязычный синоним #####
 * Кодировки
 */
public final class EncodingsG5Type extends G5SingletonType {

    public static final EncodingsG5Type INSTANCE = new EncodingsG5Type();
    /**
     * Reading this from another class's static initializer, as the Base64 types do, triggers
     * initialization of this class first.
     */
    public static final NamespaceTerm STD_ENCODING = StdBaseNs.STD.createInner("Encoding", "Кодирование");

    private static final QNames TYPE_NAME = QNames.create(STD_ENCODING, "Encodings", "Кодировки");

    private EncodingsG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    /**
     * If an instance is ever deserialized, this substitutes the shared INSTANCE.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public String getUniqueId() {
        return "Std::Encoding";
    }
}
