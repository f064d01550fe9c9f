package com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeFileResource;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Ide File Resource</b></em>'.
 * <!-- end-user-doc -->
 * 
 * @generated
 */
public class IdeFileResourceImpl
		extends IdeResourceItemImpl
		implements IdeFileResource {
	protected IdeFileResourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IdeModelPackage.Literals.IDE_FILE_RESOURCE;
	}

} // IdeFileResourceImpl
