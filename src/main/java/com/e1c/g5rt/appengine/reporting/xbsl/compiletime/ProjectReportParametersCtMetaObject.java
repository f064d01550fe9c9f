/*
 * Describes at compile time the fields of a project report's parameters object. Each parameter in
 * the runtime metadata becomes one property carrying the parameter's name and type set. The list
 * is built once in the constructor and is immutable. It is exposed both as the permanent meta
 * properties and through getProperties.
 */
package com.e1c.g5rt.appengine.reporting.xbsl.compiletime;

import com.e1c.g5rt.appengine.reporting.common.ReportParametersG5ProjectType;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.IReportTypeInfoRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

public final class ProjectReportParametersCtMetaObject extends CompileMetaObjectBase
{
    private final ReportParametersG5ProjectType owner;
    private final List<BslCtMetaProperty> properties;

    public ProjectReportParametersCtMetaObject(ReportParametersG5ProjectType owner, IReportTypeInfoRtMetadata metadata)
    {
        this.owner = owner;

        // The builder is presized to the parameter count, and order follows metadata iteration.
        // With parameters A then B, A's property sits at index 0 and B's at 1. With no parameters
        // the list is empty. Each property gets false as its last flag.
        ImmutableList.Builder<BslCtMetaProperty> properties =
            ImmutableList.builderWithExpectedSize(metadata.parameters().size());
        for (IReportTypeInfoRtMetadata.IReportParameterRtMetadata parameter : metadata.parameters())
        {
            Term name = parameter.getName();
            G5TypeSet types = parameter.getTypeSet();

            properties.add(new BslCtMetaProperty(owner, name, types, false));
        }
        this.properties = properties.build();
    }

    @Override
    public G5TypeSpec owner()
    {
        return owner;
    }

    @Override
    public Collection<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
    {
        return this.properties;
    }

    public List<BslCtMetaProperty> getProperties()
    {
        return this.properties;
    }
}
