/*
 * Represents an element descriptor node in the IDE project tree, referring to a ProjectItem, to a
 * parent that is an IdePackage or an IdeSubsystem, and to lists of modules and files. The getters
 * read each feature through the reflective eGet of the base class, keyed by IdeModelPackage
 * literals. getParent and getChildren turn these features into generic tree navigation, and file
 * lookup by extension is passed to IdeModelHelper. The ID mapping methods and eInvoke let EMF
 * reflective callers reach the interface features and operations through this class's own
 * numbering.
 */
package com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveChildIdeProjectItems;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveParentIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IHaveProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModule;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdePackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItemFile;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeSubsystem;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.source.project.idemodel.IdeModelHelper;
import com.google.common.base.Objects;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>IDE Project Element Descriptor</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeProjectElementDescriptorImpl#getProjectItem <em>Project Item</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeProjectElementDescriptorImpl#getParentPackage <em>Parent Package</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeProjectElementDescriptorImpl#getParentSubsystem <em>Parent Subsystem</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeProjectElementDescriptorImpl#getModules <em>Modules</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeProjectElementDescriptorImpl#getFiles <em>Files</em>}</li>
 * </ul>
 */
public class IdeProjectElementDescriptorImpl extends IdeProjectItemImpl implements IdeProjectElementDescriptor {
  protected IdeProjectElementDescriptorImpl() {
    super();
  }
  
  @Override
  protected EClass eStaticClass() {
    return IdeModelPackage.Literals.IDE_PROJECT_ELEMENT_DESCRIPTOR;
  }
  
  @Override
  public ProjectItem getProjectItem() {
    // Reads through the IHaveProjectItem feature literal rather than a class-specific one, which
    // matches the feature ID mapping further down. Passing true to eGet resolves a proxy reference
    // before the cast, so callers get the resolved ProjectItem or null.
    return (ProjectItem)eGet(IdeModelPackage.Literals.IHAVE_PROJECT_ITEM__PROJECT_ITEM, true);
  }
  
  @Override
  public void setProjectItem(final ProjectItem newProjectItem) {
    eSet(IdeModelPackage.Literals.IHAVE_PROJECT_ITEM__PROJECT_ITEM, newProjectItem);
  }
  
  @Override
  public IdePackage getParentPackage() {
    return (IdePackage)eGet(IdeModelPackage.Literals.IDE_PROJECT_ELEMENT_DESCRIPTOR__PARENT_PACKAGE, true);
  }
  
  @Override
  public void setParentPackage(final IdePackage newParentPackage) {
    eSet(IdeModelPackage.Literals.IDE_PROJECT_ELEMENT_DESCRIPTOR__PARENT_PACKAGE, newParentPackage);
  }
  
  @Override
  public IdeSubsystem getParentSubsystem() {
    return (IdeSubsystem)eGet(IdeModelPackage.Literals.IDE_PROJECT_ELEMENT_DESCRIPTOR__PARENT_SUBSYSTEM, true);
  }
  
  @Override
  public void setParentSubsystem(final IdeSubsystem newParentSubsystem) {
    eSet(IdeModelPackage.Literals.IDE_PROJECT_ELEMENT_DESCRIPTOR__PARENT_SUBSYSTEM, newParentSubsystem);
  }
  
  @Override
  public EList<IdeModule> getModules() {
    return (EList<IdeModule>)eGet(IdeModelPackage.Literals.IDE_PROJECT_ELEMENT_DESCRIPTOR__MODULES, true);
  }
  
  @Override
  public EList<IdeProjectItemFile> getFiles() {
    return (EList<IdeProjectItemFile>)eGet(IdeModelPackage.Literals.IDE_PROJECT_ELEMENT_DESCRIPTOR__FILES, true);
  }
  
  @Override
  public EList<IdeProjectItemFile> getFiles(final String ext) {
    // Filtering by extension is left to IdeModelHelper, which receives this descriptor and the ext
    // value unchanged.
    return IdeModelHelper.getFiles(this, ext);
  }
  
  @Override
  public boolean supportsFiles(final String ext) {
    return IdeModelHelper.supportsFiles(this, ext);
  }
  
  @Override
  public IdeProjectItem getParent() {
    // The parent package takes priority. When it is non-null it is returned; otherwise the parent
    // subsystem is returned, which gives null if neither is set. Objects.equal against null is
    // true only for a null reference.
    IdePackage _parentPackage = this.getParentPackage();
    boolean _notEquals = (!Objects.equal(_parentPackage, null));
    if (_notEquals) {
      return this.getParentPackage();
    }
    return this.getParentSubsystem();
  }
  
  @Override
  public EList<IdeProjectItem> getChildren() {
    // Builds a new list on each call, so adding to or removing from the result does not alter the
    // modules or files features. Modules come before files: two modules and three files give five
    // items, with the modules at indexes 0 and 1.
    EList<IdeProjectItem> children = new BasicEList<IdeProjectItem>();
    EList<IdeModule> _modules = this.getModules();
    children.addAll(_modules);
    EList<IdeProjectItemFile> _files = this.getFiles();
    children.addAll(_files);
    return children;
  }
  
  @Override
  public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
    // Translates this class's feature ID into a mixin interface's feature ID, where -1 means the
    // interface has no such feature. Only derived ID 0, the project item, maps to IHaveProjectItem
    // feature 0. The parent and children interfaces declare no features here, so every ID gives -1
    // for them.
    if (baseClass == IHaveProjectItem.class) {
      switch (derivedFeatureID) {
        case 0: return 0;
        default: return -1;
      }
    }
    if (baseClass == IHaveParentIdeProjectItem.class) {
      switch (derivedFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == IHaveChildIdeProjectItems.class) {
      switch (derivedFeatureID) {
        default: return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }
  
  @Override
  public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
    if (baseClass == IHaveProjectItem.class) {
      switch (baseFeatureID) {
        case 0: return 0;
        default: return -1;
      }
    }
    if (baseClass == IHaveParentIdeProjectItem.class) {
      switch (baseFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == IHaveChildIdeProjectItems.class) {
      switch (baseFeatureID) {
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }
  
  @Override
  public int eDerivedOperationID(final int baseOperationID, final Class<?> baseClass) {
    // Maps an interface operation ID to this class's operation ID for eInvoke.
    // IHaveParentIdeProjectItem operation 0 becomes 4 (getParent) and IHaveChildIdeProjectItems
    // operation 0 becomes 5 (getChildren). IHaveProjectItem has no operations here, so it always
    // gets -1.
    if (baseClass == IHaveProjectItem.class) {
      switch (baseOperationID) {
        default: return -1;
      }
    }
    if (baseClass == IHaveParentIdeProjectItem.class) {
      switch (baseOperationID) {
        case 0: return 4;
        default: return -1;
      }
    }
    if (baseClass == IHaveChildIdeProjectItems.class) {
      switch (baseOperationID) {
        case 0: return 5;
        default: return -1;
      }
    }
    return super.eDerivedOperationID(baseOperationID, baseClass);
  }
  
  @Override
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    // IDs 2 and 3 take the extension as the first argument, cast to String. An empty argument list
    // fails in get(0), and a non-String argument fails in the cast.
    switch (operationID) {
      case 2:
        String _string = (String)arguments.get(0);
        return getFiles(_string);
      case 3:
        String _string_1 = (String)arguments.get(0);
        return supportsFiles(_string_1);
      case 4:
        return getParent();
      case 5:
        return getChildren();
    }
    return super.eInvoke(operationID, arguments);
  }
}
