/*
 * Shared integration bus constants: namespace and attribute terms with English and Russian forms,
 * plus length limits used by table definitions.
 */
package com.e1c.g5rt.appengine.esb.common;

import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public abstract class EsbConstants {
    public static final NamespaceTerm STD_INTEGRATIONBUS = StdBaseNs.STD.createInner("IntegrationBus",
        "ИнтеграционнаяШина");
    /**
     * Nested namespace under STD_INTEGRATIONBUS, named by the internal-functionality term from
     * StdBaseNs, so it must be initialized after STD_INTEGRATIONBUS above.
     */
    public static final NamespaceTerm STD_INTEGRATIONBUS_INTERNAL = STD_INTEGRATIONBUS
        .createInner(StdBaseNs.INTERNAL_FUNCTIONALITY_TERM);

    public static final Term PRJ_ELEM = Term.term("IntegrationProcess", "ПроцессИнтеграции");

    /**
     * Package-private; EsbDeliveredMessagesTable uses it as the length of its EsbMessageId string
     * column, so changing it changes that schema.
     */
    static final int MAX_ESB_MESSAGE_ID_LENGTH = 64;

    public static final int MAX_ESB_SCHEMA_ROUTE_CHANNEL_NAME_LENGTH = 128;

    public static final Term PARTICIPANT_CATALOG_DEFAULT_USER_ATTRIBUTE_NAME =
        Term.term("DefaultUser", "ПользовательПоУмолчанию");

    public static final Term PARTICIPANT_CATALOG_TOKEN_ID_ATTRIBUTE_NAME = Term.term("TokenId", "ИдТокена");

    /**
     * The private constructor blocks instances, and with the class abstract it also blocks
     * subclasses declared outside this class.
     */
    private EsbConstants() {}

}
