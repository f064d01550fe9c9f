/*
 * Routes runtime calls on a rows-format object to an ISpreadsheetRowsFormatBslInterface
 * implementation. The constructor derives the runtime method list from
 * SpreadsheetRowsFormatCtMetaObject, so method number 0 here is GetColumnsCount there, and it
 * returns the column count.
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

public final class SpreadsheetRowsFormatRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaMethod> methods;
    private final ISpreadsheetRowsFormatBslInterface impl;
    public SpreadsheetRowsFormatRtMetaObject(ISpreadsheetRowsFormatBslInterface impl) {
        // Checked only when JVM assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(ISpreadsheetRowsFormatBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList(SpreadsheetRowsFormatCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return SpreadsheetRowsFormatCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        Object thisRef = receiver;
        // Number 0 is the only method the compile-time descriptor declares; any other number falls
        // through to the exception.
        if (number == 0) {
            // asNum wraps the implementation's count in the runtime's number representation before
            // it reaches the script.
            return MetaUtilsRt.asNum(impl.getColumnsCount(thisRef));
        }
        throw new IllegalStateException(Integer.toString(number));
    }
}
