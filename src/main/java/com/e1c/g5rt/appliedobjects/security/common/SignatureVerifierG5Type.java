/*
 * Describes the signature-verifier runtime type as one shared instance, named in English and
 * Russian under the cryptography namespace and identified by a fixed string.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class SignatureVerifierG5Type extends G5SimpleType
{
    /**
     * The only instance; it is built before TYPE_NAME, which the empty constructor does not read.
     */
    public static final SignatureVerifierG5Type INSTANCE = new SignatureVerifierG5Type();

    public static final QNames TYPE_NAME = QNames.create(
        CheckSumG5Type.STD_CRYPTOGRAPHY,
        "SignatureVerifier",
        "ВерификаторПодписи"
    );

    private SignatureVerifierG5Type()
    {        
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId()
    {
        return "Std::SignatureVerifier";
    }
}
