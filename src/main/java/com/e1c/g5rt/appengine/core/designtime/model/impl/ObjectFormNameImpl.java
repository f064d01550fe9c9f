/*
 * Gives FormNameImpl behaviour a distinct model class, OBJECT_FORM_NAME, without adding any
 * features.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ObjectFormName;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import org.eclipse.emf.ecore.EClass;

public class ObjectFormNameImpl extends FormNameImpl implements ObjectFormName
{
	protected ObjectFormNameImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ProjectPackage.Literals.OBJECT_FORM_NAME;
	}

} //ObjectFormNameImpl
