/*
 * Describes an enumeration type in the runtime's type system through one shared INSTANCE, whose
 * getItems() hands back SymmetricCryptoAlgorithmG5Enum.getValues(). The type is named in English
 * and Russian under CheckSumG5Type.STD_CRYPTOGRAPHY and is identified by a constant unique id
 * string. @TSTypeMap gives the TS value class and type value names, both in the Types/systemEnums
 * package.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
    tsValueClass = "SymmetricCryptoAlgorithmG5Enum",
    tsTypeValue = "symmetricCryptoAlgorithmG5Type",
    tsValueClassPackage = "Types/systemEnums",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class SymmetricCryptoAlgorithmG5Type extends G5EnumType {

    /**
     * An instance of this class
     */
    public static final SymmetricCryptoAlgorithmG5Type INSTANCE = new SymmetricCryptoAlgorithmG5Type();

    /**
     * The name of the type
     */
    public static final QNames TYPE_NAME = QNames.create(
        CheckSumG5Type.STD_CRYPTOGRAPHY,
        "SymmetricCryptoAlgorithm",
        "АлгоритмСимметричногоШифрования"
    );

    /**
     * Constructor
     */
    private SymmetricCryptoAlgorithmG5Type() {
        super();
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return SymmetricCryptoAlgorithmG5Enum.getValues();
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // The id is a fixed literal, so every run reports the same identity for this type, and
        // editing it changes that identity for all callers.
        return "Std::SymmetricCryptoAlgorithm";
    }
}
