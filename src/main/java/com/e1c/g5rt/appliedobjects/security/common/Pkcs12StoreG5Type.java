/*
 * Describes the PKCS#12 key store as a runtime type: one shared instance named Pkcs12Store and
 * ХранилищеPkcs12 under STD_CRYPTOGRAPHY. It is declared a subtype of KeyStoreG5Type, parallel to
 * the JKS store type.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class Pkcs12StoreG5Type extends G5SimpleType {

    public static final Pkcs12StoreG5Type INSTANCE = new Pkcs12StoreG5Type();

    public static final QNames TYPE_NAME = QNames.create(
            CheckSumG5Type.STD_CRYPTOGRAPHY,
            "Pkcs12Store",
            "Хранилище" + "Pkcs12");

    private Pkcs12StoreG5Type() {
        // Singleton: reduce the visibility of default constructor
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Same parent as JksStoreG5Type, so both stores share KeyStoreG5Type and, through it,
        // CertificateStoreG5Type.
        return KeyStoreG5Type.INSTANCE.asTypeSet();
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Built as the parent's "Std::KeyStore" id plus ".Pkcs12".
        return "Std::KeyStore.Pkcs12";
    }
}
