/*
 * Defines the delivered-integration-message bus type as one shared instance with a fixed unique id
 * and a qualified name in the integration-bus namespace. The TSTypeMap annotation links it to the
 * value class and type-value names given there, both under one package path.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Тип {@code ДоставленноеСообщениеИнтеграции} шины.
 */
@TSTypeMap(
    tsValueClass =
        "EsbDeliveredIntegrationMessage",
    tsTypeValue =
        "deliveredIntegrationMessageG5Type",
    tsValueClassPackage =
        "Runtime/Contexts/Esb/EsbDeliveredIntegrationMessage",
    tsTypeValuePackage =
        "Runtime/Contexts/Esb/EsbDeliveredIntegrationMessage"
)
public final class DeliveredIntegrationMessageG5Type
	extends G5SimpleType
{

	/**
	 * Единственный экземпляр типа {@code ДоставленноеСообщениеИнтеграции}.
	 */
	public static final DeliveredIntegrationMessageG5Type INSTANCE =
		new DeliveredIntegrationMessageG5Type();

    @Nonnull
    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::IntegrationBus::DeliveredIntegrationMessage";
    }

    /**
     * Holds the English and Russian forms of the name. It is declared before TYPE_NAME, whose
     * initializer reads it, because static fields initialize in textual order.
     */
    private static final Term TYPE_TERM =
        Term.term("DeliveredIntegrationMessage", "ДоставленноеСообщениеИнтеграции");

    private static final QNames TYPE_NAME =
    	QNames.create(EsbConstants.STD_INTEGRATIONBUS, TYPE_TERM);

}
