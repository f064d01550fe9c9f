/*
 * Describes the JKS key store as a runtime type: one shared instance named JksStore in English and
 * ХранилищеJks in Russian, within the STD_CRYPTOGRAPHY namespace. It declares KeyStoreG5Type as
 * its parent and reports the fixed id "Std::KeyStore.Jks".
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class JksStoreG5Type extends G5SimpleType {

    public static final JksStoreG5Type INSTANCE = new JksStoreG5Type();

    public static final QNames TYPE_NAME = QNames.create(
            CheckSumG5Type.STD_CRYPTOGRAPHY,
            "JksStore",
            "Хранилище" + "Jks");

    private JksStoreG5Type() {
        // Singleton: reduce the visibility of default constructor
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // The parent comes from KeyStoreG5Type.INSTANCE at call time rather than being held in a
        // field.
        return KeyStoreG5Type.INSTANCE.asTypeSet();
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Built as the parent's "Std::KeyStore" id plus ".Jks".
        return "Std::KeyStore.Jks";
    }
}
