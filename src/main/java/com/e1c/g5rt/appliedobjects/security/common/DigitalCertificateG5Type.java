package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Digital certificate - Цифровой сертификат
 *
 * @description <b>{@code Digital certificate}</b>
 *     <br /><br />
 *     The {@code DigitalCertificate} type represents a digital certificate
 *     <br />
 *     The {@code DigitalCertificate} type is a simple type
 */
public final class DigitalCertificateG5Type extends G5SimpleType {

    /**
     * Sole instance, built before TYPE_NAME; TYPE_NAME is still null inside the constructor.
     */
    public static final DigitalCertificateG5Type INSTANCE = new DigitalCertificateG5Type();
    public static final QNames TYPE_NAME = QNames.create(CheckSumG5Type.STD_CRYPTOGRAPHY,
            "DigitalCertificate", "ЦифровойСертификат");

    /**
     * Private so no second instance can be made.
     */
    private DigitalCertificateG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // The id uses only the English name, with the "Std::" prefix.
        return "Std::DigitalCertificate";
    }
}
