/*
 * Serves runtime access to a spreadsheet cell border by forwarding numbered property reads and
 * constructor calls to ISpreadsheetCellBorderBslInterface, passing the receiver as thisRef. Its
 * property and constructor lists are derived once from SpreadsheetCellBorderCtMetaObject.INSTANCE.
 * The switch cases here follow that object's indexes, 0 for Width and 1 for Kind, and its
 * constructor parameter order.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetCellBorderKindG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class SpreadsheetCellBorderRtMetaObject
    extends MetaObjectBase
    implements IMetaMethodInvocationDemux
        , IMetaPropertyInvocationDemux
        , IMetaConstructorInvocationDemux 
{

    private final List<ITypeRtMetaProperty> properties;

    private final List<IMetaConstructor> ctors;

    private final ISpreadsheetCellBorderBslInterface impl;
    
    public SpreadsheetCellBorderRtMetaObject(ISpreadsheetCellBorderBslInterface impl) {
        // Evaluated only when the JVM runs with assertions enabled.
        assert MetaUtilsRt.checkBslImplName(ISpreadsheetCellBorderBslInterface.class, impl);
        this.impl = impl;
        this.properties = createPropertiesList(SpreadsheetCellBorderCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(SpreadsheetCellBorderCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return SpreadsheetCellBorderCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        switch(number) {
            case 0 /* Толщина */ :
                return MetaUtilsRt.asNum(impl.getWidth(thisRef));
            case 1 /* Вид */ :
                return impl.getKind(thisRef);
        }
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        switch(number) {
            case 0:
                // params[0] is cast to the kind enum, so a value of another type fails with
                // ClassCastException. params[1] is converted by asInt with 1 as its second
                // argument, and unlike the font constructor no validator runs first.
                return impl.constructor((SpreadsheetCellBorderKindG5Enum)params[0], MetaUtilsRt.asInt(params[1], 1));
        }
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
