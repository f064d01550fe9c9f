/*
 * Describes at compile time the Chars type: eight instance methods numbered 0 to 7, each taking
 * one argument, and four single-character string constants. No constructors are declared. The
 * singleton builds its method list in a field initializer and its constant list in the constructor
 * body. CharsRtMetaObject dispatches calls by these method numbers and returns this object's
 * constant list unchanged, so the numbering and the constant values here are what scripts see at
 * run time.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IMetaConstant;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaConstant;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class CharsCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = CharsG5Type.INSTANCE;

    /**
     * Declared after OWNER because the field initializers and the constructor of the new instance
     * read OWNER, and static fields are assigned in textual order.
     */
    public static final CharsCtMetaObject INSTANCE = new CharsCtMetaObject();

    /**
     * Instance field initializers run before the constructor body, so the method list is already
     * built when constants are created.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private final List<IMetaConstant> constants;

    private CharsCtMetaObject() {
        constants = createConstantsList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods =
                ImmutableList.builderWithExpectedSize(8);

        // ByCode is the only method with a Number parameter and a String result; the runtime casts
        // its argument to BigDecimal.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                        OWNER, "ByCode", "ПоКоду", 0)
                .returns(StringG5Type.typeSet())
                .params(1)
                .p("Number", "Номер", NumberG5Type.typeSet())
                .build());

        // Declared with a Number result, which is why the runtime wraps the implementation's value
        // with MetaUtilsRt.asNum.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                        OWNER, "GetCode", "ПолучитьКод", 1)
                .returns(NumberG5Type.typeSet())
                .params(1)
                .p("Character", "Символ", StringG5Type.typeSet())
                .build());

        // Methods 2 to 7 share one shape, a single String parameter named Character and a Boolean
        // result; they differ only in name and number.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                        OWNER, "IsDigit", "ЭтоЦифра", 2)
                .returns(BooleanG5Type.typeSet())
                .params(1)
                .p("Character", "Символ", StringG5Type.typeSet())
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                        OWNER, "IsLetter", "ЭтоБуква", 3)
                .returns(BooleanG5Type.typeSet())
                .params(1)
                .p("Character", "Символ", StringG5Type.typeSet())
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                        OWNER, "IsLetterOrDigit", "ЭтоБукваИлиЦифра", 4)
                .returns(BooleanG5Type.typeSet())
                .params(1)
                .p("Character", "Символ", StringG5Type.typeSet())
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                        OWNER, "IsWhitespace", "ЭтоПробельный", 5)
                .returns(BooleanG5Type.typeSet())
                .params(1)
                .p("Character", "Символ", StringG5Type.typeSet())
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                        OWNER, "IsUpperCase", "ЭтоВерхнийРегистр", 6)
                .returns(BooleanG5Type.typeSet())
                .params(1)
                .p("Character", "Символ", StringG5Type.typeSet())
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(
                        OWNER, "IsLowerCase", "ЭтоНижнийРегистр", 7)
                .returns(BooleanG5Type.typeSet())
                .params(1)
                .p("Character", "Символ", StringG5Type.typeSet())
                .build());

        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private static List<IMetaConstant> createConstantsList() {
        ImmutableList.Builder<IMetaConstant> constants =
                ImmutableList.builderWithExpectedSize(4);

        // Each constant pairs an English and a Russian term via Term.term, gives its String type
        // and supplies its literal value.
        constants.add(MetaConstant.conzt(OWNER,
                Term.term("NEW_LINE", "НОВАЯ_СТРОКА"), StringG5Type.typeSet(),"\n"));

        constants.add(MetaConstant.conzt(OWNER,
                Term.term("TAB", "ТАБ"), StringG5Type.typeSet(),"\t"));

        constants.add(MetaConstant.conzt(OWNER,
                Term.term("CARRIAGE_RETURN", "ВОЗВРАТ_КАРЕТКИ"), StringG5Type.typeSet(),"\r"));

        // The value is U+00A0, the Unicode no-break space.
        constants.add(MetaConstant.conzt(OWNER,
                Term.term("NON_BREAKING_SPACE", "НЕРАЗРЫВНЫЙ_ПРОБЕЛ"), StringG5Type.typeSet(),"\u00A0"));

        return constants.build();
    }

    @Override
    public List<? extends IMetaConstant> getMetaConstants() {
        return constants;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
