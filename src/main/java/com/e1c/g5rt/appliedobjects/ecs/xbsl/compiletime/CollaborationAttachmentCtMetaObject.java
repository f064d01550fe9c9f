/*
 * Declares, as one shared instance, what script code may use on the collaboration attachment type
 * named by OWNER. There are three methods: opening a readable stream, fetching bytes, and a
 * ToString override. There are also five read-only properties. Both lists are built once, while
 * INSTANCE is constructed, and are immutable afterwards. Each entry pairs an English name and a
 * Russian name with an index and a type set. CollaborationAttachmentRtMetaObject takes these lists
 * from INSTANCE and dispatches calls and property reads by the same indices, so each index must
 * stay in step with its switch case there.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationAttachmentG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.InternetProxyG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ByteSizeG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Вложение взаимодействия: метаобъект времени компиляции.
 */
public final class CollaborationAttachmentCtMetaObject extends CompileMetaObjectBase
{
    /**
     * Must stay declared before INSTANCE. Static fields initialize in textual order, and building
     * INSTANCE runs createMethodsList and createPropertiesList, which read OWNER. If OWNER were
     * moved below INSTANCE, those factories would see null.
     */
    public static final G5TypeSpec OWNER = CollaborationAttachmentG5Type.INSTANCE;

    public static final CollaborationAttachmentCtMetaObject INSTANCE = new CollaborationAttachmentCtMetaObject();

    /**
     * Filled during construction of INSTANCE, so the list is created once and shared by every
     * caller. Being an ImmutableList, it rejects any attempt to modify it.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private CollaborationAttachmentCtMetaObject()
    {
        // единственный экземпляр
    }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // The expected size only presizes the builder; adding a fourth entry would still work.
        var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(3);

        // Index 0 is the case number the runtime callMethodN uses to route to openReadableStream.
        // params(2) announces the two parameters that follow. Timeout is typed only as a duration,
        // with a default built by MetaUtilsCt.duration(60000). Proxy accepts an internet proxy or
        // the undefined value and defaults to undefined.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(
                    OWNER,
                    "OpenReadableStream",
                    "ОткрытьПотокЧтения",
                    0)
                .returns(G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE))
                .params(2)
                .p(
                    "Timeout",
                    "Таймаут",
                    DurationG5Type.typeSet(),
                    MetaUtilsCt.duration(60000))
                .p(
                    "Proxy",
                    "Прокси",
                    G5TypeSet.typeSetUndef(InternetProxyG5Type.INSTANCE),
                    MetaUtilsCt.UNDEF)
                .build());

        // Same parameter shape as OpenReadableStream, but with index 1 and a bytes result. The
        // runtime side casts Timeout to Duration and passes Proxy uncast, since Proxy may be
        // undefined.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(
                    OWNER,
                    "GetBytes",
                    "ПолучитьБайты",
                    1)
                .returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
                .params(2)
                .p(
                    "Timeout",
                    "Таймаут",
                    DurationG5Type.typeSet(),
                    MetaUtilsCt.duration(60000))
                .p(
                    "Proxy",
                    "Прокси",
                    G5TypeSet.typeSetUndef(InternetProxyG5Type.INSTANCE),
                    MetaUtilsCt.UNDEF)
                .build());

        // Методы Object
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(
                    OWNER,
                    "ToString", "ВСтроку",
                    2)
                .override(ObjectG5Type.INSTANCE)
                .returns(StringG5Type.typeSet())
                .build());


        // Entries keep the order of the add calls. The last one, ToString at index 2, takes no
        // parameters, overrides the Object type's member and returns a string.
        return nonStaticMethods.build();
    }

    /**
     * Returns the same list on every call, built once in the field initializer.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    /**
     * Builds five properties at indices 0 to 4, each marked readonly. The runtime getPropertyN
     * maps these indices in order to getId, getName, getSize, getContentType and getDeleted, and
     * its setPropertyN rejects every index.
     */
    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(5);

        // свойство "Идентификатор" для вложения взаимодействия
        properties.add(
            CtMetaPropBuilder.prop(
                    OWNER,
                    "Id",
                    "Ид",
                    0)
                .types(UuidG5Type.typeSet())
                .readonly()
                .build()
            );

        // свойство "Имя" для вложения взаимодействия
        properties.add(
            CtMetaPropBuilder.prop(
                    OWNER,
                    "Name",
                    "Имя",
                    1)
                .types(StringG5Type.typeSet())
                .readonly()
                .build()
            );

        // свойство "Размер" для вложения взаимодействия
        properties.add(
            CtMetaPropBuilder.prop(
                    OWNER,
                    "Size",
                    "Размер",
                    2)
                .types(G5TypeSet.typeSet(ByteSizeG5Type.INSTANCE))
                .readonly()
                .build()
            );

        // свойство "ТипСодержимого" для вложения взаимодействия
        properties.add(
            CtMetaPropBuilder.prop(
                    OWNER,
                    "ContentType",
                    "ТипСодержимого",
                    3)
                .types(StringG5Type.typeSet())
                .readonly()
                .build()
            );

        // свойство "Удалено" для вложения взаимодействия
        properties.add(
            CtMetaPropBuilder.prop(
                    OWNER,
                    "Deleted",
                    "Удалено",
                    4)
                .types(BooleanG5Type.typeSet())
                .readonly()
                .build()
            );

        // Size is typed with the byte-size type, Deleted as a boolean, Id as a UUID, and both Name
        // and ContentType as strings.
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
    {
        return this.properties;
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }
}
