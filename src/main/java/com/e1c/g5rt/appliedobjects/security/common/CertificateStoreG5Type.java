/*
 * Declares the singleton certificate-store type of the cryptography namespace, marked abstract in
 * the type system.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public class CertificateStoreG5Type extends G5SimpleType {

    public static final QNames TYPE_NAME =
            QNames.create(CheckSumG5Type.STD_CRYPTOGRAPHY, "CertificateStore",
                    "ХранилищеСертификатов");

    /**
     * The constructor is private, so this instance is the only one even though the class is not
     * final.
     */
    public static final CertificateStoreG5Type INSTANCE = new CertificateStoreG5Type();

    private CertificateStoreG5Type() {
        super();
    }

    @Override
    public String getUniqueId() {
        return "Std::CertificateStore";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public boolean isAbstract() {
        return true;
    }

}
