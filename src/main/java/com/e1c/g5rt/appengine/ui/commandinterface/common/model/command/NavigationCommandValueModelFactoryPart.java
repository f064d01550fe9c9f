/*
 * Builds the serializable model of a navigation command from its runtime metadata. supports
 * accepts only INavigationCommandValueRtMetadata. getValueModel converts seven properties one by
 * one through the shared IValueModelFactory, from presentation to actionSeverity, and pools the
 * dependencies each conversion reports. It returns the new NavigationCommandValueModel paired with
 * that pool.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.INavigationCommandValueRtMetadata;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.HashSet;
import java.util.Set;

/**
 * Factory part for {@link NavigationCommandValueModel}.
 */
public final class NavigationCommandValueModelFactoryPart
    implements IValueModelFactoryPart<INavigationCommandValueRtMetadata, NavigationCommandValueModel>
{

	@Override
	public boolean supports(final IValueRtMetadata md)
	{
		// Null metadata yields false, since instanceof fails on null.
		return md instanceof INavigationCommandValueRtMetadata;
	}

	@Override
	public ModelWithDependencies<NavigationCommandValueModel> getValueModel(final INavigationCommandValueRtMetadata md,
        final IValueModelFactory valueModelFactory, final IValueModelFactory.IValueModelFactoryServices services)
	{
		// No type specs are added directly here, so every dependency comes from a converted
		// property; the set drops duplicates.
		final Set<G5TypeSpec> dependencies = new HashSet<>();

		final ModelWithDependencies<Object> presentationModelWithDeps =
			valueModelFactory.createValueModel(md.presentation(), services);
		dependencies.addAll(presentationModelWithDeps.getDependencies());

		final ModelWithDependencies<Object> imageModelWithDeps =
			valueModelFactory.createValueModel(md.image(), services);
		dependencies.addAll(imageModelWithDeps.getDependencies());

		// formType goes through the factory like the other properties. If the resulting model is
		// an IG5Type, the NavigationCommandValueModel constructor stores its English signature
		// instead; any other result is stored unchanged.
		final ModelWithDependencies<Object> formTypeModelWithDeps =
			valueModelFactory.createValueModel(md.formType(), services);
		dependencies.addAll(formTypeModelWithDeps.getDependencies());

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

		// The arguments are positional Objects in the order presentation, image, formType,
		// enabled, visible, importance, actionSeverity. A swapped pair would compile and be
		// serialized under the wrong key.
		return new ModelWithDependencies<NavigationCommandValueModel>(new NavigationCommandValueModel(
			presentationModelWithDeps.getModel(), imageModelWithDeps.getModel(), formTypeModelWithDeps.getModel(),
			enabledModelWithDeps.getModel(), visibleModelWithDeps.getModel(), importanceModelWithDeps.getModel(),
			actionSeverityWithDeps.getModel()), dependencies);
	}

}
