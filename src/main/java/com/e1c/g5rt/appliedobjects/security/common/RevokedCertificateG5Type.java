/*
 * Describes the revoked-certificate runtime type as one shared instance, with an English and
 * Russian name in the cryptography namespace and a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class RevokedCertificateG5Type 
    extends G5SimpleType
{
    public static final QNames TYPE_NAME = QNames.create(
        CheckSumG5Type.STD_CRYPTOGRAPHY,
        "RevokedCertificate",
        "ОтозванныйСертификат"
    );

    /**
     * Declared after TYPE_NAME, so the name is already set when the only instance is built.
     */
    public static final RevokedCertificateG5Type INSTANCE =
        new RevokedCertificateG5Type();

    private RevokedCertificateG5Type()
    {
    }

    @Override
    public String getUniqueId()
    {
        return "Std::RevokedCertificate";
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }
}
