/*
 * Registers the password-based secret key generator as a runtime type. It has one shared instance
 * and English and Russian names in the STD_CRYPTOGRAPHY namespace, and reports the fixed id
 * "Std::PasswordBasedSecretKeyGenerator". It overrides neither base types nor abstractness,
 * leaving both to G5SimpleType.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 *  Тип генератора секретного ключа на основе пароля.
 */
public final class PasswordBasedSecretKeyGeneratorG5Type extends G5SimpleType {

    /**
     * INSTANCE is created before TYPE_NAME is assigned. This works because the constructor reads
     * no static field, and getQNames reads TYPE_NAME only when called.
     */
    public static final PasswordBasedSecretKeyGeneratorG5Type INSTANCE = new PasswordBasedSecretKeyGeneratorG5Type();

    public static final QNames TYPE_NAME = QNames.create(
            CheckSumG5Type.STD_CRYPTOGRAPHY,
            "PasswordBasedSecretKeyGenerator",
            "ГенераторСекретногоКлючаНаОсновеПароля");

    private PasswordBasedSecretKeyGeneratorG5Type() {
        // Singleton: reduce the visibility of default constructor
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::PasswordBasedSecretKeyGenerator";
    }
}
