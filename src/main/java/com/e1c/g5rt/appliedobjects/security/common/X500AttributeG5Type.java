/*
 * Exposes the X.500 attributes as one enumeration type. Its shared INSTANCE is what each
 * X500AttributeG5Enum constant returns from getG5Type(), and getItems() returns that enum's
 * immutable list in declaration order. The type is named in English and Russian under
 * CheckSumG5Type.STD_CRYPTOGRAPHY, identified by a constant id, and mapped by @TSTypeMap to TS
 * names in Types/systemEnums.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * The enumeration type of X500 Attributes.
 *
 * @see X500AttributeG5Enum
 */
@TSTypeMap(
    tsValueClass = "X500AttributeG5Enum",
    tsTypeValue = "x500AttributeG5Type",
    tsValueClassPackage = "Types/systemEnums",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class X500AttributeG5Type extends G5EnumType {

    /**
     * An instance of this class
     */
    public static final X500AttributeG5Type INSTANCE = new X500AttributeG5Type();

    /**
     * The name of the type
     */
    public static final QNames TYPE_NAME = QNames.create(
        CheckSumG5Type.STD_CRYPTOGRAPHY,
        "X500Attribute",
        "АтрибутX500"
    );

    /**
     * Constructor
     */
    private X500AttributeG5Type() {
        super();
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        // The list is shared rather than copied, and it is immutable, so callers cannot change the
        // type's items through it.
        return X500AttributeG5Enum.getValues();
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::X500Attribute";
    }
}
