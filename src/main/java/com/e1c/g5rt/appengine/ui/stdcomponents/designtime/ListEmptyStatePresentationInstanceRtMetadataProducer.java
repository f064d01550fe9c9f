/*
 * Builds the runtime value metadata for one list empty-state presentation model as a structure of
 * type ListEmptyStatePresentationG5Type with four fields: image, title, explanation and commands.
 * produceValueMetadata fills each field using the same order of precedence. A value recorded in a
 * ListEmptyStatePresentationResolvedValues holder comes first. Otherwise the model's own value is
 * converted through the subsystem facilities against a set of allowed types chosen for that field.
 * Failing both, the field gets a scalar holding the Auto value. The constructor takes no
 * dependencies, so each call starts from its own holder and builder.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListEmptyStatePresentationConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListEmptyStatePresentationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListEmptyStatePresentationInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Value runtime metadata producer, {@link IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem} capable.
 */
public final class ListEmptyStatePresentationInstanceRtMetadataProducer
		implements IValueRtMetadataProducer<ListEmptyStatePresentationInstance> {

	//$codepro.audit.disable useSingleton

	@Inject
	public ListEmptyStatePresentationInstanceRtMetadataProducer() {
		// Doing nothing
	}

	/**
	 * instanceof is false for null and for any other class, so this producer claims only the model
	 * type that produceValueMetadata accepts.
	 */
	@Override
	public boolean supports(Object expectedInstance) {
		return expectedInstance instanceof ListEmptyStatePresentationInstance;
	}

	/**
	 * The model, expectedToBeCalledIn, dbPolicy and facilities feed the per-field conversions, and
	 * the structure is built once, after the four field blocks have run.
	 */
	@Override
	public IValueRtMetadata produceValueMetadata(ListEmptyStatePresentationInstance model,
			EObject container, EStructuralFeature featureInContainer, Set<IG5Type> expectedTypes,
			Collection<? extends IEnvironmentType> expectedToBeCalledIn, DataBindingsPolicy dbPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem facilities) {

		// This holder stores pre-resolved field values keyed by English property names, and an
		// entry found in it takes precedence over the model's own value for that field.
		final ListEmptyStatePresentationResolvedValues propValues = new ListEmptyStatePresentationResolvedValues();

		// The structural type is set first, and each block below adds exactly one field value
		// under its property term.
		StructuralValueRtMetadata.Builder valueBuilder = StructuralValueRtMetadata.builder()
				.setType(ListEmptyStatePresentationG5Type.INSTANCE);

		{ // Generate attribute values

			final IValueRtMetadata resolvedImage = propValues
					.getResolvedImage();
			// If no image is resolved and getImage() returns null, the third branch stores the
			// Auto scalar, so the image field is still present in the result.
			final Object image = model.getImage();
			if (resolvedImage != null) {
				valueBuilder.setFieldValue(ListEmptyStatePresentationConstants.IMAGE_PROPERTY_TERM,
						resolvedImage);
			} else if (image != null) {
				// The EMF feature is found by the English form of the property term, so the model
				// class must declare a feature with exactly that name; otherwise EMF returns null,
				// and that null is passed on as the feature.
				EStructuralFeature propFeature = model.eClass()
						.getEStructuralFeature(ListEmptyStatePresentationConstants.IMAGE_PROPERTY_TERM.en());
				// The image field accepts a binary object reference, Undefined or Auto, and the
				// facilities call returns metadata for the value or an implicit default.
				IValueRtMetadata valueMd = facilities.produceValueMetadataOrImplicitDefault(image, model,
						propFeature,
						G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE, AutoG5Type.INSTANCE),
						expectedToBeCalledIn, dbPolicy);
				valueBuilder.setFieldValue(ListEmptyStatePresentationConstants.IMAGE_PROPERTY_TERM, valueMd);
			} else {
				IValueRtMetadata valueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
				valueBuilder.setFieldValue(ListEmptyStatePresentationConstants.IMAGE_PROPERTY_TERM, valueMd);
			}
		}
		{ // Generate attribute values

			final IValueRtMetadata resolvedTitle = propValues
					.getResolvedTitle();
			final Object title = model.getTitle();
			if (resolvedTitle != null) {
				valueBuilder.setFieldValue(ListEmptyStatePresentationConstants.TITLE_PROPERTY_TERM,
						resolvedTitle);
			} else if (title != null) {
				EStructuralFeature propFeature = model.eClass()
						.getEStructuralFeature(ListEmptyStatePresentationConstants.TITLE_PROPERTY_TERM.en());
				// Title and explanation both use the type set of String or Auto. Undefined is not
				// allowed here, unlike for image and commands.
				IValueRtMetadata valueMd = facilities.produceValueMetadataOrImplicitDefault(title, model,
						propFeature,
						G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
						expectedToBeCalledIn, dbPolicy);
				valueBuilder.setFieldValue(ListEmptyStatePresentationConstants.TITLE_PROPERTY_TERM, valueMd);
			} else {
				IValueRtMetadata valueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
				valueBuilder.setFieldValue(ListEmptyStatePresentationConstants.TITLE_PROPERTY_TERM, valueMd);
			}
		}
		{ // Generate attribute values

			final IValueRtMetadata resolvedExplanation = propValues
					.getResolvedExplanation();
			final Object explanation = model.getExplanation();
			if (resolvedExplanation != null) {
				valueBuilder.setFieldValue(ListEmptyStatePresentationConstants.EXPLANATION_PROPERTY_TERM,
						resolvedExplanation);
			} else if (explanation != null) {
				EStructuralFeature propFeature = model.eClass()
						.getEStructuralFeature(ListEmptyStatePresentationConstants.EXPLANATION_PROPERTY_TERM.en());
				IValueRtMetadata valueMd = facilities.produceValueMetadataOrImplicitDefault(explanation,
						model,
						propFeature,
						G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
						expectedToBeCalledIn, dbPolicy);
				valueBuilder.setFieldValue(ListEmptyStatePresentationConstants.EXPLANATION_PROPERTY_TERM,
						valueMd);
			} else {
				IValueRtMetadata valueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
				valueBuilder.setFieldValue(ListEmptyStatePresentationConstants.EXPLANATION_PROPERTY_TERM,
						valueMd);
			}
		}
		{ // Generate attribute values

			final IValueRtMetadata resolvedCommands = propValues
					.getResolvedCommands();
			final Object commands = model.getCommands();
			if (resolvedCommands != null) {
				valueBuilder.setFieldValue(ListEmptyStatePresentationConstants.COMMANDS_PROPERTY_TERM,
						resolvedCommands);
			} else if (commands != null) {
				EStructuralFeature propFeature = model.eClass()
						.getEStructuralFeature(ListEmptyStatePresentationConstants.COMMANDS_PROPERTY_TERM.en());
				// The commands field accepts a command interface fragment whose type is
				// specialized with a set containing only CommandG5Type, or else Undefined or Auto.
				IValueRtMetadata valueMd = facilities.produceValueMetadataOrImplicitDefault(commands, model,
						propFeature,
						G5TypeSet.typeSet(
								CommandInterfaceFragmentG5Type.INSTANCE
										.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
								UndefinedG5Type.INSTANCE, AutoG5Type.INSTANCE),
						expectedToBeCalledIn, dbPolicy);
				valueBuilder.setFieldValue(ListEmptyStatePresentationConstants.COMMANDS_PROPERTY_TERM, valueMd);
			} else {
				IValueRtMetadata valueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
				valueBuilder.setFieldValue(ListEmptyStatePresentationConstants.COMMANDS_PROPERTY_TERM, valueMd);
			}
		}

		// Every block ends in one of its three branches, so each built structure carries all four
		// fields.
		return valueBuilder.build();
	}
}
