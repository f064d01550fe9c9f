/*
 * Answers reads of the lock script type's five properties by forwarding each numbered request to
 * an IV8LockBslInterface implementation. Property descriptions come from
 * V8LockCtMetaObject.INSTANCE, whose indices 0 to 4 match the getPropertyN cases. No methods are
 * exposed, and because every compile-time property is read-only, setPropertyN throws for any
 * number.
 */
package com.e1c.g5rt.appliedobjects.v8admin.xbsl.compiletime.lock;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class V8LockRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaProperty> properties;
    private final IV8LockBslInterface impl;

    public V8LockRtMetaObject(IV8LockBslInterface impl) {
        // Checked only when JVM assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IV8LockBslInterface.class, impl);
        this.impl = impl;
        this.properties = createPropertiesList(V8LockCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return V8LockCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        // The cases follow the compile-time order: 0 LockBeginTime, 1 ObjectId, 2 SessionId, 3
        // ConnectionId, 4 Description. Values go back exactly as the impl returns them, with no
        // conversion step.
        switch (number) {
            case 0: {
                return this.impl.getLockBeginTime(receiver);
            }
            case 1: {
                return this.impl.getObjectId(receiver);
            }
            case 2: {
                return this.impl.getSessionId(receiver);
            }
            case 3: {
                return this.impl.getConnectionId(receiver);
            }
            case 4: {
                return this.impl.getDescription(receiver);
            }
            default: {
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // Reached only if a write is dispatched despite the readonly flags. The message is just
        // the requested number, for example "2" for SessionId.
        throw new IllegalStateException(Integer.toString(number));
    }

}
