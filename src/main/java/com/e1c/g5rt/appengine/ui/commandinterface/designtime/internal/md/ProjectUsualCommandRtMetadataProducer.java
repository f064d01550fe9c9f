/*
 * Handles a project's usual command element through the same steps as the switchable-command
 * producer, with one presentation and one image instead of active and inactive pairs. It declares
 * one client-side type and builds type-generation data from the element id, names, scope and
 * client contracts. It collects metadata for the command and, when the type is found, for its type
 * info. When asked for the command's own path, it writes a runtime metadata record. Both the
 * type-info path and the command path come from the English form of the qualified names.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md;

import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.designtime.ContractsUtils;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceConstants;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.CommandMdPaths;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectUsualCommandRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectUsualCommandRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectUsualCommandTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.ProjectUsualCommandTypeInfoBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.TypeGenInfoForProjectCommandBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.UsualCommandG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandInterfaceProducer;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandMetadataHelper;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.IMessageList;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.UsualCommandDescriptor;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.util.Sets;

/**
 * Holds no fields, so each method depends only on its arguments and services.
 */
@SuppressWarnings("restriction")
public final class ProjectUsualCommandRtMetadataProducer
    implements IProjectElementNativeRtMetadataProducer<UsualCommandDescriptor, UsualCommandDescriptor>
{
    @Override
    public String getKey()
    {
        // Key distinct from the switchable producer's "SwitchableCommandMdProducer".
        return "UsualCommandMdProducer"; //$NON-NLS-1$
    }

    @Override
    public Set<Term> getProjectElementKinds()
    {
        // A single-element set built with java8.util.Sets, holding only the usual command term.
        return Sets.of(CommandInterfaceConstants.USUAL_COMMAND_OBJECT_TYPE_TERM);
    }

    @Override
    public Collection<DeclaredG5ProjectType> declareTypes(
        PartialDescriptor<? extends UsualCommandDescriptor> partial, IDeclareTypeServices services)
    {
        // One declared type per element, with CLIENT as both environment kinds and the usual
        // command type class.
        return Collections.<DeclaredG5ProjectType> singleton(//
            DeclaredG5ProjectType.create(//
                partial.getName(), //
                partial.getVisibilityScope(),
                EnvironmentKind.CLIENT,
                EnvironmentKind.CLIENT,
                UsualCommandG5ProjectType.TYPE_CLASS));
    }

    @Override
    public ITypeGenInfo produceTypesGenerationInfo(
        PartialDescriptor<? extends UsualCommandDescriptor> partial,
        ITypeGenServices services)
    {
        // Client-side contract names come from the descriptor's type options, resolved against
        // ServiceContractG5ProjectType.
        List<String> contractTypeNames =
            ContractsUtils.getContractNames(
                partial,
                ServiceContractG5ProjectType.class,
                partial.getDescriptor().getTypeOptions().getContracts(),
                EnvironmentKind.CLIENT,
                services);

        // Same fields as for switchable commands: id as a string, namespace, plain name, English
        // element type, scope and contract names.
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
    public void collectMetadata(UsualCommandDescriptor command, ICollectTimeServices services)
    {
        // The qualified names fill both name arguments, followed by the visibility scope and the
        // flag true.
        CommandMetadataHelper.collectMetadata(
            command.getQNames(),
            command.getQNames(),
            command.getVisibilityScope(),
            true,
            services);

        // A null result from findByClass skips only the type-info step below.
        UsualCommandG5ProjectType commandType =
            services.typesForProjectElement().findByClass(UsualCommandG5ProjectType.class);
        if (commandType != null)
        {
            IProjectUsualCommandTypeInfo typeInfo =
                ProjectUsualCommandTypeInfoBuilder.create().setName(command.getName()).build();
            // Type info with just the command name, stored at the type path derived from the
            // English qualified names.
            services.metadataCollector().setMetadata(
                IProjectUsualCommandTypeInfo.pathForCommandType(command.getQNames().en()),
                typeInfo);
        }

        // Contract registry metadata is generated from the looked-up type once the type-info step
        // is done.
        ContractsUtils.generateContractImplementationsRegistryItemMetadata(commandType, services);
    }

    @Override
    public void produceMetadata(
        RtMetadataPath path, UsualCommandDescriptor command, ProduceTimeServicesInSubsystem services)
    {
        // Acts only when the requested path equals the command path from the English qualified
        // names. Otherwise nothing is written.
        if (CommandMdPaths.pathForCommand(command.getQNames().en()).equals(path))
        {
            // getByClass is used at produce time, unlike the findByClass lookup during collection.
            IG5Type commandType = services.typesForProjectElement().getByClass(UsualCommandG5ProjectType.class);

            // A string presentation with the empty_presentation message for the empty case.
            IValueRtMetadata presentation =
                CommandInterfaceProducer.produceStringPresentation(
                    command.getPresentation(),
                    command,
                    ProjectPackage.Literals.IPRESENTABLE_ELEMENT__PRESENTATION,
                    IMessageList.Messages.empty_presentation(),
                    services);

            // The image is produced for the web client environment alone.
            IValueRtMetadata image =
                CommandInterfaceProducer.produceImage(
                    command.getImage(),
                    command,
                    CommandInterfacePackage.Literals.USUAL_COMMAND_DESCRIPTOR__IMAGE,
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    services);

            // hasModule is fixed to true. Enabled, visible, importance and action severity come
            // straight from the descriptor, and the produced presentation and image pass through
            // nullToUndefined.
            IProjectUsualCommandRtMetadata commandMd =
                ProjectUsualCommandRtMetadataBuilder.create()
                    .setCommandName(command.getQNames())
                    .setCommandType(commandType)
                    .setIncludeInAutoInterface(command.getIncludeInAutoInterface())
                    .setPresentation(CommandInterfaceProducer.nullToUndefined(presentation))
                    .setImage(CommandInterfaceProducer.nullToUndefined(image))
                    .setHasModule(true)
                    .setEnabled(command.getEnabled())
                    .setVisible(command.getVisible())
                    .setImportance(command.getImportance())
                    .setActionSeverity(command.getActionSeverity())
                    .build();
            // Written under the requested path, already shown to match the command path.
            services.metadataCollector().setMetadata(path, commandMd);
        }
    }
}
