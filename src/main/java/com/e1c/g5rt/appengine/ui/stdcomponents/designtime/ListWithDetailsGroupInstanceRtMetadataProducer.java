/*
 * Builds instance-level runtime metadata for the list-with-details group component, shared through
 * the INSTANCE singleton. fillPropertyMap handles four group properties: orientation, list
 * component, main content and detail content. For each one, a value already held in
 * ListWithDetailsGroupResolvedValues is used as is. Otherwise the descriptor's raw value is
 * converted by the produce-time services against an allowed type set, and a property with neither
 * value is left out of the map. Base component properties are then added by
 * ComponentInstanceRtMetadataProducer, which also does all validation and supplies the
 * implicit-value properties and events.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListWithDetailsGroupConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListWithDetailsGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ContentOrientationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListWithDetailsGroupInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class ListWithDetailsGroupInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer
{
	/**
	 * The one shared producer; it keeps no state between calls.
	 */
	public static final ListWithDetailsGroupInstanceRtMetadataProducer INSTANCE =
			new ListWithDetailsGroupInstanceRtMetadataProducer();

	protected ListWithDetailsGroupInstanceRtMetadataProducer()
	{
		super();
	}

	@Override
	public QNames getProducedTypeName()
	{
		// The qualified type name this producer generates metadata for.
		return ListWithDetailsGroupG5Type.TYPE_QNAMES;
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer()
	{
		// Both validate and fillPropertyMap cast their containers to this class, so containers
		// passed to them must come from this factory.
		return new ListWithDetailsGroupResolvedValues();
	}

	@Override
	public void validate( //
			UiComponentInstance descriptor //
			, Collection<? extends IEnvironmentType> environments //
			, DataBindingsPolicy dataBindingsPolicy //
			, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services //
			, IResolvedPropertyValues resolvedInDescriptionValues //
			, IResolvedPropertyValues resolvedValues //
	)
	{
		// Both casts throw ClassCastException for a container from another factory; validation
		// itself is done entirely by the base component producer with the cast containers.
		ListWithDetailsGroupResolvedValues iResolvedValues = (ListWithDetailsGroupResolvedValues)resolvedValues;
		ListWithDetailsGroupResolvedValues iResolvedValuesFromDescr =
				(ListWithDetailsGroupResolvedValues)resolvedInDescriptionValues;

		ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services,
				iResolvedValuesFromDescr, iResolvedValues);
	}

	@Override
	public void fillPropertyMap( //
			Map<Term, IValueRtMetadata> properties //
			, UiComponentInstance descriptor //
			, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services //
			, IResolvedPropertyValues resolvedValues //
	)
	{
		ListWithDetailsGroupInstance iDescriptor = (ListWithDetailsGroupInstance)descriptor;

		ListWithDetailsGroupResolvedValues iResolvedValues = (ListWithDetailsGroupResolvedValues)resolvedValues;

		// The SourceType argument of the descriptor's list-with-details generic base constrains
		// the list component. For example, if SourceType is T, the list component may be a List
		// specialized with T, or Auto.
		G5GenType componentType = descriptor.getG5Type().getGenericBase(ListWithDetailsGroupG5Type.INSTANCE);
		G5TypeSet genParamSourceType = G5TypeSet.typeSet(componentType.typeArg("SourceType"));
		
		IValueRtMetadata resolved;
		Object value;

		// Precedence for each of the four properties: a resolved value wins, then the descriptor's
		// own value, and when both are null no entry is written.
		resolved = iResolvedValues.getResolvedOrientation();
		value = iDescriptor.getOrientation();
		if ( //
		(resolved != null) //
		)
		{
			properties.put(ListWithDetailsGroupConstants.ORIENTATION_PROPERTY_TERM, resolved);
		}
		else if ( //
		(value != null) //
		)
		{
			// The raw value is converted using the model feature found by the term's English name,
			// the allowed types ContentOrientation or Auto, the web client as the only
			// environment, and data bindings allowed.
			properties.put(ListWithDetailsGroupConstants.ORIENTATION_PROPERTY_TERM, //
					services.produceValueMetadataOrImplicitDefault( //
							value, iDescriptor, //
							iDescriptor.eClass()
									.getEStructuralFeature(ListWithDetailsGroupConstants.ORIENTATION_PROPERTY_TERM.en()) //
							, G5TypeSet.typeSet(ContentOrientationG5Type.INSTANCE, AutoG5Type.INSTANCE) //
							, Collections.singleton(EnvironmentTypes.WEB_CLIENT) //
							, DataBindingsPolicy.allowed() //
					) //
			);
		}

		resolved = iResolvedValues.getResolvedListComponent();
		value = iDescriptor.getListComponent();
		if ( //
		(resolved != null) //
		)
		{
			properties.put(ListWithDetailsGroupConstants.LISTCOMPONENT_PROPERTY_TERM, resolved);
		}
		else if ( //
		(value != null) //
		)
		{
			// Allowed types are a List specialized with the SourceType set computed above, or
			// Auto, so a list over a different source type is outside the allowed set.
			properties.put(ListWithDetailsGroupConstants.LISTCOMPONENT_PROPERTY_TERM, //
					services.produceValueMetadataOrImplicitDefault( //
							value, iDescriptor, //
							iDescriptor.eClass()
									.getEStructuralFeature(ListWithDetailsGroupConstants.LISTCOMPONENT_PROPERTY_TERM.en()) //
							, G5TypeSet.typeSet( //
									ListG5Type.INSTANCE.specialize(G5TypeSet.typeSet(genParamSourceType)) //
									, AutoG5Type.INSTANCE //
							) //
							, Collections.singleton(EnvironmentTypes.WEB_CLIENT) //
							, DataBindingsPolicy.allowed() //
					) //
			);
		}

		resolved = iResolvedValues.getResolvedMainContent();
		value = iDescriptor.getMainContent();
		if ( //
		(resolved != null) //
		)
		{
			properties.put(ListWithDetailsGroupConstants.MAINCONTENT_PROPERTY_TERM, resolved);
		}
		else if ( //
		(value != null) //
		)
		{
			// Main content allows a Component or Undefined, whereas detail content below allows a
			// Component or Auto.
			properties.put(ListWithDetailsGroupConstants.MAINCONTENT_PROPERTY_TERM, //
					services.produceValueMetadataOrImplicitDefault( //
							value, iDescriptor, //
							iDescriptor.eClass()
									.getEStructuralFeature(ListWithDetailsGroupConstants.MAINCONTENT_PROPERTY_TERM.en()) //
							, G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE) //
							, Collections.singleton(EnvironmentTypes.WEB_CLIENT) //
							, DataBindingsPolicy.allowed() //
					) //
			);
		}

		resolved = iResolvedValues.getResolvedDetailContent();
		value = iDescriptor.getDetailContent();
		if ( //
		(resolved != null) //
		)
		{
			properties.put(ListWithDetailsGroupConstants.DETAILCONTENT_PROPERTY_TERM, resolved);
		}
		else if ( //
		(value != null) //
		)
		{
			properties.put(ListWithDetailsGroupConstants.DETAILCONTENT_PROPERTY_TERM, //
					services.produceValueMetadataOrImplicitDefault( //
							value, iDescriptor, //
							iDescriptor.eClass()
									.getEStructuralFeature(ListWithDetailsGroupConstants.DETAILCONTENT_PROPERTY_TERM.en()) //
							, G5TypeSet.typeSet(ComponentG5Type.INSTANCE, AutoG5Type.INSTANCE) //
							, Collections.singleton(EnvironmentTypes.WEB_CLIENT) //
							, DataBindingsPolicy.allowed() //
					) //
			);
		}

		// The base properties are added after the four group properties; Map.put replaces an
		// earlier entry, so any term the base writes again overrides the value set above.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap( //
				properties //
				, descriptor //
				, services //
				, resolvedValues //
		);
	}

	@Override
	public void fillPropertyMapForImplicitValue( //
			Map<Term, IValueRtMetadata> properties //
			, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services //
	)
	{
		// An implicit value gets no group-specific properties, only the base component's.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue( //
				properties //
				, services //
		);
	}

	@Override
	public void fillEventMap( //
			Map<String, String> events //
			, UiComponentInstance descriptor //
	)
	{
		// The group has no events of its own; the event map is filled only by the base producer.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap( //
				events //
				, descriptor //
		);
	}
}
