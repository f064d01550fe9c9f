/*
 * Declares the singleton type for generators of certificate revocation lists in the cryptography
 * namespace, overriding only its qualified names and fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class CertificateRevocationListGeneratorG5Type extends G5SimpleType {

    public static final QNames TYPE_NAME =
            QNames.create(CheckSumG5Type.STD_CRYPTOGRAPHY, "CertificateRevocationListGenerator",
                    "ГенераторСпискаОтозванныхСертификатов");

    /**
     * Created after TYPE_NAME in textual order, so getQNames never sees an unset field once
     * construction starts.
     */
    public static final CertificateRevocationListGeneratorG5Type INSTANCE =
            new CertificateRevocationListGeneratorG5Type();

    private CertificateRevocationListGeneratorG5Type() {
        super();
    }

    @Override
    public String getUniqueId() {
        return "Std::CertificateRevocationListGenerator";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

}
