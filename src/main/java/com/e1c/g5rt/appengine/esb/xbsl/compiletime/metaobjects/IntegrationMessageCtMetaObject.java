/*
 * Describes, for compile time, the script-visible surface of the integration message type: nine
 * instance methods, twenty-five read-only properties and one two-parameter constructor, each with
 * an English and a Russian name plus a position number. The three private static factories build
 * immutable Guava lists once, while the singleton INSTANCE is being constructed during class
 * initialisation. The overridden getters then hand those same lists to the compiler on every call.
 * Every descriptor is tied to OWNER, so OWNER must already be set when INSTANCE is built.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessageG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ByteSizeG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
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

public final class IntegrationMessageCtMetaObject extends CompileMetaObjectBase {
    /**
     * Placed above INSTANCE because static fields initialise in textual order, and building
     * INSTANCE runs the factories that read OWNER; if this line came after INSTANCE, every
     * descriptor would be built with a null owner.
     */
    public static final G5TypeSpec OWNER =
        IntegrationMessageG5Type.INSTANCE;

    /**
     * Sole instance, since the constructor is private; creating it fills the three list fields
     * below.
     */
    public static final IntegrationMessageCtMetaObject INSTANCE =
      new IntegrationMessageCtMetaObject();

    /**
     * Instance initialisers run after super() returns and before the constructor body, in this
     * order: methods, then properties, then constructors. Each list is built once and shared by
     * all callers.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    private IntegrationMessageCtMetaObject() {
        super();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size of 9 matches the nine add calls below; it only presizes the builder
        // and does not cap it.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(9);

        // The last argument is the method's number; numbers run 0 to 8 in insertion order, and
        // methods with no parameters skip params() entirely.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetBodyAsStream", "ПолучитьТелоКакПоток", 0)
            .returns(G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE))
            .build());

        // params(n) announces how many p(...) entries follow, here one typed as a readable stream.
        // Five of the nine methods are declared to return the message type itself, so script calls
        // on them can be chained by type.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetBodyFromStream", "УстановитьТелоИзПотока", 1)
            .returns(G5TypeSet.typeSet(IntegrationMessageG5Type.INSTANCE))
            .params(1)
                .p("Stream", "Поток", G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE))
            .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "DeleteParameter", "УдалитьПараметр", 2)
            .returns(G5TypeSet.typeSet(IntegrationMessageG5Type.INSTANCE))
            .params(1)
                .p("Name", "Имя", StringG5Type.typeSet())
            .build());

        // Value accepts any object through the typeSetUndef variant, while Name uses the plain
        // string set.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetParameter", "УстановитьПараметр", 3)
            .returns(G5TypeSet.typeSet(IntegrationMessageG5Type.INSTANCE))
            .params(2)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Value", "Значение", G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))
            .build());

        // Declared with the same return set as the Value argument of SetParameter.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetParameter", "ПолучитьПараметр", 4)
            .returns(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))
            .params(1)
                .p("Name", "Имя", StringG5Type.typeSet())
            .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetParameterOrDefault", "ПолучитьПараметрИлиУмолчание", 5)
            .returns(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))
            .params(2)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("Default", "Умолчание", G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))
            .build());

        // Returns a plain boolean set, unlike the two getters above, which use typeSetUndef.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ContainsParameter", "СодержитПараметр", 6)
            .returns(BooleanG5Type.typeSet())
            .params(1)
                .p("Name", "Имя", StringG5Type.typeSet())
            .build());

        // Takes a readable array whose element set is strings, the same type set as the
        // RecipientCodes property.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SetRecipientCodes", "УстановитьКодыПолучателей", 7)
            .returns(G5TypeSet.typeSet(IntegrationMessageG5Type.INSTANCE))
            .params(1)
                .p("Value", "Значение", G5TypeSet.typeSet(ReadableArrayG5Type.of(StringG5Type.typeSet())))
            .build());

        // Takes no parameters, hence no params() call.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Copy", "Копировать", 8)
            .returns(G5TypeSet.typeSet(IntegrationMessageG5Type.INSTANCE))
            .build());

        // build() freezes the list, so later code cannot add to it or remove from it.
        return nonStaticMethods.build();
    }

    /**
     * Returns the list built at construction, not a new one per call.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // Presized for the twenty-five properties numbered 0 to 24 below.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(25);

        // Every property in this list is marked readonly(), so none of them is declared writable.
        properties.add(CtMetaPropBuilder.prop(OWNER, "AllParametersNames", "ИменаВсехПараметров", 0)
          .types(G5TypeSet.typeSet(ReadableArrayG5Type.of(StringG5Type.typeSet())))
          .readonly()
          .build());

        // A readable map from string keys to values of the same any-object set that SetParameter
        // accepts.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Parameters", "Параметры", 1)
          .types(G5TypeSet.typeSet(ReadableMapG5Type.of(StringG5Type.typeSet(), G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
          .readonly()
          .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "RecipientCodes", "КодыПолучателей", 2)
          .types(G5TypeSet.typeSet(ReadableArrayG5Type.of(StringG5Type.typeSet())))
          .readonly()
          .build());

        // From here through KafkaTimestamp, every property except Id uses typeSetUndef over a
        // single type; the three above use plain type sets.
        properties.add(CtMetaPropBuilder.prop(OWNER, "FileName", "ИмяФайла", 3)
          .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
          .readonly()
          .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "FileAbsolutePath", "АбсолютныйПутьФайла", 4)
          .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
          .readonly()
          .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "FileRelativePath", "ОтносительныйПутьФайла", 5)
          .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
          .readonly()
          .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "FileDirectory", "КаталогФайла", 6)
          .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
          .readonly()
          .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "FileSize", "РазмерФайла", 7)
          .types(G5TypeSet.typeSetUndef(ByteSizeG5Type.INSTANCE))
          .readonly()
          .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "FileModified", "ФайлИзменен", 8)
          .types(G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE))
          .readonly()
          .build());

        // Url keeps the same text for both its English and its Russian name.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Url", "Url", 9)
          .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
          .readonly()
          .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "HttpMethod", "МетодHttp", 10)
          .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
          .readonly()
          .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "HttpPath", "ПутьHttp", 11)
          .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
          .readonly()
          .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "HttpQuery", "ЗапросHttp", 12)
          .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
          .readonly()
          .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "RabbitMqRoutingKey", "КлючМаршрутизацииRabbitMq", 13)
          .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
          .readonly()
          .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "HttpResponseCode", "КодОтветаHttp", 14)
          .types(G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
          .readonly()
          .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "HttpResponseText", "ТекстОтветаHttp", 15)
          .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
          .readonly()
          .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "HttpEncoding", "КодировкаHttp", 16)
          .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
          .readonly()
          .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "HttpContentType", "ТипСодержимогоHttp", 17)
          .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
          .readonly()
          .build());

        // Id is the only property from number 3 onward built with StringG5Type.typeSet() rather
        // than typeSetUndef.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 18)
          .types(StringG5Type.typeSet())
          .readonly()
          .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "DbErrorText", "ТекстОшибкиБд", 19)
          .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
          .readonly()
          .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "KafkaTopic", "ТопикKafka", 20)
          .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
          .readonly()
          .build());

        // KafkaKey is typed as any object, unlike the other Kafka properties, which are strings or
        // numbers.
        properties.add(CtMetaPropBuilder.prop(OWNER, "KafkaKey", "КлючKafka", 21)
          .types(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))
          .readonly()
          .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "KafkaPartition", "РазделKafka", 22)
          .types(G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
          .readonly()
          .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "KafkaOffset", "СмещениеKafka", 23)
          .types(G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
          .readonly()
          .build());

        // Declared as a number, not as an instant like FileModified.
        properties.add(CtMetaPropBuilder.prop(OWNER, "KafkaTimestamp", "ОтметкаВремениОтправкиKafka", 24)
          .types(G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
          .readonly()
          .build());

        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    /**
     * The same OWNER that every descriptor built above is tied to.
     */
    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    /**
     * Returns the one-element constructor list; the CompileTimeMetaConstructor values are exposed
     * through the IParameterCollection view.
     */
    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        // Constructor number 0 takes two parameters: Parameters, a string-keyed map with no extra
        // argument, and Body, a stream set that is passed MetaUtilsCt.UNDEF as a fourth argument
        // the Parameters entry lacks.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
          .params(2)
            .p("Parameters", "Параметры", G5TypeSet.typeSet(ReadableMapG5Type.of(
              StringG5Type.typeSet(), G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
            .p("Body", "Тело", G5TypeSet.typeSetUndef(ReadableStreamG5Type.INSTANCE), MetaUtilsCt.UNDEF)
          .build());

        return constructors.build();
    }

}
