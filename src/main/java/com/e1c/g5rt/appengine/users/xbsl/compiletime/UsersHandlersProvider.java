/*
 * Declares the event handlers that the users object type offers at compile time. getHandlers
 * matches the type by identity and builds three procedures, each marked available for
 * subscription, only for the users object type: AfterUpdate with one parameter, and AfterConnect
 * and AfterDisconnect with none. Any other type gets null.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.users.common.types.UsersDataG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

@ProcessScope
public final class UsersHandlersProvider
    implements ITypeHandlersProviderPart
{
    /**
     * Only the name is shared here; getHandlers rebuilds the AfterUpdate procedure around it on
     * each call, together with its parameter.
     */
    public static final Term AFTER_UPDATE_NAME = Term.term("AfterUpdate", "ПослеИзменения"); //$NON-NLS-1$ //$NON-NLS-2$
    /**
     * Parameterless procedures, created once and reused by every getHandlers call.
     */
    public static final BslCtMetaMethod AFTER_CONNECT = new BslCtMetaProcedure(null,
        Term.term("AfterConnect", "ПослеПодключения"), Collections.emptyList()); //$NON-NLS-1$ //$NON-NLS-2$
    public static final BslCtMetaMethod AFTER_DISCONNECT = new BslCtMetaProcedure(null,
        Term.term("AfterDisconnect", "ПослеОтключения"), Collections.emptyList()); //$NON-NLS-1$ //$NON-NLS-2$

    @Inject
    /*package*/ UsersHandlersProvider()
    {
    }

    @Override
    public Collection<TypeHandlerInfo> getHandlers(IG5ExtendableType type, IRtMetadataProvider mdProvider,
        G5CompatibilityMode cmptMode)
    {
        if (type == UsersObjectG5ProjectType.INSTANCE)
        {
            // The single parameter, named Before (До), is typed as the users data type.
            var afterUpdate = new BslCtMetaProcedure(null,
                AFTER_UPDATE_NAME, Collections.singletonList(
                    BslMetaParameter.param("Before", "До", UsersDataG5ProjectType.INSTANCE))); //$NON-NLS-1$ //$NON-NLS-2$
            return Arrays.asList(TypeHandlerInfo.builder(afterUpdate).availableForSubscription().build(),
                TypeHandlerInfo.builder(AFTER_CONNECT).availableForSubscription().build(),
                TypeHandlerInfo.builder(AFTER_DISCONNECT).availableForSubscription().build());
        }
        // Every type other than the users object type gets null rather than an empty collection.
        return null;
    }

}
