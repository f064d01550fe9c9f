/*
 * Turns a design-time CommandWithComponent into runtime value metadata. It reads the
 * "ComponentType" argument of the command's generic type. It then produces presentation, image,
 * handler name, component, enabled, visible, importance and action severity in turn through the
 * static helpers of CommandInterfaceProducer, keeping each result in a local. Finally it assembles
 * them in a CommandWithComponentValueRtMetadataBuilder. Shared attributes are read through the
 * USUAL_COMMAND_BASE feature literals, and only the component has a literal of its own. Every
 * helper result except the handler name passes through nullToUndefined.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md;

import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.nullToUndefined;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceActionSeverity;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceComponent;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceEnabled;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceHandler;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceImage;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceImportance;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.producePresentation;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceVisible;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT__COMPONENT;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage.Literals.USUAL_COMMAND_BASE__ACTION_SEVERITY;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage.Literals.USUAL_COMMAND_BASE__ENABLED;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage.Literals.USUAL_COMMAND_BASE__IMAGE;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage.Literals.USUAL_COMMAND_BASE__IMPORTANCE;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage.Literals.USUAL_COMMAND_BASE__PRESENTATION;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage.Literals.USUAL_COMMAND_BASE__VISIBLE;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.CommandWithComponentValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.IMessageList;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandWithComponent;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class CommandWithComponentRtMetadataProducer
    implements IValueRtMetadataProducer<CommandWithComponent>
{
    @Override
    public boolean supports(Object value)
    {
        // instanceof yields false for null, so only non-null CommandWithComponent instances are
        // claimed by this producer.
        return value instanceof CommandWithComponent;
    }

    @Override
    public IValueRtMetadata produceValueMetadata(CommandWithComponent command,
                                                 EObject ownerElement,
                                                 EStructuralFeature commandFeature,
                                                 Set<IG5Type> excpectedType,
                                                 Collection<? extends IEnvironmentType> environmentTypes,
                                                 DataBindingsPolicy dataBindingsAllowed,
                                                 IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem rtServices)
    {
        // The cast requires the command's type to be a G5GenType; any other IG5Type throws
        // ClassCastException before any attribute is produced.
        G5GenType g5Type = (G5GenType) command.getG5Type();
        // The "ComponentType" argument is both the expected type for the component value and the
        // component type recorded in the metadata.
        Set<? extends IG5Type> componentType = g5Type.typeArg("ComponentType"); //$NON-NLS-1$
        // Command presentation takes the empty_presentation message from IMessageList as an extra
        // argument, between the feature literal and the environment types. The group's
        // presentation helper has no such argument.
        IValueRtMetadata presentation = producePresentation(command.getPresentation(),
                                                            command,
                                                            USUAL_COMMAND_BASE__PRESENTATION,
                                                            IMessageList.Messages.empty_presentation(),
                                                            environmentTypes,
                                                            rtServices);
        IValueRtMetadata image = produceImage(command.getImage(),
                                              command,
                                              USUAL_COMMAND_BASE__IMAGE,
                                              environmentTypes,
                                              rtServices);
        // produceHandler takes only the handler value, with no owner, feature or services, and
        // yields a plain String. The builder receives that String unchanged, without
        // nullToUndefined.
        String handler = produceHandler(command.getHandler());
        // The component is produced against a type set built from the component type argument, so
        // its value is checked against the same type that setComponentType records later.
        IValueRtMetadata component = produceComponent(command.getComponent(),
                                                      command,
                                                      COMMAND_WITH_COMPONENT__COMPONENT,
                                                      G5TypeSet.typeSet(componentType),
                                                      environmentTypes,
                                                      rtServices);
        // The remaining attributes share one calling pattern: value from the getter, the command
        // as owner, the matching USUAL_COMMAND_BASE literal, environment types and services. Keep
        // each getter paired with its own literal.
        IValueRtMetadata enabled = produceEnabled(command.getEnabled(),
                                                  command,
                                                  USUAL_COMMAND_BASE__ENABLED,
                                                  environmentTypes,
                                                  rtServices);
        IValueRtMetadata visible = produceVisible(command.getVisible(),
                                                  command,
                                                  USUAL_COMMAND_BASE__VISIBLE,
                                                  environmentTypes,
                                                  rtServices);
        IValueRtMetadata importance = produceImportance(command.getImportance(),
                                                        command,
                                                        USUAL_COMMAND_BASE__IMPORTANCE,
                                                        environmentTypes,
                                                        rtServices);
        IValueRtMetadata actionSeverity = produceActionSeverity(command.getActionSeverity(),
                                                                command,
                                                                USUAL_COMMAND_BASE__ACTION_SEVERITY,
                                                                environmentTypes,
                                                                rtServices);
        // The setters receive the values in the order they were produced. The component type set
        // is built again here from the same type argument, so it describes the same type that was
        // passed to produceComponent.
        return CommandWithComponentValueRtMetadataBuilder.create()
                                                         .setPresentation(nullToUndefined(presentation))
                                                         .setImage(nullToUndefined(image))
                                                         .setHandlerMethodName(handler)
                                                         .setComponentType(G5TypeSet.typeSet(componentType))
                                                         .setComponent(nullToUndefined(component))
                                                         .setEnabled(nullToUndefined(enabled))
                                                         .setVisible(nullToUndefined(visible))
                                                         .setImportance(nullToUndefined(importance))
                                                         .setActionSeverity(nullToUndefined(actionSeverity))
                                                         .build();
    }
}
