/*
 * Builds structural runtime metadata for a chart legend item click event descriptor, setting only
 * the legend item field. The event's generic struct type gives both the type of the built value
 * and the LegendItemType argument, which together with Undefined limits the types the field may
 * take. The field takes its value from the first source available: a resolved value in the
 * container, then the descriptor's own legend item converted through the services, then an
 * implicit default for the allowed types. When no default exists, a diagnostic is reported against
 * the container and the field is left unset.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnChartLegendItemClickEventConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnChartLegendItemClickEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartLegendItemClickEventInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.G5GenStructType;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Производит метаданных по описанию события {@link OnChartLegendItemClickEventInstance}
 */
public final class OnChartLegendItemClickEventInstanceRtMetadataProducer
	implements IValueRtMetadataProducer<OnChartLegendItemClickEventInstance>
{
	/**
	 * Constructor
	 */
	@Inject
	public OnChartLegendItemClickEventInstanceRtMetadataProducer() {
	}

	@Override
	public boolean supports(Object value) {
		// Only OnChartLegendItemClickEventInstance values are accepted; anything else, including
		// null, gives false.
		return value instanceof OnChartLegendItemClickEventInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(OnChartLegendItemClickEventInstance instance, EObject container,
			EStructuralFeature feature, Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		
		// A new container is made for each call, so nothing resolved in an earlier call carries
		// over.
		OnChartLegendItemClickEventResolvedValues resolvedValues = new OnChartLegendItemClickEventResolvedValues();

		// The cast requires getGenericBase to return a G5GenStructType for this event type;
		// otherwise ClassCastException is thrown.
		G5GenStructType componentType = (G5GenStructType) instance.getG5Type()
				.getGenericBase(OnChartLegendItemClickEventG5Type.INSTANCE);
		
		// For an event whose LegendItemType argument is T, the allowed set for the field below
		// becomes {T, Undefined}.
		G5TypeSet genParamLegendItemType = G5TypeSet.typeSet(componentType.typeArg("LegendItemType"));

		StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder().setType(componentType);

		IValueRtMetadata resolved = resolvedValues.getResolvedLegendItem();
		Object value = instance.getLegendItem();

		if (resolved != null) { 
			//если для поля уже зарезолвлено значение метаданных, то то что было в дескрипторе игнорируется
			builder.setFieldValue(OnChartLegendItemClickEventConstants.LEGENDITEM_PROPERTY_TERM, resolved);
		} else if (value != null) { 
			//если зарезолвленное значение метаданных отсутсвует, но в дескрипторе есть проинициализированное поле, 
			//то вычисляем метаданные значения для этого поля
			EStructuralFeature fieldFeature = instance.eClass()
					.getEStructuralFeature(OnChartLegendItemClickEventConstants.LEGENDITEM_PROPERTY_TERM.en());
			// Conversion receives the feature found by the term's English name and the allowed set
			// {LegendItemType, Undefined}.
			IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
					value, instance, fieldFeature,
					G5TypeSet.typeSet(genParamLegendItemType, UndefinedG5Type.INSTANCE), 
					environments, dataBindingsPolicy);
			
			builder.setFieldValue(OnChartLegendItemClickEventConstants.LEGENDITEM_PROPERTY_TERM, valueMd);
		} else {
			// метаданные не зарезолвлены и в дескрипторе поле тоже не инициализировано
			// попробуем взять значение по умолчанию		
			IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(genParamLegendItemType, UndefinedG5Type.INSTANCE), environments,
					NullDiagnosticRegistrar.create());		
			
			// NullDiagnosticRegistrar drops any diagnostics from the default lookup, so a missing
			// default is reported only here. The report is made against the container in the
			// services' language, and the field stays absent from the built value.
			if (implicitValueMd == null) {
				services.diagnosticsReporter().addDiagnostics(container,
								IMessageList.Messages.property_has_no_default_value(
										OnChartLegendItemClickEventConstants.LEGENDITEM_PROPERTY_TERM
												.inLang(services.langAlias())));
			} else {
				// если смогли взять, то установим значение поля
				builder.setFieldValue(OnChartLegendItemClickEventConstants.LEGENDITEM_PROPERTY_TERM, implicitValueMd);
			}
		}
		
		// Builds with the field as set above; the legend item is missing only when the diagnostic
		// above was reported.
		return builder.build();
	}
}
