/*
 * Describes the built-in string type to the compiler: its instance methods with English and
 * Russian names, parameter types and defaults, return types, an index operator and a constructor
 * from bytes. get builds a fresh object for a compatibility mode, whose constructor fills the
 * method and constructor lists once; the overridden accessors then hand back those same immutable
 * lists. Method ids come from a local counter in the order methods are added, so reordering or
 * inserting entries renumbers every later method. Overloads such as Replace, Split and Contains
 * share both names but get distinct ids and parameter sets.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.types.base.FuncG5Type.funcSpec;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder.ctor;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.SKIP;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.number;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.set;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.MatchG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.PatternG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.enums.EncodingG5Enum;
import com.e1c.g5rt.types.enums.EncodingG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.api.annotations.CheckValueUsageG5Type;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class StringCtMetaObject extends CompileMetaObjectBase {

    /**
     * The string type spec that every method and constructor below is registered against, and that
     * owner() reports.
     */
    public static final G5TypeSpec OWNER = StringG5Type.INSTANCE;
    /**
     * Declares the string index operator with the Number type set and the String type set as its
     * remaining type arguments and the flag passed as true; it is shared by every instance because
     * it does not depend on the compatibility mode.
     */
    protected static final IndexOperatorInfo INDEX_INFO =
            new IndexOperatorInfo(OWNER, true, NumberG5Type.typeSet(), StringG5Type.typeSet());

    /**
     * Built once per instance and never changed afterwards; the ImmutableList builder produces the
     * list.
     */
    private final List<ITypeCtMetaMethod> methods;
    private final List<CompileTimeMetaConstructor> ctors;

    /**
     * Both builders receive the mode; among the methods, only the reverse method's Russian name
     * varies with it.
     */
    private StringCtMetaObject(G5CompatibilityMode cmptMode) {
        this.methods = createMethodsList(cmptMode);
        this.ctors = createConstructorList(cmptMode);
    }

    /**
     * Makes a new object on every call with no caching, so two calls with the same mode give
     * separate but equivalent descriptions.
     */
    public static final StringCtMetaObject get(G5CompatibilityMode cmptMode) {
        return new StringCtMetaObject(cmptMode);
    }

    /**
     * Registers the 40 instance methods in a fixed order, giving each the next id from a counter:
     * Length gets 0, IsEmpty 1, CompareTo 5, and ToString 39.
     */
    private static List<ITypeCtMetaMethod> createMethodsList(G5CompatibilityMode cmptMode) {
        // Every add uses id++, so ids are dense and follow insertion order; adding a method in the
        // middle shifts the id of every method after it.
        int id = 0;
        // The expected size of 40 is only a capacity hint, and it equals the number of methods
        // added below.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(40);
        // A method with no params call takes no arguments; the same holds for the boolean checks,
        // the trims, case changes, GetLines, Presentation and ToString.
        nonStaticMethods.add(meth(OWNER, "Length", "Длина", id++).returns(NumberG5Type.typeSet()).build());

        nonStaticMethods.add(meth(OWNER, "IsEmpty", "Пусто", id++).returns(BooleanG5Type.typeSet()).build());
        nonStaticMethods.add(meth(OWNER, "OnlyLetters", "ТолькоБуквы", id++).returns(BooleanG5Type.typeSet()).build());
        nonStaticMethods.add(meth(OWNER, "OnlyDigits", "ТолькоЦифры", id++).returns(BooleanG5Type.typeSet()).build());
        nonStaticMethods.add(meth(OWNER, "OnlyLettersOrDigits", "ТолькоБуквыИлиЦифры", id++)
                .returns(BooleanG5Type.typeSet()).build());
        // Both parameters are declared without a default value, unlike IgnoreCase in Contains,
        // StartsWith and EndsWith, which defaults to false.
        nonStaticMethods.add(meth(OWNER, "CompareTo", "Сравнить", id++)
                .returns(NumberG5Type.typeSet())
                .params(2)
                .p("String", "Строка", StringG5Type.typeSet())
                .p("IgnoreCase", "ИгнорироватьРегистр", BooleanG5Type.typeSet())
                .build());
        // The string-returning transforms (trims, case changes, reverse, Remove, Insert, the
        // Replace overloads and ReplaceRange) carry the CheckValueUsage annotation; the padding,
        // substring, Split, CharAt and Crop methods do not.
        nonStaticMethods.add(meth(OWNER, "TrimFromBegin", "СократитьСНачала", id++)
                .returns(StringG5Type.typeSet())
                .annotations(set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());
        nonStaticMethods.add(meth(OWNER, "TrimFromEnd", "СократитьСКонца", id++)
                .returns(StringG5Type.typeSet())
                .annotations(set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());
        nonStaticMethods.add(meth(OWNER, "Trim", "Сократить", id++)
                .returns(StringG5Type.typeSet())
                .annotations(set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());
        nonStaticMethods.add(meth(OWNER, "ToUpperCase", "ВВерхнийРегистр", id++)
                .returns(StringG5Type.typeSet())
                .annotations(set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());
        nonStaticMethods.add(meth(OWNER, "ToLowerCase", "ВНижнийРегистр", id++)
                .returns(StringG5Type.typeSet())
                .annotations(set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());

        // The English name stays Reverse while the Russian name has a history: one spelling is
        // tied to CMODE_6_0 and another to CMODE_7_0, and build(cmptMode) resolves the pair for
        // the mode passed to get.
        Term elementTermHistory = Term.TermWithHistory.builder()
                .add("Reverse", "Развернуть", G5CompatibilityMode.CMODE_6_0)
                .add("Reverse", "Перевернуть", G5CompatibilityMode.CMODE_7_0)
                .build(cmptMode);
        // This builder overload takes the resolved Term instead of two literal names; the id is
        // still the next counter value, 11.
        nonStaticMethods.add(meth(OWNER, elementTermHistory, id++)
                .returns(StringG5Type.typeSet())
                .annotations(set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());
        // params(n) always matches the number of p calls that follow; here OnlyFirst gets the
        // default false while String has none.
        nonStaticMethods.add(meth(OWNER, "Remove", "Удалить", id++)
                .returns(StringG5Type.typeSet())
                .params(2)
                .p("String", "Строка", StringG5Type.typeSet())
                .p("OnlyFirst", "ТолькоПервое", BooleanG5Type.typeSet(), false)
                .annotations(set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());
        nonStaticMethods.add(meth(OWNER, "Insert", "Вставить", id++)
                .returns(StringG5Type.typeSet())
                .params(2)
                .p("Index", "Индекс", NumberG5Type.typeSet())
                .p("String", "Строка", StringG5Type.typeSet())
                .annotations(set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());
        // Length is given number(0L) as its default even though the following Symbol parameter has
        // none.
        nonStaticMethods.add(meth(OWNER, "PadFromBegin", "ДополнитьСНачала", id++)
                .returns(StringG5Type.typeSet())
                .params(2)
                .p("Length", "Длина", NumberG5Type.typeSet(), number(0L))
                .p("Symbol", "Символ", StringG5Type.typeSet())
                .build());
        nonStaticMethods.add(meth(OWNER, "PadFromEnd", "ДополнитьСКонца", id++)
                .returns(StringG5Type.typeSet())
                .params(2)
                .p("Length", "Длина", NumberG5Type.typeSet(), number(0L))
                .p("Symbol", "Символ", StringG5Type.typeSet())
                .build());
        // To uses the SKIP marker as its default rather than a number, as in ReplaceRange,
        // Substring, Find and FindFromEnd.
        nonStaticMethods.add(meth(OWNER, "RemoveRange", "УдалитьДиапазон", id++)
                .returns(StringG5Type.typeSet())
                .params(2)
                .p("From", "От", NumberG5Type.typeSet())
                .p("To", "До", NumberG5Type.typeSet(), SKIP)
                .build());
        // First of three Replace overloads (ids 17, 18, 19), told apart by parameter types: String
        // with String and Boolean, Pattern with String and Number, and Pattern with a function and
        // Number.
        nonStaticMethods.add(meth(OWNER, "Replace", "Заменить", id++)
                .returns(StringG5Type.typeSet())
                .params(3)
                .p("String", "Строка", StringG5Type.typeSet())
                .p("Replacement", "Замена", StringG5Type.typeSet())
                .p("OnlyFirst", "ТолькоПервое", BooleanG5Type.typeSet(), false)
                .annotations(set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());
        nonStaticMethods.add(meth(OWNER, "Replace", "Заменить", id++)
                .returns(StringG5Type.typeSet())
                .params(3)
                .p("Pattern", "Образец", PatternG5Type.typeSet())
                .p("Replacement", "Замена", StringG5Type.typeSet())
                .p("ReplaceCount", "КоличествоЗамен", NumberG5Type.typeSet(), number(0L))
                .annotations(set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());
        // Replacer is a one-argument function type specialized with the Match type set and the
        // String type set, so the third overload accepts a callback in place of a replacement
        // string.
        nonStaticMethods.add(meth(OWNER, "Replace", "Заменить", id++)
                .returns(StringG5Type.typeSet())
                .params(3)
                .p("Pattern", "Образец", PatternG5Type.typeSet())
                .p("Replacer", "Заменитель",
                        typeSet(funcSpec(1).specialize(typeSet(MatchG5Type.INSTANCE), StringG5Type.typeSet())))
                .p("ReplaceCount", "КоличествоЗамен", NumberG5Type.typeSet(), number(0L))
                .annotations(set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());
        nonStaticMethods.add(meth(OWNER, "ReplaceRange", "ЗаменитьДиапазон", id++)
                .returns(StringG5Type.typeSet())
                .params(3)
                .p("Replacement", "Замена", StringG5Type.typeSet())
                .p("From", "От", NumberG5Type.typeSet())
                .p("To", "До", NumberG5Type.typeSet(), SKIP)
                .annotations(set(CheckValueUsageG5Type.INSTANCE.createValue()))
                .build());
        nonStaticMethods.add(meth(OWNER, "SubstringFromBegin", "ПодстрокаСНачала", id++)
                .returns(StringG5Type.typeSet())
                .params(1)
                .p("Length", "Длина", NumberG5Type.typeSet(), number(0L))
                .build());
        nonStaticMethods.add(meth(OWNER, "SubstringFromEnd", "ПодстрокаСКонца", id++)
                .returns(StringG5Type.typeSet())
                .params(1)
                .p("Length", "Длина", NumberG5Type.typeSet(), number(0L))
                .build());
        nonStaticMethods.add(meth(OWNER, "Substring", "Подстрока", id++)
                .returns(StringG5Type.typeSet())
                .params(2)
                .p("From", "От", NumberG5Type.typeSet())
                .p("To", "До", NumberG5Type.typeSet(), SKIP)
                .build());
        // Both Split overloads return an Array whose elements are typed as String.
        nonStaticMethods.add(meth(OWNER, "Split", "Разделить", id++)
                .returns(typeSet(ArrayG5Type.of(StringG5Type.typeSet())))
                .params(2)
                .p("Delimiter", "Разделитель", StringG5Type.typeSet())
                .p("IncludeEmpty", "ВключаяПустые", BooleanG5Type.typeSet(), false)
                .build());
        // The pattern form adds SplitCount, defaulting to number(0L), after IncludeEmpty.
        nonStaticMethods.add(meth(OWNER, "Split", "Разделить", id++)
                .returns(typeSet(ArrayG5Type.of(StringG5Type.typeSet())))
                .params(3)
                .p("Pattern", "Образец", PatternG5Type.typeSet())
                .p("IncludeEmpty", "ВключаяПустые", BooleanG5Type.typeSet(), false)
                .p("SplitCount", "КоличествоРазбиений", NumberG5Type.typeSet(), number(0L))
                .build());
        nonStaticMethods.add(meth(OWNER, "FullMatch", "ПолноеСовпадение", id++)
                .returns(BooleanG5Type.typeSet())
                .params(1)
                .p("Pattern", "Образец", PatternG5Type.typeSet())
                .build());
        nonStaticMethods.add(meth(OWNER, "Contains", "Содержит", id++)
                .returns(BooleanG5Type.typeSet())
                .params(2)
                .p("String", "Строка", StringG5Type.typeSet())
                .p("IgnoreCase", "ИгнорироватьРегистр", BooleanG5Type.typeSet(), false)
                .build());
        // The pattern form of Contains takes the pattern alone, with no IgnoreCase parameter.
        nonStaticMethods.add(meth(OWNER, "Contains", "Содержит", id++)
                .returns(BooleanG5Type.typeSet())
                .params(1)
                .p("Pattern", "Образец", PatternG5Type.typeSet())
                .build());
        nonStaticMethods.add(meth(OWNER, "StartsWith", "НачинаетсяС", id++)
                .returns(BooleanG5Type.typeSet())
                .params(2)
                .p("String", "Строка", StringG5Type.typeSet())
                .p("IgnoreCase", "ИгнорироватьРегистр", BooleanG5Type.typeSet(), false)
                .build());
        nonStaticMethods.add(meth(OWNER, "EndsWith", "ЗаканчиваетсяНа", id++)
                .returns(BooleanG5Type.typeSet())
                .params(2)
                .p("String", "Строка", StringG5Type.typeSet())
                .p("IgnoreCase", "ИгнорироватьРегистр", BooleanG5Type.typeSet(), false)
                .build());
        // From defaults to number(0L) and To to SKIP, so only String has no default; FindFromEnd
        // below declares the same three parameters.
        nonStaticMethods.add(meth(OWNER, "Find", "Найти", id++)
                .returns(NumberG5Type.typeSet())
                .params(3)
                .p("String", "Строка", StringG5Type.typeSet())
                .p("From", "От", NumberG5Type.typeSet(), number(0L))
                .p("To", "До", NumberG5Type.typeSet(), SKIP)
                .build());
        nonStaticMethods.add(meth(OWNER, "FindFromEnd", "НайтиСКонца", id++)
                .returns(NumberG5Type.typeSet())
                .params(3)
                .p("String", "Строка", StringG5Type.typeSet())
                .p("From", "От", NumberG5Type.typeSet(), number(0L))
                .p("To", "До", NumberG5Type.typeSet(), SKIP)
                .build());
        nonStaticMethods.add(meth(OWNER, "OccurrenceCount", "КоличествоВхождений", id++)
                .returns(NumberG5Type.typeSet())
                .params(1)
                .p("String", "Строка", StringG5Type.typeSet())
                .build());
        // Takes no arguments and returns an Array of String, the same return type as Split.
        nonStaticMethods.add(meth(OWNER, "GetLines", "ПолучитьСтроки", id++)
                .returns(typeSet(ArrayG5Type.of(StringG5Type.typeSet())))
                .build());
        // The Russian method name here is the same word used for the Symbol parameter of the
        // padding methods.
        nonStaticMethods.add(meth(OWNER, "CharAt", "Символ", id++)
                .returns(StringG5Type.typeSet())
                .params(1)
                .p("Index", "Индекс", NumberG5Type.typeSet())
                .build());
        // Encoding accepts either an Encoding enum value or a String, and defaults to
        // EncodingG5Enum.UTF8, matching the bytes constructor below.
        nonStaticMethods.add(meth(OWNER, "ToBytes", "ВБайты", id++)
                .returns(typeSet(BytesG5Type.INSTANCE))
                .params(1)
                .p("Encoding", "Кодировка", typeSet(EncodingG5Type.INSTANCE, StringG5Type.INSTANCE),
                        EncodingG5Enum.UTF8)
                .build());
        // MaxLength is declared without a default, while Postfix has one.
        nonStaticMethods.add(meth(OWNER, "Crop", "Обрезать", id++)
                .returns(StringG5Type.typeSet())
                .params(2)
                .p("MaxLength", "МаксимальнаяДлина", NumberG5Type.typeSet())
                .p("Postfix", "Постфикс", StringG5Type.typeSet(), "")
                .build());
        // Presentation and ToString are registered as overrides of the Presentable and Object
        // types and are added last, so they take ids 38 and 39.
        nonStaticMethods.add(meth(OWNER, "Presentation", "Представление", id++)
                .override(PresentableG5Type.INSTANCE)
                .returns(StringG5Type.typeSet())
                .build());
        nonStaticMethods.add(meth(OWNER, "ToString", "ВСтроку", id++)
                .override(ObjectG5Type.INSTANCE)
                .returns(StringG5Type.typeSet())
                .build());
        // The built list keeps insertion order, so a method's position in the list equals its id.
        return nonStaticMethods.build();
    }

    /**
     * Returns the list built in the constructor, not a fresh copy, on every call.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Declares that string values support iteration.
     */
    @Override
    public boolean hasIterator() {
        return true;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    /**
     * Returns the shared static descriptor rather than building one per instance.
     */
    @Override
    public IndexOperatorInfo getIndexOperatorInfo() {
        return INDEX_INFO;
    }

    /**
     * Returns the constructor list built once in the constructor.
     */
    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    /**
     * Registers one constructor, with id 0, that takes Bytes, which has no default, and an
     * Encoding that accepts an enum value or a String and defaults to UTF8.
     */
    private static List<CompileTimeMetaConstructor> createConstructorList(G5CompatibilityMode cmptMode) {
        int id = 0;
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        constructors.add(ctor(OWNER, id++)
                .params(2)
                .p("Bytes", "Байты", typeSet(BytesG5Type.INSTANCE))
                .p("Encoding", "Кодировка", typeSet(EncodingG5Type.INSTANCE, StringG5Type.INSTANCE),
                        EncodingG5Enum.UTF8)
                .build());
        return constructors.build();
    }
}
