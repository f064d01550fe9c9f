/*
 * Builds the per-instance runtime metadata of a files-choice UI component: it checks the instance,
 * fills its property map and fills its event map. Each time it adds the files-choice entries
 * first, then hands the same map and arguments to ComponentInstanceRtMetadataProducer.INSTANCE for
 * the common ones. For each of four properties, a value already held in the
 * FilesChoiceResolvedValues container takes precedence. Only when that value is absent is the raw
 * descriptor value turned into metadata through the produce-time services. The class keeps no
 * state of its own, so the shared INSTANCE can serve every call.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FilesChoiceConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FilesChoiceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FilesChoiceInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * @see ComponentInstanceRtMetadataProducer
 */
@StopInDumpHash
public final class FilesChoiceInstanceRtMetadataProducer extends
		BaseUiComponentInstanceRtMetadataProducer
{

	/**
	 * Shared instance, handed out by FilesChoiceRtMetadataProducer.getInstanceMdProducer.
	 */
	public static final FilesChoiceInstanceRtMetadataProducer INSTANCE = new FilesChoiceInstanceRtMetadataProducer();
	
	protected FilesChoiceInstanceRtMetadataProducer()
	{
	}
	
	@Override
	public QNames getProducedTypeName() {
		return FilesChoiceG5Type.TYPE_QNAMES;
	}
	
	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		// validate and fillPropertyMap cast their containers to FilesChoiceResolvedValues, so
		// callers must pass containers created here or by FilesChoiceRtMetadataProducer.
		return new FilesChoiceResolvedValues();
	}
	
	@Override
	public void validate( UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues )
	{
		// Both casts throw ClassCastException for any other container type, so a mismatched
		// container fails here, before the common validation runs; no files-choice specific check
		// is made.
		FilesChoiceResolvedValues iResolvedValues = (FilesChoiceResolvedValues) resolvedValues;
		FilesChoiceResolvedValues iResolvedValuesFromDescr = (FilesChoiceResolvedValues) resolvedInDescriptionValues;
		ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
	}
	
	@Override
	public void fillPropertyMap( Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues )
	{
		// Unchecked cast: a descriptor of another component throws ClassCastException here rather
		// than IllegalStateException as in FilesChoiceRtMetadataProducer.
		FilesChoiceInstance iDescriptor = (FilesChoiceInstance) descriptor;
		FilesChoiceResolvedValues iResolvedValues = (FilesChoiceResolvedValues) resolvedValues;

		// Both variables are reassigned at the start of each property block, so a value from one
		// property never carries into the next.
		IValueRtMetadata resolved;
		Object value;
		
		resolved = iResolvedValues.getResolvedDescription();
		value = iDescriptor.getDescription();
		// Precedence is the resolved value, else the descriptor value converted as a
		// String-or-Auto value for the web client only with data bindings allowed, else no entry
		// at all. E.g. with a resolved description set and a raw description present, the resolved
		// one is put and the services are not called.
		if( resolved != null )
			properties.put( FilesChoiceConstants.DESCRIPTION_PROPERTY_TERM, resolved );
		else if( value != null )
			properties.put( FilesChoiceConstants.DESCRIPTION_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(	value, iDescriptor, iDescriptor.eClass().getEStructuralFeature( FilesChoiceConstants.DESCRIPTION_PROPERTY_TERM.en() )	, G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections.singleton( EnvironmentTypes.WEB_CLIENT ), DataBindingsPolicy.allowed() ) );

		resolved = iResolvedValues.getResolvedFilter();
		value = iDescriptor.getFilter();
		if( resolved != null )
			properties.put( FilesChoiceConstants.FILTER_PROPERTY_TERM, resolved );
		else if( value != null )
			properties.put( FilesChoiceConstants.FILTER_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(	value, iDescriptor, iDescriptor.eClass().getEStructuralFeature( FilesChoiceConstants.FILTER_PROPERTY_TERM.en() )	, G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections.singleton( EnvironmentTypes.WEB_CLIENT ), DataBindingsPolicy.allowed() ) );

		resolved = iResolvedValues.getResolvedDisplayIcon();
		value = iDescriptor.getDisplayIcon();
		// Display icon and multi choice follow the same precedence but are typed Boolean-or-Auto
		// instead of String-or-Auto.
		if( resolved != null )
			properties.put( FilesChoiceConstants.DISPLAYICON_PROPERTY_TERM, resolved );
		else if( value != null )
			properties.put( FilesChoiceConstants.DISPLAYICON_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(	value, iDescriptor, iDescriptor.eClass().getEStructuralFeature( FilesChoiceConstants.DISPLAYICON_PROPERTY_TERM.en() )	, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections.singleton( EnvironmentTypes.WEB_CLIENT ), DataBindingsPolicy.allowed() ) );

		resolved = iResolvedValues.getResolvedMultiChoice();
		value = iDescriptor.getMultiChoice();
		if( resolved != null )
			properties.put( FilesChoiceConstants.MULTICHOICE_PROPERTY_TERM, resolved );
		else if( value != null )
			properties.put( FilesChoiceConstants.MULTICHOICE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(	value, iDescriptor, iDescriptor.eClass().getEStructuralFeature( FilesChoiceConstants.MULTICHOICE_PROPERTY_TERM.en() )	, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections.singleton( EnvironmentTypes.WEB_CLIENT ), DataBindingsPolicy.allowed() ) );

		// Common properties are added last; any key the common producer puts again replaces the
		// value put above.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
	}
	
	@Override
	public void fillPropertyMapForImplicitValue( Map<Term, IValueRtMetadata> properties, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services )
	{
		// Files-choice contributes no implicit-value entries, so the map is filled wholly by the
		// common producer.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}
	
	@Override
	public void fillEventMap( Map<String, String> events, UiComponentInstance descriptor )
	{
		FilesChoiceInstance iDescriptor = (FilesChoiceInstance) descriptor;

		// The handler is stored under the event term's English name string, not under the Term as
		// properties are; there is no entry when the instance has no change handler.
		if (iDescriptor.getOnChange() != null) {
			events.put( FilesChoiceConstants.ONCHANGE_EVENT_TERM.en(), iDescriptor.getOnChange().getValue() );
		}
		
		// Common events are added afterwards into the same map.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}
	
}
