/*
 * Declares the singleton certificate-revocation-list type of the cryptography namespace,
 * overriding only its qualified names and fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class CertificateRevocationListG5Type extends G5SimpleType {

    /**
     * Declared before INSTANCE, so the names are already set when the constructor runs during
     * static initialization.
     */
    public static final QNames TYPE_NAME =
            QNames.create(CheckSumG5Type.STD_CRYPTOGRAPHY, "CertificateRevocationList",
                    "СписокОтозванныхСертификатов");

    public static final CertificateRevocationListG5Type INSTANCE =
            new CertificateRevocationListG5Type();

    private CertificateRevocationListG5Type() {
        super();
    }

    @Override
    public String getUniqueId() {
        return "Std::CertificateRevocationList";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

}
