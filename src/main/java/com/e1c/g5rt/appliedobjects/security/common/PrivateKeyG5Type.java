/*
 * Describes the private-key runtime type as one shared instance, with an English and Russian name
 * under the cryptography namespace and a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class PrivateKeyG5Type extends G5SimpleType
{
    /**
     * Built before TYPE_NAME is set, which works because the empty constructor never reads it.
     */
    public static final PrivateKeyG5Type INSTANCE = new PrivateKeyG5Type();

    public static final QNames TYPE_NAME = QNames.create(
        CheckSumG5Type.STD_CRYPTOGRAPHY,
        "PrivateKey",
        "ЗакрытыйКлюч"
    );

    private PrivateKeyG5Type()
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
        return "Std::PrivateKey";
    }
}
