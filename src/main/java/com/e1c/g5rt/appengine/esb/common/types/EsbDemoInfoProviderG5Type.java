/*
 * Describes the internal EsbDemoInfoProvider type as one shared instance. It extends
 * G5SingletonType rather than G5SimpleType, and has a hash-prefixed unique id and a single name in
 * the internal integration-bus namespace.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип {@code EsbDemoInfoProvider} шины.
 */
public final class EsbDemoInfoProviderG5Type
    extends G5SingletonType 
{

    /**
     * Единственный экземпляр типа {@code EsbDemoInfoProvider}.
     */
    public static final EsbDemoInfoProviderG5Type INSTANCE =
        new EsbDemoInfoProviderG5Type();

    @Override
    public String getUniqueId() {
        return "#EsbDemoInfoProvider";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    /**
     * This field is set after INSTANCE, because static fields initialize in textual order.
     */
    private static final QNames TYPE_NAME =
        QNames.create(EsbConstants.STD_INTEGRATIONBUS_INTERNAL, "EsbDemoInfoProvider");
}
