/*
 * Declares at compile time the client-side members of the reports type. These are one method,
 * OpenReport, taking a report and a boolean, and one readonly property, OpenDataDiscovery, typed
 * as a command. The shared INSTANCE builds both immutable lists once. Number 0 on each matches the
 * case ReportsClientRtMetaObject uses to dispatch the call.
 */
package com.e1c.g5rt.appengine.reporting.xbsl.compiletime;

import com.e1c.g5rt.appengine.reporting.common.ReportG5Type;
import com.e1c.g5rt.appengine.reporting.common.ReportsG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ReportsClientCtMetaObject extends CompileMetaObjectBase
{
    /**
     * OWNER must stay above INSTANCE. Static fields initialize in textual order, and the builders
     * run from the constructor read OWNER.
     */
    public static final G5TypeSpec OWNER = ReportsG5Type.INSTANCE;

    public static final ReportsClientCtMetaObject INSTANCE = new ReportsClientCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;

    private final List<ITypeCtMetaProperty> properties;

    private ReportsClientCtMetaObject()
    {
        this.methods = createMethodsList();
        this.properties = createPropertiesList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // The expected size of 1 matches the single method below.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        // Report is typed as ReportG5Type, and OpenInNewWindow is boolean with Boolean.TRUE passed
        // as the fourth argument of p. At runtime the two arrive as params[0] and params[1] in
        // that order.
        nonStaticMethods.add(CtMetaMethodBuilder
            .meth(OWNER,
                  "OpenReport", //$NON-NLS-1$
                  "ОткрытьОтчет", //$NON-NLS-1$
                  0)
            .params(2)
            .p("Report", "Отчет", G5TypeSet.typeSet(ReportG5Type.INSTANCE)) //$NON-NLS-1$ //$NON-NLS-2$
            .p("OpenInNewWindow", //$NON-NLS-1$
               "ОткрыватьВНовомОкне", //$NON-NLS-1$
               BooleanG5Type.typeSet(),
               Boolean.TRUE)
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
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
        // Readonly and typed as a command, so ReportsClientRtMetaObject.setPropertyN throws on any
        // write.
        properties.add(CtMetaPropBuilder
            .prop(OWNER,
                  "OpenDataDiscovery", //$NON-NLS-1$
                  "ОткрытьАнализДанных", //$NON-NLS-1$
                  0)
            .types(G5TypeSet.typeSet(CommandG5Type.INSTANCE))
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
