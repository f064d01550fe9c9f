/*
 * EMF type declaration for an enum, adding a list of EnumItem nodes to what BslTypeImpl provides.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.BslEnum;
import com.e1c.g5rt.xbsl.language.model.EnumItem;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class BslEnumImpl extends BslTypeImpl implements BslEnum
{
	protected BslEnumImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.BSL_ENUM;
	}

	/**
	 * Returns the live ITEMS list, so adding or removing items edits the enum.
	 */
	@SuppressWarnings( "unchecked" )
	@Override
	public EList<EnumItem> getItems()
	{
		return (EList<EnumItem>)eGet( ModelPackage.Literals.BSL_ENUM__ITEMS, true );
	}

}
