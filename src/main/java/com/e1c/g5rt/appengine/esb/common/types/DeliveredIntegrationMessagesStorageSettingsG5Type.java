/*
 * Defines the bus type for settings on storing delivered integration messages, as one shared
 * instance. It has a unique id, a qualified name in the integration-bus namespace, and a TSTypeMap
 * link to value class and type-value names under one package path.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Тип {@code НастройкиХраненияДоставленныхСообщенийИнтеграции} шины.
 */
@TSTypeMap(
    tsValueClass =
        "DeliveredIntegrationMessagesStorageSettings",
    tsTypeValue =
        "deliveredIntegrationMessagesStorageSettingsG5Type",
    tsValueClassPackage =
        "Runtime/Contexts/Esb/DeliveredIntegrationMessagesStorageSettings",
    tsTypeValuePackage =
        "Runtime/Contexts/Esb/DeliveredIntegrationMessagesStorageSettings"
)
public final class DeliveredIntegrationMessagesStorageSettingsG5Type
	extends G5SimpleType {

	/**
	 * Единственный экземпляр типа {@code НастройкиХраненияДоставленныхСообщенийИнтеграции}.
	 */
	public static final DeliveredIntegrationMessagesStorageSettingsG5Type INSTANCE =
		new DeliveredIntegrationMessagesStorageSettingsG5Type();

    @Nonnull
    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    /**
     * Uses a hash-prefixed id rather than the Std:: form of the message types, and its word Store
     * differs from Storage in the type name.
     */
    @Override
    public String getUniqueId() {
        return "#DeliveredIntegrationMessagesStoreSettings";
    }

    private static final Term TYPE_TERM =
        Term.term("DeliveredIntegrationMessagesStorageSettings", "НастройкиХраненияДоставленныхСообщенийИнтеграции");

    /**
     * Built from TYPE_TERM, which is declared just above so that this initializer can read it.
     */
    private static final QNames TYPE_NAME =
    	QNames.create(EsbConstants.STD_INTEGRATIONBUS, TYPE_TERM);

}
