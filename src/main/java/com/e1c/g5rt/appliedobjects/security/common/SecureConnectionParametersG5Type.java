/*
 * Describes the secure-connection-parameters runtime type as one shared instance, named in English
 * and Russian under the cryptography namespace and given a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class SecureConnectionParametersG5Type 
    extends G5SimpleType
{
    public static final QNames TYPE_NAME = QNames.create(
        CheckSumG5Type.STD_CRYPTOGRAPHY,
        "SecureConnectionParameters",
        "ПараметрыЗащищенногоСоединения"
    );

    /**
     * Declared after TYPE_NAME, so the name is in place before the only instance is built.
     */
    public static final SecureConnectionParametersG5Type INSTANCE =
        new SecureConnectionParametersG5Type();

    private SecureConnectionParametersG5Type()
    {
    }

    @Override
    public String getUniqueId()
    {
        return "Std::SecureConnectionParameters";
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }
}
