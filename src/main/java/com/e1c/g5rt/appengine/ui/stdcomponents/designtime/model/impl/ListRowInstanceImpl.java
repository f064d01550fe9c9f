/*
 * Differs from ComponentInstanceImpl only in its meta-class. eStaticClass names
 * ListRowPackage.Literals.LIST_ROW_INSTANCE, and EMF reads from that class which features, own and
 * inherited, the object carries.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListRowInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListRowPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the ListRowPackage literals.
 */
public class ListRowInstanceImpl extends ComponentInstanceImpl implements ListRowInstance {

	protected ListRowInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ListRowPackage.Literals.LIST_ROW_INSTANCE;
	}

}
