/*
 * Describes the runtime type for secret-key generators as one shared instance, named in English
 * and Russian within the cryptography namespace and identified by a fixed string.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class SecretKeyGeneratorG5Type extends G5SimpleType
{
    /**
     * The sole instance; it is built before TYPE_NAME, which the empty constructor never reads.
     */
    public static final SecretKeyGeneratorG5Type INSTANCE = new SecretKeyGeneratorG5Type();

    public static final QNames TYPE_NAME = QNames.create(
        CheckSumG5Type.STD_CRYPTOGRAPHY,
        "SecretKeyGenerator",
        "ГенераторСекретногоКлюча"
    );

    private SecretKeyGeneratorG5Type()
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
        return "Std::SecretKeyGenerator";
    }
}
