/*
 * Provides the abstract runtime base for enumeration descriptors, built on the native project
 * element descriptor. Its only addition is the list of contained enumeration items, which it reads
 * reflectively through the package literals.
 */
package com.e1c.g5rt.appengine.core.enumeration.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationCorePackage;
import com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationDescriptorBase;
import com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationItem;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public abstract class EnumerationDescriptorBaseImpl extends NativeProjectElementDescriptorImpl implements EnumerationDescriptorBase
{
	protected EnumerationDescriptorBaseImpl()
	  {
	    super();
	  }

	@Override
	protected EClass eStaticClass()
	  {
	    return EnumerationCorePackage.Literals.ENUMERATION_DESCRIPTOR_BASE;
	  }

	@SuppressWarnings("unchecked")
	public EList<EnumerationItem> getItems()
	  {
	    // Passing true asks EMF to resolve the value. The cast relies on the package typing items
	    // as a many-valued reference to EnumerationItem.
	    return (EList<EnumerationItem>)eGet(EnumerationCorePackage.Literals.ENUMERATION_DESCRIPTOR_BASE__ITEMS, true);
	  }

} // EnumerationDescriptorBaseImpl
