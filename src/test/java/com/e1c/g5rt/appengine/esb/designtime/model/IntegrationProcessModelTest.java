package com.e1c.g5rt.appengine.esb.designtime.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

class IntegrationProcessModelTest
{
	private static final IntegrationProcessFactory FACTORY = IntegrationProcessPackage.eINSTANCE.getIntegrationProcessFactory();

	@Test
	void channelSourceRoutedToChannelDestinationSurvivesCopyThroughFactory() throws Exception
	{
		EsbSchema schema = FACTORY.createEsbSchema();
		EsbChannel1CSource source = FACTORY.createEsbChannel1CSource();
		source.setName("In");
		EsbChannel1CDestination destination =
			(EsbChannel1CDestination)FACTORY.create(IntegrationProcessPackage.Literals.ESB_CHANNEL1_CDESTINATION);
		destination.setName("Out");
		destination.setX(120);
		schema.getNodes().add(source);
		schema.getNodes().add(destination);
		EsbSchemaRoute route = FACTORY.createEsbSchemaRoute();
		route.setName("InToOut");
		ItemName from = FACTORY.createItemName();
		from.setName("In");
		ItemName to = FACTORY.createItemName();
		to.setName("Out");
		route.setFrom(from);
		route.setTo(to);
		schema.getRoutes().add(route);

		// The copy creates every object again through the package's factory, by its EClass.
		EsbSchema copy = EcoreUtil.copy(schema);
		assertNotSame(schema, copy);
		assertTrue(EcoreUtil.equals(schema, copy));
		EsbChannel1CDestination copied = assertInstanceOf(EsbChannel1CDestination.class, copy.getNodes().get(1));
		assertEquals("Out", copied.getName());
		assertEquals(120, copied.getX());
		assertTrue(copied.isSetX());
		assertFalse(copied.isSetY());
		assertEquals("Out", copy.getRoutes().get(0).getTo().getName());
		// getNameTerm reached reflectively through the operation the node inherits.
		assertEquals(Term.term("Out"), copied.eInvoke(
			IntegrationProcessPackage.Literals.ESB_CHANNEL1_CDESTINATION.getEAllOperations().get(0), ECollections.emptyEList()));
	}

	@Test
	void saslMechanismLiteralsConvertBothWays()
	{
		var type = IntegrationProcessPackage.eINSTANCE.getSaslMechanism();
		Object scram = FACTORY.createFromString(type, "SCRAM_SHA_256");
		assertEquals(SaslMechanism.SCRAM_SHA256, scram);
		assertEquals("SCRAM_SHA_256", FACTORY.convertToString(type, scram));
		assertThrows(IllegalArgumentException.class, () -> FACTORY.createFromString(type, "SCRAM_SHA256"));
	}
}
