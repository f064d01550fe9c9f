/*
 * Declares the singleton enum type for certificate revocation reasons in the cryptography
 * namespace. Its items are the CertificateRevocationReasonG5Enum constants in declaration order,
 * and each constant reports this instance as its type.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(tsValueClass = "CertificateRevocationReasonG5Enum",
        tsTypeValue = "certificateRevocationReasonG5Type",
        tsValueClassPackage = "Types/systemEnums",
        tsTypeValuePackage = "Types/systemEnums")
public final class CertificateRevocationReasonG5Type extends G5EnumType {

    public static final CertificateRevocationReasonG5Type INSTANCE =
            new CertificateRevocationReasonG5Type();

    public static final QNames TYPE_NAME =
            QNames.create(CheckSumG5Type.STD_CRYPTOGRAPHY, "CertificateRevocationReason",
                    "ПричинаОтзываСертификата");

    private CertificateRevocationReasonG5Type() {
        super();
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        // Returns the enum's shared immutable list, so item order follows the constant order.
        return CertificateRevocationReasonG5Enum.getValues();
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::CertificateRevocationReason";
    }

}
