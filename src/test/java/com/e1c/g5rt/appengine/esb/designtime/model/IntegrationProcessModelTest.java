/*
 * Checks that the package's factory converts the SaslMechanism data type by its literal in both
 * directions, so the constant SCRAM_SHA256 and the text "SCRAM_SHA_256" map to each other.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class IntegrationProcessModelTest
{
	private static final IntegrationProcessFactory FACTORY = IntegrationProcessPackage.eINSTANCE.getIntegrationProcessFactory();

	@Test
	void saslMechanismLiteralsConvertBothWays()
	{
		var type = IntegrationProcessPackage.eINSTANCE.getSaslMechanism();
		Object scram = FACTORY.createFromString(type, "SCRAM_SHA_256");
		assertEquals(SaslMechanism.SCRAM_SHA256, scram);
		assertEquals("SCRAM_SHA_256", FACTORY.convertToString(type, scram));
		// The Java constant name is not the literal, so converting from it fails.
		assertThrows(IllegalArgumentException.class, () -> FACTORY.createFromString(type, "SCRAM_SHA256"));
	}
}
