/*
 * Text position holding a line index and a column index as ints. It is built on BmObject rather
 * than the base instance class used by the other model classes here, and both values go through
 * the reflective eGet and eSet with CoreUiSharedPackage literals.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.CoreUiSharedPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TextPositionModel;

import org.eclipse.emf.ecore.EClass;

/**
 * Line and column of a text position; both are kept reflectively through the package literals.
 */
public class TextPositionModelImpl extends BmObject implements TextPositionModel {
	protected TextPositionModelImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return CoreUiSharedPackage.Literals.TEXT_POSITION_MODEL;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Reports no statically implemented features, so the base class handles both line and
		// column reflectively.
		return 0;
	}

	@Override
	public int getLineIndex() {
		// The result is unboxed from Integer, so a null stored value would throw
		// NullPointerException.
		return (Integer) eGet(CoreUiSharedPackage.Literals.TEXT_POSITION_MODEL__LINE_INDEX, true);
	}

	@Override
	public void setLineIndex(int lineIndex) {
		// The int is boxed to Integer before being stored.
		eSet(CoreUiSharedPackage.Literals.TEXT_POSITION_MODEL__LINE_INDEX, lineIndex);
	}

	@Override
	public int getColumnIndex() {
		return (Integer) eGet(CoreUiSharedPackage.Literals.TEXT_POSITION_MODEL__COLUMN_INDEX, true);
	}

	@Override
	public void setColumnIndex(int columnIndex) {
		eSet(CoreUiSharedPackage.Literals.TEXT_POSITION_MODEL__COLUMN_INDEX, columnIndex);
	}
}
