/*
 * Routes script calls on a spreadsheet area to ISpreadsheetAreaBslInterface by number. callMethodN
 * maps 48 method numbers, getPropertyN maps 16 property numbers, and setPropertyN maps the
 * writable subset of those properties; each hands the receiver to impl as thisRef. Method and
 * property lists come once from SpreadsheetAreaCtMetaObject.INSTANCE in the constructor. Values
 * crossing the boundary are adapted by MetaUtilsRt: many results pass through nullToUndef or
 * asNum, many arguments pass through undefToNull or asInt, and some numeric inputs are checked by
 * a validator first. The object keeps only these lists and impl, so it holds no state per area.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetHorizontalAlignG5Enum;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetPatternG5Enum;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetTextWrapG5Enum;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetVerticalAlignG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NaturalNoZeroValuesValidator;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;

import java.math.BigDecimal;
import java.util.List;

public final class SpreadsheetAreaRtMetaObject
    extends MetaObjectBase
    implements IMetaMethodInvocationDemux
        , IMetaPropertyInvocationDemux
        , IMetaConstructorInvocationDemux 
{

    private final List<ITypeRtMetaMethod> methods;

    private final List<ITypeRtMetaProperty> properties;

    /**
     * All behaviour is delegated here; the meta object never reads or writes area data itself.
     */
    private final ISpreadsheetAreaBslInterface impl;
    
    public SpreadsheetAreaRtMetaObject(ISpreadsheetAreaBslInterface impl) {
        // Checked only when the JVM runs with assertions enabled.
        assert MetaUtilsRt.checkBslImplName(ISpreadsheetAreaBslInterface.class, impl);
        this.impl = impl;
        // createMethodsList receives the compile-time method list, whereas the properties are
        // built from the whole compile-time object. Both lists are built once and shared by every
        // later call.
        this.methods = createMethodsList(SpreadsheetAreaCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(SpreadsheetAreaCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return SpreadsheetAreaCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        switch(number) {
            case 0:
                // Method 0 returns impl.toString(thisRef), not this meta object's own Java
                // toString.
                return impl.toString(thisRef);
            case 1:
                return impl.getText(thisRef);
            case 2:
                // The direct casts mean a script argument of another Java type fails here with
                // ClassCastException before impl is reached.
                impl.setText(thisRef, (java.lang.String)params[0], (java.lang.Boolean)params[1]);
                return null;
            case 3:
                // Getters such as the parameter name are wrapped in nullToUndef, whereas getText
                // and toString return impl's value directly.
                return MetaUtilsRt.nullToUndef(impl.getParameterName(thisRef));
            case 4:
                impl.setParameterName(thisRef, (java.lang.String)params[0]);
                return null;
            case 5:
                // All four outline arguments pass through undefToNull individually, unlike
                // setText's arguments, which are only cast.
                impl.outline(thisRef, MetaUtilsRt.undefToNull(params[0]), MetaUtilsRt.undefToNull(params[1]), MetaUtilsRt.undefToNull(params[2]), MetaUtilsRt.undefToNull(params[3]));
                return null;
            case 6:
                return impl.getHorizontalAlign(thisRef);
            case 7:
                impl.setHorizontalAlign(thisRef, (SpreadsheetHorizontalAlignG5Enum)params[0]);
                return null;
            case 8:
                return impl.getVerticalAlign(thisRef);
            case 9:
                impl.setVerticalAlign(thisRef, (SpreadsheetVerticalAlignG5Enum)params[0]);
                return null;
            case 10:
                return MetaUtilsRt.asNum(impl.getTextOrientation(thisRef));
            case 11:
                // The second argument to asInt differs across call sites (0 here, -1 for indents,
                // 1 in constructors); keep each call's value as it stands when editing.
                impl.setTextOrientation(thisRef, MetaUtilsRt.asInt(params[0], 0));
                return null;
            case 12:
                return MetaUtilsRt.nullToUndef(impl.getFont(thisRef));
            case 13:
                impl.setFont(thisRef, params[0]);
                return null;
            case 14:
                // Font forms a get, set, reset triple (12, 13, 14), a pattern the colour methods
                // repeat, for example 19, 20 and 21 for border colour.
                impl.setDefaultFont(thisRef);
                return null;
            case 15:
                return MetaUtilsRt.nullToUndef(impl.getImage(thisRef));
            case 16:
                impl.setImage(thisRef, params[0], (java.lang.Boolean)params[1]);
                return null;
            case 17:
                impl.mergeCells(thisRef);
                return null;
            case 18:
                impl.unmergeCells(thisRef);
                return null;
            case 19:
                return MetaUtilsRt.nullToUndef(impl.getBorderColor(thisRef));
            case 20:
                impl.setBorderColor(thisRef, params[0]);
                return null;
            case 21:
                impl.setDefaultBorderColor(thisRef);
                return null;
            case 22:
                return MetaUtilsRt.nullToUndef(impl.getTextColor(thisRef));
            case 23:
                impl.setTextColor(thisRef, params[0]);
                return null;
            case 24:
                impl.setDefaultTextColor(thisRef);
                return null;
            case 25:
                return MetaUtilsRt.nullToUndef(impl.getBackgroundColor(thisRef));
            case 26:
                impl.setBackgroundColor(thisRef, params[0]);
                return null;
            case 27:
                impl.setDefaultBackgroundColor(thisRef);
                return null;
            case 28:
                return MetaUtilsRt.nullToUndef(impl.getPattern(thisRef));
            case 29:
                impl.setPattern(thisRef, (SpreadsheetPatternG5Enum)params[0]);
                return null;
            case 30:
                return MetaUtilsRt.nullToUndef(impl.getPatternColor(thisRef));
            case 31:
                impl.setPatternColor(thisRef, params[0]);
                return null;
            case 32:
                impl.setDefaultPatternColor(thisRef);
                return null;
            case 33:
                // Text wrap is the only pair listed setter first: 33 sets and 34 gets, the reverse
                // of every other get/set pair here.
                impl.setTextWrap(thisRef, (SpreadsheetTextWrapG5Enum)params[0]);
                return null;
            case 34:
                return MetaUtilsRt.nullToUndef(impl.getTextWrap(thisRef));
            case 35:
                return MetaUtilsRt.nullToUndef(impl.getRowHeight(thisRef));
            case 36:
                // Validation runs on the raw parameter before undefToNull and the BigDecimal cast,
                // so the check applies to whatever the script passed.
                NonNegativeValuesValidator.INSTANCE.validate(params[0]);
                impl.setRowHeight(thisRef, (BigDecimal) MetaUtilsRt.undefToNull(params[0]));
                return null;
            case 37:
                return MetaUtilsRt.nullToUndef(impl.getMaxRowHeight(thisRef));
            case 38:
                NonNegativeValuesValidator.INSTANCE.validate(params[0]);
                impl.setMaxRowHeight(thisRef, (BigDecimal) MetaUtilsRt.undefToNull(params[0]));
                return null;
            case 39:
                return impl.getColumnWidth(thisRef);
            case 40:
                // Unlike row height and max row height, column width is cast straight to
                // BigDecimal, with no validator and no undefToNull step.
                impl.setColumnWidth(thisRef, (BigDecimal)params[0]);
                return null;
            case 41:
                impl.setDefaultColumnWidth(thisRef);
                return null;
            case 42:
                impl.createNewRowsFormat(thisRef);
                return null;
            case 43:
                return MetaUtilsRt.nullToUndef(impl.getRowsFormat(thisRef));
            case 44:
                // The cast to Object changes nothing; the value reaches setRowsFormat as passed.
                impl.setRowsFormat(thisRef, (java.lang.Object)params[0]);
                return null;
            case 45:
                // The last three methods return impl's results without any MetaUtilsRt conversion.
                return impl.toOutputArea(thisRef);
            case 46:
                return impl.toNewSpreadsheet(thisRef);
            case 47:
                return impl.getParameterAndTemplateNames(thisRef);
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
        switch(number) {
            case 0:
                return impl.getName(thisRef);
            case 1:
                return MetaUtilsRt.nullToUndef(impl.getFillKind(thisRef));
            case 2:
                return MetaUtilsRt.asNum(impl.getTop(thisRef));
            case 3:
                return MetaUtilsRt.asNum(impl.getBottom(thisRef));
            case 4:
                return MetaUtilsRt.asNum(impl.getBegin(thisRef));
            case 5:
                return MetaUtilsRt.asNum(impl.getEnd(thisRef));
            case 6:
                return MetaUtilsRt.nullToUndef(impl.getTopBorder(thisRef));
            case 7:
                return MetaUtilsRt.nullToUndef(impl.getLeftBorder(thisRef));
            case 8:
                return MetaUtilsRt.nullToUndef(impl.getBottomBorder(thisRef));
            case 9:
                return MetaUtilsRt.nullToUndef(impl.getRightBorder(thisRef));
            case 10:
                return MetaUtilsRt.asNum(impl.getTopIndent(thisRef));
            case 11:
                return MetaUtilsRt.asNum(impl.getLeftIndent(thisRef));
            case 12:
                return MetaUtilsRt.asNum(impl.getBottomIndent(thisRef));
            case 13:
                return MetaUtilsRt.asNum(impl.getRightIndent(thisRef));
            case 14:
                return impl.getHorizontalStretch(thisRef);
            case 15:
                return MetaUtilsRt.asNum(impl.getHorizontalWeightOnStretch(thisRef));
        }
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        switch(number) {
            case 0:
                impl.setName(thisRef, (java.lang.String)value);
                break;
            case 6:
                impl.setTopBorder(thisRef, MetaUtilsRt.undefToNull(value));
                break;
            case 7:
                impl.setLeftBorder(thisRef, MetaUtilsRt.undefToNull(value));
                break;
            case 8:
                impl.setBottomBorder(thisRef, MetaUtilsRt.undefToNull(value));
                break;
            case 9:
                impl.setRightBorder(thisRef, MetaUtilsRt.undefToNull(value));
                break;
            case 10:
                // Each indent is validated before asInt converts it, so the check applies to the
                // raw script value, not to the converted int.
                NonNegativeValuesValidator.INSTANCE.validate(value);
                impl.setTopIndent(thisRef, MetaUtilsRt.asInt(value, -1));
                break;
            case 11:
                NonNegativeValuesValidator.INSTANCE.validate(value);
                impl.setLeftIndent(thisRef, MetaUtilsRt.asInt(value, -1));
                break;
            case 12:
                NonNegativeValuesValidator.INSTANCE.validate(value);
                impl.setBottomIndent(thisRef, MetaUtilsRt.asInt(value, -1));
                break;
            case 13:
                NonNegativeValuesValidator.INSTANCE.validate(value);
                impl.setRightIndent(thisRef, MetaUtilsRt.asInt(value, -1));
                break;
            case 14:
                impl.setHorizontalStretch(thisRef, (Boolean)value);
                break;
            case 15:
                // The stretch weight uses NaturalNoZeroValuesValidator instead of the non-negative
                // check used for the indents.
                NaturalNoZeroValuesValidator.INSTANCE.validate(value);
                impl.setHorizontalWeightOnStretch(thisRef, MetaUtilsRt.asInt(value, -1));
                break;
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }
}
