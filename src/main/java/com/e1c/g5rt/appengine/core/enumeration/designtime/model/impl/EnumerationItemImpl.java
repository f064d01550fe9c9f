/*
 * Implements one enumeration item as a BmObject. It has no Java fields; every property, including
 * the id, name and presentation taken from the project supertypes and its own default flag, is
 * read and written through eGet/eSet with the package literals. The name is also exposed as a
 * Term. The feature and operation ID mapping methods translate between this class's numbering and
 * each interface's own numbering, so that reflective access and eInvoke reach the right member.
 */
package com.e1c.g5rt.appengine.core.enumeration.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.IPresentableElement;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationCorePackage;
import com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationItem;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class EnumerationItemImpl extends BmObject implements EnumerationItem
{
	  protected EnumerationItemImpl()
	  {
	    super();
	  }

	  @Override
	  protected EClass eStaticClass()
	  {
	    return EnumerationCorePackage.Literals.ENUMERATION_ITEM;
	  }

	  /**
	   * All features are accessed reflectively, so no static features are declared.
	   */
	  @Override
	  protected int eStaticFeatureCount()
	  {
	    return 0;
	  }

	  public UUID getId()
	  {
	    // The getters cast the reflective result to the feature's declared type. Passing true asks
	    // EMF to resolve the value before it is returned.
	    return (UUID)eGet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, true);
	  }

	  public void setId(UUID newId)
	  {
	    eSet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, newId);
	  }

	  public String getName()
	  {
	    return (String)eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
	  }

	  public void setName(String newName)
	  {
	    eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
	  }

	  public Localizable getPresentation()
	  {
	    return (Localizable)eGet(ProjectPackage.Literals.IPRESENTABLE_ELEMENT__PRESENTATION, true);
	  }

	  public void setPresentation(Localizable newPresentation)
	  {
	    eSet(ProjectPackage.Literals.IPRESENTABLE_ELEMENT__PRESENTATION, newPresentation);
	  }

	  public boolean isDefault()
	  {
	    // The result is unboxed, so this assumes the reflective value comes back as a Boolean.
	    return ((Boolean)eGet(EnumerationCorePackage.Literals.ENUMERATION_ITEM__DEFAULT, true)).booleanValue();
	  }

	  public void setDefault(boolean newDefault)
	  {
	    eSet(EnumerationCorePackage.Literals.ENUMERATION_ITEM__DEFAULT, newDefault);
	  }
	  
		public Term getNameTerm() {
			String name = this.getName();
			
			// A missing name gives Term.EMPTY rather than passing null to Term.term.
			if (name == null) {
				return Term.EMPTY;
			}
			// getName is read a second time here, so the value used is the current name and not
			// the local copy that was checked.
			return Term.term(this.getName());
		}

		/**
		 * Maps this class's feature IDs to the feature IDs of the implemented interfaces.
		 */
		public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
			// INamedElement has no mapped features, so every ID returns -1, which means no match.
			if (baseClass == INamedElement.class) {
				switch (derivedFeatureID) {
					default: return -1;
				}
			}
			// This class's feature 1 is feature 0 of ISingleNamedElement; for example, derived ID
			// 1 returns 0 and derived ID 3 returns -1.
			if (baseClass == ISingleNamedElement.class) {
				switch (derivedFeatureID) {
					case 1: return 0;
					default: return -1;
				}
			}
			// This class's feature 2 is feature 0 of IPresentableElement.
			if (baseClass == IPresentableElement.class) {
				switch (derivedFeatureID) {
					case 2: return 0;
					default: return -1;
				}
			}
			// Any other interface is passed to BmObject's mapping.
			return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
		}

		/**
		 * Maps the implemented interfaces' feature IDs to this class's feature IDs.
		 */
		public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
			if (baseClass == INamedElement.class) {
				switch (baseFeatureID) {
					default: return -1;
				}
			}
			// This is the inverse of the map above: ISingleNamedElement feature 0 becomes this
			// class's feature 1.
			if (baseClass == ISingleNamedElement.class) {
				switch (baseFeatureID) {
					case 0: return 1;
					default: return -1;
				}
			}
			// IPresentableElement feature 0 becomes this class's feature 2.
			if (baseClass == IPresentableElement.class) {
				switch (baseFeatureID) {
					case 0: return 2;
					default: return -1;
				}
			}
			return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
		}
		
		/**
		 * Maps the implemented interfaces' operation IDs to this class's operation IDs.
		 */
		public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
			if (baseClass == INamedElement.class) {
				switch (baseOperationID) {
					default: return -1;
				}
			}
			// Operation 0 of ISingleNamedElement maps to this class's operation 0, which eInvoke
			// handles below.
			if (baseClass == ISingleNamedElement.class) {
				switch (baseOperationID) {
					case 0: return 0;
					default: return -1;
				}
			}
			if (baseClass == IPresentableElement.class) {
				switch (baseOperationID) {
					default: return -1;
				}
			}
			return super.eDerivedOperationID(baseOperationID, baseClass);
		}
		
		public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
			// Operation 0 runs getNameTerm and ignores the arguments. Any other ID is passed to
			// BmObject.
			switch (operationID) {
				case 0:
					return getNameTerm();
			}
			return super.eInvoke(operationID, arguments);
		}
} // EnumerationItemImpl
