/*
 * Runs the members declared by CollaborationConversationCtMetaObject. Each call or property read
 * comes in as an index and a receiver, and a switch hands it to the matching getter or toString of
 * the ICollaborationConversationBslInterface implementation. The constructor builds the method and
 * property lists from the shared compile-time INSTANCE, which keeps the indices here aligned with
 * the declarations. Writes are rejected for every property.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Обсуждение взаимодействия: метаобъект времени выполнения.
 */
public final class CollaborationConversationRtMetaObject extends MetaObjectBase
    implements
        IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaMethod> methods;

    private final List<ITypeRtMetaProperty> properties;

    /**
     * Реализация методов <br/>
     */
    private final ICollaborationConversationBslInterface impl;

    /**
     * Инициализация <br/>
     */
    public CollaborationConversationRtMetaObject(
        ICollaborationConversationBslInterface impl)
    {
        // Runs only when JVM assertions are enabled; without them, impl is stored without this
        // check.
        assert MetaUtilsRt.checkBslImplName(
            ICollaborationConversationBslInterface.class,
            impl);
        this.impl = impl;

        // Taken from the compile-time descriptors, so the single ToString entry here is the one
        // declared at index 0.
        methods = createMethodsList(
            CollaborationConversationCtMetaObject.INSTANCE.getPermanentMetaMethods());

        properties = createPropertiesList(CollaborationConversationCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner()
    {
        return CollaborationConversationCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    @Override
    public Object callMethodN(int number,
        Object receiver,
        Object[] params,
        IBslProcess bslProcess)
    {
        Object thisRef = receiver;

        switch (number)
        {
        case 0:
        {
            return impl.toString(thisRef);
        }

        default:
            // Only index 0 is declared; any other index raises an exception whose message is that
            // index.
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
    {
        return this.properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
    {
        Object thisRef = receiver;

        switch (number)
        {
        case 0:
        {
            return impl.getId(thisRef);
        }
        case 1:
        {
            return impl.getTitle(thisRef);
        }
        case 2:
        {
            return impl.getKey(thisRef);
        }
        case 3:
        {
            return impl.getVisible(thisRef);
        }
        case 4:
        {
            return impl.getKind(thisRef);
        }
        case 5:
        {
            return impl.getIntegrationId(thisRef);
        }
        case 6:
        {
            // ExternalConversationId is the one property typed as string-or-undefined. A null from
            // the implementation is turned into the undefined value here, while the other getters'
            // results are returned as they are.
            return MetaUtilsRt.nullToUndef(
                impl.getExternalConversationId(thisRef));
        }
        case 7:
        {
            return impl.getParticipantIds(thisRef);
        }

        default:
            // Valid indices run from 0 to 7; for example, index 8 throws with the message "8".
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number,
        Object receiver,
        Object value,
        IBslProcess bslProcess)
    {
        // All eight properties are declared readonly, so every write fails, whatever its index.
        throw new IllegalStateException(Integer.toString(number));
    }
}
