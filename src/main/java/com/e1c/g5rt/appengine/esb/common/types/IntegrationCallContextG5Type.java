/*
 * Describes the abstract integration call context type, exposed as one shared instance with
 * bilingual qualified names and a fixed unique id.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

public final class IntegrationCallContextG5Type extends G5SimpleType {

    public static final IntegrationCallContextG5Type INSTANCE = new IntegrationCallContextG5Type();

    /**
     * Public so other code can reuse the same bilingual term; TYPE_NAME is built from it.
     */
    public static final Term TYPE_TERM = Term.term("IntegrationCallContext", "КонтекстВызоваИнтеграции");

    private static final QNames TYPE_NAME = QNames.create(EsbConstants.STD_INTEGRATIONBUS, TYPE_TERM);

    @Nonnull
    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    /**
     * Because the type is abstract, it serves as a declared type and not as a directly created
     * value type.
     */
    @Override
    public boolean isAbstract() {
        return true;
    }

    @Override
    public String getUniqueId() {
        return "Std::IntegrationBus::CallContext";
    }

}
