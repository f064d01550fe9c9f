/*
 * Builds the runtime value metadata for a set of list empty-state presentations as a structure of
 * type ListEmptyStatesPresentationsG5Type with three fields: no data to display, no search results
 * and no filter results. Each field is filled in the same order. A value recorded in a
 * ListEmptyStatesPresentationsResolvedValues holder wins. Otherwise the model's value is converted
 * through the subsystem facilities, and failing both the field gets a scalar holding the Auto
 * value. Every field allows the same types: ListEmptyStatePresentationG5Type, which is the
 * structure type of a single presentation, plus Undefined or Auto.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListEmptyStatePresentationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListEmptyStatesPresentationsConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListEmptyStatesPresentationsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListEmptyStatesPresentationsInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Value runtime metadata producer, {@link IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem} capable.
 */
public final class ListEmptyStatesPresentationsInstanceRtMetadataProducer
		implements IValueRtMetadataProducer<ListEmptyStatesPresentationsInstance> {

	//$codepro.audit.disable useSingleton

	@Inject
	public ListEmptyStatesPresentationsInstanceRtMetadataProducer() {
		// Doing nothing
	}

	/**
	 * Only ListEmptyStatesPresentationsInstance models are accepted, and null yields false because
	 * instanceof is false for it.
	 */
	@Override
	public boolean supports(Object expectedInstance) {
		return expectedInstance instanceof ListEmptyStatesPresentationsInstance;
	}

	/**
	 * Each non-null model property is passed to facilities.produceValueMetadataOrImplicitDefault
	 * along with the model as owner, the same-named EMF feature, expectedToBeCalledIn and
	 * dbPolicy.
	 */
	@Override
	public IValueRtMetadata produceValueMetadata(ListEmptyStatesPresentationsInstance model,
			EObject container, EStructuralFeature featureInContainer, Set<IG5Type> expectedTypes,
			Collection<? extends IEnvironmentType> expectedToBeCalledIn, DataBindingsPolicy dbPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem facilities) {

		// The per-call holder is consulted once per field, before the model value, and a non-null
		// entry is used as it is.
		final ListEmptyStatesPresentationsResolvedValues propValues = new ListEmptyStatesPresentationsResolvedValues();

		// The type is set before any field, and the three blocks below each add one field under
		// their property term.
		StructuralValueRtMetadata.Builder valueBuilder = StructuralValueRtMetadata.builder()
				.setType(ListEmptyStatesPresentationsG5Type.INSTANCE);

		{ // Generate attribute values

			final IValueRtMetadata resolvedNoDataToDisplay = propValues
					.getResolvedNoDataToDisplay();
			// If the model returns null for this state and nothing is resolved, the else branch
			// stores the Auto scalar, so the field is never left out.
			final Object noDataToDisplay = model.getNoDataToDisplay();
			if (resolvedNoDataToDisplay != null) {
				valueBuilder.setFieldValue(ListEmptyStatesPresentationsConstants.NODATATODISPLAY_PROPERTY_TERM,
						resolvedNoDataToDisplay);
			} else if (noDataToDisplay != null) {
				// The feature is found by the English form of the property term, so the EMF class
				// must declare a feature with that name; otherwise null is passed on as the
				// feature.
				EStructuralFeature propFeature = model.eClass()
						.getEStructuralFeature(ListEmptyStatesPresentationsConstants.NODATATODISPLAY_PROPERTY_TERM.en());
				// The allowed types are a single presentation structure, Undefined or Auto, so
				// this field nests a presentation rather than holding text.
				IValueRtMetadata valueMd = facilities.produceValueMetadataOrImplicitDefault(noDataToDisplay,
						model, propFeature,
						G5TypeSet.typeSet(
								ListEmptyStatePresentationG5Type.INSTANCE,
								UndefinedG5Type.INSTANCE, AutoG5Type.INSTANCE),
						expectedToBeCalledIn, dbPolicy);
				valueBuilder.setFieldValue(ListEmptyStatesPresentationsConstants.NODATATODISPLAY_PROPERTY_TERM,
						valueMd);
			} else {
				IValueRtMetadata valueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
				valueBuilder.setFieldValue(ListEmptyStatesPresentationsConstants.NODATATODISPLAY_PROPERTY_TERM,
						valueMd);
			}
		}
		{ // Generate attribute values

			final IValueRtMetadata resolvedNoSearchResults = propValues
					.getResolvedNoSearchResults();
			final Object noSearchResults = model.getNoSearchResults();
			if (resolvedNoSearchResults != null) {
				valueBuilder.setFieldValue(ListEmptyStatesPresentationsConstants.NOSEARCHRESULTS_PROPERTY_TERM,
						resolvedNoSearchResults);
			} else if (noSearchResults != null) {
				EStructuralFeature propFeature = model.eClass()
						.getEStructuralFeature(ListEmptyStatesPresentationsConstants.NOSEARCHRESULTS_PROPERTY_TERM.en());
				// This is the same conversion as the no-data field, with the same three allowed
				// types, applied to the no search results value.
				IValueRtMetadata valueMd = facilities.produceValueMetadataOrImplicitDefault(noSearchResults,
						model, propFeature,
						G5TypeSet.typeSet(
								ListEmptyStatePresentationG5Type.INSTANCE,
								UndefinedG5Type.INSTANCE, AutoG5Type.INSTANCE),
						expectedToBeCalledIn, dbPolicy);
				valueBuilder.setFieldValue(ListEmptyStatesPresentationsConstants.NOSEARCHRESULTS_PROPERTY_TERM,
						valueMd);
			} else {
				IValueRtMetadata valueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
				valueBuilder.setFieldValue(ListEmptyStatesPresentationsConstants.NOSEARCHRESULTS_PROPERTY_TERM,
						valueMd);
			}
		}
		{ // Generate attribute values

			final IValueRtMetadata resolvedNoFilterResults = propValues
					.getResolvedNoFilterResults();
			final Object noFilterResults = model.getNoFilterResults();
			if (resolvedNoFilterResults != null) {
				valueBuilder.setFieldValue(ListEmptyStatesPresentationsConstants.NOFILTERRESULTS_PROPERTY_TERM,
						resolvedNoFilterResults);
			} else if (noFilterResults != null) {
				EStructuralFeature propFeature = model.eClass()
						.getEStructuralFeature(ListEmptyStatesPresentationsConstants.NOFILTERRESULTS_PROPERTY_TERM.en());
				// The no filter results value is converted the same way, and only the property
				// term and the model getter differ from the two blocks above.
				IValueRtMetadata valueMd = facilities.produceValueMetadataOrImplicitDefault(noFilterResults,
						model, propFeature,
						G5TypeSet.typeSet(
								ListEmptyStatePresentationG5Type.INSTANCE,
								UndefinedG5Type.INSTANCE, AutoG5Type.INSTANCE),
						expectedToBeCalledIn, dbPolicy);
				valueBuilder.setFieldValue(ListEmptyStatesPresentationsConstants.NOFILTERRESULTS_PROPERTY_TERM,
						valueMd);
			} else {
				IValueRtMetadata valueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
				valueBuilder.setFieldValue(ListEmptyStatesPresentationsConstants.NOFILTERRESULTS_PROPERTY_TERM,
						valueMd);
			}
		}

		// All three blocks have set their field by this point, so the built structure always
		// carries the three state entries.
		return valueBuilder.build();
	}
}
