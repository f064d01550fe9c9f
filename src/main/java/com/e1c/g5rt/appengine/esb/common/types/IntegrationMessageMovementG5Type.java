/*
 * Describes the integration message movement type as one shared instance with bilingual names
 * built from a public term. The TSTypeMap annotation ties it to the named TS value class and type
 * value. IntProcessTypesConstants uses this type as the element of FARRAY_MESSAGE_MOVEMENT.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

@TSTypeMap(
    tsValueClass = "EsbMessageMovement",
    tsTypeValue = "integrationMessageMovementG5Type",
    tsValueClassPackage = "Runtime/Contexts/Esb/EsbMessageMovement",
    tsTypeValuePackage = "Runtime/Contexts/Esb/EsbMessageMovement"
)
public final class IntegrationMessageMovementG5Type extends G5SimpleType {

    public static final IntegrationMessageMovementG5Type INSTANCE = new IntegrationMessageMovementG5Type();

    /**
     * Public so the same bilingual term can be reused elsewhere; TYPE_NAME is derived from it.
     */
    public static final Term TYPE_TERM = Term.term("IntegrationMessageMovement", "ДвижениеСообщенияИнтеграции");

    private static final QNames TYPE_NAME = QNames.create(EsbConstants.STD_INTEGRATIONBUS, TYPE_TERM);

    @Nonnull
    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::IntegrationProcess.MessageMovement";
    }

}
