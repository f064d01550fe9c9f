/*
 * Describes a navigation command whose form type is held as a DataBinding of IG5Type and read and
 * written reflectively against the NAVIGATION_COMMAND EClass; the remaining command features come
 * from UsualCommandBaseImpl.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.NavigationCommand;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Navigation Command</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.NavigationCommandImpl#getFormType <em>Form Type</em>}</li>
 * </ul>
 * </p>
 */
public class NavigationCommandImpl extends UsualCommandBaseImpl implements NavigationCommand {
	protected NavigationCommandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CommandInterfacePackage.Literals.NAVIGATION_COMMAND;
	}

	/**
	 * The cast to DataBinding<IG5Type> is unchecked: Java cannot verify the type argument at
	 * runtime, so a binding of another type would only fail with ClassCastException where its
	 * value is used as an IG5Type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<IG5Type> getFormType() {
		return (DataBinding<IG5Type>)eGet(CommandInterfacePackage.Literals.NAVIGATION_COMMAND__FORM_TYPE, true);
	}

	@Override
	public void setFormType(DataBinding<IG5Type> newFormType) {
		eSet(CommandInterfacePackage.Literals.NAVIGATION_COMMAND__FORM_TYPE, newFormType);
	}

} //NavigationCommandImpl
