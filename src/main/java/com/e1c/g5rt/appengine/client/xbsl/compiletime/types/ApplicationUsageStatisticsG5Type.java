/*
 * Declares the compile-time type for application usage statistics as a singleton type. One shared
 * instance reports a bilingual qualified name and a fixed unique id, and @TSTypeMap ties it to its
 * TS value class and type value.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.types;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Статистика использования приложения.
 */
@TSTypeMap(tsValueClass = "ApplicationUsageStatistics",
    tsTypeValue = "applicationUsageStatisticsG5Type",
    tsValueClassPackage = "@1c/g5-client-base/UsageStatistics/ApplicationUsageStatistics",
    tsTypeValuePackage = "Runtime/Contexts/UsageStatistics/ApplicationUsageStatisticsG5Type")
public final class ApplicationUsageStatisticsG5Type extends G5SingletonType {

    /**
     * The English and Russian names of the type, both placed in the client application namespace.
     */
    public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_CLIENT_APPLICATION,
        "ApplicationUsageStatistics", "СтатистикаИспользованияПриложения");

    /**
     * The single shared instance of this type.
     */
    public static final ApplicationUsageStatisticsG5Type INSTANCE = new ApplicationUsageStatisticsG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::ApplicationUsageStatistics";
    }

}
