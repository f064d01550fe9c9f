/*
 * Dispatches runtime script access on a spreadsheet-area font object to
 * ISpreadsheetAreaFontBslInterface. Numbered property reads go through getPropertyN, and numbered
 * constructor calls go through create. The lists exposed to the runtime are built once in the
 * constructor from SpreadsheetAreaFontCtMetaObject.INSTANCE. The object keeps no per-receiver
 * state: every call passes the receiver on to impl as thisRef.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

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
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;

import java.util.List;

public final class SpreadsheetAreaFontRtMetaObject
    extends MetaObjectBase
    implements IMetaMethodInvocationDemux
        , IMetaPropertyInvocationDemux
        , IMetaConstructorInvocationDemux 
{

    private final List<ITypeRtMetaProperty> properties;

    private final List<IMetaConstructor> ctors;

    private final ISpreadsheetAreaFontBslInterface impl;
    
    public SpreadsheetAreaFontRtMetaObject(ISpreadsheetAreaFontBslInterface impl) {
        // The assert is evaluated only when the JVM runs with assertions enabled, so in normal
        // runs a mismatched impl is not caught here.
        assert MetaUtilsRt.checkBslImplName(ISpreadsheetAreaFontBslInterface.class, impl);
        this.impl = impl;
        this.properties = createPropertiesList(SpreadsheetAreaFontCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(SpreadsheetAreaFontCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return SpreadsheetAreaFontCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        switch(number) {
            case 0:
                return impl.getFont(thisRef);
            case 1:
                return MetaUtilsRt.asNum(impl.getScale(thisRef));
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
                // Only params[1] is validated, and before asInt converts it, so the validator sees
                // the raw script value rather than the converted int. params[0] goes to
                // constructorDefault untouched.
                NonNegativeValuesValidator.INSTANCE.validate(params[1]);
                return impl.constructorDefault(params[0], MetaUtilsRt.asInt(params[1], 1));
        }
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
