/*
 * Declares the singleton crypto-exception type of the cryptography namespace, placed under the
 * standard exception types and left open to further derivation.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class CryptoExceptionG5Type extends G5SimpleType {

    public static final CryptoExceptionG5Type INSTANCE =
            new CryptoExceptionG5Type();

    public static final QNames TYPE_NAME =
            QNames.create(CheckSumG5Type.STD_CRYPTOGRAPHY, "CryptoException",
                    "ИсключениеКриптографии");

    private CryptoExceptionG5Type() {
        super();
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::CryptoException";
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Takes the standard exception type set as its base, which places this type under the
        // exception hierarchy.
        return ExceptionG5Type.typeSet();
    }

    @Override
    public boolean isFinal() {
        return false;
    }

}
