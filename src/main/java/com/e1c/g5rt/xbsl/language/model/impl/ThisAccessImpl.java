/*
 * Access node for the current object; it adds nothing to AccessImpl but its own metaclass,
 * THIS_ACCESS, which eStaticClass reports.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ThisAccess;

import org.eclipse.emf.ecore.EClass;

public class ThisAccessImpl extends AccessImpl implements ThisAccess
{
	protected ThisAccessImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return ModelPackage.Literals.THIS_ACCESS;
	}

}
