/*
 * Connects the script runtime to an ISpreadsheetBslInterface implementation for spreadsheets,
 * covering instance methods, static methods, properties and the constructor. The constructor
 * derives all four descriptor lists once from SpreadsheetCtMetaObject.INSTANCE, and the numbers
 * used in callMethodN, getPropertyN, setPropertyN and create address entries of those lists.
 * Static calls 14 to 17 are resolved before the receiver is touched; instance calls 0 to 13 come
 * after. Counts and margins go back to the script through MetaUtilsRt.asNum, and the margin
 * setters validate their value before converting it. Any unmatched number raises
 * IllegalStateException with the number as its message.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetExportFormatG5Enum;
import com.e1c.g5rt.appliedobjects.text.common.PageOrientationG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;

import java.util.List;

public final class SpreadsheetRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaMethod> staticMethods;
    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    private final ISpreadsheetBslInterface impl;
    public SpreadsheetRtMetaObject(ISpreadsheetBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(ISpreadsheetBslInterface.class, impl);
        this.impl = impl;
        // All four lists come from the same compile-time singleton, so the numbers used below must
        // follow the ones declared there.
        this.methods = createMethodsList(SpreadsheetCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.staticMethods = createMethodsList(SpreadsheetCtMetaObject.INSTANCE.getStaticMetaMethods());
        this.properties = createPropertiesList(SpreadsheetCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(SpreadsheetCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return SpreadsheetCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        // Static methods are matched first because they have no receiver; for numbers 14 to 17 the
        // receiver is ignored, and the implementation gets only params and the process.
        switch (number) {
            case 14:
                return impl.readByPath(params[0], (Boolean)params[1], bslProcess);
            case 15:
                return impl.read(params[0], (Boolean)params[1], bslProcess);
            case 16:
                return impl.getAreaRangesWithUnsupportedDecorationsByPath(params[0], bslProcess);
            case 17:
                return impl.getAreaRangesWithUnsupportedDecorations(params[0], bslProcess);
        }
        // Numbers 0 to 13 are instance methods, and each receives the receiver as its first
        // argument.
        final Object thisRef = receiver;
        switch (number) {
            case 0:
                // write and export return nothing, so the dispatcher explicitly returns null to
                // the script.
                impl.write(thisRef, (String)params[0]);
                return null;
            case 1:
                return impl.toBytes(thisRef);
            case 2:
                // Cases 2 and 3 both call export: case 2 casts the destination to String and
                // selects the String overload, while case 3 passes it as a plain Object and
                // selects the other overload, so the number decides, not the argument's runtime
                // type.
                impl.export(thisRef, (SpreadsheetExportFormatG5Enum)params[0], (String)params[1]);
                return null;
            case 3:
                impl.export(thisRef, (SpreadsheetExportFormatG5Enum)params[0], params[1]);
                return null;
            case 4:
                return impl.exportToBytes(thisRef, (SpreadsheetExportFormatG5Enum)params[0]);
            case 5:
                return impl.getArea(thisRef, (String)params[0]);
            case 6:
                // Each coordinate is converted separately, and the second asInt argument equals
                // its position in params, 0 to 3.
                return impl.getArea(thisRef, MetaUtilsRt.asInt(params[0], 0), MetaUtilsRt.asInt(params[1], 1), MetaUtilsRt.asInt(params[2], 2), MetaUtilsRt.asInt(params[3], 3));
            case 7:
                return impl.getNamedAreas(thisRef);
            case 8:
                return impl.getRows(thisRef, MetaUtilsRt.asInt(params[0], 0), MetaUtilsRt.asInt(params[1], 1));
            case 9:
                return impl.getColumns(thisRef, MetaUtilsRt.asInt(params[0], 0), MetaUtilsRt.asInt(params[1], 1));
            case 10:
                return impl.getCell(thisRef, MetaUtilsRt.asInt(params[0], 0), MetaUtilsRt.asInt(params[1], 1));
            case 11:
                // The implementation returns a count that asNum wraps as a script number; cases 12
                // and 13 do the same.
                return MetaUtilsRt.asNum(impl.rowCount(thisRef));
            case 12:
                return MetaUtilsRt.asNum(impl.columnCount(thisRef));
            case 13:
                return MetaUtilsRt.asNum(impl.pageCount(thisRef));
        }
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        // Properties 0 and 1 (writer and drawings) can only be read: getPropertyN handles them,
        // but setPropertyN has no case for them and throws.
        switch (number) {
            case 0:
                return impl.getWriter(thisRef);
            case 1:
                return impl.getDrawings(thisRef);
            case 2:
                return impl.getPageSize(thisRef);
            case 3:
                return impl.getPageOrientation(thisRef);
            case 4:
                return MetaUtilsRt.asNum(impl.getTopMargin(thisRef));
            case 5:
                return MetaUtilsRt.asNum(impl.getLeftMargin(thisRef));
            case 6:
                return MetaUtilsRt.asNum(impl.getBottomMargin(thisRef));
            case 7:
                return MetaUtilsRt.asNum(impl.getRightMargin(thisRef));
        }
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        switch (number) {
            case 2:
                impl.setPageSize(thisRef, value);
                return;
            case 3:
                impl.setPageOrientation(thisRef, (PageOrientationG5Enum)value);
                return;
            case 4:
                // The validator sees the raw value before asInt converts it, and asInt receives -1
                // here where method calls pass a parameter position.
                NonNegativeValuesValidator.INSTANCE.validate(value);
                impl.setTopMargin(thisRef, MetaUtilsRt.asInt(value, -1));
                return;
            case 5:
                NonNegativeValuesValidator.INSTANCE.validate(value);
                impl.setLeftMargin(thisRef, MetaUtilsRt.asInt(value, -1));
                return;
            case 6:
                NonNegativeValuesValidator.INSTANCE.validate(value);
                impl.setBottomMargin(thisRef, MetaUtilsRt.asInt(value, -1));
                return;
            case 7:
                NonNegativeValuesValidator.INSTANCE.validate(value);
                impl.setRightMargin(thisRef, MetaUtilsRt.asInt(value, -1));
                return;
        }
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        // Only constructor number 0 exists; params is not read, and the implementation builds the
        // object with just the process handle.
        switch (number) {
            case 0:
                return impl.constructor(bslProcess);
        }
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
