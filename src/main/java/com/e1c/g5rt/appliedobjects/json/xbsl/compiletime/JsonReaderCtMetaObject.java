/*
 * Describes, for compile time, the script-facing JSON reader type as fifteen instance methods
 * (ordinals 0 to 14), four read-only properties (0 to 3) and two constructors (0 and 1), each
 * given an English name and a second name string. Static factory methods build the three lists
 * once, when the singleton INSTANCE is created, and the getters then return the same immutable
 * lists on every call. JsonReaderRtMetaObject switches on these ordinals to choose an
 * implementation call, so each ordinal must keep meaning the same member in both places. The
 * parameter order declared here also sets the order of the runtime argument array.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.json.common.JsonObjectsReadOptionsG5Type;
import com.e1c.g5rt.appliedobjects.json.common.JsonReaderG5Type;
import com.e1c.g5rt.appliedobjects.json.common.enums.JsonNodeKindG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.types.enums.EncodingG5Enum;
import com.e1c.g5rt.types.enums.EncodingG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Класс ЧтениеJSON.
 */
public final class JsonReaderCtMetaObject extends CompileMetaObjectBase {

    /**
     * Ссылка на представление владельца.
     */
    public static final G5TypeSpec OWNER = JsonReaderG5Type.INSTANCE;

    /**
     * Экземпляр.
     */
    public static final JsonReaderCtMetaObject INSTANCE = new JsonReaderCtMetaObject();

    /**
     * Список строгих методов.
     */
    private final List<ITypeCtMetaMethod> methods;

    /**
     * Список строгих свойств.
     */
    private final List<ITypeCtMetaProperty> properties;

    /**
     * Список строгих конструкторов.
     */
    private final List<CompileTimeMetaConstructor> ctors;

    /**
     * Инициализация.
     */
    private JsonReaderCtMetaObject() {
        // OWNER is declared above INSTANCE, so by Java's static initialization order it is already
        // set when this constructor runs; every builder in the factories below receives OWNER, and
        // declaring INSTANCE first would hand them null.
        methods = createMethodsList();
        properties = createPropertiesList();
        ctors = createConstructorList();
    }

    //#region Методы

    /**
     * Создаёт список методов.
     *
     * @return список.
     */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size of 15 matches the number of methods added below; it is only a capacity
        // hint, but each ordinal passed to meth must equal the case label that
        // JsonReaderRtMetaObject.callMethodN uses for that method.
        final var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(15);

