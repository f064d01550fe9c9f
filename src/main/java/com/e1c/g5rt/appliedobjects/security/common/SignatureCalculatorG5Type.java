/*
 * Describes the signature-calculator runtime type as one shared instance, with an English and
 * Russian name under the cryptography namespace and a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class SignatureCalculatorG5Type extends G5SimpleType
{
    /**
     * The only instance; getQNames reads TYPE_NAME at call time rather than in the constructor.
     */
    public static final SignatureCalculatorG5Type INSTANCE = new SignatureCalculatorG5Type();

    public static final QNames TYPE_NAME = QNames.create(
        CheckSumG5Type.STD_CRYPTOGRAPHY,
        "SignatureCalculator",
        "ВычислительПодписи"
    );

    private SignatureCalculatorG5Type()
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
        return "Std::SignatureCalculator";
    }
}
