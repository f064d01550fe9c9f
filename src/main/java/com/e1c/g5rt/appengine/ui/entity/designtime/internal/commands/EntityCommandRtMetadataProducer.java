/*
 * Produces design-time types and runtime metadata for one automatic entity command, with the
 * command kind fixed at construction, so each kind needs its own producer instance. For a
 * supported entity it declares a client navigation command type and supplies its type generation
 * info. It also registers the command during collection. At produce time it builds command
 * metadata and command type info at the English or Russian path requested. Support covers client
 * entities, and list-only entities get only the open-list command. The create command is skipped
 * in every phase for elements of the users element kind.
 */
package com.e1c.g5rt.appengine.ui.entity.designtime.internal.commands;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntityWithListInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntityWithObjectInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientListOnlyEntity;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.environments.AnyEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataProducerHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IClientReferenceTypeInfo;
import com.e1c.g5rt.appengine.core.users.common.UsersConstants;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.CommandMdPaths;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectNavigationCommandRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectNavigationCommandRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectNavigationCommandTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.ProjectNavigationCommandTypeInfoBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.ProjectNavigationCommandG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandMetadataHelper;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.appengine.ui.entity.common.IAutoCommandTypesFactory;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.EntityAutoCommandTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ObjectFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RecordFormG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.PresentationUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.eclipse.emf.ecore.EObject;

