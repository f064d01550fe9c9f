/*
 * Checks that an information-register native descriptor answers the reflective EMF call of the
 * inherited client-entity getUserInterface operation with the record-entity interface descriptor
 * set on it directly.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.model.impl;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterFactory;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectFactory;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.RecordEntityInterfaceDescriptor;

import org.eclipse.emf.common.util.ECollections;
import org.junit.jupiter.api.Test;

class InformationRegisterNativeDescriptorImplTest
{
	@Test
	void reflectiveUserInterfaceOperationReturnsTheSetDescriptor() throws Exception
	{
		InformationRegisterNativeDescriptor descriptor = InformationRegisterFactory.eINSTANCE.createInformationRegisterNativeDescriptor();
		RecordEntityInterfaceDescriptor userInterface = ProjectFactory.eINSTANCE.createRecordEntityInterfaceDescriptor();
		descriptor.setUserInterface(userInterface);

		// eInvoke dispatches on the operation literal from the core project package, so the
		// descriptor's operation dispatch has to map that inherited operation; assertSame demands
		// the very instance passed to setUserInterface.
		assertSame(userInterface,
			descriptor.eInvoke(ProjectPackage.Literals.ICLIENT_ENTITY___GET_USER_INTERFACE, ECollections.emptyEList()));
	}
}
