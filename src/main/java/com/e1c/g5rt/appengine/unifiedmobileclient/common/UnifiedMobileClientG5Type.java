/*
 * Defines the single runtime type for the unified mobile client, in the Std::InternalFunctionality
 * namespace with English and Russian names. The compile-time and runtime metaobjects use INSTANCE
 * as their owner, and the standard types provider registers it for client environments.
 */
package com.e1c.g5rt.appengine.unifiedmobileclient.common;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Unified mobile client type.
 */
@TSTypeMap(
		tsValueClass = "UnifiedMobileClient",
		tsTypeValue = "unifiedMobileClientG5Type",
		tsValueClassPackage = "Runtime/Contexts/UnifiedMobileClient/UnifiedMobileClient",
		tsTypeValuePackage = "Runtime/Contexts/UnifiedMobileClient/UnifiedMobileClient")
public final class UnifiedMobileClientG5Type extends G5SingletonType {

    public static final UnifiedMobileClientG5Type INSTANCE = new UnifiedMobileClientG5Type();

    public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::InternalFunctionality", "Стд::ВнутренняяФункциональность"); //$NON-NLS-1$ //$NON-NLS-2$

    private static final QNames TYPE_NAME = QNames.create(NS_TERM, "UnifiedMobileClient", "ЕдиныйМобильныйКлиент"); //$NON-NLS-1$ //$NON-NLS-2$

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    /**
     * The literal repeats the English namespace and type name, so it must be updated by hand
     * whenever NS_TERM or TYPE_NAME change.
     */
    @Override
    public String getUniqueId() {
        return "Std::InternalFunctionality::UnifiedMobileClient";
    }
}
