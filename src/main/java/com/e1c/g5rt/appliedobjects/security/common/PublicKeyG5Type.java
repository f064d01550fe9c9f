/*
 * Describes the public-key runtime type as one shared instance, named in English and Russian under
 * the cryptography namespace and identified by a fixed string.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class PublicKeyG5Type extends G5SimpleType
{
    /**
     * The private constructor makes this the only instance; getQNames reads TYPE_NAME at call
     * time, after both fields exist.
     */
    public static final PublicKeyG5Type INSTANCE = new PublicKeyG5Type();

    public static final QNames TYPE_NAME = QNames.create(
        CheckSumG5Type.STD_CRYPTOGRAPHY,
        "PublicKey",
        "ОткрытыйКлюч"
    );

    private PublicKeyG5Type()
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
        return "Std::PublicKey";
    }
}
