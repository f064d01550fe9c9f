/*
 * Builds the runtime metadata map for a single custom list row instance. For each of the three row
 * properties (vertical indent, horizontal indent, content), a value already held in the
 * resolved-values container wins. Otherwise the descriptor's raw value is converted by the
 * services for the web client, with data bindings allowed. The same map is then passed to
 * ListRowInstanceRtMetadataProducer so it can add the inherited list-row properties. Validation,
 * implicit-value properties and events are delegated unchanged to that producer. The casts here
 * expect the CustomListRowResolvedValues container that createResolvedValuesContainer returns.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomListRowConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomListRowG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListRowInstance;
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
public final class CustomListRowInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer {

	/**
	 * Shared singleton; the component-level producer returns this object as its instance producer.
	 */
	public static final CustomListRowInstanceRtMetadataProducer INSTANCE = new CustomListRowInstanceRtMetadataProducer();

	protected CustomListRowInstanceRtMetadataProducer() {
	}

	@Override
	public QNames getProducedTypeName() {
		return CustomListRowG5Type.TYPE_QNAMES;
	}

	/**
	 * The container made here is the type that validate and fillPropertyMap cast to, so any other
	 * container passed to them fails with ClassCastException.
	 */
	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		return new CustomListRowResolvedValues();
	}

	@Override
	public void validate(UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues) {

		// Both casts only check the container type; every check is done by the list-row producer
		// with these same objects.
		CustomListRowResolvedValues iResolvedValues = (CustomListRowResolvedValues) resolvedValues;
		CustomListRowResolvedValues iResolvedValuesFromDescr = (CustomListRowResolvedValues) resolvedInDescriptionValues;

		ListRowInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services, iResolvedValuesFromDescr,
				iResolvedValues);
	}

	@Override
	public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {

		// Casting to CustomListRowInstance makes the typed getters available and throws
		// ClassCastException for any other descriptor.
		CustomListRowInstance iDescriptor = (CustomListRowInstance) descriptor;
		CustomListRowResolvedValues iResolvedValues = (CustomListRowResolvedValues) resolvedValues;

		G5GenType componentType = iDescriptor.getG5Type().getGenericBase(CustomListRowG5Type.INSTANCE);
		G5TypeSet.typeSet(componentType.typeArg("DataType"));

		{
			// A resolved value takes priority, and then the raw descriptor value is ignored; when
			// both are null, no vertical-indent entry is added.
			IValueRtMetadata resolved = iResolvedValues.getResolvedVerticalIndent();
			Object value = iDescriptor.getVerticalIndent();
			if (resolved != null) {
				properties.put(CustomListRowConstants.VERTICALINDENT_PROPERTY_TERM, resolved);
			} else if (value != null) {
				// The raw value is converted against the model feature of the same English name,
				// and it may only be an indent size or Auto.
				properties.put(CustomListRowConstants.VERTICALINDENT_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
								iDescriptor.eClass().getEStructuralFeature(CustomListRowConstants.VERTICALINDENT_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
			}
		}

		{
			// Same priority as vertical indent: resolved value first, then the descriptor value,
			// otherwise no entry.
			IValueRtMetadata resolved = iResolvedValues.getResolvedHorizontalIndent();
			Object value = iDescriptor.getHorizontalIndent();
			if (resolved != null) {
				properties.put(CustomListRowConstants.HORIZONTALINDENT_PROPERTY_TERM, resolved);
			} else if (value != null) {
				properties.put(CustomListRowConstants.HORIZONTALINDENT_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
								iDescriptor.eClass().getEStructuralFeature(CustomListRowConstants.HORIZONTALINDENT_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
			}
		}

		{
			// Content follows the same priority, but its raw value must be a component or
			// Undefined rather than an indent size.
			IValueRtMetadata resolved = iResolvedValues.getResolvedContent();
			Object value = iDescriptor.getContent();
			if (resolved != null) {
				properties.put(CustomListRowConstants.CONTENT_PROPERTY_TERM, resolved);
			} else if (value != null) {
				properties.put(CustomListRowConstants.CONTENT_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
								iDescriptor.eClass().getEStructuralFeature(CustomListRowConstants.CONTENT_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
			}
		}

		// Runs after the three row-specific entries are written, so the list-row producer receives
		// the map with those entries already in it.
		ListRowInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
	}
	
	/**
	 * The custom row adds nothing of its own for an implicit value; the list-row producer supplies
	 * all of these properties.
	 */
	@Override
	public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

		ListRowInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(
				properties, services);
	}

	/**
	 * The custom row defines no events of its own; the event map is whatever the list-row producer
	 * writes.
	 */
	@Override
	public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {

		ListRowInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}
}
