/*
 * Declares the singleton certificate-generator type of the cryptography namespace, overriding only
 * its qualified names and fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class CertificateGeneratorG5Type extends G5SimpleType {

    public static final CertificateGeneratorG5Type INSTANCE =
            new CertificateGeneratorG5Type();

    /**
     * Names are qualified under the cryptography namespace constant held by CheckSumG5Type, like
     * the other crypto types here.
     */
    public static final QNames TYPE_NAME =
            QNames.create(CheckSumG5Type.STD_CRYPTOGRAPHY, "CertificateGenerator",
                    "ГенераторСертификата");

    private CertificateGeneratorG5Type() {
        super();
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::CertificateGenerator";
    }

}
