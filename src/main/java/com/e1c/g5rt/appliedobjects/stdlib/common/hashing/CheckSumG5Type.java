/*
 * Singleton checksum type that defines the Std Cryptography namespace, which the other hashing
 * types reuse for their qualified names.
 */
package com.e1c.g5rt.appliedobjects.stdlib.common.hashing;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

public final class CheckSumG5Type extends G5SingletonType {
    public static final CheckSumG5Type INSTANCE = new CheckSumG5Type();
    /**
     * Initialized before TYPE_NAME below, which depends on it, so this declaration order must be
     * kept.
     */
    public static final NamespaceTerm STD_CRYPTOGRAPHY = StdBaseNs.STD.createInner("Cryptography", "Криптография");
    public static final QNames TYPE_NAME = QNames.create(STD_CRYPTOGRAPHY, "CheckSum", "КонтрольнаяСумма");

    private CheckSumG5Type() {
    }

    @Override
    public String getUniqueId() {
        return "Std::CheckSum";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }
}
