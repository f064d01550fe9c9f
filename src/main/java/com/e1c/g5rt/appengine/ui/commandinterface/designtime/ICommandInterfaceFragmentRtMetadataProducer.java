/*
 * Defines the runtime-metadata producer type for command interface fragments, binding both type
 * parameters of the project-element producer to CommandInterfaceFragmentDescriptor.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime;

import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceFragmentDescriptor;

public interface ICommandInterfaceFragmentRtMetadataProducer
    extends IProjectElementNativeRtMetadataProducer<CommandInterfaceFragmentDescriptor, CommandInterfaceFragmentDescriptor>
{
}
