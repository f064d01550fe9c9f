/*
 * Design-time model object for a UI component: it extends UiComponentInstanceImpl with fourteen
 * DataBinding<EObject> properties for visibility, enablement, read-only state, alignment,
 * stretching and sizes, plus three BslHandler event slots. No fields are declared here, so storage
 * and change notification come from the inherited EMF machinery. The protected constructor means
 * instances come from ComponentFactoryImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import org.eclipse.emf.ecore.EObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.UiComponentInstanceImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>ComponentInstance</b></em>': every feature is read and written
 * reflectively through the {@link ComponentPackage} literals.
 */
public class ComponentInstanceImpl extends UiComponentInstanceImpl implements ComponentInstance {

	/**
	 * Protected so that callers go through ComponentFactoryImpl.createComponentInstance, while
	 * subclasses such as ConversationComponentInstanceImpl can still chain to it.
	 */
	protected ComponentInstanceImpl() {
		super();
	}

	/**
	 * Tells EMF which EClass this object belongs to; eGet and eSet accept only features of that
	 * class, so subclasses override this to return their own class.
	 */
	@Override
	protected EClass eStaticClass() {
		return ComponentPackage.Literals.COMPONENT_INSTANCE;
	}

	/**
	 * eGet returns Object and DataBinding is generic, so the cast can only check the raw type,
	 * hence the suppressed warning; the true argument lets EMF resolve a proxy before returning,
	 * and null comes back while nothing is stored.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getVisible() {
		return (DataBinding<EObject>) eGet(ComponentPackage.Literals.COMPONENT_INSTANCE__VISIBLE, true);
	}

	/**
	 * Replaces the stored binding and a null argument clears it; every pair below follows the same
	 * pattern with its own ComponentPackage literal.
	 */
	@Override
	public void setVisible(DataBinding<EObject> visible) {
		eSet(ComponentPackage.Literals.COMPONENT_INSTANCE__VISIBLE, visible);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getEnabled() {
		return (DataBinding<EObject>) eGet(ComponentPackage.Literals.COMPONENT_INSTANCE__ENABLED, true);
	}

	@Override
	public void setEnabled(DataBinding<EObject> enabled) {
		eSet(ComponentPackage.Literals.COMPONENT_INSTANCE__ENABLED, enabled);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getReadOnly() {
		return (DataBinding<EObject>) eGet(ComponentPackage.Literals.COMPONENT_INSTANCE__READ_ONLY, true);
	}

	@Override
	public void setReadOnly(DataBinding<EObject> readOnly) {
		eSet(ComponentPackage.Literals.COMPONENT_INSTANCE__READ_ONLY, readOnly);
	}

	/**
	 * Alignment and stretch properties are plain bindings: these accessors check no value range
	 * and store any DataBinding as given.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getVerticalAlignInGroup() {
		return (DataBinding<EObject>) eGet(ComponentPackage.Literals.COMPONENT_INSTANCE__VERTICAL_ALIGN_IN_GROUP, true);
	}

	@Override
	public void setVerticalAlignInGroup(DataBinding<EObject> verticalAlignInGroup) {
		eSet(ComponentPackage.Literals.COMPONENT_INSTANCE__VERTICAL_ALIGN_IN_GROUP, verticalAlignInGroup);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getHorizontalAlignInGroup() {
		return (DataBinding<EObject>) eGet(ComponentPackage.Literals.COMPONENT_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP, true);
	}

	@Override
	public void setHorizontalAlignInGroup(DataBinding<EObject> horizontalAlignInGroup) {
		eSet(ComponentPackage.Literals.COMPONENT_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP, horizontalAlignInGroup);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getWeightOnStretch() {
		return (DataBinding<EObject>) eGet(ComponentPackage.Literals.COMPONENT_INSTANCE__WEIGHT_ON_STRETCH, true);
	}

	@Override
	public void setWeightOnStretch(DataBinding<EObject> weightOnStretch) {
		eSet(ComponentPackage.Literals.COMPONENT_INSTANCE__WEIGHT_ON_STRETCH, weightOnStretch);
	}

	/**
	 * Height, Width, WidthInColumns and the Min and Max limits are independent features; nothing
	 * in these accessors compares, for example, MinHeight with MaxHeight, so consistency is up to
	 * whoever reads the model.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getHeight() {
		return (DataBinding<EObject>) eGet(ComponentPackage.Literals.COMPONENT_INSTANCE__HEIGHT, true);
	}

	@Override
	public void setHeight(DataBinding<EObject> height) {
		eSet(ComponentPackage.Literals.COMPONENT_INSTANCE__HEIGHT, height);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getWidth() {
		return (DataBinding<EObject>) eGet(ComponentPackage.Literals.COMPONENT_INSTANCE__WIDTH, true);
	}

	@Override
	public void setWidth(DataBinding<EObject> width) {
		eSet(ComponentPackage.Literals.COMPONENT_INSTANCE__WIDTH, width);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getWidthInColumns() {
		return (DataBinding<EObject>) eGet(ComponentPackage.Literals.COMPONENT_INSTANCE__WIDTH_IN_COLUMNS, true);
	}

	@Override
	public void setWidthInColumns(DataBinding<EObject> widthInColumns) {
		eSet(ComponentPackage.Literals.COMPONENT_INSTANCE__WIDTH_IN_COLUMNS, widthInColumns);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getMaxHeight() {
		return (DataBinding<EObject>) eGet(ComponentPackage.Literals.COMPONENT_INSTANCE__MAX_HEIGHT, true);
	}

	@Override
	public void setMaxHeight(DataBinding<EObject> maxHeight) {
		eSet(ComponentPackage.Literals.COMPONENT_INSTANCE__MAX_HEIGHT, maxHeight);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getMaxWidth() {
		return (DataBinding<EObject>) eGet(ComponentPackage.Literals.COMPONENT_INSTANCE__MAX_WIDTH, true);
	}

	@Override
	public void setMaxWidth(DataBinding<EObject> maxWidth) {
		eSet(ComponentPackage.Literals.COMPONENT_INSTANCE__MAX_WIDTH, maxWidth);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getMinHeight() {
		return (DataBinding<EObject>) eGet(ComponentPackage.Literals.COMPONENT_INSTANCE__MIN_HEIGHT, true);
	}

	@Override
	public void setMinHeight(DataBinding<EObject> minHeight) {
		eSet(ComponentPackage.Literals.COMPONENT_INSTANCE__MIN_HEIGHT, minHeight);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getMinWidth() {
		return (DataBinding<EObject>) eGet(ComponentPackage.Literals.COMPONENT_INSTANCE__MIN_WIDTH, true);
	}

	@Override
	public void setMinWidth(DataBinding<EObject> minWidth) {
		eSet(ComponentPackage.Literals.COMPONENT_INSTANCE__MIN_WIDTH, minWidth);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getVerticalStretch() {
		return (DataBinding<EObject>) eGet(ComponentPackage.Literals.COMPONENT_INSTANCE__VERTICAL_STRETCH, true);
	}

	@Override
	public void setVerticalStretch(DataBinding<EObject> verticalStretch) {
		eSet(ComponentPackage.Literals.COMPONENT_INSTANCE__VERTICAL_STRETCH, verticalStretch);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getHorizontalStretch() {
		return (DataBinding<EObject>) eGet(ComponentPackage.Literals.COMPONENT_INSTANCE__HORIZONTAL_STRETCH, true);
	}

	@Override
	public void setHorizontalStretch(DataBinding<EObject> horizontalStretch) {
		eSet(ComponentPackage.Literals.COMPONENT_INSTANCE__HORIZONTAL_STRETCH, horizontalStretch);
	}

	/**
	 * BslHandler is not generic, so this cast is fully checked and needs no warning suppression.
	 */
	@Override
	public BslHandler getOnDrop() {
		return (BslHandler) eGet(ComponentPackage.Literals.COMPONENT_INSTANCE__ON_DROP, true);
	}

	@Override
	public void setOnDrop(BslHandler value) {
		eSet(ComponentPackage.Literals.COMPONENT_INSTANCE__ON_DROP, value);
	}

	@Override
	public BslHandler getOnHover() {
		return (BslHandler) eGet(ComponentPackage.Literals.COMPONENT_INSTANCE__ON_HOVER, true);
	}

	@Override
	public void setOnHover(BslHandler value) {
		eSet(ComponentPackage.Literals.COMPONENT_INSTANCE__ON_HOVER, value);
	}

	/**
	 * OnHover and OnHoverLost are two distinct features; setting one never sets or clears the
	 * other.
	 */
	@Override
	public BslHandler getOnHoverLost() {
		return (BslHandler) eGet(ComponentPackage.Literals.COMPONENT_INSTANCE__ON_HOVER_LOST, true);
	}

	@Override
	public void setOnHoverLost(BslHandler value) {
		eSet(ComponentPackage.Literals.COMPONENT_INSTANCE__ON_HOVER_LOST, value);
	}
}
