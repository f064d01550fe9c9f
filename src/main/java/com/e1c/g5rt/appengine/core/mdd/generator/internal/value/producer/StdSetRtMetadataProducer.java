/*
 * Turns a design-time set model into collection runtime metadata with set semantics. It produces
 * each non-null item against the set's element type under a policy that forbids data bindings.
 * Each resulting item goes through a uniqueness validator, and duplicates are reported on the
 * set's own container and feature. The collection is still built and returned even when duplicates
 * are found.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer;

import com.e1c.g5rt.appengine.core.designtime.model.IReadableSetModel;
import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class StdSetRtMetadataProducer implements IValueRtMetadataProducer<IReadableSetModel> {

	/**
	 * Set items always get this policy, and the caller's dataBindingsPolicy parameter is never
	 * used in this method.
	 */
	private final DataBindingsPolicy dataBindingsAreNotAllowedInSetItems =
			DataBindingsPolicy.notAllowed(IMessageList.Messages::data_bindings_are_not_allowed_in_set_items);

	@Override
	public boolean supports(Object something) {
		return something instanceof IReadableSetModel;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(IReadableSetModel value, EObject container, EStructuralFeature feature,
												 Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments,
												 DataBindingsPolicy dataBindingsPolicy,
												 IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		final G5GenType setType = (G5GenType) value.getG5Type();
		G5TypeSet itemType = G5TypeSet.typeSet(setType.typeArg(0));

		// The semantic is fixed to SET here, rather than resolved from the type as the array
		// producer does.
		CollectionValueRtMetadata.Builder builder = CollectionValueRtMetadata.builder()
				.setSemantic(CollectionValueRtMetadata.Semantic.SET)
				.setType(value.getG5Type());

		IValueRtMetadata.UniqueValidator validator = new IValueRtMetadata.UniqueValidator();
		// The loop index i is the item's position in the model. Violation indexes therefore still
		// count null items and items that failed to produce metadata.
		for (int i = 0; i < value.getItems().size(); i++) {
			EObject item = value.getItems().get(i);
			if (item == null) {
				continue;
			}

			// Each item acts as its own container and passes a null feature, the same way array
			// items do.
			IValueRtMetadata itemMd =
					services.produceValueMetadata(item, item, null, itemType, environments, dataBindingsAreNotAllowedInSetItems);
			if (itemMd == null) {
				continue;
			}
			builder.addItem(itemMd);
			// Only items that produced metadata are compared for uniqueness.
			validator.append(itemMd, i);
		}

		// Duplicate items are reported but kept, so the built collection can hold equal values
		// despite its set semantic.
		for (IValueRtMetadata.UniqueValidator.Violation violation : validator.getViolations()) {
			services.diagnosticsReporter().addDiagnostics(container, feature,
					IMessageList.Messages.not_unique_values_in_set(violation.getIndexesAsString()));
		}

		return builder.build();
	}
}
