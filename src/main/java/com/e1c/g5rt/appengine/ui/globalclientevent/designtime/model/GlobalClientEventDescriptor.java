/*
 * Models a global client event as a project element descriptor that can have appointed handlers
 * and an identifier. Its own feature is an ordered list of parameter descriptors.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import org.eclipse.emf.common.util.EList;

/**
 * Model object '<em><b>GlobalClientEventDescriptor</b></em>', as its features are declared in {@link com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.impl.GlobalClientEventPackageImpl}.
 */
public interface GlobalClientEventDescriptor extends NativeProjectElementDescriptor, ProjectElementWithAppointedHandlers, IIdentifiedElement {
	/**
	 * The list corresponds to the GLOBAL_CLIENT_EVENT_DESCRIPTOR__PARAMETERS reference in
	 * GlobalClientEventPackage.
	 */
	EList<GlobalClientEventParameterDescriptor> getParameters();
}
