/*
 * Implements an EMF model object for a two-dimensional point with integer X and Y. Both
 * coordinates are stored reflectively through the POINT__X and POINT__Y features, and zero static
 * features are reported, so storage comes from BmObject.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.appengine.esb.designtime.model.Point;

import org.eclipse.emf.ecore.EClass;

public class PointImpl extends BmObject implements Point {
	protected PointImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IntegrationProcessPackage.Literals.POINT;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public int getX() {
		// eGet returns an Object that is cast to Integer and then unboxed to the primitive int.
		return (Integer)eGet(IntegrationProcessPackage.Literals.POINT__X, true);
	}

	public void setX(int newX) {
		// The int argument is autoboxed to Integer before being passed to eSet.
		eSet(IntegrationProcessPackage.Literals.POINT__X, newX);
	}

	public int getY() {
		return (Integer)eGet(IntegrationProcessPackage.Literals.POINT__Y, true);
	}

	public void setY(int newY) {
		eSet(IntegrationProcessPackage.Literals.POINT__Y, newY);
	}

}
