/*
 * Declares the compile-time members of ExchangePlanReferenceG5Type: one readonly Id property of
 * the Uuid type set and three methods. LoadObject returns a set built from
 * ExchangePlanObjectG5Type with typeSetUndef and takes one Boolean parameter named Lock.
 * Presentation and ToString return the String set and pass PresentableG5Type and ObjectG5Type to
 * override. The single INSTANCE builds the lists once, and ExchangePlanReferenceRtMetaObject
 * switches on the indices given here.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceG5Type;
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlanObjectG5Type;
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlanReferenceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ExchangePlanReferenceCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec
        OWNER = ExchangePlanReferenceG5Type.INSTANCE;

    /**
     * Id is index 0 of the property list and passes EntityReferenceG5Type to override. Being
     * readonly, it has no working setter in the runtime class.
     */
    public static final ITypeCtMetaProperty
        ID_PROP = CtMetaPropBuilder.prop(OWNER, "Id", "\u0418\u0434", 0).override(EntityReferenceG5Type.INSTANCE).types(UuidG5Type.typeSet()).readonly().build();

    /**
     * params(1) announces one parameter, which p then describes with its two names, the Boolean
     * type set and a false flag. The casts keep the chain typed as CtMetaMethodBuilder between
     * these calls. At run time the argument arrives as params[0].
     */
    public static final ITypeCtMetaMethod
        LOADOBJECT_METH = ((CtMetaMethodBuilder) ((CtMetaMethodBuilder) CtMetaMethodBuilder.meth(OWNER, "LoadObject", "\u0417\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c\u041e\u0431\u044a\u0435\u043a\u0442", 0).returns(G5TypeSet.typeSetUndef(ExchangePlanObjectG5Type.INSTANCE)).params(1)).p("Lock", "\u0417\u0430\u0431\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u0430\u0442\u044c", BooleanG5Type.typeSet(), false)).build();

    /**
     * Must follow OWNER, ID_PROP and LOADOBJECT_METH, because creating INSTANCE runs the list
     * builders that add those constants.
     */
    public static final ExchangePlanReferenceCtMetaObject
        INSTANCE = new ExchangePlanReferenceCtMetaObject();

    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private ExchangePlanReferenceCtMetaObject() {
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(3);
        nonStaticMethods.add(LOADOBJECT_METH);
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Presentation", "\u041f\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u0438\u0435", 1).override(PresentableG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "\u0412\u0421\u0442\u0440\u043e\u043a\u0443", 2).override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(1);
        properties.add(ID_PROP);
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
