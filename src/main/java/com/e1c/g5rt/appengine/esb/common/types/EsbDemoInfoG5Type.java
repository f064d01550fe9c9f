/*
 * Describes an internal bus type, EsbDemoInfo, as one shared instance with a hash-prefixed unique
 * id and a name in the internal integration-bus namespace.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип {@code EsbDemoInfo} шины.
 */
public final class EsbDemoInfoG5Type
    extends G5SimpleType 
{

    /**
     * Единственный экземпляр типа {@code EsbDemoInfo}.
     */
    public static final EsbDemoInfoG5Type INSTANCE =
        new EsbDemoInfoG5Type();

    @Override
    public String getUniqueId() {
        return "#EsbDemoInfo";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    /**
     * Takes a single name only, unlike the two-form names of the public bus types.
     */
    private static final QNames TYPE_NAME = QNames.create(EsbConstants.STD_INTEGRATIONBUS_INTERNAL, "EsbDemoInfo");
}
