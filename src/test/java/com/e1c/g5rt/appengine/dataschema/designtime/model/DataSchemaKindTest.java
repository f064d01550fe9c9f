/*
 * Checks that the CONFIGURATION1_CENTERPRISE8 literal is returned for its integer value both by
 * DataSchemaKind.get and by the EMF enum in DataSchemaPackage.
 */
package com.e1c.g5rt.appengine.dataschema.designtime.model;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class DataSchemaKindTest
{
	@Test
	void configurationKindIsResolvedByItsValue()
	{
		int value = DataSchemaKind.CONFIGURATION1_CENTERPRISE8.getValue();

		assertSame(DataSchemaKind.CONFIGURATION1_CENTERPRISE8, DataSchemaKind.get(value));
		// The EEnum looked up through the package must map the value back to the same Java
		// literal.
		assertSame(DataSchemaKind.CONFIGURATION1_CENTERPRISE8,
			DataSchemaPackage.eINSTANCE.getDataSchemaKind().getEEnumLiteral(value).getInstance());
	}
}
