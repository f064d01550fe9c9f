/*
 * Produces runtime metadata for chart XY series instances while project elements are generated.
 * supports() admits only objects whose EMF class is exactly the XY series class. fillPropertyMap
 * resolves the axis property itself, then hands the same builder to
 * ChartSeriesInstanceRtMetadataProducer for the remaining series properties. produceValueMetadata
 * builds metadata for a series used as a property value through the base class. fillPropertyMap
 * casts the container it receives to ChartXYSeriesResolvedValues, so callers must pass one made by
 * createResolvedValuesContainer.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.ProjectElementDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartAxisG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartXYSeriesConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartXYSeriesG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartXYSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartXYSeriesPackage;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Создает RT-метамодель для {@link ChartXYSeriesInstance}.
 * <p>
 * Отвечает за генерацию runtime-метаданных, описывающих {@link ChartXYSeriesInstance} на этапе генерации элементов проекта.
 *
 */
public final class ChartXYSeriesInstanceRtMetadataProducer
    extends BaseObjectComponentRtMetadataProducer
    implements IValueRtMetadataProducer<ChartXYSeriesInstance> {

    /**
     * Shared instance for direct use; the injectable public constructor lets a DI container build
     * more, and this class declares no instance fields of its own.
     */
    public static final ChartXYSeriesInstanceRtMetadataProducer INSTANCE
        = new ChartXYSeriesInstanceRtMetadataProducer();

    /**
     * Используется для создания producer через DI.
     */
    @Inject
    public ChartXYSeriesInstanceRtMetadataProducer() {
        // empty
    }

    @Override
    public boolean supports(Object objDescriptor) {
        if (!(objDescriptor instanceof ChartXYSeriesInstance)) {
            return false;
        }
        ChartXYSeriesInstance objInstance = (ChartXYSeriesInstance) objDescriptor;
        // Compares EClass by equality, not by isInstance, so an instance whose EClass is a
        // subclass of the XY series class is rejected even though it passes the Java instanceof
        // check.
        return objInstance.eClass().equals(ChartXYSeriesPackage.eINSTANCE.getChartXYSeriesInstance());
    }

    /**
     * Each call returns a new, empty container; fillPropertyMap and produceValueMetadata both
     * depend on it being a ChartXYSeriesResolvedValues.
     */
    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        return new ChartXYSeriesResolvedValues();
    }

    @Override
    public void fillPropertyMap(
        BaseObjectInstance objInstance
        , final EObject container
        , final ObjectValueRtMetadataBuilder builder
        , final IResolvedPropertyValues resolvedValuesContainer
        , final Collection<? extends IEnvironmentType> environments
        , final DataBindingsPolicy dataBindingsPolicy
        , final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services
    ) {

        ChartXYSeriesInstance info = (ChartXYSeriesInstance) objInstance;
        ChartXYSeriesResolvedValues resolvedValues = (ChartXYSeriesResolvedValues) resolvedValuesContainer;
        G5GenType pwpTypeInst = info.getG5Type().getGenericBase(ChartXYSeriesG5Type.INSTANCE);
        G5TypeSet.typeSet(pwpTypeInst.typeArg("DataFieldsType"));

        // Axis is chosen in three steps: an already resolved value wins, otherwise the
        // descriptor's own value is converted, otherwise an implicit default is sought; only when
        // all three are absent is a diagnostic reported and the property left out of the builder.
        IValueRtMetadata resolved = resolvedValues.getResolvedAxis();
        Object value = info.getAxis();
        if (resolved != null) {
            builder.addPropertiesMap(ChartXYSeriesConstants.AXIS_PROPERTY_TERM, resolved);
        } else if (value != null) {
            // compose from descriptor
            final EStructuralFeature fieldFeature =
                info.eClass().getEStructuralFeature(ChartXYSeriesConstants.AXIS_PROPERTY_TERM.en());
            // Converts the descriptor value against ChartAxis or Undefined, passing the caller's
            // environments and binding policy through unchanged; the feature is found by the
            // term's English name.
            final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                value,
                info,
                fieldFeature,
                G5TypeSet.typeSet(ChartAxisG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                environments,
                dataBindingsPolicy);
            builder.addPropertiesMap(ChartXYSeriesConstants.AXIS_PROPERTY_TERM, valueMd);
        } else {

            // A diagnostic registrar bound to the container is created for this lookup; a null
            // result means the allowed types offer no implicit default.
            IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
                G5TypeSet.typeSet(ChartAxisG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                environments,
                ProjectElementDiagnosticRegistrar.create(container, services));
            if (implicitValueMd == null) { // Not implicit default
                services.diagnosticsReporter().addDiagnostics(
                    container,
                    IMessageList.Messages.property_has_no_default_value(ChartXYSeriesConstants.AXIS_PROPERTY_TERM
                        .inLang(services.langAlias())));
            } else { // implicit default
                builder.addPropertiesMap(ChartXYSeriesConstants.AXIS_PROPERTY_TERM, implicitValueMd);
            }
        }

        // proceed other properties
        ChartSeriesInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(
            objInstance,
            container,
            builder,
            resolvedValuesContainer,
            environments,
            dataBindingsPolicy,
            services);
    }

    /**
     * Adds no events to the builder.
     */
    @Override
    public void fillEventsMap(BaseObjectInstance objInstance, ObjectValueRtMetadataBuilder builder) {
        ChartXYSeriesInstance info = (ChartXYSeriesInstance) objInstance;
        // nothing for now ...
    }

    @Override
    public IValueRtMetadata produceValueMetadata(
        ChartXYSeriesInstance instance,
        EObject container,
        EStructuralFeature feature,
        Set<IG5Type> valueType,
        Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // The instance's generic base type is resolved against the XY series type and passed to
        // createInstanceMd together with an empty resolved container, so nothing resolved
        // elsewhere is reused here.
        G5GenType widgetTypeInst = instance.getG5Type().getGenericBase(ChartXYSeriesG5Type.INSTANCE);
        ChartXYSeriesResolvedValues resolvedValues = (ChartXYSeriesResolvedValues) createResolvedValuesContainer();
        return createInstanceMd(
            instance,
            widgetTypeInst,
            container,
            feature,
            valueType,
            environments,
            dataBindingsPolicy,
            resolvedValues,
            services);
    }

}