        // Ordinal 0 takes no parameters and returns a Boolean; the runtime forwards it to
        // impl.next with only the receiver.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                "Next",
                "\u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0439",
                0)
                .returns(BooleanG5Type.typeSet())
                .build());

        // A generic method whose return type is the type variable ObjectType, declared through
        // genParams with an empty bound set. Its only declared parameter, Options, defaults to
        // MetaUtilsCt.SKIP. At runtime the chosen type argument arrives in params[0], cast to
        // G5TypeSet, and Options arrives in params[1], so the type argument comes before the
        // declared parameters in the argument array.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                "ReadContent",
                "\u041f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435",
                1)
                .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ObjectType")))
                .params(1)

                .p("Options", "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438",
                        G5TypeSet.typeSet(JsonObjectsReadOptionsG5Type.INSTANCE),
                        MetaUtilsCt.SKIP)
                .genParams(new Term[]{
                        Term.term("ObjectType", "\u0422\u0438\u043f\u041e\u0431\u044a\u0435\u043a\u0442\u0430")},
                        new IGenericSpec.GenBounds[]{
                                new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                .build());

        // Returns a map with String keys whose values use the Object type set built with
        // typeSetUndef; the runtime passes the process along for this ordinal and for ordinal 3.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                "ReadContentAsMap",
                "\u041f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435\u041a\u0430\u043a\u0421\u043e\u043e\u0442\u0432\u0435\u0442\u0441\u0442\u0432\u0438\u0435",
                2)
                .returns(G5TypeSet.typeSet(MapG5Type.of(StringG5Type.typeSet(),
                        G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
                .build());

        // Uses the same value type set as the map in ordinal 2, wrapped in an array type instead.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                "ReadContentAsArray",
                "\u041f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435\u041a\u0430\u043a\u041c\u0430\u0441\u0441\u0438\u0432",
                3)
                .returns(G5TypeSet.typeSet(ArrayG5Type.of(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
                .build());

        // Ordinals 4 to 8 and 11 to 14 take no parameters and differ only in return type; each
        // matching runtime case passes just the receiver.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                "ReadContentAsBoolean",
                "\u041f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435\u041a\u0430\u043a\u0411\u0443\u043b\u0435\u0432\u043e",
                4)
                .returns(BooleanG5Type.typeSet())
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                "ReadContentAsNumber",
                "\u041f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435\u041a\u0430\u043a\u0427\u0438\u0441\u043b\u043e",
                5)
                .returns(NumberG5Type.typeSet())
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                "ReadContentAsString",
                "\u041f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435\u041a\u0430\u043a\u0421\u0442\u0440\u043e\u043a\u0443",
                6)
                .returns(StringG5Type.typeSet())
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                "ReadContentAsDateTime",
                "\u041f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435\u041a\u0430\u043a\u0414\u0430\u0442\u0430\u0412\u0440\u0435\u043c\u044f",
                7)
                .returns(DateTimeG5Type.typeSet())
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                "ReadContentAsInstant",
                "\u041f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435\u041a\u0430\u043a\u041c\u043e\u043c\u0435\u043d\u0442",
                8)
                .returns(InstantG5Type.typeSet())
                .build());

        // The only parameter, IgnoreTime, is a Boolean with default false; the runtime reads it
        // from params[0] through a Boolean cast.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                "ReadContentAsDate",
                "\u041f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435\u041a\u0430\u043a\u0414\u0430\u0442\u0430",
                9)
                .returns(DateG5Type.typeSet())
                .params(1)

                .p("IgnoreTime", "\u0418\u0433\u043d\u043e\u0440\u0438\u0440\u043e\u0432\u0430\u0442\u044c\u0412\u0440\u0435\u043c\u044f",
                        BooleanG5Type.typeSet(),
                        false)
                .build());

        // Built the same way as ordinal 9, except that its Boolean parameter is IgnoreDate and it
        // returns a Time.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                "ReadContentAsTime",
                "\u041f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435\u041a\u0430\u043a\u0412\u0440\u0435\u043c\u044f",
                10)
                .returns(TimeG5Type.typeSet())
                .params(1)

                .p("IgnoreDate", "\u0418\u0433\u043d\u043e\u0440\u0438\u0440\u043e\u0432\u0430\u0442\u044c\u0414\u0430\u0442\u0443",
                        BooleanG5Type.typeSet(),
                        false)
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                "ReadContentAsDuration",
                "\u041f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435\u041a\u0430\u043a\u0414\u043b\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0441\u0442\u044c",
                11)
                .returns(DurationG5Type.typeSet())
                .build());

        // Ordinals 12 and 13 declare the same Bytes return type but are separate entries with
        // separate runtime calls, so how their results differ is up to the implementation.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                "ReadContentAsBytes",
                "\u041f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435\u041a\u0430\u043a\u0411\u0430\u0439\u0442\u044b",
                12)
                .returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                "ReadContentAsBytesBase64",
                "\u041f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435\u041a\u0430\u043a\u0411\u0430\u0439\u0442\u044bBase64",
                13)
                .returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                "ReadContentAsUuid",
                "\u041f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435\u041a\u0430\u043a\u0423\u0443\u0438\u0434",
                14)
                .returns(UuidG5Type.typeSet())
                .build());

        // The list is immutable, so handing it out directly through the getter cannot change the
        // shared description.
        return nonStaticMethods.build();
    }

    /**
     * Returns the list built once in the constructor, the same instance on every call.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }
    //#endregion

    //#region Свойства

    /**
     * Создаёт список свойств.
     *
     * @return список.
     */
    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // Four properties, ordinals 0 to 3, each marked readonly; this is why the runtime
        // setPropertyN has no case and throws for any number.
        final var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(4);

        properties.add(CtMetaPropBuilder.prop(OWNER,
                "Value",
                "\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435",
                0)
                .types(StringG5Type.typeSet())
                .readonly()
                .build());

        // The node-kind enum type is wrapped in a set built with typeSetUndef, unlike the plain
        // typeSet used for the other properties.
        properties.add(CtMetaPropBuilder.prop(OWNER,
                "NodeKind",
                "\u0412\u0438\u0434\u0423\u0437\u043b\u0430",
                1)
                .types(G5TypeSet.typeSetUndef(JsonNodeKindG5Type.INSTANCE))
                .readonly()
                .build());

        // CurrentLine and CurrentColumn are declared as Number; the runtime converts the
        // implementation's results with MetaUtilsRt.asNum to fit this type.
        properties.add(CtMetaPropBuilder.prop(OWNER,
                "CurrentLine",
                "\u0422\u0435\u043a\u0443\u0449\u0430\u044f\u0421\u0442\u0440\u043e\u043a\u0430",
                2)
                .types(NumberG5Type.typeSet())
                .readonly()
                .build());

        properties.add(CtMetaPropBuilder.prop(OWNER,
                "CurrentColumn",
                "\u0422\u0435\u043a\u0443\u0449\u0438\u0439\u0421\u0442\u043e\u043b\u0431\u0435\u0446",
                3)
                .types(NumberG5Type.typeSet())
                .readonly()
                .build());

        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }
    //#endregion

    //#region Конструкторы

    @Override
    public G5TypeSpec owner() {
        // This is the same OWNER value given to every method, property and constructor builder in
        // this class.
        return OWNER;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return this.ctors;
    }

    /**
     * Создаёт список строгих конструкторов.
     *
     * @return список.
     */
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        // Two constructors, ordinals 0 and 1; they differ in parameter count and in the type of
        // Source.
        final var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(2);

        // Нулевой конструктор: Конструктор(Строка Источник)
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
                .params(1)
                .p("Source", "\u0418\u0441\u0442\u043e\u0447\u043d\u0438\u043a",
                        StringG5Type.typeSet())
                .build());

        // Ordinal 1 reads from a readable stream. Encoding accepts either the encoding enum type
        // or a String and defaults to EncodingG5Enum.UTF8. The runtime forwards both arguments
        // without casting them.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1)
                .params(2)
                .p("Source", "\u0418\u0441\u0442\u043e\u0447\u043d\u0438\u043a",
                        G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE))
                .p("Encoding", "\u041a\u043e\u0434\u0438\u0440\u043e\u0432\u043a\u0430",
                        G5TypeSet.typeSet(EncodingG5Type.INSTANCE, StringG5Type.INSTANCE),
                        EncodingG5Enum.UTF8)
                .build());

        return constructors.build();
    }
    //#endregion

}
