/*
 * Builds runtime metadata for a chart series object value and serves as the
 * IValueRtMetadataProducer for ChartSeriesInstance values. fillPropertyMap fills Name,
 * DisplayInLegend and DataFields in that order, each with the same precedence. A value from the
 * resolved container comes first, then the instance's own value converted against the property's
 * expected type, then a default. produceValueMetadata starts from an empty resolved container and
 * hands off to the inherited createInstanceMd.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartSeriesConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartSeriesG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartSeriesPackage;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class ChartSeriesInstanceRtMetadataProducer extends BaseObjectComponentRtMetadataProducer implements IValueRtMetadataProducer<ChartSeriesInstance>
{
	public static final ChartSeriesInstanceRtMetadataProducer INSTANCE = new ChartSeriesInstanceRtMetadataProducer();

	@Inject
	public ChartSeriesInstanceRtMetadataProducer(){
		super();
	}

	@Override
	public boolean supports(Object value){
		// Accepts only objects whose EClass is exactly the chart series EClass; an object with any
		// other EClass is rejected even if it passes the instanceof check.
		if (!(value instanceof ChartSeriesInstance)) {
			return false;
		}
		ChartSeriesInstance instance = (ChartSeriesInstance)value;
		return instance.eClass().equals(ChartSeriesPackage.eINSTANCE.getChartSeriesInstance());
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer(){
		// fillPropertyMap casts its container to this type, so the container must come from here.
		return new ChartSeriesResolvedValues();
	}

	@Override
	public void fillPropertyMap(BaseObjectInstance objInstance, EObject container, ObjectValueRtMetadataBuilder builder, IResolvedPropertyValues resolvedValuesContainer, Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services){
		ChartSeriesInstance instance = (ChartSeriesInstance)objInstance;
		ChartSeriesResolvedValues resolvedValues = (ChartSeriesResolvedValues) resolvedValuesContainer;
		G5GenType componentType = instance.getG5Type().getGenericBase(ChartSeriesG5Type.INSTANCE);
		// The DataFieldsType type argument of the series' generic base becomes the expected type
		// of the DataFields property.
		G5TypeSet genParamDataFieldsType = G5TypeSet.typeSet(componentType.typeArg("DataFieldsType"));
		{
			IValueRtMetadata resolved = resolvedValues.getResolvedName();
			Object value = instance.getName();
			// A resolved Name is added as is, with no conversion.
			if (resolved != null) {
				builder.addPropertiesMap(ChartSeriesConstants.NAME_PROPERTY_TERM, resolved);
			} else if (value != null) {
				EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(ChartSeriesConstants.NAME_PROPERTY_TERM.en());
				// The instance's name is converted with String as the expected type, for the
				// environments and data-binding policy the caller passed.
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature, G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, dataBindingsPolicy);
				builder.addPropertiesMap(ChartSeriesConstants.NAME_PROPERTY_TERM, valueMd);
			} else {
				// With no value anywhere, an implicit String value is requested; a registrar bound
				// to the container collects any diagnostics from that attempt.
				IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(StringG5Type.INSTANCE),
					environments,
					ProjectElementDiagnosticRegistrar.create(container, services));
				// A null implicit value leaves Name out of the builder and reports a
				// missing-default diagnostic on the container, naming the property in the current
				// language alias.
				if (implicitValueMd == null) {
					services.diagnosticsReporter().addDiagnostics(
						container,
						IMessageList.Messages.property_has_no_default_value(
							ChartSeriesConstants.NAME_PROPERTY_TERM.inLang(services.langAlias())));
				} else {
					builder.addPropertiesMap(ChartSeriesConstants.NAME_PROPERTY_TERM, implicitValueMd);
				}
			}
		}
		{
			IValueRtMetadata resolved = resolvedValues.getResolvedDisplayInLegend();
			Object value = instance.getDisplayInLegend();
			if (resolved != null) {
				builder.addPropertiesMap(ChartSeriesConstants.DISPLAYINLEGEND_PROPERTY_TERM, resolved);
			} else if (value != null) {
				EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(ChartSeriesConstants.DISPLAYINLEGEND_PROPERTY_TERM.en());
				// DisplayInLegend accepts either a Boolean or the Auto value.
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
				builder.addPropertiesMap(ChartSeriesConstants.DISPLAYINLEGEND_PROPERTY_TERM, valueMd);
			} else {
				// Unlike Name and DataFields, a missing DisplayInLegend never raises a diagnostic:
				// it defaults to the Auto value.
				IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
				builder.addPropertiesMap(ChartSeriesConstants.DISPLAYINLEGEND_PROPERTY_TERM, defaultValueMd);
			}
		}
		{
			IValueRtMetadata resolved = resolvedValues.getResolvedDataFields();
			Object value = instance.getDataFields();
			if (resolved != null) {
				builder.addPropertiesMap(ChartSeriesConstants.DATAFIELDS_PROPERTY_TERM, resolved);
			} else if (value != null) {
				EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(ChartSeriesConstants.DATAFIELDS_PROPERTY_TERM.en());
				// The expected type is the series' own DataFieldsType argument, so what the data
				// fields may hold depends on how the series type is specialized.
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature, G5TypeSet.typeSet(genParamDataFieldsType), environments, dataBindingsPolicy);
				builder.addPropertiesMap(ChartSeriesConstants.DATAFIELDS_PROPERTY_TERM, valueMd);
			} else {
				// Same fallback as Name: an implicit value of DataFieldsType, or else a
				// missing-default diagnostic and no DataFields entry.
				IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(genParamDataFieldsType),
					environments,
					ProjectElementDiagnosticRegistrar.create(container, services));
				if (implicitValueMd == null) {
					services.diagnosticsReporter().addDiagnostics(
						container,
						IMessageList.Messages.property_has_no_default_value(
							ChartSeriesConstants.DATAFIELDS_PROPERTY_TERM.inLang(services.langAlias())));
				} else {
					builder.addPropertiesMap(ChartSeriesConstants.DATAFIELDS_PROPERTY_TERM, implicitValueMd);
				}
			}
		}
	}

	@Override
	public void fillEventsMap(BaseObjectInstance objInstance, ObjectValueRtMetadataBuilder builder)
	{
		ChartSeriesInstance instance = (ChartSeriesInstance)objInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(ChartSeriesInstance instance, EObject container, EStructuralFeature feature,
			Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services){
		G5GenType componentType = instance.getG5Type().getGenericBase(ChartSeriesG5Type.INSTANCE);
		// A fresh, empty container means no property of this instance counts as pre-resolved here.
		ChartSeriesResolvedValues resolvedValues = (ChartSeriesResolvedValues)createResolvedValuesContainer();
		// Delegates to the inherited createInstanceMd with the series' generic base type and the
		// caller's expected type, environments and policy.
		return createInstanceMd(instance, componentType, container, feature, valueType, environments, dataBindingsPolicy, resolvedValues, services);
	}

}
