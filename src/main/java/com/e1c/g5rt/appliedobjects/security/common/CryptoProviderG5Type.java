package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * CryptoProvider - Криптопровайдер
 *
 * @description <b>{@code CryptoProvider}</b>
 *     <br /><br />
 *     The {@code CryptoProvider} type represents a cryptographic provider
 *     <br />
 *     The {@code CryptoProvider} type is a simple type
 */
public final class CryptoProviderG5Type extends G5SimpleType {

    /**
     * Built before TYPE_NAME is assigned; the constructor must not read TYPE_NAME.
     */
    public static final CryptoProviderG5Type INSTANCE = new CryptoProviderG5Type();
    public static final QNames TYPE_NAME = QNames.create(CheckSumG5Type.STD_CRYPTOGRAPHY,
            "CryptoProvider", "Криптопровайдер");

    /**
     * Private so INSTANCE is the only instance.
     */
    private CryptoProviderG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Fixed id, independent of TYPE_NAME.
        return "Std::CryptoProvider";
    }
}
