/*
 * Checks that reflectively invoking the client entity's getUserInterface operation, through EMF
 * eInvoke on an exchange plan native descriptor, returns the very object set with
 * setUserInterface.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.model.impl;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanFactory;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNativeDescriptorBase;
import com.e1c.g5rt.appengine.core.designtime.model.ObjectEntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectFactory;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import org.eclipse.emf.common.util.ECollections;
import org.junit.jupiter.api.Test;

class ExchangePlanNativeDescriptorBaseImplTest
{
	@Test
	void reflectiveUserInterfaceOperationReturnsTheSetDescriptor() throws Exception
	{
		ExchangePlanNativeDescriptorBase descriptor = ExchangePlanFactory.eINSTANCE.createExchangePlanNativeDescriptorBase();
		ObjectEntityInterfaceDescriptor userInterface = ProjectFactory.eINSTANCE.createObjectEntityInterfaceDescriptor();
		descriptor.setUserInterface(userInterface);

		// The operation takes no parameters, so an empty EList is passed; assertSame requires the
		// same instance, not an equal one.
		assertSame(userInterface,
			descriptor.eInvoke(ProjectPackage.Literals.ICLIENT_ENTITY___GET_USER_INTERFACE, ECollections.emptyEList()));
	}
}
