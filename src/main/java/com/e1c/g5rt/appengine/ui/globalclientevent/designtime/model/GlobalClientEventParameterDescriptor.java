/*
 * Declares the design-time model of one global client event parameter, which is both a regular
 * attribute descriptor and a single named element. The name, the set of allowed type names and the
 * default value, held as a model object, can each be read and replaced. The name term, the
 * read-only and standard flags and the visibility scope have getters only.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the EMF model, implemented by {@link com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.impl.GlobalClientEventParameterDescriptorImpl}.
 */
public interface GlobalClientEventParameterDescriptor extends IRegularAttributeDescriptor, ISingleNamedElement {
	String getName();
	void setName(String newName);
	G5TypeSet getTypeNames();
	void setTypeNames(G5TypeSet newTypeNames);
	EObject getDefaultValue();
	void setDefaultValue(EObject newDefaultValue);
	Term getNameTerm();
	boolean isReadOnly();
	boolean isStandard();
	VisibilityScope getVisibilityScope();
}
