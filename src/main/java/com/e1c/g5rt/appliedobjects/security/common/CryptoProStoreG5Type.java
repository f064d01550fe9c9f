package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Обертка логического типа платформы {@code Криптография.ХранилищеКриптоПро}
 * <br><br>
 * Хранилище сертификатов и ключей.
 *
 * @description <b>{@code CryptoProStore}</b>
 *     <br /><br />
 *     CryptoProStore has {@link KeyStoreG5Type} as its base type
 *     <br />
 *     The {@code CryptoProStore} type is a simple type
 */
public final class CryptoProStoreG5Type extends G5SimpleType {

    /**
     * Created before TYPE_NAME is assigned, so the constructor must not read TYPE_NAME.
     */
    public static final CryptoProStoreG5Type INSTANCE = new CryptoProStoreG5Type();
    public static final QNames TYPE_NAME = QNames.create(CheckSumG5Type.STD_CRYPTOGRAPHY,
            "CryptoProStore", "ХранилищеКриптоПро");

    public static final String DEFAULT_STORE_TYPE_NAME = "HDImageStore";

    private CryptoProStoreG5Type() {
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Declares KeyStoreG5Type as the base type, as the class description states.
        return KeyStoreG5Type.INSTANCE.asTypeSet();
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Unlike the other types here, the id is built from the base type, KeyStore, not from the
        // CryptoProStore name.
        return "Std::KeyStore.CryptoPro";
    }
}
