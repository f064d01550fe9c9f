/*
 * Declares, for compile time, the members of ProcessingIncomingExchangeMessageG5Type. It has three
 * argument-less methods, Finish, Cancel and Close, with Close passing CloseableG5Type to override.
 * It also has four readonly properties: a ContentReader of XmlReaderG5Type, the numbers
 * ReceivedNumber and MessageNumber, and Sender as an ExchangePlanReferenceG5Type. As in the other
 * compile-time classes, one INSTANCE builds both immutable lists on creation and returns them with
 * the owner type.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlanReferenceG5Type;
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ProcessingIncomingExchangeMessageG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.XmlReaderG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ProcessingIncomingExchangeMessageCtMetaObject extends CompileMetaObjectBase {

    /**
     * The constructor appears before the constants, but Java initializes static fields in textual
     * order. OWNER is therefore set before INSTANCE is created and its list builders read it.
     */
    private ProcessingIncomingExchangeMessageCtMetaObject() {
    }

    public static final G5TypeSpec
        OWNER = ProcessingIncomingExchangeMessageG5Type.INSTANCE;

    public static final ProcessingIncomingExchangeMessageCtMetaObject
        INSTANCE = new ProcessingIncomingExchangeMessageCtMetaObject();

    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    /**
     * None of these builders calls returns, unlike IsNew or ToString elsewhere. Indices 0, 1 and 2
     * follow list order.
     */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(3);
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Finish", "\u0417\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u044c", 0).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Cancel", "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c", 1).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Close", "\u0417\u0430\u043a\u0440\u044b\u0442\u044c", 2).override(CloseableG5Type.INSTANCE).build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(4);
        // Every property is built readonly, and indices 0 through 3 follow list order. The
        // expected size of 4 matches the four adds, but it is only a capacity hint, so adding a
        // fifth would still work.
        properties.add(CtMetaPropBuilder.prop(OWNER, "ContentReader", "\u0427\u0442\u0435\u043d\u0438\u0435\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0433\u043e", 0).types(G5TypeSet.typeSet(XmlReaderG5Type.INSTANCE)).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "ReceivedNumber", "\u041d\u043e\u043c\u0435\u0440\u041f\u0440\u0438\u043d\u044f\u0442\u043e\u0433\u043e", 1).types(NumberG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "MessageNumber", "\u041d\u043e\u043c\u0435\u0440\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f", 2).types(NumberG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Sender", "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u0435\u043b\u044c", 3).types(G5TypeSet.typeSet(ExchangePlanReferenceG5Type.INSTANCE)).readonly().build());
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

}
