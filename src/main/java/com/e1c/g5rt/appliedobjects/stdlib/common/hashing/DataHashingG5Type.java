/*
 * Singleton data hashing type, named in the Std Cryptography namespace with the unique id
 * Std::DataHashing. Its TypeScript mapping is given by the annotation above.
 */
package com.e1c.g5rt.appliedobjects.stdlib.common.hashing;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * ##### русскоязычный синоним #####
 * ХешированиеДанных
 */
@TSTypeMap(tsValueClass = "DataHashing",
              tsTypeValue = "dataHashingG5Type",
              tsValueClassPackage = "Runtime/Contexts/StdLib/Hashing/DataHashing",
              tsTypeValuePackage = "Runtime/Contexts/StdLib/Hashing/DataHashingG5Type")
public final class DataHashingG5Type extends G5SimpleType {

    public static final DataHashingG5Type INSTANCE = new DataHashingG5Type();
    /**
     * Uses the namespace from CheckSumG5Type, so the hashing types share one namespace.
     */
    private static final QNames TYPE_NAME = QNames.create(CheckSumG5Type.STD_CRYPTOGRAPHY, "DataHashing", "ХешированиеДанных");

    private DataHashingG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::DataHashing";
    }
}
