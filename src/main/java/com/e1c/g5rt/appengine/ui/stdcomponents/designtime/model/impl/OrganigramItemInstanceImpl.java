/*
 * Models one organigram item at design time as an EMF object whose properties are all reached
 * through reflective feature access. Each getter and setter passes a feature literal from
 * OrganigramItemPackage to eGet or eSet, so no property is kept in a field of this class. Getters
 * ask eGet to resolve proxies, so a caller receives the loaded target rather than a placeholder.
 * Most properties hold DataBinding wrappers, while name, explanation, description and status hold
 * a bare EObject.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.MapModel;
import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OrganigramItemInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OrganigramItemPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class OrganigramItemInstanceImpl extends BaseObjectInstanceImpl implements OrganigramItemInstance {
   /**
    * Protected, so only subclasses and code in this package can construct an item directly.
    */
   protected OrganigramItemInstanceImpl() {
      super();
   }

   /**
    * EMF reflection uses this EClass to look up features, so every literal passed to eGet and eSet
    * below must be a feature of it, or the call fails.
    */
   @Override
   protected EClass eStaticClass() {
      return OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE;
   }

   public DataBinding<EObject> getData() {
      // The true flag makes eGet resolve a proxy before returning. At run time the cast checks
      // only the raw DataBinding type, not its EObject type argument.
      return (DataBinding<EObject>)eGet(OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE__DATA, true);
   }

   public void setData(DataBinding<EObject> newData) {
      // Writes through the same feature literal that getData reads, so a value set here is the one
      // getData returns.
      eSet(OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE__DATA, newData);
   }

   public DataBinding<EObject> getChildItems() {
      return (DataBinding<EObject>)eGet(OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE__CHILD_ITEMS, true);
   }

   public void setChildItems(DataBinding<EObject> newChildItems) {
      eSet(OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE__CHILD_ITEMS, newChildItems);
   }

   public EObject getName() {
      // Unlike data, the name is a plain EObject rather than a binding, so callers get the object
      // itself with no DataBinding wrapper around it.
      return (EObject)eGet(OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE__NAME, true);
   }

   public void setName(EObject newName) {
      eSet(OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE__NAME, newName);
   }

   public DataBinding<EObject> getImage() {
      return (DataBinding<EObject>)eGet(OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE__IMAGE, true);
   }

   public void setImage(DataBinding<EObject> newImage) {
      eSet(OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE__IMAGE, newImage);
   }

   public EObject getExplanation() {
      return (EObject)eGet(OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE__EXPLANATION, true);
   }

   public void setExplanation(EObject newExplanation) {
      eSet(OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE__EXPLANATION, newExplanation);
   }

   public EObject getDescription() {
      return (EObject)eGet(OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE__DESCRIPTION, true);
   }

   public void setDescription(EObject newDescription) {
      eSet(OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE__DESCRIPTION, newDescription);
   }

   public DataBinding<MapModel> getContactInformation() {
      // Contact information binds to a MapModel instead of an EObject, so its value type differs
      // from the other bindings on this item.
      return (DataBinding<MapModel>)eGet(OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE__CONTACT_INFORMATION, true);
   }

   public void setContactInformation(DataBinding<MapModel> newContactInformation) {
      eSet(OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE__CONTACT_INFORMATION, newContactInformation);
   }

   public EObject getStatus() {
      return (EObject)eGet(OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE__STATUS, true);
   }

   public void setStatus(EObject newStatus) {
      eSet(OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE__STATUS, newStatus);
   }

   public DataBinding<EObject> getStatusColor() {
      return (DataBinding<EObject>)eGet(OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE__STATUS_COLOR, true);
   }

   public void setStatusColor(DataBinding<EObject> newStatusColor) {
      eSet(OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE__STATUS_COLOR, newStatusColor);
   }

   public DataBinding<EObject> getColor() {
      return (DataBinding<EObject>)eGet(OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE__COLOR, true);
   }

   public void setColor(DataBinding<EObject> newColor) {
      eSet(OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE__COLOR, newColor);
   }

   public DataBinding<Boolean> getCollapsed() {
      // The collapsed state is carried in a DataBinding of Boolean rather than a primitive
      // boolean, so it is an object reference like every other property here.
      return (DataBinding<Boolean>)eGet(OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE__COLLAPSED, true);
   }

   public void setCollapsed(DataBinding<Boolean> newCollapsed) {
      eSet(OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE__COLLAPSED, newCollapsed);
   }

   public DataBinding<EObject> getCommands() {
      return (DataBinding<EObject>)eGet(OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE__COMMANDS, true);
   }

   public void setCommands(DataBinding<EObject> newCommands) {
      // Like every setter in this class, passes the value straight to eSet without checks, so null
      // is handed on as is.
      eSet(OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE__COMMANDS, newCommands);
   }

} //OrganigramItemInstanceImpl
