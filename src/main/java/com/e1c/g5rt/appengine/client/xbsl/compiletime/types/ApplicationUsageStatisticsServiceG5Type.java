/*
 * Declares the compile-time enum type for usage statistics services. Its one shared instance has a
 * bilingual name in the client application namespace and a fixed unique id, and its items are the
 * constants of ApplicationUsageStatisticsServiceG5Enum.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Сервис, предоставляющий возможность получания статистики.
 */
@TSTypeMap(tsValueClass = "ApplicationUsageStatisticsServiceG5Enum",
    tsTypeValue = "applicationUsageStatisticsServiceG5Type",
    tsValueClassPackage = "@1c/g5-client-base/UsageStatistics/ApplicationUsageStatisticsServiceG5Enum",
    tsTypeValuePackage = "Types/systemEnums")
public final class ApplicationUsageStatisticsServiceG5Type extends G5EnumType {

    /**
     * Uses the same client application namespace as ApplicationUsageStatisticsG5Type, with the
     * service's own English and Russian names.
     */
    public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_CLIENT_APPLICATION,
        "ApplicationUsageStatisticsService", "СервисСтатистикиИспользованияПриложения");

    public static final ApplicationUsageStatisticsServiceG5Type INSTANCE =
        new ApplicationUsageStatisticsServiceG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::ApplicationUsageStatisticsService";
    }

    /**
     * Returns the enum's cached list, so the items come in enum declaration order and every call
     * yields the same list object.
     */
    @Override
    public List<? extends IG5EnumItem> getItems() {
        return ApplicationUsageStatisticsServiceG5Enum.cachedValues();
    }

}
