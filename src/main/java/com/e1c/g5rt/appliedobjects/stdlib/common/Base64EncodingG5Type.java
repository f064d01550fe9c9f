/*
 * Singleton runtime type for Base64 encoding, named in the Std Encoding namespace with English and
 * Russian names and the unique id Std::Base64Encoding.
 */
package com.e1c.g5rt.appliedobjects.stdlib.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * ##### русскоязычный синоним #####
 * КодировкаBase64
 */
public final class Base64EncodingG5Type extends G5SimpleType {

    public static final Base64EncodingG5Type INSTANCE = new Base64EncodingG5Type();
    private static final QNames TYPE_NAME = QNames.create(EncodingsG5Type.STD_ENCODING, "Base64Encoding", "КодировкаBase64");

    private Base64EncodingG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    /**
     * If an instance is ever deserialized, this substitutes the shared INSTANCE, so identity
     * checks against it still hold.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public String getUniqueId() {
        return "Std::Base64Encoding";
    }
}
