/*
 * Holds the type a UI component inherits from as a model object with one type reference, read and
 * written through reflective eGet and eSet on the INHERITS_MODEL feature literal.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.InheritsModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;

import org.eclipse.emf.ecore.EClass;

public class InheritsModelImpl
	extends BmObject
	implements InheritsModel
{
	/**
	 * <!-- begin-user-doc --> Initialize instance. <br>
	 * Protected constructor. Instantiation of model elements is done by internal EMF factories. <!-- end-user-doc -->
	 */
	protected InheritsModelImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return UIComponentPackage.Literals.INHERITS_MODEL;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		// Reports no statically declared features; the type feature is still reached by its
		// literal through eGet and eSet.
		return 0;
	}

	@Override
	public TypeNameHolder getType()
	{
		return (TypeNameHolder)this.eGet(UIComponentPackage.Literals.INHERITS_MODEL__TYPE, true);
	}

	@Override
	public void setType(TypeNameHolder newType)
	{
		this.eSet(UIComponentPackage.Literals.INHERITS_MODEL__TYPE, newType);
	}

}
