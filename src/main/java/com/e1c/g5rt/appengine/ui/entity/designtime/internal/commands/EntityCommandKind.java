/*
 * Defines the two kinds of automatic entity command, opening the entity's list and creating a new
 * item. Each kind supplies a bilingual name suffix, the form to open, where its presentation and
 * image live in the entity's user interface descriptor, and whether it may join the auto
 * interface. Each constant reads the user interface through a cast to the list or object interface
 * descriptor. A null user interface or descriptor gives null values rather than failing. The
 * producer in this package holds one constant and calls these methods in every phase, from
 * declaring the type to building command metadata.
 */
package com.e1c.g5rt.appengine.ui.entity.designtime.internal.commands;

import com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceListDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceObjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntityWithListInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntityWithObjectInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IEntityInterfaceCommandItem;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IClientReferenceTypeInfo;
import com.e1c.g5rt.appengine.ui.entity.common.IAutoCommandTypesFactory;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityAutoCommandTypeGenInfo;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Optional;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public enum EntityCommandKind {
  /**
   * Форма списка объектов.
   */
  OPEN_LIST(IAutoCommandTypesFactory.OPEN_LIST_COMMAND_TERM) {

    @Override
    public <PRJ_ELEM extends NativeProjectElementDescriptor & IClientEntity> EntityPresentationKind getCommandPresentation(PRJ_ELEM prjElem) {

      // An absent user interface leaves the Optional empty. A user interface that is not a list
      // interface descriptor makes the cast throw ClassCastException.
      final Optional<EntityInterfaceListDescriptor> listDescr = Optional.ofNullable(prjElem.getUserInterface())
        .map(IClientEntityWithListInterfaceDescriptor.class::cast)
        .map(IClientEntityWithListInterfaceDescriptor::getListDescriptor);

      // Hands over the text, the descriptor that owns it and the presentation feature together, so
      // the caller can produce value metadata against the EMF object holding the text. The first
      // two may be null, but the feature never is.
      return new EntityPresentationKind(listDescr.map(IEntityInterfaceCommandItem::getPresentation)
        .orElse(null), listDescr.orElse(null), ProjectPackage.Literals.IENTITY_INTERFACE_COMMAND_ITEM__PRESENTATION);
    }

    @Override
    public QName getFormName(IClientReferenceTypeInfo typeInfo) {
      return typeInfo.listFormName();
    }

    @Override
    public <PRJ_ELEM extends IClientEntity> EObject getImage(PRJ_ELEM prjElem) {
      // Gives null when the user interface, list descriptor or image is missing; the producer then
      // uses an undefined image.
      return Optional.ofNullable(prjElem.getUserInterface())
        .map(IClientEntityWithListInterfaceDescriptor.class::cast)
        .map(IClientEntityWithListInterfaceDescriptor::getListDescriptor)
        .map(IEntityInterfaceCommandItem::getImage)
        .orElse(null);
    }

    @Override
    public boolean isIncludeInAutoInterface() {
      // List commands may join the auto interface, but the producer still ANDs this with the
      // entity's own flag.
      return true;
    }

    @Override
    public IEntityAutoCommandTypeGenInfo.Kind mdKind() {
      return IEntityAutoCommandTypeGenInfo.Kind.OPEN_LIST;
    }
  },

  /**
   * Форма создания нового объекта.
   */
  CREATE_ITEM(IAutoCommandTypesFactory.CREATE_OBJECT_COMMAND_TERM) {

    @Override
    public <PRJ_ELEM extends NativeProjectElementDescriptor & IClientEntity> EntityPresentationKind getCommandPresentation(PRJ_ELEM prjElem) {

      // Same chain as the list kind, but it reads the object descriptor, so the user interface
      // must implement the object interface descriptor.
      final Optional<EntityInterfaceObjectDescriptor> objDescr = Optional.ofNullable(prjElem.getUserInterface())
        .map(IClientEntityWithObjectInterfaceDescriptor.class::cast)
        .map(IClientEntityWithObjectInterfaceDescriptor::getEntityDescriptor);

      return new EntityPresentationKind(objDescr.map(IEntityInterfaceCommandItem::getPresentation)
        .orElse(null), objDescr.orElse(null), ProjectPackage.Literals.IENTITY_INTERFACE_COMMAND_ITEM__PRESENTATION);
    }

    @Override
    public QName getFormName(IClientReferenceTypeInfo typeInfo) {
      return typeInfo.objectFormName();
    }

    @Override
    public <PRJ_ELEM extends IClientEntity> EObject getImage(PRJ_ELEM prjElem) {
      return Optional.ofNullable(prjElem.getUserInterface())
        .map(IClientEntityWithObjectInterfaceDescriptor.class::cast)
        .map(IClientEntityWithObjectInterfaceDescriptor::getEntityDescriptor)
        .map(IEntityInterfaceCommandItem::getImage)
        .orElse(null);
    }

    @Override
    public boolean isIncludeInAutoInterface() {
      // Because the producer ANDs with this value, create commands stay out of the auto interface
      // whatever the entity's flag says.
      return false;
    }

    @Override
    public IEntityAutoCommandTypeGenInfo.Kind mdKind() {
      return IEntityAutoCommandTypeGenInfo.Kind.CREATE_ITEM;
    }
  };

  /**
   * Immutable triple that locates a command's presentation: the localized value, the EMF object
   * containing it and the structural feature on that object. Only the enum constants build it,
   * through the private constructor.
   */
  public static class EntityPresentationKind {

    private final Localizable presentation;

    private final EObject container;

    private final EStructuralFeature feature;

    private EntityPresentationKind(Localizable presentation, EObject container, EStructuralFeature feature) {

      this.presentation = presentation;
      this.container = container;
      this.feature = feature;
    }

    public Localizable presentation() {
      return presentation;
    }

    public EObject container() {
      return container;
    }

    public EStructuralFeature feature() {
      return feature;
    }
  }

  /**
   * Bilingual suffix appended after a dot to the entity name to form the command name.
   */
  private final Term commandTerm;

  EntityCommandKind(Term commandTerm) {
    this.commandTerm = commandTerm;
  }

  /**
   * Keeps the namespace of the entity names so the command sits beside its entity. Each language
   * is joined with its own suffix, so English and Russian parts never mix.
   */
  public QNames createCommandNames(QNames entityNames) {
    // Generation command names in form ObjectName.(CommandPostfix), e.g. MyIncomingDocument.ОткрытьСписок
    String enName = entityNames.enName() + "." + commandTerm.en();
    String ruName = entityNames.ruName() + "." + commandTerm.ru();
    Term term = Term.term(enName, ruName);

    return QNames.create(entityNames.getNamespace(), term);
  }

  /**
   * Same join as the overload above, but on a bare term with no namespace. The producer uses it
   * where only the element's short name is at hand, such as declaring types and type generation
   * info.
   */
  public Term createCommandNames(Term cfgObjName) {
    String enName = cfgObjName.en() + "." + commandTerm.en();
    String ruName = cfgObjName.ru() + "." + commandTerm.ru();

    return Term.term(enName, ruName);
  }

  /**
   * Returns a holder that is never null, though its value and container are null when the entity
   * has no matching descriptor.
   */
  public abstract <PRJ_ELEM extends NativeProjectElementDescriptor & IClientEntity> EntityPresentationKind getCommandPresentation(PRJ_ELEM cfgObjProd);

  public abstract QName getFormName(IClientReferenceTypeInfo typeInfo);

  public abstract <PRJ_ELEM extends IClientEntity> EObject getImage(PRJ_ELEM prjElem);

  public abstract boolean isIncludeInAutoInterface();

  /**
   * Maps this kind to the kind recorded in the command's type generation info.
   */
  public abstract IEntityAutoCommandTypeGenInfo.Kind mdKind();
}
