/*
 * Builds the model of a command attached to a component. Only the component is converted through
 * the IValueModelFactory; the command type is copied from the metadata unchanged and serialized
 * untyped by the model.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.model.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectCommandWithComponentValueRtMetadata;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.HashSet;
import java.util.Set;

/**
 * Factory part for {@link ProjectCommandWithComponentValueModel}.
 */
public final class ProjectCommandWithComponentValueModelFactoryPart
    implements IValueModelFactoryPart<IProjectCommandWithComponentValueRtMetadata, ProjectCommandWithComponentValueModel>
{

	@Override
	public boolean supports(final IValueRtMetadata md)
	{
		// Returns false for null and for any other kind of metadata.
		return md instanceof IProjectCommandWithComponentValueRtMetadata;
	}

	@Override
	public ModelWithDependencies<ProjectCommandWithComponentValueModel> getValueModel(
		final IProjectCommandWithComponentValueRtMetadata value,
        final IValueModelFactory valueModelFactory,
        final IValueModelFactory.IValueModelFactoryServices services)
	{
		// Dependencies come solely from the component model, because commandType is never
		// converted. If the factory reports no dependencies for the component, the result set is
		// empty.
		final Set<G5TypeSpec> dependencies = new HashSet<>();

		final ModelWithDependencies<Object> modelWithDependencies =
			valueModelFactory.createValueModel(value.component(), services);

		dependencies.addAll(modelWithDependencies.getDependencies());

		final ProjectCommandWithComponentValueModel model =
			new ProjectCommandWithComponentValueModel(value.commandType(), modelWithDependencies.getModel());

		// The returned set is the new one built here, so it is separate from the set the factory
		// returned for the component.
		return new ModelWithDependencies<ProjectCommandWithComponentValueModel>(model, dependencies);
	}
}
