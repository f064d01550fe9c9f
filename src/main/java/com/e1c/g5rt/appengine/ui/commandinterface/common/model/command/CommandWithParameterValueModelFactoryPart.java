/*
 * Builds the serializable model of a command that takes a parameter, working from that command's
 * runtime metadata. supports accepts only ICommandWithParameterValueRtMetadata. getValueModel
 * sends each display property through the shared IValueModelFactory and merges the dependencies
 * each call reports with the specs found inside the parameter type. It returns the new
 * CommandWithParameterValueModel paired with that merged set.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ICommandWithParameterValueRtMetadata;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;

import java.util.HashSet;
import java.util.Set;

/**
 * Factory part for {@link CommandWithParameterValueModel}.
 */
public final class CommandWithParameterValueModelFactoryPart
    implements IValueModelFactoryPart<ICommandWithParameterValueRtMetadata, CommandWithParameterValueModel>
{

	@Override
	public boolean supports(final IValueRtMetadata md)
	{
		// instanceof is false for null, so null metadata is never reported as supported.
		return md instanceof ICommandWithParameterValueRtMetadata;
	}

	@Override
	public ModelWithDependencies<CommandWithParameterValueModel> getValueModel(final ICommandWithParameterValueRtMetadata md,
        final IValueModelFactory valueModelFactory, final IValueModelFactory.IValueModelFactoryServices services)
	{
		// A HashSet keeps each type spec once even when several properties report it, and its
		// iteration order does not follow the order of the addAll calls.
		final Set<G5TypeSpec> dependencies = new HashSet<>();
		// The parameter type set is not passed to the factory; the specs that getInnerSpecs yields
		// for it are added directly, so the result also depends on the types the parameter may
		// take.
		dependencies.addAll(IG5Type.getInnerSpecs(md.parameterType()));

		final ModelWithDependencies<Object> presentationModelWithDeps =
			valueModelFactory.createValueModel(md.presentation(), services);
		dependencies.addAll(presentationModelWithDeps.getDependencies());

		final ModelWithDependencies<Object> imageModelWithDeps =
			valueModelFactory.createValueModel(md.image(), services);
		dependencies.addAll(imageModelWithDeps.getDependencies());

		final ModelWithDependencies<Object> enabledModelWithDeps =
			valueModelFactory.createValueModel(md.enabled(), services);
		dependencies.addAll(enabledModelWithDeps.getDependencies());

		final ModelWithDependencies<Object> visibleModelWithDeps =
			valueModelFactory.createValueModel(md.visible(), services);
		dependencies.addAll(visibleModelWithDeps.getDependencies());

		final ModelWithDependencies<Object> importanceModelWithDeps =
			valueModelFactory.createValueModel(md.importance(), services);
		dependencies.addAll(importanceModelWithDeps.getDependencies());

		final ModelWithDependencies<Object> actionSeverityWithDeps =
			valueModelFactory.createValueModel(md.actionSeverity(), services);
		dependencies.addAll(actionSeverityWithDeps.getDependencies());

		// All six models are typed Object and passed by position (presentation, image, enabled,
		// visible, importance, actionSeverity), so a swapped pair would still compile. The
		// parameter type set and the handler method name go in exactly as the metadata returns
		// them.
		return new ModelWithDependencies<CommandWithParameterValueModel>(new CommandWithParameterValueModel(
			presentationModelWithDeps.getModel(), imageModelWithDeps.getModel(), md.parameterType(),
			enabledModelWithDeps.getModel(), visibleModelWithDeps.getModel(), importanceModelWithDeps.getModel(),
			actionSeverityWithDeps.getModel(), md.handlerMethodName()), dependencies);
	}

}
