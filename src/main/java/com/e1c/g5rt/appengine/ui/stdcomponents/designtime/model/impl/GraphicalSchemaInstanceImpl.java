/*
 * Runtime object for GraphicalSchemaInstance. It adds no features and differs from
 * ComponentInstanceImpl only in the EClass it reports.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GraphicalSchemaInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GraphicalSchemaPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the GraphicalSchemaPackage literals.
 */
public class GraphicalSchemaInstanceImpl extends ComponentInstanceImpl implements GraphicalSchemaInstance {

	protected GraphicalSchemaInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// eClass() reports this class unless another is set, so reflective eGet/eSet resolve
		// features against GRAPHICAL_SCHEMA_INSTANCE.
		return GraphicalSchemaPackage.Literals.GRAPHICAL_SCHEMA_INSTANCE;
	}

}
