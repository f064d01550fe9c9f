/*
 * Implements an EMF model object that holds one string name. The name is read and written
 * reflectively through the ITEM_NAME__NAME feature. Because zero static features are reported, the
 * name is handled by the reflective storage inherited from BmObject rather than by generated
 * fields.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.appengine.esb.designtime.model.ItemName;

import org.eclipse.emf.ecore.EClass;

public class ItemNameImpl extends BmObject implements ItemName {
	protected ItemNameImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IntegrationProcessPackage.Literals.ITEM_NAME;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getName() {
		return (String)eGet(IntegrationProcessPackage.Literals.ITEM_NAME__NAME, true);
	}

	public void setName(String newName) {
		eSet(IntegrationProcessPackage.Literals.ITEM_NAME__NAME, newName);
	}

}
