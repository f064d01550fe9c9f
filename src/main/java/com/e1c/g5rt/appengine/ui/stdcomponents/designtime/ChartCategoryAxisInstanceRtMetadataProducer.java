/*
 * Builds runtime metadata for a chart category axis instance from the design-time model.
 * produceValueMetadata passes the instance, a fresh resolved-values container and the category
 * axis spec to the base createInstanceMd. fillPropertyMap writes DataField by choosing a
 * pre-resolved value first, then the instance's own value, then the type's implicit default. It
 * then lets ChartAxisInstanceRtMetadataProducer add the properties shared by all axes to the same
 * builder.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartCategoryAxisConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartCategoryAxisG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartDataFieldG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartCategoryAxisInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartCategoryAxisPackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class ChartCategoryAxisInstanceRtMetadataProducer
	extends BaseObjectComponentRtMetadataProducer
	implements IValueRtMetadataProducer<ChartCategoryAxisInstance>
{

	public static final ChartCategoryAxisInstanceRtMetadataProducer INSTANCE = new ChartCategoryAxisInstanceRtMetadataProducer();

	@Inject
	public ChartCategoryAxisInstanceRtMetadataProducer()
	{
	}

	@Override
	public boolean supports(Object value)
	{
		if (!(value instanceof ChartCategoryAxisInstance))
		{
			return false;
		}
		ChartCategoryAxisInstance v = (ChartCategoryAxisInstance)value;
		// The EClass must be exactly the category axis class, so an object whose EClass derives
		// from it fails here even though it passed instanceof.
		return v.eClass().equals(ChartCategoryAxisPackage.eINSTANCE.getChartCategoryAxisInstance());
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer()
	{
		return new ChartCategoryAxisResolvedValues();
	}

	@Override
	public void fillPropertyMap(BaseObjectInstance objInstance, EObject container, ObjectValueRtMetadataBuilder builder,
			IResolvedPropertyValues resolvedValuesContainer, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		ChartCategoryAxisInstance instance = (ChartCategoryAxisInstance)objInstance;
		// Assumes the container came from this producer's createResolvedValuesContainer; any other
		// container type makes the cast throw ClassCastException.
		ChartCategoryAxisResolvedValues resolvedValues = (ChartCategoryAxisResolvedValues)resolvedValuesContainer;
		IValueRtMetadata resolved = resolvedValues.getResolvedDataField();
		Object value = instance.getDataField();
		// Example: resolved is null and getDataField() returns a value, so the second branch
		// builds metadata from that value; the implicit default is used only when both are null.
		if (resolved != null)
		{
			builder.addPropertiesMap(ChartCategoryAxisConstants.DATAFIELD_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			// The lookup uses the English form of the property term, so the EMF feature must carry
			// exactly that name.
			EStructuralFeature fieldFeature = instance.eClass()
					.getEStructuralFeature(ChartCategoryAxisConstants.DATAFIELD_PROPERTY_TERM.en());
			IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
					value, instance, fieldFeature, G5TypeSet.typeSet(ChartDataFieldG5Type.INSTANCE), environments,
					dataBindingsPolicy);
			builder.addPropertiesMap(ChartCategoryAxisConstants.DATAFIELD_PROPERTY_TERM, valueMd);
		}
		else
		{
			// The registrar is bound to the container, so problems in producing the default are
			// reported against the owning element.
			IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(ChartDataFieldG5Type.INSTANCE), environments,
					ProjectElementDiagnosticRegistrar.create(container, services));
			// With no default, a diagnostic naming the property in the current language alias is
			// added, and the builder gets no DataField entry.
			if (implicitValueMd == null)
			{
				services.diagnosticsReporter().addDiagnostics(container,
						IMessageList.Messages.property_has_no_default_value(
								ChartCategoryAxisConstants.DATAFIELD_PROPERTY_TERM.inLang(services.langAlias())));
			}
			else
			{
				builder.addPropertiesMap(ChartCategoryAxisConstants.DATAFIELD_PROPERTY_TERM, implicitValueMd);
			}
		}
		// Runs after every DataField branch, with the same builder and resolved-values container.
		ChartAxisInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(objInstance, container, builder, resolvedValuesContainer, environments,
				dataBindingsPolicy, services);
	}


	@Override
	public void fillEventsMap(BaseObjectInstance objInstance,
			ObjectValueRtMetadataBuilder builder)
	{
		ChartCategoryAxisInstance instance = (ChartCategoryAxisInstance)objInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(ChartCategoryAxisInstance instance, EObject container, EStructuralFeature feature,
			Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// A new container per call keeps values resolved for one instance out of another.
		ChartCategoryAxisResolvedValues resolvedValues = (ChartCategoryAxisResolvedValues)createResolvedValuesContainer();
		return createInstanceMd(instance, ChartCategoryAxisG5Type.INSTANCE, container, feature, valueType, environments, dataBindingsPolicy,
				resolvedValues, services);
	}
}
