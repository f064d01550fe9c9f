/*
 * Describes the enum runtime type for signature timestamp request error kinds as one shared
 * instance with an English and Russian name, a fixed unique id, and items drawn from
 * SignatureTimeStampRequestErrorKindG5Enum, whose constants point back to this instance. The
 * annotation maps it to a system-enums package.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap( tsValueClass="SignatureTimeStampRequestErrorKindG5Enum",
           tsTypeValue="signatureTimeStampRequestErrorKindG5Type",
           tsValueClassPackage="Types/systemEnums",
           tsTypeValuePackage="Types/systemEnums")
public final class SignatureTimeStampRequestErrorKindG5Type extends G5EnumType {

    public static final SignatureTimeStampRequestErrorKindG5Type INSTANCE =
        new SignatureTimeStampRequestErrorKindG5Type();

    private static final QNames TYPE_NAME = QNames.create(
        CheckSumG5Type.STD_CRYPTOGRAPHY,
        "SignatureTimeStampRequestErrorKind",
        "ВидОшибкиЗапросаШтампаВремениПодписи"
    );

    private SignatureTimeStampRequestErrorKindG5Type() {
    }

    @Override
    public List<? extends IG5EnumItem> getItems()
    {
        // Returns the enum's cached unmodifiable list, so the item order is the constants'
        // declaration order.
        return SignatureTimeStampRequestErrorKindG5Enum.getValues();
    }

    @Override
	public String getUniqueId() {
		return "Std::SignatureTimeStampRequestErrorKind";
	}

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }
}
