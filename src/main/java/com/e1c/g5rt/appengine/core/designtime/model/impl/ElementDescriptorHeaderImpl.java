/*
 * EMF model object for the header of an element descriptor, holding an id, name, element kind,
 * external flag, imports, native package and its resolved namespace, and a visibility property.
 * The plain accessors go through the reflective eGet and eSet of ProjectPackage features.
 * setVisibilityScope and getVisibilityScope derive the runtime VisibilityScope view from the
 * stored VisibilityScopeEnum, so the two must keep the same mapping. The ID-mapping methods and
 * eInvoke tie this class's feature and operation numbers to those of its interfaces, which lets
 * reflective calls reach getNameTerm and the visibility methods.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.ElementDescriptorHeader;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.NamespaceHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.VisibilityScopeEnum;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.PNamespace;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Objects;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Базовая реализация Заголовок дескриптора элемента
 */
public class ElementDescriptorHeaderImpl extends BmObject implements ElementDescriptorHeader
{

	protected ElementDescriptorHeaderImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ProjectPackage.Literals.ELEMENT_DESCRIPTOR_HEADER;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	@Override
	public UUID getId()
	{
		return (UUID)eGet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, true);
	}

	@Override
	public void setId(UUID newId)
	{
		eSet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, newId);
	}

	@Override
	public Term getName()
	{
		return (Term)eGet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, true);
	}

	@Override
	public void setName(Term newName)
	{
		eSet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, newName);
	}

	@Override
	public VisibilityScopeEnum getVisibilityScopeProp()
	{
		return (VisibilityScopeEnum)eGet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP, true);
	}

	@Override
	public void setVisibilityScopeProp(VisibilityScopeEnum newVisibilityScopeProp)
	{
		eSet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP, newVisibilityScopeProp);
	}

	/**
	 * After an unset, isSetVisibilityScopeProp reports false and getVisibilityScopeProp returns
	 * the default that the feature declares.
	 */
	@Override
	public void unsetVisibilityScopeProp()
	{
		eUnset(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP);
	}

	@Override
	public boolean isSetVisibilityScopeProp()
	{
		return eIsSet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP);
	}

	@Override
	public String getElementKind()
	{
		return (String)eGet(ProjectPackage.Literals.ELEMENT_DESCRIPTOR_HEADER__ELEMENT_KIND, true);
	}

	@Override
	public void setElementKind(String newElementKind)
	{
		eSet(ProjectPackage.Literals.ELEMENT_DESCRIPTOR_HEADER__ELEMENT_KIND, newElementKind);
	}

	@Override
	public boolean isExternal()
	{
		return (Boolean)eGet(ProjectPackage.Literals.ELEMENT_DESCRIPTOR_HEADER__EXTERNAL, true);
	}

	@Override
	public void setExternal(boolean newExternal)
	{
		eSet(ProjectPackage.Literals.ELEMENT_DESCRIPTOR_HEADER__EXTERNAL, newExternal);
	}

	@Override
	public EList<NamespaceHolder> getImports()
	{
		return (EList<NamespaceHolder>)eGet(ProjectPackage.Literals.ELEMENT_DESCRIPTOR_HEADER__IMPORTS, true);
	}

	@Override
	public PNamespace getNativePackage()
	{
		return (PNamespace)eGet(ProjectPackage.Literals.ELEMENT_DESCRIPTOR_HEADER__NATIVE_PACKAGE, true);
	}

	@Override
	public void setNativePackage(PNamespace newNativePackage)
	{
		eSet(ProjectPackage.Literals.ELEMENT_DESCRIPTOR_HEADER__NATIVE_PACKAGE, newNativePackage);
	}

	@Override
	public Namespace getNativePackageResolved()
	{
		return (Namespace)eGet(ProjectPackage.Literals.ELEMENT_DESCRIPTOR_HEADER__NATIVE_PACKAGE_RESOLVED, true);
	}

	@Override
	public void setNativePackageResolved(Namespace newNativePackageResolved)
	{
		eSet(ProjectPackage.Literals.ELEMENT_DESCRIPTOR_HEADER__NATIVE_PACKAGE_RESOLVED, newNativePackageResolved);
	}

	/**
	 * Writes a runtime scope in its enum form: SUBSYSTEM becomes IN_SUBSYSTEM, PROJECT becomes
	 * IN_PROJECT and GLOBAL becomes GLOBAL. LOCAL and TYPE throw IllegalArgumentException before
	 * anything is written.
	 */
	@Override
	public void setVisibilityScope(final VisibilityScope scope)
	{
		if (Objects.equal(scope, VisibilityScope.LOCAL) || Objects.equal(scope, VisibilityScope.TYPE))
		{
			throw new IllegalArgumentException();
		}
		boolean _equals = Objects.equal(scope, VisibilityScope.SUBSYSTEM);
		if (_equals)
		{
			this.setVisibilityScopeProp(VisibilityScopeEnum.IN_SUBSYSTEM);
		}
		else
		{
			boolean _equals_1 = Objects.equal(scope, VisibilityScope.PROJECT);
			if (_equals_1)
			{
				this.setVisibilityScopeProp(VisibilityScopeEnum.IN_PROJECT);
			}
			else
			{
				// This is reached only when the scope is none of LOCAL, TYPE, SUBSYSTEM or
				// PROJECT. If it is not GLOBAL either, null for example, no branch matches and the
				// stored property stays as it was.
				boolean _equals_2 = Objects.equal(scope, VisibilityScope.GLOBAL);
				if (_equals_2)
				{
					this.setVisibilityScopeProp(VisibilityScopeEnum.GLOBAL);
				}
			}
		}
	}

	/**
	 * Maps the stored enum back to a scope: a null property or IN_SUBSYSTEM gives SUBSYSTEM,
	 * IN_PROJECT gives PROJECT, and any other value gives GLOBAL. For example, after
	 * setVisibilityScope(PROJECT) the property is IN_PROJECT and this returns PROJECT.
	 */
	@Override
	public VisibilityScope getVisibilityScope()
	{
		boolean _and = false;
		boolean _equals = Objects.equal(this.getVisibilityScopeProp(), null);
		if (!_equals)
		{
			_and = !Objects.equal(this.getVisibilityScopeProp(), VisibilityScopeEnum.IN_SUBSYSTEM);
		}
		if (_and)
		{
			VisibilityScopeEnum _visibilityScopeProp = this.getVisibilityScopeProp();
			boolean _equals_1 = Objects.equal(_visibilityScopeProp, VisibilityScopeEnum.IN_PROJECT);
			if (_equals_1)
			{
				return VisibilityScope.PROJECT;
			}
			else
			{
				return VisibilityScope.GLOBAL;
			}
		}
		else
		{
			return VisibilityScope.SUBSYSTEM;
		}
	}

	/**
	 * Never returns null: a missing name becomes Term.EMPTY, and otherwise the stored Term itself
	 * is returned.
	 */
	@Override
	public Term getNameTerm()
	{
		Term _name = this.getName();
		boolean _tripleEquals = (_name == null);
		if (_tripleEquals)
		{
			return Term.EMPTY;
		}
		else
		{
			return this.getName();
		}
	}

	/**
	 * Converts a feature ID of this class into the matching ID within baseClass, or -1 when
	 * baseClass has no counterpart. Derived feature 1 is feature 0 of the model's INamedElement,
	 * and derived feature 2 is feature 0 of IHaveVisibilityProperty. The imported utils
	 * INamedElement and IHaveVisibilityScope map nothing, and any other base class is passed to
	 * the superclass.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		if (baseClass == INamedElement.class)
		{
			switch (derivedFeatureID)
			{
				default:
					return -1;
			}
		}
		// Written fully qualified because the utils.common INamedElement is already imported; the
		// two interfaces are distinct and map differently.
		if (baseClass == com.e1c.g5rt.appengine.core.designtime.model.INamedElement.class)
		{
			switch (derivedFeatureID)
			{
				case 1: return 0;
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (derivedFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityProperty.class)
		{
			switch (derivedFeatureID)
			{
				case 2: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * The inverse of eBaseStructuralFeatureID, and the two must change together: feature 0 of
	 * IHaveVisibilityProperty maps to 2 here, and 2 maps back to 0 there.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		if (baseClass == INamedElement.class)
		{
			switch (baseFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == com.e1c.g5rt.appengine.core.designtime.model.INamedElement.class)
		{
			switch (baseFeatureID)
			{
				case 0: return 1;
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (baseFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityProperty.class)
		{
			switch (baseFeatureID)
			{
				case 0: return 2;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Converts interface operation IDs into the IDs that eInvoke uses. Operation 0 of the model's
	 * INamedElement becomes 0 (getNameTerm), and operations 0 and 1 of IHaveVisibilityProperty
	 * become 1 (setVisibilityScope) and 2 (getVisibilityScope).
	 */
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
	{
		if (baseClass == INamedElement.class)
		{
			switch (baseOperationID)
			{
				default: return -1;
			}
		}
		if (baseClass == com.e1c.g5rt.appengine.core.designtime.model.INamedElement.class)
		{
			switch (baseOperationID)
			{
				case 0: return 0;
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (baseOperationID)
			{
				default: return -1;
			}
		}
		if (baseClass == IHaveVisibilityProperty.class)
		{
			switch (baseOperationID)
			{
				case 0: return 1;
				case 1: return 2;
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	/**
	 * Runs an operation by its derived ID, so these cases must match eDerivedOperationID; any
	 * unknown ID is passed to the superclass.
	 */
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
	{
		switch (operationID)
		{
			case 0:
				return getNameTerm();
			case 1:
				// Takes the scope from the first argument. An argument of the wrong type fails the
				// cast, and LOCAL or TYPE throws from setVisibilityScope.
				setVisibilityScope((VisibilityScope)arguments.get(0));
				return null;
			case 2:
				return getVisibilityScope();
		}
		return super.eInvoke(operationID, arguments);
	}

} //ElementDescriptorHeaderImpl
