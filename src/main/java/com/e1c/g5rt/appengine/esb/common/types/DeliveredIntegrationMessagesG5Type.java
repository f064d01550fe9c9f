/*
 * Defines the delivered-integration-messages bus type as one shared instance. It has a fixed
 * unique id and a qualified name in the integration-bus namespace, built from a two-form term.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Тип {@code ДоставленныеСообщенияИнтеграции} шины.
 */
public final class DeliveredIntegrationMessagesG5Type
	extends G5SimpleType {

	/**
	 * Единственный экземпляр типа {@code ДоставленныеСообщенияИнтеграции}.
	 */
	public static final DeliveredIntegrationMessagesG5Type INSTANCE =
		new DeliveredIntegrationMessagesG5Type();

    @Nonnull
    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    /**
     * This id differs from the single-message type's id only by the plural ending.
     */
    @Override
    public String getUniqueId() {
        return "Std::IntegrationBus::DeliveredIntegrationMessages";
    }

    private static final Term TYPE_TERM =
        Term.term("DeliveredIntegrationMessages", "ДоставленныеСообщенияИнтеграции");

    /**
     * Combines the namespace and TYPE_TERM, so it must stay below TYPE_TERM.
     */
    private static final QNames TYPE_NAME =
    	QNames.create(EsbConstants.STD_INTEGRATIONBUS, TYPE_TERM);

}
