/*
 * Gives the Label model its concrete object class, a ComponentInstanceImpl whose accessors hold no
 * fields of their own. Each getter and setter pair reaches one feature of LABEL_INSTANCE by its
 * package literal, so storage, defaults and change handling are whatever the reflective EMF
 * machinery provides for that feature. The features come in three typings: DataBinding<EObject>
 * for most display and behaviour settings, plain EObject for Title, Value, AdditionalValue and
 * Tooltip, and BslHandler for OnClick.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LabelInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LabelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the LabelPackage literals.
 */
public class LabelInstanceImpl extends ComponentInstanceImpl implements LabelInstance {

	protected LabelInstanceImpl() {
		super();
	}

	/**
	 * EMF uses this as the object's class whenever no other EClass has been set, and the
	 * reflective eGet and eSet below look their features up against it.
	 */
	@Override
	protected EClass eStaticClass() {
		return LabelPackage.Literals.LABEL_INSTANCE;
	}

	/**
	 * Passing true to eGet resolves a proxy before it is returned. The result is only cast to
	 * EObject, so callers must check the concrete type themselves.
	 */
	@Override
	public EObject getTitle() {
		return (EObject) eGet(LabelPackage.Literals.LABEL_INSTANCE__TITLE, true);
	}

	/**
	 * The setter and the getter name the same literal; pointing one at a different literal would
	 * make a written value unreadable through its pair.
	 */
	@Override
	public void setTitle(EObject newValue) {
		eSet(LabelPackage.Literals.LABEL_INSTANCE__TITLE, newValue);
	}

	/**
	 * The cast is unchecked because the type argument is erased: a DataBinding with another
	 * argument would pass here and fail only where its contents are used.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getImage() {
		return (DataBinding<EObject>) eGet(LabelPackage.Literals.LABEL_INSTANCE__IMAGE, true);
	}

	@Override
	public void setImage(DataBinding<EObject> newValue) {
		eSet(LabelPackage.Literals.LABEL_INSTANCE__IMAGE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getValueDisplayKind() {
		return (DataBinding<EObject>) eGet(LabelPackage.Literals.LABEL_INSTANCE__VALUE_DISPLAY_KIND, true);
	}

	@Override
	public void setValueDisplayKind(DataBinding<EObject> newValue) {
		eSet(LabelPackage.Literals.LABEL_INSTANCE__VALUE_DISPLAY_KIND, newValue);
	}

	/**
	 * Value, like Title, is typed as plain EObject rather than DataBinding, so no binding wrapper
	 * is assumed when reading it.
	 */
	@Override
	public EObject getValue() {
		return (EObject) eGet(LabelPackage.Literals.LABEL_INSTANCE__VALUE, true);
	}

	@Override
	public void setValue(EObject newValue) {
		eSet(LabelPackage.Literals.LABEL_INSTANCE__VALUE, newValue);
	}

	@Override
	public EObject getAdditionalValue() {
		return (EObject) eGet(LabelPackage.Literals.LABEL_INSTANCE__ADDITIONAL_VALUE, true);
	}

