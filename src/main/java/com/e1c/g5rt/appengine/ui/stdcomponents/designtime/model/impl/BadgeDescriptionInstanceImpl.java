/*
 * Model object describing a badge through seven bound properties: maximum value, dot display,
 * vertical and horizontal alignment, offset, information connotation, display of zero, and color.
 * Each getter and setter pair shares one feature literal, so both always reach the same stored
 * value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BadgeDescriptionInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BadgeDescriptionPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the BadgeDescriptionPackage literals.
 */
public class BadgeDescriptionInstanceImpl extends BaseObjectInstanceImpl implements BadgeDescriptionInstance {

	/**
	 * Protected: outside the package and subclasses, instances come from
	 * BadgeDescriptionFactoryImpl.
	 */
	protected BadgeDescriptionInstanceImpl() {
		super();
	}

	/**
	 * Returning the package literal ties every instance to the BadgeDescription EClass and loads
	 * that package on first use.
	 */
	@Override
	protected EClass eStaticClass() {
		return BadgeDescriptionPackage.Literals.BADGE_DESCRIPTION_INSTANCE;
	}

	/**
	 * Every getter passes true to eGet so proxies are resolved, and returns null while its
	 * property has not been set.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getMaxValue() {
		return (DataBinding<EObject>) eGet(BadgeDescriptionPackage.Literals.BADGE_DESCRIPTION_INSTANCE__MAX_VALUE, true);
	}

	/**
	 * Passing null clears the binding through the same feature.
	 */
	@Override
	public void setMaxValue(DataBinding<EObject> newValue) {
		eSet(BadgeDescriptionPackage.Literals.BADGE_DESCRIPTION_INSTANCE__MAX_VALUE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getDisplayAsDot() {
		return (DataBinding<EObject>) eGet(BadgeDescriptionPackage.Literals.BADGE_DESCRIPTION_INSTANCE__DISPLAY_AS_DOT, true);
	}

	@Override
	public void setDisplayAsDot(DataBinding<EObject> newValue) {
		eSet(BadgeDescriptionPackage.Literals.BADGE_DESCRIPTION_INSTANCE__DISPLAY_AS_DOT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getVerticalAlign() {
		return (DataBinding<EObject>) eGet(BadgeDescriptionPackage.Literals.BADGE_DESCRIPTION_INSTANCE__VERTICAL_ALIGN, true);
	}

	@Override
	public void setVerticalAlign(DataBinding<EObject> newValue) {
		eSet(BadgeDescriptionPackage.Literals.BADGE_DESCRIPTION_INSTANCE__VERTICAL_ALIGN, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getHorizontalAlign() {
		return (DataBinding<EObject>) eGet(BadgeDescriptionPackage.Literals.BADGE_DESCRIPTION_INSTANCE__HORIZONTAL_ALIGN, true);
	}

	@Override
	public void setHorizontalAlign(DataBinding<EObject> newValue) {
		eSet(BadgeDescriptionPackage.Literals.BADGE_DESCRIPTION_INSTANCE__HORIZONTAL_ALIGN, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getOffset() {
		return (DataBinding<EObject>) eGet(BadgeDescriptionPackage.Literals.BADGE_DESCRIPTION_INSTANCE__OFFSET, true);
	}

	@Override
	public void setOffset(DataBinding<EObject> newValue) {
		eSet(BadgeDescriptionPackage.Literals.BADGE_DESCRIPTION_INSTANCE__OFFSET, newValue);
	}

	/**
	 * Like the others, the connotation is a DataBinding of a plain EObject, so the getter's type
	 * says nothing about the bound value's own type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getInformationConnotation() {
		return (DataBinding<EObject>) eGet(BadgeDescriptionPackage.Literals.BADGE_DESCRIPTION_INSTANCE__INFORMATION_CONNOTATION, true);
	}

	@Override
	public void setInformationConnotation(DataBinding<EObject> newValue) {
		eSet(BadgeDescriptionPackage.Literals.BADGE_DESCRIPTION_INSTANCE__INFORMATION_CONNOTATION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getDisplayZero() {
		return (DataBinding<EObject>) eGet(BadgeDescriptionPackage.Literals.BADGE_DESCRIPTION_INSTANCE__DISPLAY_ZERO, true);
	}

	@Override
	public void setDisplayZero(DataBinding<EObject> newValue) {
		eSet(BadgeDescriptionPackage.Literals.BADGE_DESCRIPTION_INSTANCE__DISPLAY_ZERO, newValue);
	}

	/**
	 * Color follows the same pattern; a new property needs a literal in BadgeDescriptionPackage
	 * plus a getter and setter pair here.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getColor() {
		return (DataBinding<EObject>) eGet(BadgeDescriptionPackage.Literals.BADGE_DESCRIPTION_INSTANCE__COLOR, true);
	}

	/**
	 * The setters do no checking of their own; whatever eSet accepts for the reference is stored.
	 */
	@Override
	public void setColor(DataBinding<EObject> newValue) {
		eSet(BadgeDescriptionPackage.Literals.BADGE_DESCRIPTION_INSTANCE__COLOR, newValue);
	}
}
