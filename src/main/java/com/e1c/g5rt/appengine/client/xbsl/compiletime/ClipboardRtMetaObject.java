/*
 * Executes clipboard calls at runtime by forwarding them to an IClipboardBslInterface
 * implementation. The constructor builds its method list from ClipboardCtMetaObject's compile-time
 * methods. Instances come from impl.getInstance, and callMethodN maps each declared index to the
 * matching impl call.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

// мета-объект описывает Буфер обмена
public final class ClipboardRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final IClipboardBslInterface impl;

    public ClipboardRtMetaObject(IClipboardBslInterface implI) {
        // This check runs only when assertions are enabled, so the implementation name is not
        // checked in runs without them.
        assert MetaUtilsRt.checkBslImplName(IClipboardBslInterface.class, implI);
        this.impl = implI;
        this.methods = createMethodsList(ClipboardCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return ClipboardCtMetaObject.OWNER;
    }

    // получить экземпляр
    @Override
    public Object getInstance(IBslProcess bslProcess) {
        return impl.getInstance();
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }

    @Override
    public Object callMethodN(int number, final Object thisRef, Object[] args, IBslProcess bslProcess) {
      switch (number) {

        // Записать
        case 0: impl.write(thisRef, (String)args[0]); return null;
        default: throw new IllegalStateException(Integer.toString(number));
      }
    }

}
