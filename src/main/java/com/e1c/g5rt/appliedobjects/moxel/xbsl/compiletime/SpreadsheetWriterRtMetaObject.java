/*
 * Bridges script-level calls on a spreadsheet writer to a Java implementation of
 * ISpreadsheetWriterBslInterface. The constructor keeps the implementation and builds the runtime
 * method list from the compile-time meta object's permanent methods. callMethodN then turns a
 * method number into one implementation call, passing the target object and the arguments.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class SpreadsheetWriterRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    public SpreadsheetWriterRtMetaObject(ISpreadsheetWriterBslInterface impl) {
        // The check sits inside an assert, so it runs only when assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(ISpreadsheetWriterBslInterface.class, impl);
        this.impl = impl;
        // The list is derived from SpreadsheetWriterCtMetaObject.INSTANCE, so the runtime side
        // exposes the same permanent methods as the compile-time side.
        this.methods = createMethodsList(SpreadsheetWriterCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return SpreadsheetWriterCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object thisRef, Object[] p, IBslProcess bslProcess) {
        // Only numbers 0 to 5 are handled, and numbers 2 and 3 are void calls that return null.
        // Any other number throws IllegalStateException, with the number as its message.
        switch (number) {
        case 0:
            return impl.outputVertically(thisRef, p[0]);
        case 1:
            return impl.outputHorizontally(thisRef, p[0]);
        case 2:
            impl.outputHorizontalPageBreak(thisRef);
            return null;
        case 3:
            impl.outputVerticalPageBreak(thisRef);
            return null;
        case 4:
            return impl.checkVerticalCapacity(thisRef, p[0]);
        case 5:
            return impl.checkHorizontalCapacity(thisRef, p[0]);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    private final ISpreadsheetWriterBslInterface impl;
    private final List<ITypeRtMetaMethod> methods;
}
