/*
 * Defines the shared key store type: a single instance under STD_CRYPTOGRAPHY with id
 * "Std::KeyStore", reported as abstract and based on CertificateStoreG5Type. JksStoreG5Type and
 * Pkcs12StoreG5Type return this type from getBaseTypes. That gives the chain: JKS or PKCS#12
 * store, then key store, then certificate store.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 *  Общий тип хранилища ключей.
 */
public final class KeyStoreG5Type extends G5SimpleType {

    public static final KeyStoreG5Type INSTANCE = new KeyStoreG5Type();

    public static final QNames TYPE_NAME = QNames.create(
            CheckSumG5Type.STD_CRYPTOGRAPHY,
            "KeyStore",
            "ХранилищеКлючей");

    private KeyStoreG5Type() {
        // Singleton: reduce the visibility of default constructor
    }

    @Override
    public boolean isAbstract() {
        return true;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return CertificateStoreG5Type.INSTANCE.asTypeSet();
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Concrete subtypes form their ids by appending a suffix to this one, such as ".Jks" or
        // ".Pkcs12".
        return "Std::KeyStore";
    }
}
