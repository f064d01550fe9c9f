/*
 * Turns runtime metadata of a command with a component into a CommandWithComponentValueModel
 * together with the type specs it depends on. The shared value model factory builds a model for
 * the component and for each display property, and each model's dependencies are merged into one
 * set. The specs inside the component types are also recorded. The component types and the handler
 * method name are copied from the metadata without going through the factory, so they add nothing
 * beyond that initial step.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ICommandWithComponentValueRtMetadata;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;

import java.util.HashSet;
import java.util.Set;

public final class CommandWithComponentValueModelFactoryPart implements
		IValueModelFactoryPart<ICommandWithComponentValueRtMetadata, CommandWithComponentValueModel> {

	/**
	 * Selects this part only for metadata of the matching interface, which makes the narrower
	 * parameter type of getValueModel valid.
	 */
	@Override
	public boolean supports(IValueRtMetadata md) {
		return md instanceof ICommandWithComponentValueRtMetadata;
	}

	/**
	 * Models are built in this order: component, presentation, image, enabled, visible,
	 * importance, action severity. Each call shares the same services, and each model's
	 * dependencies go into one set.
	 */
	@Override
	public ModelWithDependencies<CommandWithComponentValueModel> getValueModel(
			ICommandWithComponentValueRtMetadata md, IValueModelFactory valueModelFactory,
			IValueModelFactory.IValueModelFactoryServices services) {

		// Starts the set with the specs nested in the component types. The HashSet keeps one entry
		// for a spec that several properties report.
		Set<G5TypeSpec> dependencies = new HashSet<>();
		dependencies.addAll(IG5Type.getInnerSpecs(md.componentType()));

		// This generically named holder is the component's model. It is passed as the fourth
		// constructor argument.
		ModelWithDependencies<Object> modelWithDependencies = valueModelFactory.createValueModel(md.component(),
				services);
		dependencies.addAll(modelWithDependencies.getDependencies());

		ModelWithDependencies<Object> presentationWithDeps = valueModelFactory
				.createValueModel(md.presentation(), services);
		dependencies.addAll(presentationWithDeps.getDependencies());

		ModelWithDependencies<Object> imageWithDeps = valueModelFactory.createValueModel(md.image(), services);
		dependencies.addAll(imageWithDeps.getDependencies());

		ModelWithDependencies<Object> enabledWithDeps = valueModelFactory.createValueModel(md.enabled(), services);
		dependencies.addAll(enabledWithDeps.getDependencies());

		ModelWithDependencies<Object> visibleWithDeps = valueModelFactory.createValueModel(md.visible(), services);
		dependencies.addAll(visibleWithDeps.getDependencies());

		ModelWithDependencies<Object> importanceWithDeps = valueModelFactory.createValueModel(md.importance(),
				services);
		dependencies.addAll(importanceWithDeps.getDependencies());

		ModelWithDependencies<Object> actionSeverityWithDeps = valueModelFactory
				.createValueModel(md.actionSeverity(), services);
		dependencies.addAll(actionSeverityWithDeps.getDependencies());

		// Follows the constructor order: presentation, image, component types, component, enabled,
		// visible, importance, action severity, handler name.
		CommandWithComponentValueModel model = new CommandWithComponentValueModel(presentationWithDeps.getModel(),
				imageWithDeps.getModel(), md.componentType(), modelWithDependencies.getModel(),
				enabledWithDeps.getModel(), visibleWithDeps.getModel(), importanceWithDeps.getModel(),
				actionSeverityWithDeps.getModel(), md.handlerMethodName());

		// The caller receives the model together with every dependency collected above.
		return new ModelWithDependencies<>(model, dependencies);
	}

}
