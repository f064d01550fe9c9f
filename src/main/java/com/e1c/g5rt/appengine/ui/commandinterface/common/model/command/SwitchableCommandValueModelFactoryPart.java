/*
 * Builds the model of a switchable command, which carries separate presentation and image values
 * for its active and inactive states. supports accepts only ISwitchableCommandValueRtMetadata.
 * getValueModel sends nine properties through the shared IValueModelFactory and gathers every
 * dependency they report into one set. It returns a SwitchableCommandValueModel, built from the
 * nine models and the handler method name, paired with that set.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ISwitchableCommandValueRtMetadata;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.HashSet;
import java.util.Set;

/**
 * Factory part for {@link SwitchableCommandValueModel}.
 */
public final class SwitchableCommandValueModelFactoryPart
    implements
    IValueModelFactoryPart<ISwitchableCommandValueRtMetadata, SwitchableCommandValueModel>
{
	@Override
	public boolean supports(final IValueRtMetadata md)
	{
		// instanceof is false for null, so null metadata is not supported.
		return md instanceof ISwitchableCommandValueRtMetadata;
	}

	@Override
	public ModelWithDependencies<SwitchableCommandValueModel> getValueModel(final ISwitchableCommandValueRtMetadata md,
        final IValueModelFactory valueModelFactory,
        final IValueModelFactory.IValueModelFactoryServices services)
	{
		// Each of the nine conversions adds its own dependencies. Because this is a set, a spec
		// reported by both the active and the inactive image, for example, is kept only once.
		final Set<G5TypeSpec> dependencies = new HashSet<>();

		// The four state-specific values are converted first: the active pair, then the inactive
		// pair.
		final ModelWithDependencies<Object> activePresentationModelWithDeps =
			valueModelFactory.createValueModel(md.activePresentation(), services);
		dependencies.addAll(activePresentationModelWithDeps.getDependencies());
		final ModelWithDependencies<Object> activeImageModelWithDeps =
			valueModelFactory.createValueModel(md.activeImage(), services);
		dependencies.addAll(activeImageModelWithDeps.getDependencies());
		final ModelWithDependencies<Object> inactivePresentationModelWithDeps =
			valueModelFactory.createValueModel(md.inactivePresentation(), services);
		dependencies.addAll(inactivePresentationModelWithDeps.getDependencies());
		final ModelWithDependencies<Object> inactiveImageModelWithDeps =
			valueModelFactory.createValueModel(md.inactiveImage(), services);
		dependencies.addAll(inactiveImageModelWithDeps.getDependencies());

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

		// active is converted last here, but the constructor expects it seventh, between visible
		// and importance.
		final ModelWithDependencies<Object> activeModelWithDeps =
			valueModelFactory.createValueModel(md.active(), services);
		dependencies.addAll(activeModelWithDeps.getDependencies());

		// Nine Object arguments are passed by position, so their order must match the constructor
		// exactly. handler is the only value not converted: the method name string from the
		// metadata is stored directly and serialized without the typed-value serializer.
		return new ModelWithDependencies<SwitchableCommandValueModel>(
			new SwitchableCommandValueModel(
				activePresentationModelWithDeps.getModel(),
				activeImageModelWithDeps.getModel(),
				inactivePresentationModelWithDeps.getModel(),
				inactiveImageModelWithDeps.getModel(),
				enabledModelWithDeps.getModel(),
				visibleModelWithDeps.getModel(),
				activeModelWithDeps.getModel(),
				importanceModelWithDeps.getModel(),
				actionSeverityWithDeps.getModel(),
				md.handlerMethodName()
			),
			dependencies);
	}
}
