/*
 * Turns a tree data source component instance into runtime value metadata. supports accepts only
 * objects whose EClass is exactly the TreeDataSourceInstance class. fillPropertyMap writes the
 * Data property from an already resolved value, from the instance's own data, or as an empty
 * array. It then lets the shared data source producer add the common properties.
 * produceValueMetadata reads the component's generic base type and hands off to createInstanceMd
 * with a fresh TreeDataSourceResolvedValues container.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeDataSourceConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeDataSourceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeDataSourceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeDataSourcePackage;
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

public final class TreeDataSourceInstanceRtMetadataProducer //
		extends BaseObjectComponentRtMetadataProducer implements IValueRtMetadataProducer<TreeDataSourceInstance> {

	/**
	 * Shared producer for callers that do not go through injection; the factory creates separate
	 * instances.
	 */
	public static final TreeDataSourceInstanceRtMetadataProducer INSTANCE = new TreeDataSourceInstanceRtMetadataProducer();

	@Inject
	public TreeDataSourceInstanceRtMetadataProducer() {
	}

	@Override
	public boolean supports(Object value) {
		// The instanceof test comes first so that the cast below cannot fail; any other object is
		// rejected.
		if (!(value instanceof TreeDataSourceInstance)) {
			return false;
		}
		TreeDataSourceInstance instance = (TreeDataSourceInstance) value;
		// This is exact EClass equality: an object whose EClass is a subtype of
		// TreeDataSourceInstance passes instanceof but is still rejected here.
		return instance.eClass().equals(TreeDataSourcePackage.eINSTANCE.getTreeDataSourceInstance());
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		// fillPropertyMap casts the container back to this type, so callers must pass the one
		// created here.
		return new TreeDataSourceResolvedValues();
	}

	@Override
	public void fillPropertyMap(BaseObjectInstance objInstance,
			EObject container,
			ObjectValueRtMetadataBuilder builder,
			IResolvedPropertyValues resolvedValuesContainer,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		TreeDataSourceInstance instance = (TreeDataSourceInstance)objInstance;
		// Both casts assume the instance was accepted by supports and the container came from
		// createResolvedValuesContainer; any other type throws ClassCastException.
		TreeDataSourceResolvedValues resolvedValues = (TreeDataSourceResolvedValues)resolvedValuesContainer;
		
		// Reads the generic arguments of TreeDataSourceG5Type as specialized for this instance;
		// together the two type sets describe what an element of Data may be.
		G5GenType componentType = instance.getG5Type().getGenericBase(TreeDataSourceG5Type.INSTANCE);
		G5TypeSet genParamNodesDataType = G5TypeSet.typeSet(componentType.typeArg("NodesDataType"));
		G5TypeSet genParamItemsDataType = G5TypeSet.typeSet(componentType.typeArg("ItemsDataType"));
		
		IValueRtMetadata resolved = resolvedValues.getResolvedData();
		Object value = instance.getData();
		// A resolved Data value wins over the instance's own data, which in turn wins over the
		// empty default.
		if (resolved != null) {
			builder.addPropertiesMap(TreeDataSourceConstants.DATA_PROPERTY_TERM, resolved);
		} else if (value != null) {
			EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(TreeDataSourceConstants.DATA_PROPERTY_TERM.en());
			
			G5TypeSet typeSet = G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(
					genParamItemsDataType, 
					genParamNodesDataType)));
			
			// Produces the data against that array type, for the caller's environments and binding
			// policy.
			IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
					typeSet, environments, dataBindingsPolicy);
			builder.addPropertiesMap(TreeDataSourceConstants.DATA_PROPERTY_TERM, valueMd);
		} else {
			// No data given: an empty array of items and nodes
			IValueRtMetadata defaultValueMd = CollectionValueRtMetadata.of(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(
					genParamItemsDataType, 
					genParamNodesDataType)), Collections.emptyList());
			builder.addPropertiesMap(TreeDataSourceConstants.DATA_PROPERTY_TERM, defaultValueMd);
		}

		// Runs after Data has been added, with the same arguments, to add the properties common to
		// all data sources.
		DataSourceInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(objInstance, container, builder,
				resolvedValuesContainer, environments, dataBindingsPolicy, services);
	}

	@Override
	public void fillEventsMap(BaseObjectInstance objInstance, ObjectValueRtMetadataBuilder onRtMetadataExtensionBuilder) {
		TreeDataSourceInstance instance = (TreeDataSourceInstance)objInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(TreeDataSourceInstance instance, EObject container,
			EStructuralFeature feature, Set<IG5Type> valueType,
			Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

		G5GenType componentType = instance.getG5Type().getGenericBase(TreeDataSourceG5Type.INSTANCE);
		TreeDataSourceResolvedValues resolvedValues = (TreeDataSourceResolvedValues)createResolvedValuesContainer();
		
		// Builds the full instance metadata through the base class; the resolved-values container
		// passed in is new and empty.
		return createInstanceMd(instance, 
				componentType,
				container, feature, valueType, environments, dataBindingsPolicy, resolvedValues, services);
	}
}
