/*
 * Turns a project's switchable command element into what the project-element producer contract
 * asks for. That covers one client-side declared type, the data used to generate that type,
 * metadata collected for the command and its type, and the command's runtime metadata record. The
 * class keeps no state, so every step reads only the descriptor, or its partial form, and the
 * services passed in. The paths for the type info and for the command record are both built from
 * the English form of the command's qualified names. Runtime metadata is written only when the
 * requested path is the command's own path.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md;

import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.designtime.ContractsUtils;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceConstants;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.CommandMdPaths;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectSwitchableCommandRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectSwitchableCommandRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectSwitchableCommandTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.ProjectSwitchableCommandTypeInfoBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.TypeGenInfoForProjectCommandBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.SwitchableCommandG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandMetadataHelper;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.IMessageList;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.SwitchableCommandDescriptor;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Final and without fields, so calls can come in any order and share nothing between them.
 */
@SuppressWarnings("restriction")
public final class ProjectSwitchableCommandRtMetadataProducer
    implements IProjectElementNativeRtMetadataProducer<SwitchableCommandDescriptor, SwitchableCommandDescriptor>
{
    @Override
    public String getKey()
    {
        // Fixed key for this producer. The usual-command producer returns a different string, so
        // the two keys never collide.
        return "SwitchableCommandMdProducer"; //$NON-NLS-1$
    }

    @Override
    public Set<Term> getProjectElementKinds()
    {
        // Claims exactly one element kind, the switchable command term. Usual commands are left to
        // their own producer.
        return Collections.singleton(CommandInterfaceConstants.SWITCHABLE_COMMAND_OBJECT_TYPE_TERM);
    }

    @Override
    public Collection<DeclaredG5ProjectType> declareTypes(
        PartialDescriptor<? extends SwitchableCommandDescriptor> partial, IDeclareTypeServices services)
    {
        // Exactly one type per element. It takes the element's name and visibility scope, CLIENT
        // for both environment kinds, and the switchable command type class.
        return Collections.<DeclaredG5ProjectType> singleton(//
            DeclaredG5ProjectType.create(//
                partial.getName(), //
                partial.getVisibilityScope(),
                EnvironmentKind.CLIENT,
                EnvironmentKind.CLIENT,
                SwitchableCommandG5ProjectType.TYPE_CLASS));
    }

    @Override
    public ITypeGenInfo produceTypesGenerationInfo(
        PartialDescriptor<? extends SwitchableCommandDescriptor> partial,
        ITypeGenServices services)
    {
        // Contract names are resolved for the CLIENT environment from the contracts listed in the
        // descriptor's type options, with ServiceContractG5ProjectType given as the contract type
        // class.
        List<String> contractTypeNames =
            ContractsUtils.getContractNames(
                partial,
                ServiceContractG5ProjectType.class,
                partial.getDescriptor().getTypeOptions().getContracts(),
                EnvironmentKind.CLIENT,
                services);

        // The element id is stored as its string form, and the object type as the English form of
        // the element type term. The contract names resolved above are added in full.
        return TypeGenInfoForProjectCommandBuilder.create()//
            .setUuid(partial.getId().toString())
            .setNamespace(partial.getNamespaceTerm())
            .setCfgObjName(partial.getName().getName())
            .setCfgObjectType(partial.getElementType().en())
            .setScope(partial.getVisibilityScope())
            .addAllContractTypeNames(contractTypeNames)
            .build();
    }

    @Override
    public void collectMetadata(SwitchableCommandDescriptor command, ICollectTimeServices services)
    {
        // The qualified names are passed for both name arguments, together with the command's
        // visibility scope and the flag true.
        CommandMetadataHelper.collectMetadata(
            command.getQNames(),
            command.getQNames(),
            command.getVisibilityScope(),
            true,
            services);

        // findByClass may return null. The check below writes type info only when a type was
        // found.
        SwitchableCommandG5ProjectType commandType =
            services.typesForProjectElement().findByClass(SwitchableCommandG5ProjectType.class);
        if (commandType != null)
        {
            IProjectSwitchableCommandTypeInfo typeInfo =
                ProjectSwitchableCommandTypeInfoBuilder.create().setName(command.getName()).build();
            // The type info holds just the command name. It is stored at the type path built from
            // the English qualified names, which is separate from the command path used in
            // produceMetadata.
            services.metadataCollector().setMetadata(
                IProjectSwitchableCommandTypeInfo.pathForCommandType(command.getQNames().en()),
                typeInfo);
        }

        // Registry metadata for contract implementations is generated from the same looked-up
        // command type, after the type info has been handled.
        ContractsUtils.generateContractImplementationsRegistryItemMetadata(commandType, services);
    }

    @Override
    public void produceMetadata(
        RtMetadataPath path, SwitchableCommandDescriptor command, ProduceTimeServicesInSubsystem services)
    {
        // Only the command's own path, built from its English qualified names, leads to output.
        // Any other path returns without touching the collector.
        if (CommandMdPaths.pathForCommand(command.getQNames().en()).equals(path))
        {
            // The type is fetched with getByClass here, whereas collection used findByClass.
            IG5Type commandType = services.typesForProjectElement().getByClass(SwitchableCommandG5ProjectType.class);
            // Both state images are produced for the web client environment only. The presentation
            // calls take no environment set.
            Set<IClientEnvironmentType> environments = Collections.singleton(EnvironmentTypes.WEB_CLIENT);

            // Each presentation gets its own empty-text message: the inactive one uses
            // empty_inactive_presentation and the active one uses empty_active_presentation.
            IValueRtMetadata inactivePresentation =
                CommandInterfaceProducer.produceStringPresentation(
                    command.getInactivePresentation(),
                    command,
                    ProjectPackage.Literals.IPRESENTABLE_ELEMENT__PRESENTATION,
                    IMessageList.Messages.empty_inactive_presentation(),
                    services);

            // The inactive image is tied to the descriptor's INACTIVE_IMAGE feature. The active
            // image below uses ACTIVE_IMAGE.
            IValueRtMetadata inactiveImage =
                CommandInterfaceProducer.produceImage(
                    command.getInactiveImage(),
                    command,
                    CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__INACTIVE_IMAGE,
                    environments,
                    services);

            IValueRtMetadata activePresentation =
                CommandInterfaceProducer.produceStringPresentation(
                    command.getActivePresentation(),
                    command,
                    ProjectPackage.Literals.IPRESENTABLE_ELEMENT__PRESENTATION,
                    IMessageList.Messages.empty_active_presentation(),
                    services);

            IValueRtMetadata activeImage =
                CommandInterfaceProducer.produceImage(
                    command.getActiveImage(),
                    command,
                    CommandInterfacePackage.Literals.SWITCHABLE_COMMAND_DESCRIPTOR__ACTIVE_IMAGE,
                    environments,
                    services);

            // hasModule is always true. Enabled, visible, active, importance and action severity
            // are copied straight from the descriptor, while the four produced values go through
            // nullToUndefined first.
            IProjectSwitchableCommandRtMetadata commandMd =
                ProjectSwitchableCommandRtMetadataBuilder.create()
                    .setCommandName(command.getQNames())
                    .setCommandType(commandType)
                    .setIncludeInAutoInterface(command.getIncludeInAutoInterface())
                    .setInactivePresentation(CommandInterfaceProducer.nullToUndefined(inactivePresentation))
                    .setInactiveImage(CommandInterfaceProducer.nullToUndefined(inactiveImage))
                    .setActivePresentation(CommandInterfaceProducer.nullToUndefined(activePresentation))
                    .setActiveImage(CommandInterfaceProducer.nullToUndefined(activeImage))
                    .setHasModule(true)
                    .setEnabled(command.getEnabled())
                    .setVisible(command.getVisible())
                    .setActive(command.getActive())
                    .setImportance(command.getImportance())
                    .setActionSeverity(command.getActionSeverity())
                    .build();
            // Stored under the requested path, which the check above has shown equals the command
            // path.
            services.metadataCollector().setMetadata(path, commandMd);
        }
    }
}