	@Override
	public void setAdditionalValue(EObject newValue) {
		eSet(LabelPackage.Literals.LABEL_INSTANCE__ADDITIONAL_VALUE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getMainValueBadgeDescription() {
		return (DataBinding<EObject>) eGet(LabelPackage.Literals.LABEL_INSTANCE__MAIN_VALUE_BADGE_DESCRIPTION, true);
	}

	@Override
	public void setMainValueBadgeDescription(DataBinding<EObject> newValue) {
		eSet(LabelPackage.Literals.LABEL_INSTANCE__MAIN_VALUE_BADGE_DESCRIPTION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getAdditionalValueBadgeDescription() {
		return (DataBinding<EObject>) eGet(LabelPackage.Literals.LABEL_INSTANCE__ADDITIONAL_VALUE_BADGE_DESCRIPTION, true);
	}

	@Override
	public void setAdditionalValueBadgeDescription(DataBinding<EObject> newValue) {
		eSet(LabelPackage.Literals.LABEL_INSTANCE__ADDITIONAL_VALUE_BADGE_DESCRIPTION, newValue);
	}

	/**
	 * Accessors are independent of their position in this class; each one reaches its feature
	 * through the literal alone, so reordering them changes nothing.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getLink() {
		return (DataBinding<EObject>) eGet(LabelPackage.Literals.LABEL_INSTANCE__LINK, true);
	}

	@Override
	public void setLink(DataBinding<EObject> newValue) {
		eSet(LabelPackage.Literals.LABEL_INSTANCE__LINK, newValue);
	}

	/**
	 * HandleClick is a DataBinding while OnClick further down is a BslHandler. They are separate
	 * features, and nothing here keeps them consistent.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getHandleClick() {
		return (DataBinding<EObject>) eGet(LabelPackage.Literals.LABEL_INSTANCE__HANDLE_CLICK, true);
	}

	@Override
	public void setHandleClick(DataBinding<EObject> newValue) {
		eSet(LabelPackage.Literals.LABEL_INSTANCE__HANDLE_CLICK, newValue);
	}

	/**
	 * MaxHeightInRows and MinHeightInRows are stored independently, and no ordering between them
	 * is checked on set.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getMaxHeightInRows() {
		return (DataBinding<EObject>) eGet(LabelPackage.Literals.LABEL_INSTANCE__MAX_HEIGHT_IN_ROWS, true);
	}

	@Override
	public void setMaxHeightInRows(DataBinding<EObject> newValue) {
		eSet(LabelPackage.Literals.LABEL_INSTANCE__MAX_HEIGHT_IN_ROWS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getContentVerticalAlign() {
		return (DataBinding<EObject>) eGet(LabelPackage.Literals.LABEL_INSTANCE__CONTENT_VERTICAL_ALIGN, true);
	}

	@Override
	public void setContentVerticalAlign(DataBinding<EObject> newValue) {
		eSet(LabelPackage.Literals.LABEL_INSTANCE__CONTENT_VERTICAL_ALIGN, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getContentHorizontalAlign() {
		return (DataBinding<EObject>) eGet(LabelPackage.Literals.LABEL_INSTANCE__CONTENT_HORIZONTAL_ALIGN, true);
	}

	@Override
	public void setContentHorizontalAlign(DataBinding<EObject> newValue) {
		eSet(LabelPackage.Literals.LABEL_INSTANCE__CONTENT_HORIZONTAL_ALIGN, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getMinHeightInRows() {
		return (DataBinding<EObject>) eGet(LabelPackage.Literals.LABEL_INSTANCE__MIN_HEIGHT_IN_ROWS, true);
	}

	@Override
	public void setMinHeightInRows(DataBinding<EObject> newValue) {
		eSet(LabelPackage.Literals.LABEL_INSTANCE__MIN_HEIGHT_IN_ROWS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getAllowShrink() {
		return (DataBinding<EObject>) eGet(LabelPackage.Literals.LABEL_INSTANCE__ALLOW_SHRINK, true);
	}

	@Override
	public void setAllowShrink(DataBinding<EObject> newValue) {
		eSet(LabelPackage.Literals.LABEL_INSTANCE__ALLOW_SHRINK, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getStretchParent() {
		return (DataBinding<EObject>) eGet(LabelPackage.Literals.LABEL_INSTANCE__STRETCH_PARENT, true);
	}

	@Override
	public void setStretchParent(DataBinding<EObject> newValue) {
		eSet(LabelPackage.Literals.LABEL_INSTANCE__STRETCH_PARENT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getImportance() {
		return (DataBinding<EObject>) eGet(LabelPackage.Literals.LABEL_INSTANCE__IMPORTANCE, true);
	}

	@Override
	public void setImportance(DataBinding<EObject> newValue) {
		eSet(LabelPackage.Literals.LABEL_INSTANCE__IMPORTANCE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getInformationConnotation() {
		return (DataBinding<EObject>) eGet(LabelPackage.Literals.LABEL_INSTANCE__INFORMATION_CONNOTATION, true);
	}

	@Override
	public void setInformationConnotation(DataBinding<EObject> newValue) {
		eSet(LabelPackage.Literals.LABEL_INSTANCE__INFORMATION_CONNOTATION, newValue);
	}

	/**
	 * Tooltip visibility is a DataBinding, while the tooltip itself is a plain EObject held in its
	 * own feature.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getTooltipVisibility() {
		return (DataBinding<EObject>) eGet(LabelPackage.Literals.LABEL_INSTANCE__TOOLTIP_VISIBILITY, true);
	}

	@Override
	public void setTooltipVisibility(DataBinding<EObject> newValue) {
		eSet(LabelPackage.Literals.LABEL_INSTANCE__TOOLTIP_VISIBILITY, newValue);
	}

	@Override
	public EObject getTooltip() {
		return (EObject) eGet(LabelPackage.Literals.LABEL_INSTANCE__TOOLTIP, true);
	}

	@Override
	public void setTooltip(EObject newValue) {
		eSet(LabelPackage.Literals.LABEL_INSTANCE__TOOLTIP, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getColor() {
		return (DataBinding<EObject>) eGet(LabelPackage.Literals.LABEL_INSTANCE__COLOR, true);
	}

	@Override
	public void setColor(DataBinding<EObject> newValue) {
		eSet(LabelPackage.Literals.LABEL_INSTANCE__COLOR, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getFont() {
		return (DataBinding<EObject>) eGet(LabelPackage.Literals.LABEL_INSTANCE__FONT, true);
	}

	@Override
	public void setFont(DataBinding<EObject> newValue) {
		eSet(LabelPackage.Literals.LABEL_INSTANCE__FONT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getHighlightedText() {
		return (DataBinding<EObject>) eGet(LabelPackage.Literals.LABEL_INSTANCE__HIGHLIGHTED_TEXT, true);
	}

	@Override
	public void setHighlightedText(DataBinding<EObject> newValue) {
		eSet(LabelPackage.Literals.LABEL_INSTANCE__HIGHLIGHTED_TEXT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getOpenInNewWindow() {
		return (DataBinding<EObject>) eGet(LabelPackage.Literals.LABEL_INSTANCE__OPEN_IN_NEW_WINDOW, true);
	}

	@Override
	public void setOpenInNewWindow(DataBinding<EObject> newValue) {
		eSet(LabelPackage.Literals.LABEL_INSTANCE__OPEN_IN_NEW_WINDOW, newValue);
	}

	/**
	 * Unlike the erased DataBinding casts, this cast is checked: a stored value of another type
	 * raises ClassCastException on read.
	 */
	@Override
	public BslHandler getOnClick() {
		return (BslHandler) eGet(LabelPackage.Literals.LABEL_INSTANCE__ON_CLICK, true);
	}

	@Override
	public void setOnClick(BslHandler newValue) {
		eSet(LabelPackage.Literals.LABEL_INSTANCE__ON_CLICK, newValue);
	}
}
