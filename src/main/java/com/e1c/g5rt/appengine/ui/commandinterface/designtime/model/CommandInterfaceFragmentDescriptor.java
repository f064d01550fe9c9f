/*
 * Project element descriptor of a command interface fragment that also has appointed handlers;
 * unlike the fragment value, its items are a plain EObject. It reports its element kind as a Term
 * and names the project type class that owns its handlers.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.utils.common.Term;
import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the EMF model, implemented by {@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.CommandInterfaceFragmentDescriptorImpl}.
 */
public interface CommandInterfaceFragmentDescriptor extends NativeProjectElementDescriptor, ProjectElementWithAppointedHandlers {
	EObject getItems();
	void setItems(EObject newItems);
	Term getProjectElementKind();
	Class<? extends IG5ProjectType> getHandlersOwner();
}
