/*
 * Turns command interface group runtime metadata into a CommandInterfaceGroupValueModel together
 * with the type specs it depends on. The shared value model factory builds a model for each
 * display property, and each model's dependencies are merged into one set. The types inside the
 * items value type are also recorded. The command type set is copied from the metadata without
 * going through the factory, so it adds no dependencies. The result pairs the finished model with
 * the combined set.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.ICommandInterfaceGroupValueRtMetadata;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;

import java.util.HashSet;
import java.util.Set;

public final class CommandInterfaceGroupValueModelFactoryPart implements
		IValueModelFactoryPart<ICommandInterfaceGroupValueRtMetadata, CommandInterfaceGroupValueModel> {

	/**
	 * The caller uses this check to pick this part, so getValueModel is only reached with metadata
	 * of the matching interface.
	 */
	@Override
	public boolean supports(IValueRtMetadata md) {
		return md instanceof ICommandInterfaceGroupValueRtMetadata;
	}

	/**
	 * Each property is built through valueModelFactory with the same services object. The
	 * properties are visited in this order: presentation, image, items, enabled, importance,
	 * visible, displayKind. Each property's dependencies are added to one set as it is built.
	 */
	@Override
	public ModelWithDependencies<CommandInterfaceGroupValueModel> getValueModel(
			ICommandInterfaceGroupValueRtMetadata md, IValueModelFactory valueModelFactory,
			IValueModelFactory.IValueModelFactoryServices services) {

		// Seeds the set with the specs nested in the items value type, so the item types count as
		// dependencies even beyond what the items model itself reports. Because it is a HashSet, a
		// spec reported by several properties is kept once.
		Set<G5TypeSpec> deps = new HashSet<>();
		deps.addAll(IG5Type.getInnerSpecs(md.items().getValueType()));

		ModelWithDependencies<Object> presentationModelWithDeps = valueModelFactory
				.createValueModel(md.presentation(), services);
		deps.addAll(presentationModelWithDeps.getDependencies());

		ModelWithDependencies<Object> imageModelWithDeps = valueModelFactory.createValueModel(md.image(),
				services);
		deps.addAll(imageModelWithDeps.getDependencies());

		ModelWithDependencies<Object> itemsModelWithDeps = valueModelFactory.createValueModel(md.items(),
				services);
		deps.addAll(itemsModelWithDeps.getDependencies());

		ModelWithDependencies<Object> enabledModelWithDeps = valueModelFactory.createValueModel(md.enabled(),
				services);
		deps.addAll(enabledModelWithDeps.getDependencies());

		ModelWithDependencies<Object> importanceModelWithDeps = valueModelFactory
				.createValueModel(md.importance(), services);
		deps.addAll(importanceModelWithDeps.getDependencies());

		ModelWithDependencies<Object> visibleModelWithDeps = valueModelFactory.createValueModel(md.visible(),
				services);
		deps.addAll(visibleModelWithDeps.getDependencies());

		ModelWithDependencies<Object> displayKindModelWithDeps = valueModelFactory.createValueModel(md.displayKind(),
				services);
		deps.addAll(displayKindModelWithDeps.getDependencies());

		// The arguments follow the model constructor's order, with items sixth and commandType
		// seventh. commandType comes straight from the metadata.
		return new ModelWithDependencies<>(
				new CommandInterfaceGroupValueModel(presentationModelWithDeps.getModel(),
						imageModelWithDeps.getModel(), enabledModelWithDeps.getModel(),
						importanceModelWithDeps.getModel(), visibleModelWithDeps.getModel(),
						itemsModelWithDeps.getModel(), md.commandType(), displayKindModelWithDeps.getModel()),
				deps);
	}

}
