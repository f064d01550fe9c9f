/*
 * Implements the design-time descriptor of a global client event on top of the native project
 * element descriptor. The parameter list is not a Java field; it is read through the reflective
 * EMF feature lookup. The element kind and the handler owner are fixed constants, so every
 * instance reports the same kind and the same owner type.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.GlobalClientEventConstants;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.types.GlobalClientEventG5ProjectType;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventDescriptor;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventPackage;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventParameterDescriptor;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * A global client event of the project: its parameters, with the event's project type as the owner
 * of its handlers.
 */
public class GlobalClientEventDescriptorImpl extends NativeProjectElementDescriptorImpl implements GlobalClientEventDescriptor
{
	/**
	 * The model factory in this package builds instances directly, for classifier ID 0.
	 */
	protected GlobalClientEventDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return GlobalClientEventPackage.Literals.GLOBAL_CLIENT_EVENT_DESCRIPTOR;
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<GlobalClientEventParameterDescriptor> getParameters()
	{
		// eGet with resolve set to true resolves proxies before returning the list. The cast is
		// unchecked, so the element type rests on how the feature is defined in the package.
		return (EList<GlobalClientEventParameterDescriptor>) eGet(
			GlobalClientEventPackage.Literals.GLOBAL_CLIENT_EVENT_DESCRIPTOR__PARAMETERS, true);
	}

	@Override
	public Term getProjectElementKind()
	{
		return GlobalClientEventConstants.PROJECT_ELEMENT_KIND_TERM;
	}

	@Override
	public Class<? extends IG5ProjectType> getHandlersOwner()
	{
		// The owner is given as a class, not an instance, so every event descriptor names the same
		// project type class.
		return GlobalClientEventG5ProjectType.class;
	}
}
