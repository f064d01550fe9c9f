package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Обертка логического типа платформы {@code Криптография.ПараКлючейШифрования}
 * <br><br>
 * Содержит приватную и публичную части асимметричной пары ключей
 *
 * @description <b>{@code CryptoKeyPair}</b>
 *     <br /><br />
 *     The {@code CryptoKeyPair} type represents a pair of public and private keys
 *     <br />
 *     The {@code CryptoKeyPair} type is a simple type
 */
public final class CryptoKeyPairG5Type extends G5SimpleType {

    /**
     * Created before TYPE_NAME is assigned, so the empty constructor must not read TYPE_NAME; it
     * would still be null there.
     */
    public static final CryptoKeyPairG5Type INSTANCE = new CryptoKeyPairG5Type();
    public static final QNames TYPE_NAME = QNames.create(CheckSumG5Type.STD_CRYPTOGRAPHY,
            "CryptoKeyPair", "ПараКлючейШифрования");

    /**
     * Private so INSTANCE stays the only instance.
     */
    private CryptoKeyPairG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Fixed id, separate from the English and Russian names in TYPE_NAME.
        return "Std::CryptoKeyPair";
    }
}
