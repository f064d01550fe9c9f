package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.CheckSumG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * HmacCalculator - ВычислительHmac
 * <br><br>Предназначен для вычисления кода аутентификации сообщения.
 *
 * @description <b>{@code HmacCalculator}</b>
 *     <br /><br />
 *     The {@code HmacCalculator} type is designed to compute the message authentication code
 *     <br />
 *     The {@code HmacCalculator} type is a simple type
 */
public final class HmacCalculatorG5Type extends G5SimpleType {

    /**
     * Created before TYPE_NAME during static initialization, so the constructor must not read
     * TYPE_NAME.
     */
    public static final HmacCalculatorG5Type INSTANCE = new HmacCalculatorG5Type();
    public static final QNames TYPE_NAME = QNames.create(CheckSumG5Type.STD_CRYPTOGRAPHY,
            "HmacCalculator", "ВычислительHmac");

    /**
     * Private so INSTANCE stays the only instance.
     */
    private HmacCalculatorG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Fixed id with the "Std::" prefix and the English name.
        return "Std::HmacCalculator";
    }
}
