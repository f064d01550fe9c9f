/*
 * Describes the secret-key runtime type as one shared instance, with an English and Russian name
 * under the cryptography namespace and a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class SecretKeyG5Type extends G5SimpleType
{
    /**
     * The private constructor makes this the only instance.
     */
    public static final SecretKeyG5Type INSTANCE = new SecretKeyG5Type();

    public static final QNames TYPE_NAME = QNames.create(
        CheckSumG5Type.STD_CRYPTOGRAPHY,
        "SecretKey",
        "СекретныйКлюч"
    );

    private SecretKeyG5Type()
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
        return "Std::SecretKey";
    }
}
