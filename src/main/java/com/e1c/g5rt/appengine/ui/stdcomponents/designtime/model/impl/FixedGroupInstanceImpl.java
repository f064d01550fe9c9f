/*
 * Adds fixed-group layout and appearance features to GroupInstanceImpl: title, alignment, spacing,
 * orientation, indents, scrolling, separator, colours, font, border and commands. Every accessor
 * is a one-line pass through the reflective eGet or eSet, keyed by a FixedGroupPackage literal, so
 * no value is held in a field of this class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FixedGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FixedGroupPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the FixedGroupPackage literals.
 */
public class FixedGroupInstanceImpl extends GroupInstanceImpl implements FixedGroupInstance {

	protected FixedGroupInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE;
	}

	@Override
	public EObject getTitle() {
		// Title alone is typed as a bare EObject rather than a DataBinding. resolve=true asks eGet
		// for the resolved object rather than a proxy.
		return (EObject) eGet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__TITLE, true);
	}

	@Override
	public void setTitle(EObject newValue) {
		eSet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__TITLE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getContentVerticalAlign() {
		// The unchecked cast checks only the DataBinding class at runtime. A binding with a
		// different type argument passes here and fails later, wherever its value is used.
		return (DataBinding<EObject>) eGet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__CONTENT_VERTICAL_ALIGN, true);
	}

	@Override
	public void setContentVerticalAlign(DataBinding<EObject> newValue) {
		// A feature's getter and setter must name the same literal. The vertical and horizontal
		// pairs share one type, so a swapped literal would compile and silently cross the two
		// values.
		eSet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__CONTENT_VERTICAL_ALIGN, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getContentHorizontalAlign() {
		return (DataBinding<EObject>) eGet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__CONTENT_HORIZONTAL_ALIGN, true);
	}

	@Override
	public void setContentHorizontalAlign(DataBinding<EObject> newValue) {
		eSet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__CONTENT_HORIZONTAL_ALIGN, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getVerticalItemsSpacing() {
		// Spacing is held as DataBinding<EObject> like the alignments, so nothing here limits its
		// value to a number.
		return (DataBinding<EObject>) eGet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__VERTICAL_ITEMS_SPACING, true);
	}

	@Override
	public void setVerticalItemsSpacing(DataBinding<EObject> newValue) {
		eSet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__VERTICAL_ITEMS_SPACING, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getHorizontalItemsSpacing() {
		return (DataBinding<EObject>) eGet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__HORIZONTAL_ITEMS_SPACING, true);
	}

	@Override
	public void setHorizontalItemsSpacing(DataBinding<EObject> newValue) {
		eSet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__HORIZONTAL_ITEMS_SPACING, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getOrientation() {
		// Orientation is its own feature; the spacing and indent bindings are stored separately
		// from it.
		return (DataBinding<EObject>) eGet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__ORIENTATION, true);
	}

	@Override
	public void setOrientation(DataBinding<EObject> newValue) {
		eSet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__ORIENTATION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getVerticalIndent() {
		// Indents, like spacings and scrolls, come in vertical and horizontal pairs with one
		// literal each. When adding or renaming one, keep both pairs of accessors in step.
		return (DataBinding<EObject>) eGet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__VERTICAL_INDENT, true);
	}

	@Override
	public void setVerticalIndent(DataBinding<EObject> newValue) {
		eSet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__VERTICAL_INDENT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getHorizontalIndent() {
		return (DataBinding<EObject>) eGet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__HORIZONTAL_INDENT, true);
	}

	@Override
	public void setHorizontalIndent(DataBinding<EObject> newValue) {
		eSet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__HORIZONTAL_INDENT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getVerticalScroll() {
		// The two scroll bindings are independent features; setting one leaves the other as it
		// was.
		return (DataBinding<EObject>) eGet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__VERTICAL_SCROLL, true);
	}

	@Override
	public void setVerticalScroll(DataBinding<EObject> newValue) {
		eSet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__VERTICAL_SCROLL, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getHorizontalScroll() {
		return (DataBinding<EObject>) eGet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__HORIZONTAL_SCROLL, true);
	}

	@Override
	public void setHorizontalScroll(DataBinding<EObject> newValue) {
		eSet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__HORIZONTAL_SCROLL, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getUseSeparator() {
		// UseSeparator is a DataBinding<EObject>, not a DataBinding<Boolean>, so callers cannot
		// assume a boolean payload.
		return (DataBinding<EObject>) eGet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__USE_SEPARATOR, true);
	}

	@Override
	public void setUseSeparator(DataBinding<EObject> newValue) {
		eSet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__USE_SEPARATOR, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getBorderColor() {
		// BorderColor and BackgroundColor are separate features of the same type, so the same
		// swapped-literal risk applies as for the vertical and horizontal pairs.
		return (DataBinding<EObject>) eGet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__BORDER_COLOR, true);
	}

	@Override
	public void setBorderColor(DataBinding<EObject> newValue) {
		eSet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__BORDER_COLOR, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getBackgroundColor() {
		return (DataBinding<EObject>) eGet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__BACKGROUND_COLOR, true);
	}

	@Override
	public void setBackgroundColor(DataBinding<EObject> newValue) {
		eSet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__BACKGROUND_COLOR, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getTitleFont() {
		// TitleFont is a binding distinct from Title, which holds a bare EObject.
		return (DataBinding<EObject>) eGet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__TITLE_FONT, true);
	}

	@Override
	public void setTitleFont(DataBinding<EObject> newValue) {
		eSet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__TITLE_FONT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getBorder() {
		// Border is a feature separate from BorderColor; setting one does not touch the other.
		return (DataBinding<EObject>) eGet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__BORDER, true);
	}

	@Override
	public void setBorder(DataBinding<EObject> newValue) {
		eSet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__BORDER, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getCommands() {
		// Commands is keyed by the FixedGroupPackage literal, so it stays apart from Commands
		// features declared in other packages.
		return (DataBinding<EObject>) eGet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__COMMANDS, true);
	}

	@Override
	public void setCommands(DataBinding<EObject> newValue) {
		// Passing null stores null, and the getter then returns null rather than an empty binding.
		eSet(FixedGroupPackage.Literals.FIXED_GROUP_INSTANCE__COMMANDS, newValue);
	}
}
