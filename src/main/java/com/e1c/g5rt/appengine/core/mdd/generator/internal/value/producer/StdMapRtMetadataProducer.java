/*
 * Turns a design-time map model into dictionary runtime metadata. It produces key and value
 * metadata for each entry against the map's two type arguments, and adds entries to the builder in
 * model order. Keys also go through a uniqueness validator, and any duplicates are reported on the
 * map's own container and feature. The dictionary is still built and returned even when duplicates
 * are found.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer;

import com.e1c.g5rt.appengine.core.designtime.model.IKeyValueModel;
import com.e1c.g5rt.appengine.core.designtime.model.IReadableMapModel;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.mdd.common.value.DictionaryValueRtMetadata;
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

public final class StdMapRtMetadataProducer implements IValueRtMetadataProducer<IReadableMapModel> {

	/**
	 * Keys always get this policy, which rejects data bindings whatever policy the caller passed
	 * in. Only values use the caller's policy.
	 */
	private final DataBindingsPolicy dataBindingsAreNotAllowedInMapKeys =
			DataBindingsPolicy.notAllowed(IMessageList.Messages::data_bindings_are_not_allowed_in_map_keys);

	@Override
	public boolean supports(Object something) {
		return something instanceof IReadableMapModel;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(IReadableMapModel value, EObject container, EStructuralFeature feature,
												 Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments,
												 DataBindingsPolicy dataBindingsPolicy,
												 IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		final G5GenType mapType = (G5GenType) value.getG5Type();
		final G5TypeSet entryKeyType = G5TypeSet.typeSet(mapType.typeArg(0));
		final G5TypeSet entryValueType = G5TypeSet.typeSet(mapType.typeArg(1));

		final DictionaryValueRtMetadata.Builder builder = DictionaryValueRtMetadata.builder()
				.setType(value.getG5Type());

		IValueRtMetadata.UniqueValidator validator = new IValueRtMetadata.UniqueValidator();
		// The loop index i is the entry's position in the model, skipped entries included.
		// Violation indexes therefore point at model positions. For example, if entry 1 has no key
		// and entries 0 and 2 share a key, the report names indexes 0 and 2.
		for (int i = 0; i < value.getItems().size(); i++) {
			// The cast assumes every item of a map model is a key-value model.
			IKeyValueModel entryModel = (IKeyValueModel) value.getItems().get(i);
			// An entry missing either its key or its value is skipped silently, with no diagnostic
			// here.
			if (entryModel.getKey() == null || entryModel.getValue() == null) {
				continue;
			}

			// Key and value are each produced with the entry as container and their own feature
			// literal. This lets diagnostics raised inside them point at the exact part of the
			// entry.
			IValueRtMetadata keyMd = services.produceValueMetadata(entryModel.getKey(), entryModel,
					ProjectPackage.Literals.KEY_VALUE_MODEL__KEY, entryKeyType, environments,
					dataBindingsAreNotAllowedInMapKeys);
			IValueRtMetadata valueMd = services.produceValueMetadata(entryModel.getValue(), entryModel,
					ProjectPackage.Literals.KEY_VALUE_MODEL__VALUE, entryValueType, environments, dataBindingsPolicy);

			// An entry is added only when both sides produced metadata. Only such keys are checked
			// for uniqueness, so a key whose value failed cannot cause a duplicate report.
			if (keyMd != null && valueMd != null) {
				builder.addEntry(keyMd, valueMd);
				validator.append(keyMd, i);
			}
		}

		// Duplicate keys are reported but not removed, so the built dictionary still contains
		// every duplicate entry.
		for (IValueRtMetadata.UniqueValidator.Violation violation : validator.getViolations()) {
			services.diagnosticsReporter().addDiagnostics(container, feature,
					IMessageList.Messages.not_unique_keys_in_map(violation.getIndexesAsString()));
		}

		return builder.build();
	}
}
