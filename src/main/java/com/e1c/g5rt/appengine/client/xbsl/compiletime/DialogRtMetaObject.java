/*
 * Executes dialog calls at runtime by forwarding them to an IDialogBslInterface implementation,
 * with its method list built from DialogCtMetaObject's compile-time overloads. callMethodN picks
 * the overload by index and unpacks the argument array for it, passing the running bslProcess
 * through to both question calls.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

// мета-объект описывает Диалог
public final class DialogRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final IDialogBslInterface impl;

    public DialogRtMetaObject(IDialogBslInterface implI) {
        assert MetaUtilsRt.checkBslImplName(IDialogBslInterface.class, implI);
        this.impl = implI;
        this.methods = createMethodsList(DialogCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return DialogCtMetaObject.OWNER;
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
      // The two overloads lay out args differently. For index 0, a G5TypeSet comes first, ahead of
      // the four declared parameters, as in [type set, Text, Buttons, Explanation, Icon]. Index 1
      // receives [Text, Buttons, Explanation, Icon]. Icon stays an uncast Object because it is
      // declared as possibly undefined.
      switch (number) {

        // Вопрос
        case 0: return impl.questionGeneric(thisRef, (G5TypeSet)args[0], (String)args[1], (IG5ReadableCollection)args[2], (String)args[3], args[4], bslProcess);
        // Вопрос
        case 1: return impl.question(thisRef, (String)args[0], (IG5ReadableCollection)args[1], (String)args[2], args[3], bslProcess);
        default: throw new IllegalStateException(Integer.toString(number));
      }
    }

}
