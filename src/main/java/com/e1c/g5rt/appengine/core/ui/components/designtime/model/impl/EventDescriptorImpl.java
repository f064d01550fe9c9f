/*
 * Describes one event of a UI component as a named element with a set of type names, both read and
 * written through reflective eGet and eSet. Visibility is fixed at GLOBAL. Three overrides
 * translate feature and operation numbers between this class and INamedElement or
 * IHaveVisibilityScope, and eInvoke then dispatches a reflective call by this class's operation
 * number.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.INamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Event Descriptor</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.EventDescriptorImpl#getName <em>Name</em>}
 * </li>
 * <li>
 * {@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.EventDescriptorImpl#getTypeNames <em>Type
 * Names</em>}</li>
 * </ul>
 * </p>
 * 
 */
public class EventDescriptorImpl
	extends ENamedElementImpl
	implements EventDescriptor
{
	/**
	 * <!-- begin-user-doc --> Initialize instance. <br>
	 * Protected constructor. Instantiation of model elements is done by internal EMF factories. <!-- end-user-doc -->
	 */
	protected EventDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return UIComponentPackage.Literals.EVENT_DESCRIPTOR;
	}

	@Override
	public Term getName()
	{
		return (Term)this.eGet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, true);
	}

	@Override
	public void setName(Term newName)
	{
		this.eSet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, newName);
	}

	@Override
	public G5TypeSet getTypeNames()
	{
		return (G5TypeSet)this.eGet(UIComponentPackage.Literals.EVENT_DESCRIPTOR__TYPE_NAMES, true);
	}

	@Override
	public void setTypeNames(G5TypeSet newTypeNames)
	{
		this.eSet(UIComponentPackage.Literals.EVENT_DESCRIPTOR__TYPE_NAMES, newTypeNames);
	}

	@Override
	public Term getNameTerm()
	{
		// With no name stored this yields Term.EMPTY instead of null, so toString can call en() on
		// the result without a null check.
		Term _name = this.getName();
		boolean _tripleEquals = (_name == null);
		if (_tripleEquals)
		{
			return Term.EMPTY;
		}
		return this.getName();
	}

	@Override
	public EObject getDefaultValue()
	{
		// Every call, direct or through eInvoke with operation ID 6, ends in
		// UnsupportedOperationException; isReadOnly behaves the same under ID 1.
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isReadOnly()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isStandard()
	{
		// True unless the runtime object also implements IRegularAttributeDescriptor, so the
		// answer depends on the concrete class, not on any stored value.
		return (!(this instanceof IRegularAttributeDescriptor));
	}

	@Override
	public VisibilityScope getVisibilityScope()
	{
		return VisibilityScope.GLOBAL;
	}

	@Override
	public String toString()
	{
		StringBuilder strBuilder = new StringBuilder();
		// Gives the English text of the name, then " : ", then the type set's text; with no type
		// names set, StringBuilder appends "null", so a name whose English text is Click prints
		// "Click : null".
		strBuilder.append(getNameTerm().en()).append(" : ").append(getTypeNames());
		return strBuilder.toString();
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		// Returning -1 means the feature has no counterpart in the given base class;
		// IHaveVisibilityScope gets -1 for every ID.
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (derivedFeatureID)
			{
			default:
				return -1;
			}
		}
		if (baseClass == INamedElement.class)
		{
			// the name feature has the same ID here and in INamedElement
			switch (derivedFeatureID)
			{
			case 0:
				return 0;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		// The inverse of eBaseStructuralFeatureID: INamedElement's name feature 0 maps back to
		// feature 0 here, and anything unmatched yields -1.
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (baseFeatureID)
			{
			default:
				return -1;
			}
		}
		if (baseClass == INamedElement.class)
		{
			switch (baseFeatureID)
			{
			case 0:
				return 0;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
	{
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (baseOperationID)
			{
			default:
				return -1;
			}
		}
		if (baseClass == INamedElement.class)
		{
			// getNameTerm of INamedElement maps to this class's operation 7
			switch (baseOperationID)
			{
			case 0:
				return 7;
			default:
				return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
	{
		// IDs 1 to 4, 6 and 7 are served here, with booleans boxed on return; any other ID, such
		// as 0 or 5, goes to the superclass, so these numbers must follow the operation order of
		// EVENT_DESCRIPTOR.
		switch (operationID)
		{
		case 6:
			return this.getDefaultValue();
		case 1:
			return isReadOnly();
		case 2:
			return isStandard();
		case 3:
			return this.getVisibilityScope();
		case 4:
			return toString();
		case 7:
			return this.getNameTerm();
		default:
			return super.eInvoke(operationID, arguments);
		}
	}
}
