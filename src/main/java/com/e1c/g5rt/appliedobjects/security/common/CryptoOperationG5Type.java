package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * CryptoOperation
 * <br><br>
 * Варианты операции шифрования
 *
 * @description <b>{@code CryptoOperation}</b>
 *     <br /><br />
 *     The {@code CryptoOperation} type represents the variants of crypto operations
 *     <br />
 *     The {@code CryptoOperation} type is an enum type
 */
@TSTypeMap(
        tsValueClass = "CryptoOperationG5Enum",
        tsTypeValue = "cryptoOperationG5Type",
        tsValueClassPackage = "Types/systemEnums",
        tsTypeValuePackage = "Types/systemEnums"
)
public final class CryptoOperationG5Type extends G5EnumType {

    /**
     * INSTANCE precedes TYPE_NAME in static initialization; the constructor must not read
     * TYPE_NAME, which would still be null.
     */
    public static final CryptoOperationG5Type INSTANCE = new CryptoOperationG5Type();
    public static final QNames TYPE_NAME = QNames.create(CheckSumG5Type.STD_CRYPTOGRAPHY,
            "CryptoOperation", "ОперацияШифрования");

    private CryptoOperationG5Type() {
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        // Items come from the enum's shared immutable list in declaration order: ENCRYPT, then
        // DECRYPT.
        return CryptoOperationG5Enum.getValues();
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Fixed id, distinct from the names in TYPE_NAME.
        return "Std::CryptoOperation";
    }
}
