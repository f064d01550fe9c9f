/*
 * Turns a command-with-component value into runtime value metadata that pairs the command's
 * project type with metadata for its component. supports accepts only instances of
 * ProjectCommandWithComponentValue. produceValueMetadata returns null when the value's type is not
 * a command-with-component project type or when no component metadata can be produced, and
 * otherwise builds the pair.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectCommandWithComponentValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.CommandWithComponentG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.ProjectCommandWithComponentValue;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class ProjectCommandWithComponentValueRtMetadataProducer implements IValueRtMetadataProducer<
	ProjectCommandWithComponentValue>
{
	@Override
	public boolean supports(Object value)
	{
		return value instanceof ProjectCommandWithComponentValue;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(ProjectCommandWithComponentValue value, EObject container,
		EStructuralFeature feature, Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments,
		DataBindingsPolicy dataBindingsPolicy,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Any other type yields null rather than partial metadata.
		if (!(value.getG5Type() instanceof CommandWithComponentG5ProjectType))
		{
			return null;
		}
		CommandWithComponentG5ProjectType commandWithComponentType = (CommandWithComponentG5ProjectType)value.getG5Type();
		// The component is produced against the command type's declared component type, given as a
		// type set, and against the caller's environments.
		IValueRtMetadata component = CommandInterfaceProducer.produceComponent(value.getComponent(), value,
			CommandInterfacePackage.Literals.PROJECT_COMMAND_WITH_COMPONENT_VALUE__COMPONENT,
			commandWithComponentType.getComponentType().asTypeSet(), environments, services);
		// When the component cannot be produced, the whole value yields null instead of metadata
		// without a component.
		if (component == null)
		{
			return null;
		}
		return ProjectCommandWithComponentValueRtMetadataBuilder.create()
			.setCommandType(commandWithComponentType)
			.setComponent(component)
			.build();
	}
}
