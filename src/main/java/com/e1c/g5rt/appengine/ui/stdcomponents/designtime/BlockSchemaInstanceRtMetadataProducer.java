/*
 * Turns a BlockSchema component instance into runtime metadata. Its two own properties, layoutUrl
 * and image, are taken first from already-resolved values and otherwise produced from the
 * descriptor's raw values, and its click event is copied into the event map. Each step then passes
 * the same maps and arguments to ComponentInstanceRtMetadataProducer.INSTANCE, so the shared
 * component properties and events are added after the block-schema ones. The descriptor must be a
 * BlockSchemaInstance and the resolved-values container a BlockSchemaResolvedValues, such as the
 * one createResolvedValuesContainer returns; any other type fails with ClassCastException at the
 * cast.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BlockSchemaConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BlockSchemaG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BlockSchemaInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * BlockSchema component instance runtime metadata producer.
 *
 */
@StopInDumpHash
public final class BlockSchemaInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer {

	/**
	 * Single shared instance; the producer keeps no fields, so one object serves every caller.
	 */
	public static final BlockSchemaInstanceRtMetadataProducer INSTANCE = new BlockSchemaInstanceRtMetadataProducer();

	protected BlockSchemaInstanceRtMetadataProducer() {
		// empty
	}

	@Override
	public QNames getProducedTypeName() {
		return BlockSchemaG5Type.TYPE_QNAMES;
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		// Each call returns a new, empty container, which fillPropertyMap later casts back to
		// BlockSchemaResolvedValues; a container from another component type would not pass that
		// cast.
		return new BlockSchemaResolvedValues();
	}

	@Override
	public void validate(UiComponentInstance descriptor,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedInDescriptionValues,
			IResolvedPropertyValues resolvedValues) {

		// These casts throw ClassCastException for containers of another type; no
		// block-schema-specific checks run here, so validation is entirely the delegated call
		// below.
		final BlockSchemaResolvedValues iResolvedValues = (BlockSchemaResolvedValues) resolvedValues;
		final BlockSchemaResolvedValues iResolvedValuesFromDescr =
				(BlockSchemaResolvedValues) resolvedInDescriptionValues;

		// Description-resolved values are passed before the final resolved values, matching this
		// method's own parameter order.
		ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor,
				environments, dataBindingsPolicy, services,
				iResolvedValuesFromDescr, iResolvedValues);
	}

	@Override
	public void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
			UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {

		// Both casts throw ClassCastException for a descriptor or container of another component
		// type.
		final BlockSchemaInstance iDescriptor = (BlockSchemaInstance)descriptor;
		final BlockSchemaResolvedValues iResolvedValues = (BlockSchemaResolvedValues)resolvedValues;

		// layoutUrl
		{
			// Precedence for each property: a value already resolved wins; otherwise the raw
			// descriptor value is converted; if both are null the key is left out of the map.
			IValueRtMetadata resolved = iResolvedValues.getResolvedLayoutUrl();
			Object value = iDescriptor.getLayoutUrl();

			if (resolved != null) {
				properties.put(BlockSchemaConstants.LAYOUTURL_PROPERTY_TERM, resolved);
			} else if (value != null) {
				// The metadata is produced against the model feature named by the term's English
				// name, accepting only a binary object reference or undefined, for the web client
				// environment alone, with data bindings allowed.
				properties.put(
						BlockSchemaConstants.LAYOUTURL_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(
								value,
								iDescriptor,
								iDescriptor.eClass().getEStructuralFeature(BlockSchemaConstants.LAYOUTURL_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT),
								DataBindingsPolicy.allowed()));
			}

		}

		// image
		{
			IValueRtMetadata resolved = iResolvedValues.getResolvedImage();
			Object value = iDescriptor.getImage();

			// Same precedence as layoutUrl, with the same accepted types and web-client-only
			// environment.
			if (resolved != null) {
				properties.put(BlockSchemaConstants.IMAGE_PROPERTY_TERM, resolved);
			} else if (value != null) {
				properties.put(
						BlockSchemaConstants.IMAGE_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(
								value,
								iDescriptor,
								iDescriptor.eClass().getEStructuralFeature(BlockSchemaConstants.IMAGE_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT),
								DataBindingsPolicy.allowed()));
			}

		}

		// Base component properties are added after the two block-schema ones, so in an
		// insertion-ordered map they follow layoutUrl and image.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services,
				resolvedValues);

	}

	@Override
	public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// BlockSchema adds no implicit-value properties of its own; the map gets only what the
		// base producer puts in.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}

	@Override
	public void fillEventMap(Map<String, String> events,
			UiComponentInstance descriptor) {

		final BlockSchemaInstance iDescriptor = (BlockSchemaInstance)descriptor;

		// onElementClick
		if (iDescriptor.getOnElementClick() != null) {
			// The entry is keyed by the event term's English name and holds the click value's
			// getValue string; when getOnElementClick is null no entry is added.
			events.put(BlockSchemaConstants.ONELEMENTCLICK_EVENT_TERM.en(), iDescriptor.getOnElementClick().getValue());
		}

		// Base component events are added after the block-schema click event.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}

}
