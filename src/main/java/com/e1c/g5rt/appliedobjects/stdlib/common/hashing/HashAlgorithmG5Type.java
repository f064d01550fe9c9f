/*
 * Enum type whose items are the six HashAlgorithmG5Enum constants, in declaration order. It is
 * named in the Std Cryptography namespace with the unique id Std::HashAlgorithm.
 */
package com.e1c.g5rt.appliedobjects.stdlib.common.hashing;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * ##### русскоязычный синоним #####
 * АлгоритмХеширования
 */
@TSTypeMap(tsValueClass = "HashAlgorithmG5Enum",
        tsTypeValue = "hashAlgorithmG5Type",
        tsValueClassPackage = "Runtime/Contexts/StdLib/Hashing/HashAlgorithmG5Enum",
        tsTypeValuePackage = "Types/systemEnums")
public final class HashAlgorithmG5Type extends G5EnumType {

    /**
     * Declared before INSTANCE and read only at call time, so the order is not a constraint.
     */
    private static final QNames TYPE_NAME = QNames.create(CheckSumG5Type.STD_CRYPTOGRAPHY, "HashAlgorithm", "АлгоритмХеширования");

    public static final HashAlgorithmG5Type INSTANCE = new HashAlgorithmG5Type();

    private HashAlgorithmG5Type() {
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        // Returns the enum's immutable list, so callers cannot change the item set.
        return HashAlgorithmG5Enum.getValues();
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::HashAlgorithm";
    }

}
