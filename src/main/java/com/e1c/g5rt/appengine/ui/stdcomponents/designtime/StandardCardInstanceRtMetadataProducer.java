/*
 * Builds runtime property metadata for one standard card component instance, then hands the
 * generic card part to CardInstanceRtMetadataProducer.INSTANCE. Callers get a
 * StandardCardResolvedValues container from createResolvedValuesContainer, fill it elsewhere, and
 * pass it back into validate and fillPropertyMap, which cast it to that class. fillPropertyMap
 * writes the five card-specific properties first and the card-level ones after them. Validation,
 * implicit-value properties and events come wholly from the card producer.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardCardConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardCardG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardCardInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Класс для построения рантайм-метаданных экземпляра компонента "Стандартная карта".
 * 
 */
@StopInDumpHash
public final class StandardCardInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer {

	/**
	 * Shared instance. The constructor is protected and the class is final, so outside this
	 * package this field is the only way to get an instance.
	 */
	public static final StandardCardInstanceRtMetadataProducer INSTANCE = new StandardCardInstanceRtMetadataProducer();

	/**
	 * Конструктор по умолчанию
	 */
	protected StandardCardInstanceRtMetadataProducer() {
	}

	@Override
	public QNames getProducedTypeName() {
		// Names the runtime type whose metadata this producer builds: the standard card type, not
		// the generic card.
		return StandardCardG5Type.TYPE_QNAMES;
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		// The casts in validate and fillPropertyMap expect this container class, so passing a
		// container of an unrelated class there throws ClassCastException.
		return new StandardCardResolvedValues();
	}

	@Override
	public void validate(UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues) {
		// Both casts only fix the container types. No standard-card rule is checked here; every
		// check runs in the card producer.
		StandardCardResolvedValues iResolvedValues = (StandardCardResolvedValues) resolvedValues;
		StandardCardResolvedValues iResolvedValuesFromDescr = (StandardCardResolvedValues) resolvedInDescriptionValues;

		CardInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services,
				iResolvedValuesFromDescr, iResolvedValues);
	}

	@Override
	public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// Each of the five blocks below follows one rule: a value already resolved into the
		// container wins, otherwise the raw descriptor value is converted, and if both are null
		// the property is left out of the map. For example, with no resolved title and a non-null
		// descriptor title, the title is produced as String-typed metadata for the web client
		// only.
		StandardCardInstance iDescriptor = (StandardCardInstance) descriptor;
		StandardCardResolvedValues iResolvedValues = (StandardCardResolvedValues) resolvedValues;

		IValueRtMetadata resolved = iResolvedValues.getResolvedTitle();
		Object value = iDescriptor.getTitle();
		if (resolved != null) {
			properties.put(StandardCardConstants.TITLE_PROPERTY_TERM, resolved);
		} else if (value != null) {
			// The model feature is found by the term's English name, so that name must match the
			// descriptor's feature. The allowed type is String only, the only environment is the
			// web client, and data bindings are allowed.
			properties.put(StandardCardConstants.TITLE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
							iDescriptor.eClass().getEStructuralFeature(StandardCardConstants.TITLE_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(StringG5Type.INSTANCE), Collections
									.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		resolved = iResolvedValues.getResolvedPicture();
		value = iDescriptor.getPicture();
		if (resolved != null) {
			properties.put(StandardCardConstants.PICTURE_PROPERTY_TERM, resolved);
		} else if (value != null) {
			// A picture may be a Picture or Undefined.
			properties.put(StandardCardConstants.PICTURE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
							iDescriptor.eClass()
									.getEStructuralFeature(StandardCardConstants.PICTURE_PROPERTY_TERM.en()), G5TypeSet
									.typeSet(PictureG5Type.INSTANCE, UndefinedG5Type.INSTANCE), Collections
									.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		resolved = iResolvedValues.getResolvedImage();
		value = iDescriptor.getImage();
		if (resolved != null) {
			properties.put(StandardCardConstants.IMAGE_PROPERTY_TERM, resolved);
		} else if (value != null) {
			// An image may be a binary object reference or Undefined.
			properties.put(StandardCardConstants.IMAGE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
							iDescriptor.eClass()
									.getEStructuralFeature(StandardCardConstants.IMAGE_PROPERTY_TERM.en()), G5TypeSet
									.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE), Collections
									.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		resolved = iResolvedValues.getResolvedCommands();
		value = iDescriptor.getCommands();
		if (resolved != null) {
			properties.put(StandardCardConstants.COMMANDS_PROPERTY_TERM, resolved);
		} else if (value != null) {
			// Commands accept a single command, a command interface group specialized to hold
			// commands, or Undefined.
			properties
					.put(StandardCardConstants.COMMANDS_PROPERTY_TERM, services
							.produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass()
									.getEStructuralFeature(StandardCardConstants.COMMANDS_PROPERTY_TERM.en()), G5TypeSet.typeSet(
									CommandG5Type.INSTANCE, CommandInterfaceGroupG5Type.INSTANCE
											.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
									UndefinedG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT),
									DataBindingsPolicy.allowed()));
		}

		resolved = iResolvedValues.getResolvedContent();
		value = iDescriptor.getContent();
		if (resolved != null) {
			properties.put(StandardCardConstants.CONTENT_PROPERTY_TERM, resolved);
		} else if (value != null) {
			// Content is either a string or a nested component. Unlike picture, image and
			// commands, Undefined is not among its allowed types.
			properties.put(StandardCardConstants.CONTENT_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
							iDescriptor.eClass().getEStructuralFeature(StandardCardConstants.CONTENT_PROPERTY_TERM.en()), G5TypeSet
									.typeSet(StringG5Type.INSTANCE, ComponentG5Type.INSTANCE), Collections
									.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// Card-level properties go in after the five above, into the same map and with the same
		// resolved container.
		CardInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
	}

	@Override
	public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// No standard-card property is added for the implicit value; only the card producer fills
		// it.
		CardInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}

	@Override
	public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
		// Events come only from the card producer; this component adds none of its own.
		CardInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}
}
