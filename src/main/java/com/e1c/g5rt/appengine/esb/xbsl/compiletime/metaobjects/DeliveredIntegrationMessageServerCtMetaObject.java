/*
 * Describes, for the script compiler, the server-side view of a delivered integration message:
 * four instance methods and six read-only properties. Each has an English and a Russian name, a
 * number and its types. The lists are built once, as immutable lists, when the singleton INSTANCE
 * is created. The server runtime meta object reads them from INSTANCE to build its own lists, and
 * it routes calls by these numbers.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.DeliveredIntegrationMessageG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessageG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodeG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

public final class DeliveredIntegrationMessageServerCtMetaObject extends CompileMetaObjectBase
    {

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private DeliveredIntegrationMessageServerCtMetaObject() { }

    public static final G5TypeSpec OWNER = DeliveredIntegrationMessageG5Type.INSTANCE;

    /**
     * Must stay below OWNER. Static fields initialise in text order, and creating INSTANCE runs
     * the list builders, which read OWNER; if this line were moved above it, every entry would get
     * a null owner.
     */
    public static final DeliveredIntegrationMessageServerCtMetaObject INSTANCE = new DeliveredIntegrationMessageServerCtMetaObject();

    private final java.util.List<ITypeCtMetaMethod> methods = createMethodsList();

    private static java.util.List<ITypeCtMetaMethod> createMethodsList() {
            ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(4);
            // The trailing numbers 0 to 3 are the cases that callMethodN in the server runtime
            // object switches on, so adding or reordering an entry needs the same change there.
            nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetMessage", "ПолучитьСообщение", 0)
                .returns(G5TypeSet.typeSet(IntegrationMessageG5Type.INSTANCE)).build());
            nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Delete", "Удалить", 1)
                .build());
            nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Resend", "ОтправитьПовторно", 2)
                .build());
            // This is the only method that takes an argument: params(1) declares one parameter, a
            // writable stream, which the runtime passes on as arguments[0].
            nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Unload", "Выгрузить", 3)
                .params(1)
                .p("WritableStream", "ПотокЗаписи", G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
                .build());
            return nonStaticMethods.build();
        }

    @Override
    public java.util.List< ? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
      return this.methods;
    }

    private final java.util.List<ITypeCtMetaProperty> properties = createPropertiesList();

    private static java.util.List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(6);
        properties.add(CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 0)
            .types(StringG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Instant", "Момент", 1)
            .types(InstantG5Type.typeSet()).readonly().build());
        // Its type set allows undefined, which is what the runtime returns when the implementation
        // gives null.
        properties.add(CtMetaPropBuilder.prop(OWNER, "LastResendInstant", "МоментПоследнейПовторнойОтправки", 2)
            .types(G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE)).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Node", "Узел", 3)
            .types(G5TypeSet.typeSet(IntegrationSchemaNodeG5Type.INSTANCE)).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "ParticipantCode", "КодУчастника", 4)
            .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE)).readonly().build());
        // A read-only map keyed by strings, whose values may be any object or undefined.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Parameters", "Параметры", 5)
            .types(G5TypeSet.typeSet(ReadableMapG5Type.of(StringG5Type.typeSet(), G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE)))).readonly().build());
        return properties.build();
    }

    @Override
    public java.util.List< ? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
      return this.properties;
    }

    @Override
    public G5TypeSpec owner() {
      return OWNER;
    }
}
