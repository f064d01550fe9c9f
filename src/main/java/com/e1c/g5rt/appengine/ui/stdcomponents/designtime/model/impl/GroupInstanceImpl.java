/*
 * Abstract base for group components. It adds the Content reference to what ComponentInstanceImpl
 * provides and reads and writes it reflectively through GroupPackage literals.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ComponentInstanceImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>GroupInstance</b></em>': every feature is read and written
 * reflectively through the {@link GroupPackage} literals.
 */
public abstract class GroupInstanceImpl extends ComponentInstanceImpl implements GroupInstance {

	protected GroupInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reported by eClass() unless a subclass overrides this or another class is set.
		return GroupPackage.Literals.GROUP_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getContent() {
		// The cast relies on Content being declared DataBinding<ArrayModel> in GroupPackageImpl.
		// An unset Content yields null.
		return (DataBinding<ArrayModel>) eGet(GroupPackage.Literals.GROUP_INSTANCE__CONTENT, true);
	}

	@Override
	public void setContent(DataBinding<ArrayModel> value) {
		// Content is a containment reference, so the stored binding gets this object as its
		// container.
		eSet(GroupPackage.Literals.GROUP_INSTANCE__CONTENT, value);
	}
}
