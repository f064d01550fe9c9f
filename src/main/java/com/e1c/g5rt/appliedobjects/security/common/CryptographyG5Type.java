package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Cryptography - Криптография
 * <br><br>The namespace containing the definition of
 * the types necessary to work with cryptographic objects.
 *
 * @description <b>{@code Cryptography}</b>
 *     <br /><br />
 *     A namespace containing the definition of the types necessary to work with cryptographic objects.
 *     <br />
 *     The {@code Cryptography} type is a singleton type
 */
public final class CryptographyG5Type extends G5SingletonType {

    /**
     * Sole instance of the namespace type; it is created before TYPE_NAME is set, so the
     * constructor must not use TYPE_NAME.
     */
    public static final CryptographyG5Type INSTANCE = new CryptographyG5Type();
    public static final QNames TYPE_NAME = QNames.create(CheckSumG5Type.STD_CRYPTOGRAPHY,
            "Cryptography", "Криптография");

    private CryptographyG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Fixed id string, separate from the names in TYPE_NAME.
        return "Std::Cryptography";
    }
}
