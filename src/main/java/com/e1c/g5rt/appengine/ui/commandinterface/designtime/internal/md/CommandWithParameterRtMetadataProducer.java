/*
 * Turns a design-time CommandWithParameter into runtime value metadata. It reads the
 * "ParameterType" argument of the command's generic type, produces presentation, image and handler
 * name into locals, and then produces enabled, visible, importance and action severity inline
 * inside the CommandWithParameterValueRtMetadataBuilder chain. All of its feature literals belong
 * to COMMAND_WITH_PARAMETER, whereas the component and navigation producers read the same
 * attributes through USUAL_COMMAND_BASE literals. Every helper result except the handler name
 * passes through nullToUndefined before reaching the builder.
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
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage.Literals.COMMAND_WITH_PARAMETER__ACTION_SEVERITY;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage.Literals.COMMAND_WITH_PARAMETER__ENABLED;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage.Literals.COMMAND_WITH_PARAMETER__IMAGE;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage.Literals.COMMAND_WITH_PARAMETER__IMPORTANCE;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage.Literals.COMMAND_WITH_PARAMETER__PRESENTATION;
import static com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage.Literals.COMMAND_WITH_PARAMETER__VISIBLE;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.CommandWithParameterValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.IMessageList;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandWithParameter;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class CommandWithParameterRtMetadataProducer
    implements IValueRtMetadataProducer<CommandWithParameter>
{
    @Override
    public boolean supports(Object value)
    {
        // instanceof yields false for null, so only non-null CommandWithParameter instances are
        // claimed by this producer.
        return value instanceof CommandWithParameter;
    }

    /**
     * The command itself is the owner handed to every helper. Each getter is paired with the
     * COMMAND_WITH_PARAMETER literal of the same attribute, and that pairing must be kept when
     * adding or changing attributes.
     */
    @Override
    public IValueRtMetadata produceValueMetadata(CommandWithParameter command,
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
        // The parameter type is only recorded in the metadata. Unlike the component type in the
        // component producer, no attribute here is produced against it as an expected type.
        Set<? extends IG5Type> parameterType = g5Type.typeArg("ParameterType"); //$NON-NLS-1$
        // Command presentation takes the empty_presentation message from IMessageList as an extra
        // argument, between the feature literal and the environment types.
        IValueRtMetadata presentation = producePresentation(command.getPresentation(),
                                                            command,
                                                            COMMAND_WITH_PARAMETER__PRESENTATION,
                                                            IMessageList.Messages.empty_presentation(),
                                                            environmentTypes,
                                                            rtServices);
        // The image is produced with the same owner, environment types and services as
        // presentation, under the COMMAND_WITH_PARAMETER image literal.
        IValueRtMetadata image = produceImage(command.getImage(),
                                              command,
                                              COMMAND_WITH_PARAMETER__IMAGE,
                                              environmentTypes,
                                              rtServices);
        // produceHandler takes only the handler value and yields a plain String. It goes to
        // setHandlerMethodName unchanged, without nullToUndefined.
        String handler = produceHandler(command.getHandler());
        // Java evaluates this chain left to right as each setter is reached. Enabled, visible,
        // importance and action severity are therefore produced in that order, after the
        // presentation, image and handler locals above. If one of these helpers throws, the
        // builder is never built. The parameter type set is built here, fresh from the type
        // argument. Each inline helper result is wrapped by nullToUndefined before its setter
        // receives it.
        return CommandWithParameterValueRtMetadataBuilder.create()
                                                         .setPresentation(nullToUndefined(presentation))
                                                         .setImage(nullToUndefined(image))
                                                         .setHandlerMethodName(handler)
                                                         .setParameterType(G5TypeSet.typeSet(parameterType))
                                                         .setEnabled(nullToUndefined(produceEnabled(command.getEnabled(),
                                                                                                    command,
                                                                                                    COMMAND_WITH_PARAMETER__ENABLED,
                                                                                                    environmentTypes,
                                                                                                    rtServices)))
                                                         .setVisible(nullToUndefined(produceVisible(command.getVisible(),
                                                                                                    command,
                                                                                                    COMMAND_WITH_PARAMETER__VISIBLE,
                                                                                                    environmentTypes,
                                                                                                    rtServices)))
                                                         .setImportance(nullToUndefined(produceImportance(command.getImportance(),
                                                                                                          command,
                                                                                                          COMMAND_WITH_PARAMETER__IMPORTANCE,
                                                                                                          environmentTypes,
                                                                                                          rtServices)))
                                                         .setActionSeverity(nullToUndefined(produceActionSeverity(command.getActionSeverity(),
                                                                                                                  command,
                                                                                                                  COMMAND_WITH_PARAMETER__ACTION_SEVERITY,
                                                                                                                  environmentTypes,
                                                                                                                  rtServices)))
                                                         .setVisible(nullToUndefined(produceVisible(command.getVisible(),
                                                                                                    command,
                                                                                                    COMMAND_WITH_PARAMETER__VISIBLE,
                                                                                                    environmentTypes,
                                                                                                    rtServices)))
                                                         .build();
    }
}
