/*
 * Converts a LoadableTreeDataSourceInstance from the design-time model into runtime value
 * metadata. fillPropertyMap sets the data property from, in order, an already resolved value, the
 * instance's own data converted through the services, or an empty array typed from the generic
 * arguments. After that, DataSourceInstanceRtMetadataProducer adds the general data-source
 * properties. fillEventsMap adds the child-fill handler, and produceValueMetadata builds the whole
 * object through createInstanceMd in the base class with a fresh resolved-values container.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.DataSourceInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.LoadableTreeDataSourceConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.LoadableTreeDataSourceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourcePackage;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class LoadableTreeDataSourceInstanceRtMetadataProducer extends BaseObjectComponentRtMetadataProducer
	implements IValueRtMetadataProducer<LoadableTreeDataSourceInstance>
{
	public static final LoadableTreeDataSourceInstanceRtMetadataProducer INSTANCE;
	
	static
	{
		INSTANCE = new LoadableTreeDataSourceInstanceRtMetadataProducer();
	}
	
	@Inject
	public LoadableTreeDataSourceInstanceRtMetadataProducer()
	{
		//Empty
	}
	
	@Override
	public boolean supports(Object value)
	{
		// Rejects null and any object of another Java type before the cast.
		if (!(value instanceof LoadableTreeDataSourceInstance))
			return false;
		
		final LoadableTreeDataSourceInstance instance = (LoadableTreeDataSourceInstance)value;
		// Requires the exact model class, so an instance whose EClass is a subclass of
		// LoadableTreeDataSourceInstance is not supported even though it passes the instanceof
		// test.
		return instance.eClass().equals(LoadableTreeDataSourcePackage.eINSTANCE.getLoadableTreeDataSourceInstance());
	}
	
	@Override
	public IResolvedPropertyValues createResolvedValuesContainer()
	{
		return new LoadableTreeDataSourceResolvedValues();
	}
	
	@Override
	public void fillPropertyMap(BaseObjectInstance objInstance,
		EObject container,
		ObjectValueRtMetadataBuilder builder,
		IResolvedPropertyValues resolvedValuesContainer,
		Collection<? extends IEnvironmentType> environments,
		DataBindingsPolicy dataBindingsPolicy,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		final LoadableTreeDataSourceInstance instance = (LoadableTreeDataSourceInstance)objInstance;
		// The cast requires a container made by createResolvedValuesContainer; another kind throws
		// ClassCastException.
		final LoadableTreeDataSourceResolvedValues resolvedValues = (LoadableTreeDataSourceResolvedValues)resolvedValuesContainer;
		
		// Reads NodesDataType and ItemsDataType from the LoadableTreeDataSource generic base of
		// the instance's type, even when that type is a specialization.
		final G5GenType componentType = instance.getG5Type().getGenericBase(LoadableTreeDataSourceG5Type.INSTANCE);
		final G5TypeSet genParamNodesDataType = G5TypeSet.typeSet(componentType.typeArg("NodesDataType")); //$NON-NLS-1$
		final G5TypeSet genParamItemsDataType = G5TypeSet.typeSet(componentType.typeArg("ItemsDataType")); //$NON-NLS-1$

		final IValueRtMetadata resolved = resolvedValues.getResolvedData();
		final Object value = instance.getData();
		
		// A value resolved earlier wins, so the raw data is converted only when nothing has been
		// resolved yet.
		if (resolved != null)
		{
			builder.addPropertiesMap(LoadableTreeDataSourceConstants.DATA_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			final EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
					LoadableTreeDataSourceConstants.DATA_PROPERTY_TERM.en());
			
			// The raw data must fit an array of items or nodes; the caller's environments and
			// binding policy are passed through unchanged.
			final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature, 
				G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(genParamItemsDataType, genParamNodesDataType))), 
				environments, dataBindingsPolicy);
			
			builder.addPropertiesMap(LoadableTreeDataSourceConstants.DATA_PROPERTY_TERM, valueMd);
		}
		else 
		{
			// With neither a resolved nor a raw value, data defaults to an empty array of the same
			// element type the implicit-value producer uses.
			IValueRtMetadata defaultValueMd = 
					CollectionValueRtMetadata.of(
						ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(genParamItemsDataType, genParamNodesDataType)),
						Collections.<IValueRtMetadata>emptyList());
				
			builder.addPropertiesMap(LoadableTreeDataSourceConstants.DATA_PROPERTY_TERM, defaultValueMd);
		}

		// Runs after data is set, adding the properties every data source shares to the same
		// builder.
		DataSourceInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(objInstance, container, builder,
				resolvedValuesContainer, environments, dataBindingsPolicy, services);
	}


	@Override
	public void fillEventsMap(BaseObjectInstance objInstance, ObjectValueRtMetadataBuilder builder)
	{
		final LoadableTreeDataSourceInstance instance = (LoadableTreeDataSourceInstance)objInstance;
		
		// The handler is recorded under the event's English name only when one is set; otherwise
		// no event entry is added.
		if(instance.getOnFillChildItems() != null)
			builder.addEventsMap(LoadableTreeDataSourceConstants.ONFILLCHILDITEMS_EVENT_TERM.en(), 
					instance.getOnFillChildItems().getValue());
	}
	
	@Override
	public IValueRtMetadata produceValueMetadata(LoadableTreeDataSourceInstance instance, 
		EObject container,
		EStructuralFeature feature, 
		Set<IG5Type> valueType, 
		Collection<? extends IEnvironmentType> environments, 
		DataBindingsPolicy dataBindingsPolicy,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		final G5GenType componentType = instance.getG5Type().getGenericBase(LoadableTreeDataSourceG5Type.INSTANCE);
		
		// A new container for each call, so resolved values from one instance never carry over to
		// another.
		LoadableTreeDataSourceResolvedValues resolvedValues = 
			(LoadableTreeDataSourceResolvedValues)createResolvedValuesContainer();
		
		return 
			createInstanceMd(instance, componentType, container, feature, valueType, environments, 
				dataBindingsPolicy, resolvedValues, services);		
	}

}
