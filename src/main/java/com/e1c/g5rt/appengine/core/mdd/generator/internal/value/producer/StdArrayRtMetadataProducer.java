/*
 * Turns a design-time array model into collection runtime metadata. It reads the element type from
 * the array's generic type and asks the shared producer services to build metadata for each
 * element against that type. Elements that are null, or whose metadata comes back null, are
 * dropped without a diagnostic.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer;

import com.e1c.g5rt.appengine.core.designtime.model.IReadableArrayModel;
import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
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

public final class StdArrayRtMetadataProducer implements IValueRtMetadataProducer<IReadableArrayModel> {

	@Override
	public boolean supports(Object something) {
		return something instanceof IReadableArrayModel;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(IReadableArrayModel value, EObject container, EStructuralFeature feature,
												 Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments,
												 DataBindingsPolicy dataBindingsPolicy,
												 IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Assumes the model's type is always generic. Type argument 0 is the element type that
		// every item is produced against.
		G5GenType arrayType = (G5GenType) value.getG5Type();
		G5TypeSet itemType = G5TypeSet.typeSet(arrayType.typeArg(0));

		// Here the semantic is derived from the concrete array type, whereas the set producer
		// fixes it to SET.
		CollectionValueRtMetadata.Builder builder = CollectionValueRtMetadata.builder()
				.setType(arrayType)
				.setSemantic(CollectionValueRtMetadata.resolveSemantic(arrayType));

		for (EObject item : value.getItems()) {
			if (item == null) {
				continue;
			}
			// Each item acts as its own container and passes a null feature. It inherits the
			// caller's data-bindings policy, unlike map keys and set items.
			IValueRtMetadata itemMd =
					services.produceValueMetadata(item, item, null, itemType, environments, dataBindingsPolicy);
			// A skipped item shortens the result, so the positions of later items in the metadata
			// no longer match their positions in the model.
			if (itemMd == null) {
				continue;
			}
			builder.addItem(itemMd);
		}
		return builder.build();
	}
}
