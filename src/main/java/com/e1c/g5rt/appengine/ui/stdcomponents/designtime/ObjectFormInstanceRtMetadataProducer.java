/*
 * Provides the object form type's metadata producer as one shared instance. It hands validation,
 * property map filling, implicit-value property filling and event map filling to
 * FormInstanceRtMetadataProducer.INSTANCE, so object forms behave the same as plain forms in those
 * steps. Its own work is naming the produced type and creating ObjectFormResolvedValues as the
 * resolved-values container. Because validate depends on containers of that type, callers should
 * get them from createResolvedValuesContainer.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ObjectFormG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Map;

@StopInDumpHash
public final class ObjectFormInstanceRtMetadataProducer
	extends BaseUiComponentInstanceRtMetadataProducer
{
	/**
	 * The constructor is protected and the class is final, so code outside this package can get an
	 * instance only through this field.
	 */
	public static final ObjectFormInstanceRtMetadataProducer INSTANCE = new ObjectFormInstanceRtMetadataProducer();

	protected ObjectFormInstanceRtMetadataProducer() {
	}

	@Override
	public QNames getProducedTypeName() {
		return ObjectFormG5Type.TYPE_QNAMES;
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		return new ObjectFormResolvedValues();
	}

	@Override
	public void validate(UiComponentInstance descriptor, 
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, 
			IResolvedPropertyValues resolvedInDescriptionValues, 
			IResolvedPropertyValues resolvedValues) {
		
		// Both casts throw ClassCastException for a container that is not an
		// ObjectFormResolvedValues, though null passes. The two containers are passed on in the
		// order they arrived: description values first, then resolved values.
		ObjectFormResolvedValues iResolvedValues = (ObjectFormResolvedValues) resolvedValues;
		ObjectFormResolvedValues iResolvedValuesFromDescr = (ObjectFormResolvedValues) resolvedInDescriptionValues;
		FormInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services,
				iResolvedValuesFromDescr, iResolvedValues);
	}

	@Override
	public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, 
			UiComponentInstance descriptor, 
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		
		// No object-form-specific properties are added, so the map is filled exactly as for a
		// plain form.
		FormInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
	}

	@Override
	public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties, 
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		FormInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties,
				services);
	}

	@Override
	public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
		FormInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}
}
