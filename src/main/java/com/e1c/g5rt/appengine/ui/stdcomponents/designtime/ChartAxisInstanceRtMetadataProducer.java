/*
 * Builds runtime metadata for a chart-axis design element from its EMF model instance. supports
 * accepts instances by exact EClass. produceValueMetadata pairs a fresh ChartAxisResolvedValues
 * with the base class's createInstanceMd. fillPropertyMap writes the Title, InvertPosition and
 * Display entries into the builder. For each property, a value already in the resolved container
 * wins over the value stored on the instance, and a missing value falls back to a default.
 * fillPropertyMap casts its container to ChartAxisResolvedValues, so it must be handed the kind
 * createResolvedValuesContainer returns.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.ProjectElementDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartAxisConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartAxisG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartAxisInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartAxisPackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Создает метаданные представления управляемой формы для элемента дизайна «Ось диаграммы»
 */
public final class ChartAxisInstanceRtMetadataProducer
    extends BaseObjectComponentRtMetadataProducer
    implements IValueRtMetadataProducer<ChartAxisInstance>
{
    /**
     * Shared instance for callers that use the producer directly rather than through injection;
     * the producer keeps no fields, so one object can serve every call.
     */
    public static final ChartAxisInstanceRtMetadataProducer INSTANCE =
        new ChartAxisInstanceRtMetadataProducer();
    /**
     * Injectable no-argument constructor used by the Dagger factory.
     */
    @Inject
    public ChartAxisInstanceRtMetadataProducer()
    {
        // nop
    }

    @Override
    public boolean supports(Object value)
    {
        if (!(value instanceof ChartAxisInstance))
        {
            return false;
        }

        ChartAxisInstance instance = (ChartAxisInstance)value;
        // An instanceof check alone would also accept objects of EClasses derived from
        // ChartAxisInstance; comparing the EClass itself restricts the producer to exact
        // chart-axis instances.
        return instance.eClass().equals(ChartAxisPackage.eINSTANCE.getChartAxisInstance());
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer()
    {
        // Returns a new, empty container on each call, so values resolved for one element cannot
        // collide with another in the duplicate-set check.
        return new ChartAxisResolvedValues();
    }

    /**
     * Both casts assume the caller pairs a ChartAxisInstance with a ChartAxisResolvedValues; any
     * other argument fails with ClassCastException.
     */
    @Override
    public void fillPropertyMap(BaseObjectInstance objInstance, EObject container,
        ObjectValueRtMetadataBuilder builder, IResolvedPropertyValues resolvedValuesContainer,
        Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        ChartAxisInstance instance = (ChartAxisInstance)objInstance;

        ChartAxisResolvedValues resolvedValues = (ChartAxisResolvedValues)resolvedValuesContainer;

        // Order of choice: resolved metadata, then the instance's own Title, then an implicit
        // String default.
        IValueRtMetadata resolved = resolvedValues.getResolvedTitle();
        Object value = instance.getTitle();
        if (resolved != null) {
            builder.addPropertiesMap(ChartAxisConstants.TITLE_PROPERTY_TERM, resolved);
        } else if (value != null){
            // The EMF feature is looked up by the term's English name, which must match the
            // model's attribute name; otherwise EMF returns null and null is passed on as the
            // feature.
            EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(ChartAxisConstants.TITLE_PROPERTY_TERM.en());
            IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                value, instance, fieldFeature, G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, dataBindingsPolicy);
            builder.addPropertiesMap(ChartAxisConstants.TITLE_PROPERTY_TERM, valueMd);
        } else {
            // No Title is set: ask for an implicit default of the String type, with diagnostics
            // registered against the container element.
            IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
                G5TypeSet.typeSet(StringG5Type.INSTANCE), environments,
                    ProjectElementDiagnosticRegistrar.create(container, services));
            // When no default exists, the Title entry is omitted and a diagnostic naming the
            // property in the project's language is reported instead.
            if (implicitValueMd == null)
            {
                services.diagnosticsReporter().addDiagnostics(container,
                    IMessageList.Messages.property_has_no_default_value(ChartAxisConstants.TITLE_PROPERTY_TERM.inLang(services.langAlias())));
            }
            else
            {
                builder.addPropertiesMap(ChartAxisConstants.TITLE_PROPERTY_TERM, implicitValueMd);
            }
        }
        // Same three-step choice as Title, but the value may be Boolean or Auto.
        IValueRtMetadata resolvedInvertPosition = resolvedValues.getResolvedInvertPosition();
        Object invertPosition = instance.getInvertPosition();
        if (resolvedInvertPosition != null) {
            builder.addPropertiesMap(ChartAxisConstants.INVERTPOSITION_PROPERTY_TERM, resolvedInvertPosition);
        } else if (invertPosition != null){
            EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(ChartAxisConstants.INVERTPOSITION_PROPERTY_TERM.en());
            IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                invertPosition, instance, fieldFeature, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
            builder.addPropertiesMap(ChartAxisConstants.INVERTPOSITION_PROPERTY_TERM, valueMd);
        } else {
            // Unlike Title, an unset InvertPosition needs no lookup: it defaults directly to the
            // scalar Auto value.
            IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
            builder.addPropertiesMap(ChartAxisConstants.INVERTPOSITION_PROPERTY_TERM, defaultValueMd);
        }
        // Display follows the InvertPosition pattern: Boolean or Auto type set, with Auto as the
        // default.
        IValueRtMetadata resolvedDisplay = resolvedValues.getResolvedDisplay();
        Object display = instance.getDisplay();
        if (resolvedDisplay != null) {
            builder.addPropertiesMap(ChartAxisConstants.DISPLAY_PROPERTY_TERM, resolvedDisplay);
        } else if (display != null){
            EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(ChartAxisConstants.DISPLAY_PROPERTY_TERM.en());
            IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                display, instance, fieldFeature, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
            builder.addPropertiesMap(ChartAxisConstants.DISPLAY_PROPERTY_TERM, valueMd);
        } else {
            IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
            builder.addPropertiesMap(ChartAxisConstants.DISPLAY_PROPERTY_TERM, defaultValueMd);
        }

    }

    @Override
    public void fillEventsMap(BaseObjectInstance objInstance, ObjectValueRtMetadataBuilder builder)
    {
        ChartAxisInstance instance = (ChartAxisInstance)objInstance;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IValueRtMetadata produceValueMetadata(ChartAxisInstance instance,
        EObject container, EStructuralFeature feature, Set<IG5Type> valueType,
        Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // A new container per call keeps resolved values from one produced element out of the
        // next; the chart-axis type is passed as the component type for createInstanceMd.
        ChartAxisResolvedValues resolvedValues = (ChartAxisResolvedValues)createResolvedValuesContainer();
        return createInstanceMd(instance, ChartAxisG5Type.INSTANCE, container, feature, valueType,
            environments, dataBindingsPolicy, resolvedValues, services);
    }
}
