/*
 * Fixed name, id and path constants of the data discovery application, plus a check of whether a
 * single QName matches its bilingual QNames.
 */
package com.e1c.g5rt.appengine.core.ui.common;

import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.eatthepath.uuid.FastUUID;

import java.util.UUID;

/**
 * Приложение анализа данных
 */
public interface DataDiscoveryApplication {

    public static final QNames DATA_DISCOVERY_APPLICATION_NAME =
        QNames.create(
            StdBaseNs.STD_INTERNAL_FUNCTIONALITY,
            "DataDiscoveryApplication",
            "ПриложениеАнализДанных"
            );

    public static final UUID DATA_DISCOVERY_APPLICATION_ID = FastUUID.parseUUID("f72ed244-453d-49f0-ac9e-0540d1c99200");

    public static final String DATA_DISCOVERY_APPLICATION_PATH = "ans";

    /**
     * Delegates to hasQName on this one constant, so any name not covered by it returns false.
     */
    public static boolean isDataDiscoveryApplication(QName qName) {
        return DATA_DISCOVERY_APPLICATION_NAME.hasQName(qName);
    }
}
