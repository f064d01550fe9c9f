/*
 * Turns a design-time NavigationCommand into runtime value metadata. Unlike the other producers
 * here, it reads no type argument and never casts the command's type. It produces presentation,
 * image, form type, enabled, visible, importance and action severity through
 * CommandInterfaceProducer helpers and keeps each in a local. It then passes all of them through
 * nullToUndefined into a NavigationCommandValueRtMetadataBuilder. Shared attributes use the
 * USUAL_COMMAND_BASE feature literals; only the form type has a NAVIGATION_COMMAND literal.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md;

import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.nullToUndefined;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceActionSeverity;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceEnabled;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceFormType;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceImage;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceImportance;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.producePresentation;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer.produceVisible;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage.Literals.NAVIGATION_COMMAND__FORM_TYPE;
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
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.NavigationCommandValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.IMessageList;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.NavigationCommand;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class NavigationCommandRtMetadataProducer
    implements IValueRtMetadataProducer<NavigationCommand>
{
    @Override
    public boolean supports(Object value)
    {
        // instanceof yields false for null, so only non-null NavigationCommand instances are
        // claimed by this producer.
        return value instanceof NavigationCommand;
    }

    /**
     * The command itself is the owner given to every helper, paired with the literal of the
     * attribute whose getter supplies the value. Because no G5GenType cast happens, a navigation
     * command of any IG5Type is accepted.
     */
    @Override
    public IValueRtMetadata produceValueMetadata(NavigationCommand command,
                                                 EObject commandOwner,
                                                 EStructuralFeature commandFeature,
                                                 Set<IG5Type> excpectedType,
                                                 Collection<? extends IEnvironmentType> environmentTypes,
                                                 DataBindingsPolicy dataBindingsAllowed,
                                                 IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem rtServices)
    {
        // Command presentation takes the empty_presentation message from IMessageList as an extra
        // argument, as in the component and parameter producers.
        IValueRtMetadata presentation = producePresentation(command.getPresentation(),
                                                            command,
                                                            USUAL_COMMAND_BASE__PRESENTATION,
                                                            IMessageList.Messages.empty_presentation(),
                                                            environmentTypes,
                                                            rtServices);
        // The image is produced with the same owner, environment types and services as
        // presentation, under the USUAL_COMMAND_BASE image literal.
        IValueRtMetadata image = produceImage(command.getImage(),
                                              command,
                                              USUAL_COMMAND_BASE__IMAGE,
                                              environmentTypes,
                                              rtServices);
        // The form type is the one attribute specific to navigation commands. It is produced with
        // the same owner, environment types and services as the shared attributes, under its own
        // NAVIGATION_COMMAND literal.
        IValueRtMetadata formType = produceFormType(command.getFormType(),
                                                    command,
                                                    NAVIGATION_COMMAND__FORM_TYPE,
                                                    environmentTypes,
                                                    rtServices);
        // Enabled, visible, importance and action severity are produced in this fixed order, all
        // before the builder is created. If any helper throws, no builder exists yet.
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
        // Each setter receives the nullToUndefined form of its local. There is no handler name and
        // no type set here, so the builder gets exactly seven values: presentation, image, form
        // type, enabled, visible, importance and action severity.
        return NavigationCommandValueRtMetadataBuilder.create()
                                                      .setPresentation(nullToUndefined(presentation))
                                                      .setImage(nullToUndefined(image))
                                                      .setFormType(nullToUndefined(formType))
                                                      .setEnabled(nullToUndefined(enabled))
                                                      .setVisible(nullToUndefined(visible))
                                                      .setImportance(nullToUndefined(importance))
                                                      .setActionSeverity(nullToUndefined(actionSeverity))
                                                      .build();
    }
}
