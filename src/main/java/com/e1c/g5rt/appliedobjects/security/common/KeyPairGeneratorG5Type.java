/*
 * Registers the key pair generator as a runtime type, with one shared instance and English and
 * Russian names under STD_CRYPTOGRAPHY. It reports the fixed id "Std::KeyPairGenerator". Unlike
 * the key store types, it overrides neither getBaseTypes nor isAbstract, so both come from
 * G5SimpleType.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 *  Тип генератора пары ключей.
 */
public final class KeyPairGeneratorG5Type extends G5SimpleType {

    public static final KeyPairGeneratorG5Type INSTANCE = new KeyPairGeneratorG5Type();

    public static final QNames TYPE_NAME = QNames.create(
            CheckSumG5Type.STD_CRYPTOGRAPHY,
            "KeyPairGenerator",
            "ГенераторПарыКлючей");

    private KeyPairGeneratorG5Type() {
        // Singleton: reduce the visibility of default constructor
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::KeyPairGenerator";
    }
}
