/*
 * Builds the compile-time description of a project report type from its runtime metadata. It holds
 * one constructor, whose parameters mirror the report's declared parameters in metadata order, and
 * one Parameters property typed by the owner's parameters type. Both lists are created once in the
 * constructor as one-element immutable lists. That is why getCtor and getParametersProperty can
 * read index 0 directly.
 */
package com.e1c.g5rt.appengine.reporting.xbsl.compiletime;

import com.e1c.g5rt.appengine.reporting.common.ReportG5ProjectType;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.IReportTypeInfoRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ProjectReportCtMetaObject extends CompileMetaObjectBase
{
    /**
     * Bilingual name of the single property, given as an English and a Russian spelling.
     */
    private static final Term PARAMETERS_PROPERTY_NAME = Term.term("Parameters", "Параметры"); //$NON-NLS-1$ //$NON-NLS-2$
    private final ReportG5ProjectType owner;
    private final List<BslCtMetaConstructor> constructors;
    private final List<BslCtMetaProperty> properties;

    public ProjectReportCtMetaObject(ReportG5ProjectType owner, IReportTypeInfoRtMetadata metadata)
    {
        this.owner = owner;

        // The builder is presized to the metadata parameter count and keeps the metadata iteration
        // order. Constructor argument positions therefore follow the declared order: with
        // parameters A then B, A is argument 0 and B is argument 1.
        ImmutableList.Builder<BslMetaParameter> constructorParameters =
            ImmutableList.builderWithExpectedSize(metadata.parameters().size());
        for (IReportTypeInfoRtMetadata.IReportParameterRtMetadata parameter : metadata.parameters())
        {
            Term name = parameter.getName();
            G5TypeSet types = parameter.getTypeSet();

            Object value = parameter.getDefaultValue();

            // A null default becomes a null supplier. A non-null default is wrapped in a lambda
            // that returns the captured value on every call. For example, a parameter with no
            // default yields a meta parameter with no supplier at all. An empty set is passed as
            // the last argument.
            constructorParameters.add(BslMetaParameter.param(name,
                                                             (value == null) ? null : () -> value,
                                                             types,
                                                             Collections.emptySet()));
        }
        // The constructor carries the named-parameters annotation. It is stored in a singleton
        // list, so getCtor always finds it at index 0.
        this.constructors = Collections.singletonList(new BslCtMetaConstructor(owner,
                                                                               constructorParameters.build(),
                                                                               NamedParamsG5Annotation.NAMED_PARAMS_ANN));
        // The property type is the owner's parameters type converted to a type set. The last flag
        // is true here, unlike the false used for each parameter field in
        // ProjectReportParametersCtMetaObject.
        this.properties = Collections.singletonList(new BslCtMetaProperty(owner,
                                                                          PARAMETERS_PROPERTY_NAME,
                                                                          owner.getParametersType().asTypeSet(),
                                                                          true));
    }

    @Override
    public G5TypeSpec owner()
    {
        return owner;
    }

    @Override
    public Collection<? extends IParameterCollection> getMetaConstructors()
    {
        return this.constructors;
    }

    @Override
    public Collection<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
    {
        return this.properties;
    }

    /**
     * Returns the only constructor; index 0 is always valid because the list is a one-element
     * singleton list.
     */
    public BslCtMetaConstructor getCtor()
    {
        return this.constructors.get(0);
    }

    /**
     * Returns the only property, the Parameters one, from the one-element list built in the
     * constructor.
     */
    public BslCtMetaProperty getParametersProperty()
    {
        return this.properties.get(0);
    }
}