public final class EntityCommandRtMetadataProducer<ENTITY_ELEM extends NativeProjectElementDescriptor & IClientEntity>
  implements IProjectElementRtMetadataProducer<ENTITY_ELEM, ENTITY_ELEM, ENTITY_ELEM> {

  /**
   * Selects the naming suffix, form, presentation source, image source and auto-interface rule for
   * everything this producer emits.
   */
  private final EntityCommandKind commandKind;

  public EntityCommandRtMetadataProducer(EntityCommandKind commandKind) {
    this.commandKind = commandKind;
  }

  @Override
  public String getKey() {
    // The key embeds the constant's name, so OPEN_LIST gives EntityOPEN_LISTCommandMdProducer and
    // the two producers get distinct keys.
    return "Entity" + commandKind + "CommandMdProducer";
  }

  @Override
  public boolean supports(PartialDescriptor<?> partial, G5CompatibilityMode cmptMode) {
    // Decides from the descriptor alone, so the compatibility mode has no effect.
    return isSupportedDescriptor(partial.getDescriptor());
  }

  @Override
  public Collection<DeclaredG5ProjectType> declareTypes(PartialDescriptor<? extends ENTITY_ELEM> partial,
                                                        IDeclareTypeServices services) {
    // No type for the users create command, which matches the early exits in the later phases.
    if (isUserCreateCommand(partial)) {
      return Collections.emptyList();
    }

    // Declares one client-side navigation command type named from the element's short name. For
    // example, an element Doc gets Doc followed by a dot and the kind's term in each language.
    return Collections.singleton(DeclaredG5ProjectType.create(partial.getNamespaceTerm(),
                                                             commandKind.createCommandNames(partial.getName().getName()),
                                                             partial.getVisibilityScope(),
                                                             EnvironmentKind.CLIENT,
                                                             null,
                                                             ProjectNavigationCommandG5ProjectType.TYPE_CLASS));
  }

  @Override
  public ITypeGenInfo produceTypesGenerationInfo(PartialDescriptor<? extends ENTITY_ELEM> partial,
                                                 ITypeGenServices services) {
    if (isUserCreateCommand(partial)) {
      return null;
    }

    // Type id is the cleared element id followed by the first letter of the command kind
    final String commandTypeId = IG5ProjectType.clearUniqueId(partial.getId().toString()) + commandKind.name()
                                                                                                        .charAt(0);
    final Term commandNames = commandKind.createCommandNames(partial.getName().getName());

    // The uuid is the cleared element id plus the first letter of the constant name, O for
    // OPEN_LIST or C for CREATE_ITEM, so the two commands of one element never share an id.
    return EntityAutoCommandTypeGenInfoBuilder.create()
                                              .setUuid(commandTypeId)
                                              .setNamespace(partial.getNamespaceTerm())
                                              .setCfgObjName(partial.getName().getName())
                                              .setScope(partial.getVisibilityScope())
                                              .setCfgObjectType(IAutoCommandTypesFactory.ENTITY_AUTO_COMMANDS_TERM.en())
                                              .setKind(commandKind.mdKind())
                                              .setCommandNames(commandNames)
                                              .build();
  }

  @Override
  public boolean supports(ProjectElementDescriptor cfgObj, G5CompatibilityMode cmptMode) {
    // Same support rule as for partial descriptors, applied here to a full element.
    return isSupportedDescriptor(cfgObj);
  }

  @Override
  public void collectMetadata(ENTITY_ELEM entityObj, List<ENTITY_ELEM> extensions, ICollectTimeServices services) {

    if (isUserCreateCommand(entityObj)) {
      return;
    }

    // Namespaced command names are built from the entity's qualified names, unlike the bare terms
    // used while declaring types.
    final QNames commandNames = commandKind.createCommandNames(entityObj.getQNames());

    // Registration passes only the entity's own auto-interface flag. The kind's rule is applied
    // later, when the command metadata is built.
    CommandMetadataHelper.collectMetadata(commandNames, entityObj.getQNames(), entityObj.getVisibilityScope(),
                                          entityObj.getUserInterface().getIncludeInAutoInterface(), services);
  }

  @Override
  public void produceMetadata(RtMetadataPath path, ENTITY_ELEM entityObj, List<ENTITY_ELEM> extensions,
                              IProduceTimeServices services) {

    if (isUserCreateCommand(entityObj)) {
      return;
    }

    // Uses the entity's English qualified name to locate its client reference type info, which
    // later supplies the form name.
    final RtMetadataPath typeInfoPath = IClientReferenceTypeInfo.getClientReferenceMetadataPath(entityObj.getQNames()
                                                                                                        .en());
    final QNames commandNames = commandKind.createCommandNames(entityObj.getQNames());

    // Each language gets its own path. The caller asks for one path at a time, and only a matching
    // path is written.
    final QName commandNameEn = commandNames.en();
    final RtMetadataPath commandPathEn = CommandMdPaths.pathForCommand(commandNameEn);
    final QName commandNameRu = commandNames.ru();
    final RtMetadataPath commandPathRu = CommandMdPaths.pathForCommand(commandNameRu);

    final EntityCommandKind.EntityPresentationKind presentationKind = commandKind.getCommandPresentation(entityObj);
    final IValueRtMetadata presentation;

    // An explicit, non-empty presentation becomes localized value metadata bound to its
    // descriptor, typed as string, valid in any environment and with data bindings rejected by the
    // package message.
    if (presentationKind.presentation() != null && G5Strings.isNotNullOrEmpty(presentationKind.presentation()
                                                                                              .getValue())) {
      presentation = services.produceValueMetadata(presentationKind.presentation(),
                                                   presentationKind.container(),
                                                   presentationKind.feature(),
                                                   StringG5Type.typeSet(),
                                                   commandNames.getNamespace(LangAlias.DEFAULT),
                                                   Collections.singletonList(AnyEnvironmentType.INSTANCE),
                                                   DataBindingsPolicy.notAllowed(IMessageList.Messages.data_bindings_are_not_allowed()));
    } else {
      // Fallback when the entity has no descriptor, no presentation or an empty value. The English
      // element name is turned into a display string.
      presentation = ScalarValueRtMetadata.of(PresentationUtils.toPresentation(entityObj.getName().en()));
    }

    // Separate checks rather than else-if. If both paths equal the requested one, the metadata is
    // written twice, the last time with the Russian name.
    if (path.equals(commandPathEn)) {

      produceMetadataForCommand(entityObj, services, typeInfoPath, commandNames, commandNameEn, commandPathEn,
                                presentation);
    }

    if (path.equals(commandPathRu)) {

      produceMetadataForCommand(entityObj, services, typeInfoPath, commandNames, commandNameRu, commandPathRu,
                                presentation);
    }
  }

  /**
   * True only for the create-item producer when the partial's element type is the users element
   * name, so that element never gets a create command.
   */
  private boolean isUserCreateCommand(PartialDescriptor<?> partial) {
    return commandKind == EntityCommandKind.CREATE_ITEM &&
           partial.getElementType().hasValue(UsersConstants.PRJ_ELEM_NAME.en());
  }

  /**
   * Same rule on a full element, read from its project element kind.
   */
  private boolean isUserCreateCommand(ENTITY_ELEM entityObj) {
    return commandKind == EntityCommandKind.CREATE_ITEM &&
           entityObj.getProjectElementKind().hasValue(UsersConstants.PRJ_ELEM_NAME.en());
  }

  private void produceMetadataForCommand(ENTITY_ELEM entityObj, IProduceTimeServices services,
                                         RtMetadataPath typeInfoPath, QNames commandNames, QName commandName,
                                         RtMetadataPath commandPath, IValueRtMetadata presentation) {

    // The entity's client reference type info must already be available from the data provider at
    // this path.
    final IClientReferenceTypeInfo typeInfo = services.dataProvider()
                                                      .getRtMetadata(typeInfoPath, IClientReferenceTypeInfo.class);
    // The form name comes from the type info and depends on the kind: list form for open-list,
    // object form for create.
    final QName formName = commandKind.getFormName(typeInfo);

    // An empty form name means there is no form, so the form type is Undefined. Otherwise the type
    // found by name is cast to a simple type, and the cast throws if it is not one.
    final IG5Type formType = formName.equals(RtMetadataProducerHelper.emptyQName())
        ? UndefinedG5Type.INSTANCE
        : (G5SimpleType) services.typeProvider()
                  .findByQName(formName, INamespaceContext.allVisibleSamePriority())
                  .type();

    // The command joins the auto interface only when both the entity flag and the kind's rule
    // allow it. An image becomes value metadata typed as binary reference or undefined, bound to
    // the descriptor chosen by form type, and may use data bindings. No image gives UNDEFINED.
    // With an image present but an Undefined form type, the descriptor lookup throws. The
    // remaining settings are fixed: no module, enabled, visible, normal importance and no action
    // severity.
    final IProjectNavigationCommandRtMetadata commandMd = ProjectNavigationCommandRtMetadataBuilder.create()
                                                                                                   .setCommandName(
                                                                                                     commandNames)
                                                                                                   .setCommandType(
                                                                                                     services.typesForProjectElement()
                                                                                                             .getByQName(
                                                                                                               commandName))
                                                                                                   .setIncludeInAutoInterface(
                                                                                                     entityObj.getUserInterface()
                                                                                                              .getIncludeInAutoInterface() &&
                                                                                                     commandKind.isIncludeInAutoInterface())
                                                                                                   .setPresentation(
                                                                                                     presentation)
                                                                                                   .setImage(
                                                                                                     Optional.ofNullable(
                                                                                                       commandKind.getImage(
                                                                                                         entityObj))
                                                                                                             .map(
                                                                                                               image ->
                                                                                                                 services.produceValueMetadata(
                                                                                                                   image,
                                                                                                                   getFormDescriptor(
                                                                                                                     entityObj,
                                                                                                                     formType),
                                                                                                                   ProjectPackage.Literals.IENTITY_INTERFACE_COMMAND_ITEM__IMAGE,
                                                                                                                   G5TypeSet.typeSet(
                                                                                                                     BinaryObjectReferenceG5Type.INSTANCE,
                                                                                                                     UndefinedG5Type.INSTANCE)
                                                                                                                            .asTypeSet(),
                                                                                                                   commandNames.getNamespace(
                                                                                                                     LangAlias.DEFAULT),
                                                                                                                   Collections.singletonList(
                                                                                                                     AnyEnvironmentType.INSTANCE),
                                                                                                                   DataBindingsPolicy.allowed()))
                                                                                                             .orElse(ScalarValueRtMetadata.UNDEFINED))
                                                                                                   .setFormType(formType)
                                                                                                   .setHasModule(false)
                                                                                                   .setEnabled(true)
                                                                                                   .setVisible(true)
                                                                                                   .setImportance(CommandImportanceG5Enum.NORMAL)
                                                                                                   .setActionSeverity(ActionSeverityG5Enum.NONE)
                                                                                                   .build();

    // Stores the command metadata at the requested path in the current language.
    services.metadataCollector()
            .setMetadata(commandPath,
                         commandMd);
    // Also stores navigation command type info, keyed by the language-specific command name but
    // holding the full bilingual name.
    services.metadataCollector()
            .setMetadata(IProjectNavigationCommandTypeInfo.pathForCommandType(commandName),
                         ProjectNavigationCommandTypeInfoBuilder.create()
                                                                .setName(commandNames.getName())
                                                                .build());
  }

  /**
   * Chooses the descriptor that owns the image from the form type's base. Object and record forms
   * use the object descriptor, and list forms use the list descriptor. Any other type, Undefined
   * included, throws IllegalStateException. The casts throw if the user interface lacks the
   * matching interface.
   */
  private EObject getFormDescriptor(ENTITY_ELEM entityObj, IG5Type formType) {

    if (formType.getBaseWithSpec(ObjectFormG5Type.INSTANCE) != null) {
      return ((IClientEntityWithObjectInterfaceDescriptor) entityObj.getUserInterface()).getEntityDescriptor();
    } else if (formType.getBaseWithSpec(RecordFormG5Type.INSTANCE) != null) {
      return ((IClientEntityWithObjectInterfaceDescriptor) entityObj.getUserInterface()).getEntityDescriptor();
    } else if (formType.getBaseWithSpec(ListFormG5Type.INSTANCE) != null) {
      return ((IClientEntityWithListInterfaceDescriptor) entityObj.getUserInterface()).getListDescriptor();
    }

    throw new IllegalStateException();
  }

  @Override
  public String toString() {
    return "EntityCommandRtMetadataProducer{" + commandKind.name() + '}';
  }

  private boolean isSupportedDescriptor(EObject descriptor) {
    // The list-only test runs before the general client entity test, so a list-only entity is
    // served only by the open-list producer.
    if (descriptor instanceof IClientListOnlyEntity) {
      return commandKind.equals(EntityCommandKind.OPEN_LIST);
    }

    // Any other client entity gets both command kinds; a descriptor of any other kind gets none.
    return descriptor instanceof IClientEntity;
  }
}
