/*
 * A regular register attribute that joins the storable-attribute, register-attribute and
 * fill-on-copy contracts without adding members.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;

public interface AccumulationRegisterAttributeDescriptor extends 
	RegularStorableAttributeDescriptor, IAccumulationRegisterAttributeDescriptor, IFillOnCopyItem
{}
