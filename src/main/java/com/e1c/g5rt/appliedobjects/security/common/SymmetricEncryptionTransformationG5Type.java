/*
 * Exposes the symmetric encryption transformations as one enumeration type. Its shared INSTANCE is
 * what every SymmetricEncryptionTransformationG5Enum constant returns from getG5Type(), and
 * getItems() returns that enum's immutable list in declaration order. The type is named in English
 * and Russian under CheckSumG5Type.STD_CRYPTOGRAPHY and identified by a constant id string.
 * @TSTypeMap ties it to TS names in Types/systemEnums.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
    tsValueClass = "SymmetricEncryptionTransformationG5Enum",
    tsTypeValue = "symmetricEncryptionTransformationG5Type",
    tsValueClassPackage = "Types/systemEnums",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class SymmetricEncryptionTransformationG5Type extends G5EnumType {

    /**
     * An instance of this class
     */
    public static final SymmetricEncryptionTransformationG5Type INSTANCE = new SymmetricEncryptionTransformationG5Type();

    /**
     * The name of the type
     */
    public static final QNames TYPE_NAME = QNames.create(
        CheckSumG5Type.STD_CRYPTOGRAPHY,
        "SymmetricEncryptionTransformation",
        "ПреобразованиеСимметричногоШифрования"
    );

    /**
     * Constructor
     */
    private SymmetricEncryptionTransformationG5Type() {
        super();
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return SymmetricEncryptionTransformationG5Enum.getValues();
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // A constant literal, so the identity reported for this type never varies between calls or
        // runs.
        return "Std::SymmetricEncryptionTransformation";
    }
}
