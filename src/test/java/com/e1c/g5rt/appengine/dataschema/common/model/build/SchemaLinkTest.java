/*
 * Checks that combining two schema links chains child renames through the middle name.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;

class SchemaLinkTest
{
	@Test
	void combineChainsAChildRenamedTwice()
	{
		SchemaLink.SchemaLinkBuilder first = SchemaLink.builder();
		first.addNameLink("ns", "Doc", "ns", "Doc").addChild("Rows", "Lines");
		SchemaLink.SchemaLinkBuilder second = SchemaLink.builder();
		second.addNameLink("ns", "Doc", "dto", "Doc").addChild("Lines", "Items");

		// Rows renamed to Lines and then Lines renamed to Items must give Rows to Items, looked up
		// by the first link's source ns and Doc.
		SchemaLink combined = SchemaLink.combine(first.build(), second.build());

		assertEquals(Map.of("Rows", "Items"),
			combined.getNameLinkBySource("ns", "Doc").getChildSourceNameToDestinationName());
	}
}
