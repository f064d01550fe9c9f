/*
 * Holds a block schema component: a layout URL, an image and a click handler, on top of the
 * features inherited from ComponentInstanceImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BlockSchemaInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BlockSchemaPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the BlockSchemaPackage literals.
 */
public class BlockSchemaInstanceImpl extends ComponentInstanceImpl implements BlockSchemaInstance {

	protected BlockSchemaInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returning this literal ties the reflective eGet and eSet calls below to the
		// BlockSchemaInstance EClass that the package defines.
		return BlockSchemaPackage.Literals.BLOCK_SCHEMA_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getLayoutUrl() {
		// The cast is unchecked because of generic erasure: only the DataBinding type is checked
		// at run time, not its EObject argument. Passing true asks the reflective get to resolve
		// proxies.
		return (DataBinding<EObject>) eGet(BlockSchemaPackage.Literals.BLOCK_SCHEMA_INSTANCE__LAYOUT_URL, true);
	}

	@Override
	public void setLayoutUrl(DataBinding<EObject> newValue) {
		// The write goes through the reflective eSet, so the feature definition in the package
		// decides how the value is stored.
		eSet(BlockSchemaPackage.Literals.BLOCK_SCHEMA_INSTANCE__LAYOUT_URL, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getImage() {
		return (DataBinding<EObject>) eGet(BlockSchemaPackage.Literals.BLOCK_SCHEMA_INSTANCE__IMAGE, true);
	}

	@Override
	public void setImage(DataBinding<EObject> newValue) {
		eSet(BlockSchemaPackage.Literals.BLOCK_SCHEMA_INSTANCE__IMAGE, newValue);
	}

	@Override
	public BslHandler getOnElementClick() {
		// This feature has a plain BslHandler type rather than a DataBinding, so a checked cast is
		// enough here.
		return (BslHandler) eGet(BlockSchemaPackage.Literals.BLOCK_SCHEMA_INSTANCE__ON_ELEMENT_CLICK, true);
	}

	@Override
	public void setOnElementClick(BslHandler newValue) {
		eSet(BlockSchemaPackage.Literals.BLOCK_SCHEMA_INSTANCE__ON_ELEMENT_CLICK, newValue);
	}
}
