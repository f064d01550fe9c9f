package com.e1c.g5rt.appengine.soap.common.types;

import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;

/**
 * Набор констант
 *
 */
public final class SoapConstants {
    // Приватный конструктор, чтобы нельзя было создать
    private SoapConstants() {
    }

    /**
     * Namespace для soap
     */
    public static final NamespaceTerm STD_SOAPSERVICES = StdBaseNs.STD.createInner("SoapServices",
            "Soap\u0421\u0435\u0440\u0432\u0438\u0441\u044b");

    /**
     * Разделитель между названиями вложенных типов
     */
    public static final String INNER_TYPE_DELIMITER = ".";
}
