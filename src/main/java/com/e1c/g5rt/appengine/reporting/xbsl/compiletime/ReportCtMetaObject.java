/*
 * Declares at compile time the script-visible members of the base report type: four instance
 * methods and four readonly properties. A single shared INSTANCE builds both immutable lists once.
 * The number passed to each builder matches the case that ReportRtMetaObject uses to dispatch that
 * member. Adding or renumbering a member here therefore needs a matching change in that switch.
 */
package com.e1c.g5rt.appengine.reporting.xbsl.compiletime;

import com.e1c.g5rt.appengine.reporting.common.ReportG5Type;
import com.e1c.g5rt.appengine.reporting.common.ReportKindG5Type;
import com.e1c.g5rt.appengine.reporting.common.ReportParameterG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ReportCtMetaObject extends CompileMetaObjectBase
{
    /**
     * OWNER must stay above INSTANCE. Static fields initialize in textual order, and the builders
     * in the constructor read OWNER. Swapping the two lines would hand null to every builder as
     * the owner.
     */
    public static final G5TypeSpec OWNER = ReportG5Type.INSTANCE;

    public static final ReportCtMetaObject INSTANCE = new ReportCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;

    private final List<ITypeCtMetaProperty> properties;

    private ReportCtMetaObject()
    {
        this.methods = createMethodsList();
        this.properties = createPropertiesList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // The expected size of 4 matches the four methods added below, numbered 0 to 3.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(4);
        // Method 0 takes no parameters and returns a readable array whose element type is the
        // report parameter type.
        nonStaticMethods.add(CtMetaMethodBuilder
            .meth(OWNER,
                  "GetParameters", //$NON-NLS-1$
                  "ПолучитьПараметры", //$NON-NLS-1$
                  0)
            .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ReportParameterG5Type.INSTANCE))))
            .build());
        // Method 1 takes one string Name and returns ObjectG5Type built through typeSetUndef.
        nonStaticMethods.add(CtMetaMethodBuilder
            .meth(OWNER,
                  "GetParameterValue", //$NON-NLS-1$
                  "ПолучитьЗначениеПараметра", //$NON-NLS-1$
                  1)
            .returns(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))
            .params(1)
            .p("Name", "Имя", StringG5Type.typeSet()) //$NON-NLS-1$ //$NON-NLS-2$
            .build());
        // Method 2 declares no return type and takes Name and Value. At runtime it is dispatched
        // as a call that yields null.
        nonStaticMethods.add(CtMetaMethodBuilder
            .meth(OWNER,
                  "SetParameterValue", //$NON-NLS-1$
                  "УстановитьЗначениеПараметра", //$NON-NLS-1$
                  2)
            .params(2)
            .p("Name", "Имя", StringG5Type.typeSet()) //$NON-NLS-1$ //$NON-NLS-2$
            .p("Value", "Значение", G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE)) //$NON-NLS-1$ //$NON-NLS-2$
            .build());
        // Method 3 is marked as overriding the method declared on ObjectG5Type and returns a
        // string. Its number 3 is dispatched to impl.toString.
        nonStaticMethods.add(CtMetaMethodBuilder
            .meth(OWNER,
                  "ToString", // NON-NLS //$NON-NLS-1$
                  "ВСтроку", //$NON-NLS-1$
                  3)
            .override(ObjectG5Type.INSTANCE)
            .returns(StringG5Type.typeSet())
            .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        // The expected size of 4 matches the four properties below. All of them are readonly, and
        // ReportRtMetaObject.setPropertyN throws for every number.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(4);
        // Numbers 0 to 3 line up with the getPropertyN cases. Id, Presentation and Description are
        // strings, and Kind is the report kind type.
        properties.add(CtMetaPropBuilder
            .prop(OWNER,
                  "Id", //$NON-NLS-1$
                  "Ид", //$NON-NLS-1$
                  0)
            .types(StringG5Type.typeSet())
            .readonly()
            .build());
        properties.add(CtMetaPropBuilder
            .prop(OWNER,
                  "Presentation", //$NON-NLS-1$
                  "Представление", //$NON-NLS-1$
                  1)
            .types(StringG5Type.typeSet())
            .readonly()
            .build());
        properties.add(CtMetaPropBuilder
            .prop(OWNER,
                  "Description", //$NON-NLS-1$
                  "Описание", //$NON-NLS-1$
                  2)
            .types(StringG5Type.typeSet())
            .readonly()
            .build());
        properties.add(CtMetaPropBuilder
            .prop(OWNER,
                  "Kind", //$NON-NLS-1$
                  "Вид", //$NON-NLS-1$
                  3)
            .types(G5TypeSet.typeSet(ReportKindG5Type.INSTANCE))
            .readonly()
            .build());
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }
}
