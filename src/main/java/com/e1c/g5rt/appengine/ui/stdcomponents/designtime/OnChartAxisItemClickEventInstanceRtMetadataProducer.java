package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartCategoryAxisG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnChartAxisItemClickEventConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnChartAxisItemClickEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartAxisItemClickEventInstance;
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
 * Производит метаданных по описанию события {@link OnChartAxisItemClickEventInstance}
 */
public final class OnChartAxisItemClickEventInstanceRtMetadataProducer
	implements IValueRtMetadataProducer<OnChartAxisItemClickEventInstance>
{
	/**
	 * Constructor
	 */
	@Inject
	public OnChartAxisItemClickEventInstanceRtMetadataProducer() {
	}

	@Override
	public boolean supports(Object value) {
		return value instanceof OnChartAxisItemClickEventInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(OnChartAxisItemClickEventInstance instance, EObject container,
			EStructuralFeature feature, Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		
		OnChartAxisItemClickEventResolvedValues resolvedValues = new OnChartAxisItemClickEventResolvedValues();

		// The instance type must have a G5GenStructType generic base for the event type, otherwise
		// the cast throws ClassCastException.
		G5GenStructType componentType = (G5GenStructType) instance.getG5Type()
				.getGenericBase(OnChartAxisItemClickEventG5Type.INSTANCE);
		
		// The data item accepts the type given by the event's DataType type argument.
		G5TypeSet genParamDataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));

		// The struct takes the generic base as its type, so its fields are set against the
		// parameterised event type.
		StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder().setType(componentType);

		IValueRtMetadata resolved = resolvedValues.getResolvedAxis();
		Object value = instance.getAxis();

		if (resolved != null) { 
			//если для поля уже зарезолвлено значение метаданных, то то что было в дескрипторе игнорируется
			builder.setFieldValue(OnChartAxisItemClickEventConstants.AXIS_PROPERTY_TERM, resolved);
		} else if (value != null) { 
			//если зарезолвленное значение метаданных отсутсвует, но в дескрипторе есть проинициализированное поле, 
			//то вычисляем метаданные значения для этого поля
			EStructuralFeature fieldFeature = instance.eClass()
					.getEStructuralFeature(OnChartAxisItemClickEventConstants.AXIS_PROPERTY_TERM.en());
			// The feature is looked up by the English property name, so that name must match the
			// model attribute. UndefinedG5Type is allowed next to the axis type, so an undefined
			// value is accepted.
			IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
					value, instance, fieldFeature,
					G5TypeSet.typeSet(ChartCategoryAxisG5Type.INSTANCE, UndefinedG5Type.INSTANCE), 
					environments, dataBindingsPolicy);
			
			builder.setFieldValue(OnChartAxisItemClickEventConstants.AXIS_PROPERTY_TERM, valueMd);
		} else {
			// метаданные не зарезолвлены и в дескрипторе поле тоже не инициализировано
			// попробуем взять значение по умолчанию		
			IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(ChartCategoryAxisG5Type.INSTANCE, UndefinedG5Type.INSTANCE), environments,
					NullDiagnosticRegistrar.create());		
			
			// The default lookup uses NullDiagnosticRegistrar, so its own diagnostics are dropped.
			// Only this property message is reported, and it goes on the container rather than the
			// event instance. The field is left out and the struct is still built.
			if (implicitValueMd == null) {
				services.diagnosticsReporter().addDiagnostics(container,
								IMessageList.Messages.property_has_no_default_value(
										OnChartAxisItemClickEventConstants.AXIS_PROPERTY_TERM
												.inLang(services.langAlias())));
			} else {
				// если смогли взять, то установим значение поля
				builder.setFieldValue(OnChartAxisItemClickEventConstants.AXIS_PROPERTY_TERM, implicitValueMd);
			}
		}
		

		// The data item is handled apart from the axis, so a missing axis default does not stop
		// it.
		IValueRtMetadata resolvedDataItem = resolvedValues.getResolvedDataItem();
		Object dataItemValue = instance.getDataItem();

		if (resolvedDataItem != null) { 
			//если для поля уже зарезолвлено значение метаданных, то то что было в дескрипторе игнорируется
			builder.setFieldValue(OnChartAxisItemClickEventConstants.DATAITEM_PROPERTY_TERM, resolvedDataItem);
		} else if (dataItemValue != null) { 
			//если зарезолвленное значение метаданных отсутсвует, но в дескрипторе есть проинициализированное поле, 
			//то вычисляем метаданные значения для этого поля
			EStructuralFeature fieldFeature = instance.eClass()
					.getEStructuralFeature(OnChartAxisItemClickEventConstants.DATAITEM_PROPERTY_TERM.en());
			// Works like the axis branch, but the allowed type is the DataType argument plus
			// undefined.
			IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
					dataItemValue, instance, fieldFeature,
					G5TypeSet.typeSet(genParamDataType, UndefinedG5Type.INSTANCE), 
					environments, dataBindingsPolicy);
			
			builder.setFieldValue(OnChartAxisItemClickEventConstants.DATAITEM_PROPERTY_TERM, valueMd);
		} else {
			// метаданные не зарезолвлены и в дескрипторе поле тоже не инициализировано
			// попробуем взять значение по умолчанию		
			IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(genParamDataType, UndefinedG5Type.INSTANCE), environments,
					NullDiagnosticRegistrar.create());		
			
			if (implicitValueMd == null) {
				services.diagnosticsReporter().addDiagnostics(container,
								IMessageList.Messages.property_has_no_default_value(
										OnChartAxisItemClickEventConstants.DATAITEM_PROPERTY_TERM
												.inLang(services.langAlias())));
			} else {
				// если смогли взять, то установим значение поля
				builder.setFieldValue(OnChartAxisItemClickEventConstants.DATAITEM_PROPERTY_TERM, implicitValueMd);
			}
		}
		
		// A field with neither a value nor a default is absent from the built struct. The caller
		// gets the struct along with the diagnostics.
		return builder.build();
	}
}
