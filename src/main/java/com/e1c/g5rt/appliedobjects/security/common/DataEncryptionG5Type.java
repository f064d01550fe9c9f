package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Обертка логического типа платформы {@code Криптография.ШифрованиеДанных}
 *
 * @description <b>{@code DataEncryption}</b>
 *     <br /><br />
 *     The {@code DataEncryption} type represents data encryption
 *     <br />
 *     The {@code DataEncryption} type is a simple type
 */
public final class DataEncryptionG5Type extends G5SimpleType {

    /**
     * Created ahead of TYPE_NAME during class initialization; the constructor must not read
     * TYPE_NAME.
     */
    public static final DataEncryptionG5Type INSTANCE = new DataEncryptionG5Type();
    public static final QNames TYPE_NAME = QNames.create(CheckSumG5Type.STD_CRYPTOGRAPHY,
            "DataEncryption", "ШифрованиеДанных");

    /**
     * Private so INSTANCE is the only instance.
     */
    private DataEncryptionG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Fixed id, independent of TYPE_NAME.
        return "Std::DataEncryption";
    }
}
