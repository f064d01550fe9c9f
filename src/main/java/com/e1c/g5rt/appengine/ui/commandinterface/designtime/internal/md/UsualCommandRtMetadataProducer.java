/*
 * Turns a design-time UsualCommand into its runtime value metadata. supports decides which values
 * reach produceValueMetadata. That method calls the shared CommandInterfaceProducer helpers once
 * per setting, passing the command's value, the matching USUAL_COMMAND_BASE feature, the
 * environment types and the produce-time services. The results pass through nullToUndefined and,
 * together with the handler name from produceHandler, go into a UsualCommandValueRtMetadataBuilder
 * whose build result is returned. The producer has no fields, so one instance can serve any number
 * of commands.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md;

import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.nullToUndefined;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceActionSeverity;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceEnabled;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceHandler;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceImage;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceImportance;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.producePresentation;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceVisible;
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
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.UsualCommandValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.IMessageList;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.UsualCommand;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Builds the runtime value metadata for a usual command: presentation, image, the shared command
 * settings and the name of its handler.
 */
public final class UsualCommandRtMetadataProducer
    implements IValueRtMetadataProducer<UsualCommand>
{
    /**
     * No exact class check is made, so any implementation of UsualCommand is accepted.
     */
    @Override
    public boolean supports(Object value)
    {
        // A null value is not an instance of anything, so it is never reported as supported.
        return value instanceof UsualCommand;
    }

    /**
     * The returned metadata always has presentation, image, enabled, visible, importance and
     * action severity set, each run through nullToUndefined. The handler name, set from
     * produceHandler, is the only value not wrapped that way. Presentation is the only helper call
     * given a message, empty_presentation from IMessageList.
     */
    @Override
    public IValueRtMetadata produceValueMetadata(UsualCommand command,
                                                 EObject commandOwner,
                                                 EStructuralFeature commandFeature,
                                                 Set<IG5Type> excpectedType,
                                                 Collection<? extends IEnvironmentType> environmentTypes,
                                                 DataBindingsPolicy dataBindingsAllowed,
                                                 IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem rtServices)
    {
        // Shared settings use the USUAL_COMMAND_BASE feature literals, with the command itself as
        // owner rather than commandOwner.
        IValueRtMetadata presentation = producePresentation(command.getPresentation(),
                                                            command,
                                                            USUAL_COMMAND_BASE__PRESENTATION,
                                                            IMessageList.Messages.empty_presentation(),
                                                            environmentTypes,
                                                            rtServices);
        // The image is produced from getImage against the IMAGE feature; unlike presentation, it
        // is passed no message.
        IValueRtMetadata image = produceImage(command.getImage(),
                                              command,
                                              USUAL_COMMAND_BASE__IMAGE,
                                              environmentTypes,
                                              rtServices);
        // Each value is produced before the builder is created, in this fixed order, so any
        // messages from the producers arrive in that order.
        IValueRtMetadata enabled = produceEnabled(command.getEnabled(),
                                                  command,
                                                  USUAL_COMMAND_BASE__ENABLED,
                                                  environmentTypes,
                                                  rtServices);
        // Each call pairs a getter with its matching feature literal, as here getVisible with
        // USUAL_COMMAND_BASE__VISIBLE. Keep each pair aligned when a setting is added or copied
        // from another producer.
        IValueRtMetadata visible = produceVisible(command.getVisible(),
                                                  command,
                                                  USUAL_COMMAND_BASE__VISIBLE,
                                                  environmentTypes,
                                                  rtServices);
        // A null result from this helper or any other is not treated as an error here;
        // nullToUndefined converts it when the builder is filled.
        IValueRtMetadata importance = produceImportance(command.getImportance(),
                                                        command,
                                                        USUAL_COMMAND_BASE__IMPORTANCE,
                                                        environmentTypes,
                                                        rtServices);
        // Action severity is the last setting produced. The builder is then created and filled in
        // one chain: presentation and image first, then the handler name, then the four shared
        // settings in the order they were produced.
        IValueRtMetadata actionSeverity = produceActionSeverity(command.getActionSeverity(),
                                                                command,
                                                                USUAL_COMMAND_BASE__ACTION_SEVERITY,
                                                                environmentTypes,
                                                                rtServices);
        // A command without a handler records an empty handler name.
        return UsualCommandValueRtMetadataBuilder.create()
                                                      .setPresentation(nullToUndefined(presentation))
                                                      .setImage(nullToUndefined(image))
                                                      .setHandlerMethodName(produceHandler(command.getHandler()))
                                                      .setEnabled(nullToUndefined(enabled))
                                                      .setVisible(nullToUndefined(visible))
                                                      .setImportance(nullToUndefined(importance))
                                                      .setActionSeverity(nullToUndefined(actionSeverity))
                                                      .build();
    }
}
