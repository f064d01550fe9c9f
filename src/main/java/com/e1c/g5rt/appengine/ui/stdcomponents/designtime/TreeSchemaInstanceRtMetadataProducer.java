/*
 * Produces runtime metadata for a tree schema UI component by adding its LayoutKind property and
 * delegating everything else to the graphical schema producer. validate,
 * fillPropertyMapForImplicitValue and fillEventMap forward straight to
 * GraphicalSchemaInstanceRtMetadataProducer.INSTANCE. fillPropertyMap first puts LayoutKind and
 * then lets that producer fill the shared schema properties into the same map. Both validate and
 * fillPropertyMap cast their resolved-values containers to TreeSchemaResolvedValues, so they
 * expect the container made by createResolvedValuesContainer.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TreeSchemaLayoutKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class TreeSchemaInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer {

	/**
	 * The constructor is protected, so code outside this package reaches the producer through this
	 * field.
	 */
	public static final TreeSchemaInstanceRtMetadataProducer INSTANCE = new TreeSchemaInstanceRtMetadataProducer();
	
	protected TreeSchemaInstanceRtMetadataProducer() {
	}
	
	@Override
	public QNames getProducedTypeName() {
		return TreeSchemaG5Type.TYPE_QNAMES;
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		return new TreeSchemaResolvedValues();
	}
	
	@Override
	public void validate(UiComponentInstance descriptor,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValuesFromDescr, IResolvedPropertyValues resolvedValues) {
		
		// Passing a container of another type throws ClassCastException before the delegate runs.
		TreeSchemaResolvedValues iResolvedValues = (TreeSchemaResolvedValues)resolvedValues;
		TreeSchemaResolvedValues iResolvedValuesFromDescr = (TreeSchemaResolvedValues)resolvedValuesFromDescr;
		
		GraphicalSchemaInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy,
				services, iResolvedValuesFromDescr, iResolvedValues);
	}
	
	@Override
	public void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
			UiComponentInstance descriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		TreeSchemaInstance iDescriptor = (TreeSchemaInstance)descriptor;
		TreeSchemaResolvedValues iResolvedValues = (TreeSchemaResolvedValues)resolvedValues;
		
		IValueRtMetadata resolved = iResolvedValues.getResolvedLayoutKind();
		Object value = iDescriptor.getLayoutKind();
		// A resolved LayoutKind takes precedence over the value set on the descriptor.
		if(resolved != null) {
			properties.put(TreeSchemaConstants.LAYOUTKIND_PROPERTY_TERM, resolved);
		} else if(value != null) {
			// The descriptor's value is produced as a layout kind or Auto. The environment is
			// fixed to the web client and data bindings are always allowed, since this method
			// receives neither from its caller.
			properties.put(TreeSchemaConstants.LAYOUTKIND_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							value,
							iDescriptor,
							iDescriptor.eClass().getEStructuralFeature(TreeSchemaConstants.LAYOUTKIND_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(TreeSchemaLayoutKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}

		// Runs after LayoutKind so the graphical schema properties land in the same map; if
		// LayoutKind was neither resolved nor set, no entry for it was put above.
		GraphicalSchemaInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
	}

	@Override
	public void fillPropertyMapForImplicitValue(
			Map<Term, IValueRtMetadata> properties,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// There are no tree-specific implicit properties: the implicit value gets only what the
		// graphical schema producer fills.
		GraphicalSchemaInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}

	@Override
	public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
		// Events come only from the graphical schema producer.
		GraphicalSchemaInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}
}
