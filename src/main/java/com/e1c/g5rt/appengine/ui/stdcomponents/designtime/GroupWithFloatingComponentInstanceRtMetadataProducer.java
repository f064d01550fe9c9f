/*
 * Builds design-time runtime metadata for a group that carries a floating component alongside its
 * content. validate reports, in one diagnostic, each of the two required properties that has no
 * descriptor value, no resolved value from the description and no YAML error already recorded for
 * it, then runs the base component validation. fillPropertyMap puts the floating component and the
 * content, each taken from a resolved value when one exists or else produced from the descriptor,
 * before the base component properties. Implicit values and events come unchanged from
 * ComponentInstanceRtMetadataProducer.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlErrorFeatures;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FloatingButtonG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GroupWithFloatingComponentConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GroupWithFloatingComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentPackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

@StopInDumpHash
public final class GroupWithFloatingComponentInstanceRtMetadataProducer
		extends BaseUiComponentInstanceRtMetadataProducer
{
	/**
	 * Shared instance; the producer has no fields, so one object serves every caller.
	 */
	public static final GroupWithFloatingComponentInstanceRtMetadataProducer INSTANCE =
			new GroupWithFloatingComponentInstanceRtMetadataProducer();

	protected GroupWithFloatingComponentInstanceRtMetadataProducer()
	{
	}

	@Override
	public QNames getProducedTypeName()
	{
		// Returns the qualified names of the group-with-floating-component type, the type whose
		// metadata this producer builds.
		return GroupWithFloatingComponentG5Type.TYPE_QNAMES;
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer()
	{
		// validate and fillPropertyMap cast their value containers to this type, so callers must
		// pass containers made here.
		return new GroupWithFloatingComponentResolvedValues();
	}

	@Override
	public void validate(UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues)
	{
		// These casts are unchecked: a descriptor or value container of another type throws
		// ClassCastException.
		GroupWithFloatingComponentInstance iDescriptor =
			(GroupWithFloatingComponentInstance)descriptor;

		GroupWithFloatingComponentResolvedValues iResolvedValues =
				(GroupWithFloatingComponentResolvedValues)resolvedValues;
		GroupWithFloatingComponentResolvedValues iResolvedValuesFromDescr =
				(GroupWithFloatingComponentResolvedValues)resolvedInDescriptionValues;

		// Stays null while nothing is missing, so no list is made in the common case; capacity 2
		// covers the two properties checked below.
		List<String> missedRequiredProps = null;

		// A property counts as missing only when all three hold: the descriptor has no value, no
		// YAML error is recorded for that feature (so a parse problem is not reported again here),
		// and the description values, which may be null, hold no resolved value.
		if(iDescriptor.getFloatingComponent() == null
				&& !XCoreYamlErrorFeatures.contains(iDescriptor,
						GroupWithFloatingComponentPackage.Literals.GROUP_WITH_FLOATING_COMPONENT_INSTANCE__FLOATING_COMPONENT)
				&& (iResolvedValuesFromDescr == null || iResolvedValuesFromDescr.getResolvedFloatingComponent() == null))
		{
			if(missedRequiredProps == null) missedRequiredProps = new ArrayList<>(2);
			// The name is given in the language selected by services.langAlias(), so the message
			// uses that language.
			missedRequiredProps.add(GroupWithFloatingComponentConstants.FLOATINGCOMPONENT_PROPERTY_TERM
					.inLang(services.langAlias()));
		}

		if(iDescriptor.getContent() == null
				&& !XCoreYamlErrorFeatures.contains(iDescriptor,
						GroupWithFloatingComponentPackage.Literals.GROUP_WITH_FLOATING_COMPONENT_INSTANCE__CONTENT)
				&& (iResolvedValuesFromDescr == null || iResolvedValuesFromDescr.getResolvedContent() == null))
		{
			if(missedRequiredProps == null) missedRequiredProps = new ArrayList<>(2);
			missedRequiredProps.add(GroupWithFloatingComponentConstants.CONTENT_PROPERTY_TERM
					.inLang(services.langAlias()));
		}

		if(missedRequiredProps != null)
		{
			// Each name is quoted and the names are joined by a comma with no space; with both
			// missing, names A and B give 'A','B', floating component first, reported as one
			// diagnostic on the descriptor.
			String props = StreamSupport.stream(missedRequiredProps)
					.map(n -> '\'' + n + '\'')
					.collect(Collectors.joining(","));
			services.diagnosticsReporter().addDiagnostics(iDescriptor,
					IMessageList.Messages.no_required_properties_values(props));
		}

		// Base validation runs even when required properties are missing, and gets the description
		// values before the resolved values.
		ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments,
				dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
	}

	@Override
	public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		GroupWithFloatingComponentInstance iDescriptor =
				(GroupWithFloatingComponentInstance)descriptor;

		GroupWithFloatingComponentResolvedValues iResolvedValues =
				(GroupWithFloatingComponentResolvedValues)resolvedValues;

		// resolved and value are reused for both properties; for each, a resolved value wins, the
		// raw descriptor value is produced only when none is resolved, and nothing is put when
		// both are null. The floating component must be a floating button, for the web client with
		// data bindings allowed.
		IValueRtMetadata resolved = iResolvedValues.getResolvedFloatingComponent();
		Object value = iDescriptor.getFloatingComponent();
		if(resolved != null)
			properties.put(GroupWithFloatingComponentConstants.FLOATINGCOMPONENT_PROPERTY_TERM, resolved);
		else if(value != null)
			properties.put(GroupWithFloatingComponentConstants.FLOATINGCOMPONENT_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
							iDescriptor.eClass().getEStructuralFeature(
									GroupWithFloatingComponentConstants.FLOATINGCOMPONENT_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(FloatingButtonG5Type.INSTANCE),
							Collections.<IEnvironmentType>singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));

		resolved = iResolvedValues.getResolvedContent();
		value = iDescriptor.getContent();
		// Content here is typed as a single component, not an array of components.
		if(resolved != null)
			properties.put(GroupWithFloatingComponentConstants.CONTENT_PROPERTY_TERM, resolved);
		else if(value != null)
			properties.put(GroupWithFloatingComponentConstants.CONTENT_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
							iDescriptor.eClass().getEStructuralFeature(
									GroupWithFloatingComponentConstants.CONTENT_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(ComponentG5Type.INSTANCE),
							Collections.<IEnvironmentType>singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));

		// Base component properties come after the two group entries in the map's insertion order.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
	}

	@Override
	public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Adds no implicit values of its own; the base component supplies all of them.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}

	@Override
	public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor)
	{
		// Adds no events of its own; the map holds only what the base component adds.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}
}
