/*
 * Runtime type for server exceptions, used through one shared instance. It has a qualified name, a
 * fixed id string, and base types taken from ExceptionG5Type. The annotation links it to
 * client-side script classes.
 */
package com.e1c.g5rt.appengine.ui.core.common.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Тип исключения сервера.
 */
@TSTypeMap(tsValueClass = "ServerG5Exception",
    tsTypeValue = "serverExceptionG5Type",
    tsValueClassPackage = "Runtime/Contexts/StdLib/ServerG5Exception",
    tsTypeValuePackage = "Runtime/Contexts/StdLib/ServerExceptionType")
public final class ServerExceptionG5Type extends G5SimpleType
{
    public static final ServerExceptionG5Type INSTANCE = new ServerExceptionG5Type();

    /**
     * This is an instance field, not a static one. It is set when INSTANCE is constructed, and
     * getQNames returns it through that object.
     */
    QNames TYPE_NAME =
        QNames.create(StdInterfaceNs.STD_INTERFACE, "ServerException", "ИсключениеСервера"); //$NON-NLS-1$

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId()
    {
        return "Std::ServerException"; //$NON-NLS-1$
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes()
    {
        return ExceptionG5Type.typeSet();
    }
}
