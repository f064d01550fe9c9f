/*
 * Passes numbered method calls on a spreadsheet output area from the script runtime to an
 * ISpreadsheetOutputAreaBslInterface implementation. The constructor builds the runtime method
 * list from the compile-time descriptor's permanent methods. callMethodN maps each method number
 * to one implementation call and converts script arguments on the way: numbers through
 * MetaUtilsRt.asInt, optional values through undefToNull, and strings, booleans and enums by cast.
 * The process handle is passed on only to fillParameters. Any number outside 0 to 29 ends in an
 * IllegalStateException carrying that number.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetHorizontalAlignG5Enum;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetPatternG5Enum;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetTextWrapG5Enum;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetVerticalAlignG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class SpreadsheetOutputAreaRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaMethod> methods;
    /**
     * Target of every dispatched call; the receiver object is always passed to it as the first
     * argument.
     */
    private final ISpreadsheetOutputAreaBslInterface impl;
    public SpreadsheetOutputAreaRtMetaObject(ISpreadsheetOutputAreaBslInterface impl) {
        // This check runs only when JVM assertions are enabled, so a normal run does not reject a
        // mismatched implementation.
        assert MetaUtilsRt.checkBslImplName(ISpreadsheetOutputAreaBslInterface.class, impl);
        this.impl = impl;
        // The runtime list mirrors the compile-time descriptor's methods, so the case numbers in
        // callMethodN must stay aligned with the numbers that descriptor assigns.
        this.methods = createMethodsList(SpreadsheetOutputAreaCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return SpreadsheetOutputAreaCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {
            case 0:
                return impl.setTopBorder(thisRef, params[0]);
            case 1:
                return impl.setLeftBorder(thisRef, params[0]);
            case 2:
                return impl.setBottomBorder(thisRef, params[0]);
            case 3:
                return impl.setRightBorder(thisRef, params[0]);
            case 4:
                // The second asInt argument equals the parameter's position in params, here 0; the
                // other indent and orientation cases follow the same pattern.
                return impl.setTopIndent(thisRef, MetaUtilsRt.asInt(params[0], 0));
            case 5:
                return impl.setLeftIndent(thisRef, MetaUtilsRt.asInt(params[0], 0));
            case 6:
                return impl.setBottomIndent(thisRef, MetaUtilsRt.asInt(params[0], 0));
            case 7:
                return impl.setRightIndent(thisRef, MetaUtilsRt.asInt(params[0], 0));
            case 8:
                // If a params entry has a type other than the cast, this line throws
                // ClassCastException before the implementation runs; every cast below behaves the
                // same way.
                return impl.setImage(thisRef, params[0], (Boolean)params[1]);
            case 9:
                return impl.setTextOrientation(thisRef, MetaUtilsRt.asInt(params[0], 0));
            case 10:
                return impl.setText(thisRef, (String)params[0], (Boolean)params[1]);
            case 11:
                return impl.setPattern(thisRef, (SpreadsheetPatternG5Enum)params[0]);
            case 12:
                return impl.setBorderColor(thisRef, params[0]);
            case 13:
                // The default-setting variants take no arguments, so params is not read.
                return impl.setDefaultBorderColor(thisRef);
            case 14:
                return impl.setTextColor(thisRef, params[0]);
            case 15:
                return impl.setDefaultTextColor(thisRef);
            case 16:
                return impl.setPatternColor(thisRef, params[0]);
            case 17:
                return impl.setDefaultPatternColor(thisRef);
            case 18:
                return impl.setBackgroundColor(thisRef, params[0]);
            case 19:
                return impl.setDefaultBackgroundColor(thisRef);
            case 20:
                return impl.setFont(thisRef, params[0]);
            case 21:
                return impl.setDefaultFont(thisRef);
            case 22:
                return impl.setParameters(thisRef, params[0]);
            case 23:
                // undefToNull turns the script's undefined value into null, while the name is cast
                // directly to String.
                return impl.setParameter(thisRef, (String)params[0], MetaUtilsRt.undefToNull(params[1]));
            case 24:
                return impl.fillParameters(thisRef, params[0], bslProcess);
            case 25:
                return impl.setDrawingsData(thisRef, (IG5ReadableArray)params[0]);
            case 26:
                return impl.setTextWrap(thisRef, (SpreadsheetTextWrapG5Enum)params[0]);
            case 27:
                return impl.setHorizontalAlign(thisRef, (SpreadsheetHorizontalAlignG5Enum)params[0]);
            case 28:
                return impl.setVerticalAlign(thisRef, (SpreadsheetVerticalAlignG5Enum)params[0]);
            case 29:
                // All four outline arguments go through undefToNull, so the script may leave any
                // of them undefined.
                return impl.outline(thisRef, MetaUtilsRt.undefToNull(params[0]), MetaUtilsRt.undefToNull(params[1]), MetaUtilsRt.undefToNull(params[2]), MetaUtilsRt.undefToNull(params[3]));
        }
        // Reached for any number without a case above; the exception message is the number itself.
        throw new IllegalStateException(Integer.toString(number));
    }
}
