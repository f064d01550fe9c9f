/*
 * Builds runtime metadata for a switchable command held as a value inside another model object.
 * supports decides which values this producer accepts. produceValueMetadata then turns an accepted
 * value into one value-metadata object. Each part is produced through CommandInterfaceProducer
 * against the matching SwitchableCommand feature and the environments supplied by the caller. The
 * parts are the active and inactive presentations and images, plus the active, enabled, visible,
 * importance and action-severity settings. The handler method name is added beside them.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.SwitchableCommandValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.IMessageList;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.SwitchableCommand;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Final and stateless. Every result depends only on the arguments of the call.
 */
@SuppressWarnings("restriction")
public final class SwitchableCommandRtMetadataProducer implements IValueRtMetadataProducer<SwitchableCommand>
{
    @Override
    public boolean supports(Object value)
    {
        // Accepts only SwitchableCommand instances. Any other value, including null, is declined.
        return value instanceof SwitchableCommand;
    }

    @Override
    public IValueRtMetadata produceValueMetadata(
        SwitchableCommand commandModel,
        EObject container,
        EStructuralFeature feature,
        Set<IG5Type> valueType,
        Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        ProduceTimeServicesInSubsystem services)
    {
        CommandInterfaceProducer.produceActive(
            commandModel.getActive(),
            commandModel,
            CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__ACTIVE,
            environments,
            services);

        // Presentations here use producePresentation with the caller's environments. The project
        // producers' string presentations take no environment set.
        IValueRtMetadata activePresentation =
            CommandInterfaceProducer.producePresentation(
                commandModel.getActivePresentation(),
                commandModel,
                CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__ACTIVE_PRESENTATION,
                IMessageList.Messages.empty_active_presentation(),
                environments,
                services);

        // Images are produced for the environments passed in rather than a fixed web-client set.
        IValueRtMetadata activeImage =
            CommandInterfaceProducer.produceImage(
                commandModel.getActiveImage(),
                commandModel,
                CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__ACTIVE_IMAGE,
                environments,
                services);

        // The inactive presentation has its own empty-text message, separate from the active one
        // above.
        IValueRtMetadata inactivePresentation =
            CommandInterfaceProducer.producePresentation(
                commandModel.getInactivePresentation(),
                commandModel,
                CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__INACTIVE_PRESENTATION,
                IMessageList.Messages.empty_inactive_presentation(),
                environments,
                services);

        // The inactive image is tied to SWITCHABLE_COMMAND__INACTIVE_IMAGE, so it stays apart from
        // the active image.
        IValueRtMetadata inactiveImage =
            CommandInterfaceProducer.produceImage(
                commandModel.getInactiveImage(),
                commandModel,
                CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__INACTIVE_IMAGE,
                environments,
                services);

        // The handler name is derived from the model's handler alone, with no container, feature
        // or environments.
        String handler = CommandInterfaceProducer.produceHandler(commandModel.getHandler());

        // A new builder is created for each call, so no state carries over between values.
        SwitchableCommandValueRtMetadataBuilder builder = SwitchableCommandValueRtMetadataBuilder.create();
        // Each produced value goes through nullToUndefined before being set. The handler name is
        // set exactly as produceHandler returned it. Active, enabled, visible, importance and
        // action severity are each produced inline against their own feature.
        return builder.setActivePresentation(CommandInterfaceProducer.nullToUndefined(activePresentation))
            .setActiveImage(CommandInterfaceProducer.nullToUndefined(activeImage))
            .setInactivePresentation(CommandInterfaceProducer.nullToUndefined(inactivePresentation))
            .setInactiveImage(CommandInterfaceProducer.nullToUndefined(inactiveImage))
            .setHandlerMethodName(handler)
            .setActive(CommandInterfaceProducer.nullToUndefined(
                CommandInterfaceProducer.produceActive(
                    commandModel.getActive(),
                    commandModel,
                    CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__ACTIVE,
                    environments,
                    services)))
            .setEnabled(CommandInterfaceProducer.nullToUndefined(
                CommandInterfaceProducer.produceEnabled(
                    commandModel.getEnabled(),
                    commandModel,
                    CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__ENABLED,
                    environments,
                    services)))
            .setVisible(CommandInterfaceProducer.nullToUndefined(
                CommandInterfaceProducer.produceVisible(
                    commandModel.getVisible(),
                    commandModel,
                    CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__VISIBLE,
                    environments,
                    services)))
            .setImportance(CommandInterfaceProducer.nullToUndefined(
                CommandInterfaceProducer.produceImportance(
                    commandModel.getImportance(),
                    commandModel,
                    CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__IMPORTANCE,
                    environments,
                    services)))
            .setActionSeverity(CommandInterfaceProducer.nullToUndefined(
                CommandInterfaceProducer.produceActionSeverity(
                    commandModel.getActionSeverity(),
                    commandModel,
                    CommandInterfacePackage.Literals.SWITCHABLE_COMMAND__ACTION_SEVERITY,
                    environments,
                    services)))
            .build();
    }
}
