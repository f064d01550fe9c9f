/*
 * Abstract model class for user UI component instances that adds nothing to its parent except
 * reporting its own metaclass, which drives reflective feature lookup for concrete subclasses.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentInstance;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>User Ui Component Instance</b></em>'.
 * <!-- end-user-doc -->
 */
public abstract class UserUiComponentInstanceImpl extends UiComponentInstanceImpl implements UserUiComponentInstance {
    protected UserUiComponentInstanceImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Concrete subclasses use this metaclass unless they override eStaticClass themselves.
        return UIComponentPackage.Literals.USER_UI_COMPONENT_INSTANCE;
    }

} // UserUiComponentInstanceImpl
