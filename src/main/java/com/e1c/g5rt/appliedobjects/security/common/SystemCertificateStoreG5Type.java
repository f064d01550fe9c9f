/*
 * Defines the system certificate store as a singleton type with one shared INSTANCE, a name in
 * English and Russian under CheckSumG5Type.STD_CRYPTOGRAPHY, and a constant unique id.
 * getBaseTypesInt() declares CertificateStoreG5Type as its base type, passing that type's instance
 * through asTypeSet().
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Singleton for system certificate store.
 */
public final class SystemCertificateStoreG5Type extends G5SingletonType {

    /**
     * The name of the type
     */
    public static final QNames TYPE_NAME = QNames.create(
        CheckSumG5Type.STD_CRYPTOGRAPHY,
        "SystemCertificateStore",
        "СистемноеХранилищеСертификатов"
    );

    /**
     * An instance of this class
     */
    public static final SystemCertificateStoreG5Type INSTANCE = new SystemCertificateStoreG5Type();

    /**
     * Constructor
     */
    private SystemCertificateStoreG5Type() {
        super();
    }

    @Override
    public String getUniqueId() {
        return "Std::SystemCertificateStore";
    }

    @Override public QNames getQNames() { return TYPE_NAME; }

    @Override
    public Set<? extends IG5Type> getBaseTypesInt() {
        return CertificateStoreG5Type.INSTANCE.asTypeSet();
    }
}
