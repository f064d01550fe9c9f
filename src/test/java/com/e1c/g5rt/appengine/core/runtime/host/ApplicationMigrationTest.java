/*
 * Each scenario runs on a fresh RuntimeHost, in a fixed order. It builds one version's sources and
 * expects no errors, deploys, and posts items through the Items service. It then builds a later
 * version and redeploys it on the same host, reading items back by name with GET. The fixed UUIDs
 * keep an element's or attribute's identity across versions, while a fresh UUID makes a new
 * attribute even under an old name. version assembles one version's project, catalog, service and
 * module, and attribute renders one YAML attribute entry.
 */
package com.e1c.g5rt.appengine.core.runtime.host;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5rt.appengine.core.designtime.source.ProjectSourcesBuilder;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * A second version of an application is deployed by the example host over the first one, whose data it keeps: the
 * items written before read back as the change of the metadata implies, and the new version writes its own.
 */
class ApplicationMigrationTest
{
	/**
	 * These ids are drawn once when the class loads and are shared by every version within a test.
	 * Because of this, the catalog, its service and the attributes Price, Old, Note and Stock stay
	 * the same elements when a later version is built.
	 */
	private static final UUID CATALOG = UUID.randomUUID();
	private static final UUID PRICE = UUID.randomUUID();
	private static final UUID OLD = UUID.randomUUID();
	private static final UUID NOTE = UUID.randomUUID();
	private static final UUID STOCK = UUID.randomUUID();
	private static final UUID SERVICE = UUID.randomUUID();

	/** The sources of one version: the catalog Products with the given attributes, and an HTTP service that adds an item and shows one. */
	private static List<SourceFile> version(String attributes, String add, String show, SourceFile... more)
	{
		// The list is mutable so that the extra sources passed as more can be appended. attributes
		// is spliced right after the Name entry at the catalog's top level. It must therefore be
		// attribute entries, or further top-level keys such as TabularParts. add is inserted as
		// whole lines between creating the item from the request body and writing it. show is an
		// expression for the response body, evaluated on the item found by the name query
		// parameter, or by an empty name if that parameter is absent.
		List<SourceFile> sources = new ArrayList<>(List.of(
				ProjectSourcesBuilder.createProjectDescriptionSource("acme/Shop/", LangAlias.English),
				SourceFile.fromString("acme/Shop/Main/Products.yaml", "ElementKind: Catalog\nId: " + CATALOG
						+ "\nName: Products\nAttributes:\n    -\n        Name: Name\n" + attributes),
				SourceFile.fromString("acme/Shop/Main/Items.yaml", "ElementKind: HttpService\nId: " + SERVICE
						+ "\nName: Items\nRootUrl: items\nUrlTemplates:\n    -\n        Name: Item\n"
						+ "        Template: /item\n        Methods:\n            -\n                Method: POST\n"
						+ "                Handler: Add\n            -\n                Method: GET\n                Handler: Show\n"),
				SourceFile.fromString("acme/Shop/Main/Items.xbsl", "method Add(Request: HttpServiceRequest)\n"
						+ "    var Item = new Products.Object(Name = Request.Body.ReadAsString())\n" + add
						+ "    Item.Write()\n;\n"
						+ "method Show(Request: HttpServiceRequest)\n"
						+ "    var Item = Products.FindByName(Request.Parameters.GetFirst(\"name\") ?? \"\").LoadObject()\n"
						+ "    Request.Response.SetBody(" + show + ")\n;\n")));
		sources.addAll(List.of(more));
		return sources;
	}

	/** An attribute of the given id and name, with the given lines of its own (its type and facets). */
	private static String attribute(UUID id, String name, String rest)
	{
		// The entry is indented to match a catalog's attribute list. rest must be lines indented
		// by eight spaces, each ending in a newline.
		return "    -\n        Id: " + id + "\n        Name: " + name + "\n" + rest;
	}

	@Test
	void aSecondVersionAddsWidensAndRemovesAttributesOfACatalogKeepingTheItemsWrittenBefore()
	{
		RuntimeHost host = new RuntimeHost("attributes");
		// In the first version, Price has 3 integer digits, Note has at most 5 characters, and Old
		// is a plain string. Pen stores 123, short and x. show starts from an empty string so that
		// the sum is text.
		assertEquals(List.of(), host.build(version(attribute(PRICE, "Price", "        Type: Number\n        IntegerPartLength: 3\n")
				+ attribute(NOTE, "Note", "        Type: String\n        MaxLength: 5\n") + attribute(OLD, "Old", "        Type: String\n"),
				"    Item.Price = 123\n    Item.Note = \"short\"\n    Item.Old = \"x\"\n", "\"\" + Item.Price + Item.Note + Item.Old")).getErrors());
		// deploy must come before any request, since the first send needs the deployed
		// application.
		host.deploy();
		host.send(HttpMethod.POST, "/api/items/item", Map.of(), "Pen");
		assertEquals("123shortx", host.get("/api/items/item", Map.of("name", "Pen")).response().toString());

		// The second version keeps Price and Note by their ids but widens them to 8 digits and 20
		// characters. It drops Old and adds Stock with default 5, plus Color and Day under fresh
		// ids. Its add lines set every attribute except Day.
		assertEquals(List.of(), host.build(version(attribute(PRICE, "Price", "        Type: Number\n        IntegerPartLength: 8\n")
				+ attribute(NOTE, "Note", "        Type: String\n        MaxLength: 20\n")
				+ attribute(STOCK, "Stock", "        Type: Number\n        DefaultValue: 5\n")
				+ attribute(UUID.randomUUID(), "Color", "        Type: String\n") + attribute(UUID.randomUUID(), "Day", "        Type: Date\n"),
				"    Item.Price = 12345678\n    Item.Note = \"a much longer note\"\n    Item.Stock = 2\n    Item.Color = \"red\"\n",
				"Item.Price + \"/\" + Item.Note + \"/\" + Item.Stock + \"/\" + Item.Color + \"/\" + Item.Day")).getErrors());
		// redeploy migrates the deployed application in place and returns its errors, which must
		// be none.
		assertEquals(List.of(), host.redeploy());
		// Pen was written by the first version. It keeps 123 and short, takes Stock's default 5,
		// reads Color as empty, and reads Day as 0001-01-01.
		assertEquals("123/short/5//0001-01-01", host.get("/api/items/item", Map.of("name", "Pen")).response().toString());
		host.send(HttpMethod.POST, "/api/items/item", Map.of(), "Ink");
		// Ink holds values that the first version could not store: 8 integer digits, and an 18
		// character note against the old limit of 5.
		assertEquals("12345678/a much longer note/2/red/0001-01-01", host.get("/api/items/item", Map.of("name", "Ink")).response().toString());

		// A third version over the second: the columns that the second one added carry their defaults in the database.
		assertEquals(List.of(), host.build(version(attribute(PRICE, "Price", "        Type: Number\n        IntegerPartLength: 10\n")
				+ attribute(NOTE, "Note", "        Type: String\n        MaxLength: 20\n") + attribute(STOCK, "Stock", "        Type: Number\n"),
				"", "Item.Price + \"/\" + Item.Stock")).getErrors());
		assertEquals(List.of(), host.redeploy());
		// Pen still reads 5 for Stock although this version has no default, so the value comes
		// from what the second migration stored.
		assertEquals("123/5", host.get("/api/items/item", Map.of("name", "Pen")).response().toString());
	}

	@Test
	void aSecondVersionAddsACatalogARegisterAndATabularPartThatTakeNewData()
	{
		RuntimeHost host = new RuntimeHost("elements");
		// Both versions reuse the same Price text, so the attribute keeps its id and Pen's value
		// survives.
		String price = attribute(PRICE, "Price", "        Type: Number\n");
		assertEquals(List.of(), host.build(version(price, "    Item.Price = 4\n", "\"\" + Item.Price")).getErrors());
		host.deploy();
		host.send(HttpMethod.POST, "/api/items/item", Map.of(), "Pen");

		// The second version adds the tabular part Lines to Products, a new Colors catalog and a
		// Journal information register. Its add lines append a line, write a color, and write a
		// Journal record set filtered on Entry 1.
		assertEquals(List.of(), host.build(version(price + "TabularParts:\n    -\n        Id: " + UUID.randomUUID()
				+ "\n        Name: Lines\n        Attributes:\n            -\n                Id: " + UUID.randomUUID()
				+ "\n                Name: Quantity\n                Type: Number\n",
				"    Item.Lines.Add(new Products.Lines(Quantity = 3))\n"
						+ "    new Colors.Object(Name = \"red\").Write()\n"
						+ "    var Set = new Journal.RecordSet()\n    Set.Filter.Set(Entry = 1)\n    Set.AddRecord(Entry = 1, Note = \"n\")\n    Set.Write()\n",
				"\"\" + Item.Price + \"/\" + Item.Lines.Size() + \"/\" + (Colors.FindByName(\"red\") != undefined)",
				SourceFile.fromString("acme/Shop/Main/Colors.yaml", "ElementKind: Catalog\nId: " + UUID.randomUUID()
						+ "\nName: Colors\nAttributes:\n    -\n        Name: Name\n"),
				SourceFile.fromString("acme/Shop/Main/Journal.yaml", "ElementKind: InformationRegister\nId: " + UUID.randomUUID()
						+ "\nName: Journal\nDimensions:\n" + attribute(UUID.randomUUID(), "Entry", "        Type: Number\n")
						+ "Resources:\n" + attribute(UUID.randomUUID(), "Note", "        Type: String\n")))).getErrors());
		assertEquals(List.of(), host.redeploy());
		// Pen was written before these elements existed. It keeps Price 4, has no lines, and no
		// red color exists yet, giving 4/0/false.
		assertEquals("4/0/false", host.get("/api/items/item", Map.of("name", "Pen")).response().toString());
		host.send(HttpMethod.POST, "/api/items/item", Map.of(), "Ink");
		// The new handler no longer sets Price, so Ink reads 0. The line it added and the color
		// written during the same request give 1 and true.
		assertEquals("0/1/true", host.get("/api/items/item", Map.of("name", "Ink")).response().toString());
	}

	@Test
	void aSecondVersionAddsADimensionAndAResourceToAnInformationRegisterKeepingItsRecords()
	{
		// journal is the register's YAML up to and including the Entry dimension. Its id is drawn
		// once, so both versions describe the same register, and another dimension can be appended
		// before the resources.
		String journal = "ElementKind: InformationRegister\nId: " + UUID.randomUUID() + "\nName: Journal\nDimensions:\n"
				+ attribute(UUID.randomUUID(), "Entry", "        Type: Number\n");
		// The Note resource's id is also drawn once, so it stays the same resource in both
		// versions. Another resource can be appended after it.
		String note = "Resources:\n" + attribute(UUID.randomUUID(), "Note", "        Type: String\n");
		// load is the start of the common module's All method, up to the expression added to Text
		// for each record. Each version completes it with its own fields, then closes the loop and
		// returns Text.
		String load = "@InSubsystem\nmethod All(): String\n    var Loaded = new Journal.RecordSet()\n    Loaded.Filter.Set(Entry = 1)\n"
				+ "    Loaded.Load()\n    var Text = \"\"\n    for R in Loaded\n        Text = Text + ";
		SourceFile notes = SourceFile.fromString("acme/Shop/Main/Notes.yaml", "ElementKind: CommonModule\nId: " + UUID.randomUUID()
				+ "\nName: Notes\nEnvironment: Server\n");
		RuntimeHost host = new RuntimeHost("dimensions");
		// In the first version, add writes a Journal record under Entry 1 whose Note is the item's
		// name. show ignores the item and calls Notes.All.
		assertEquals(List.of(), host.build(version("", "    var Set = new Journal.RecordSet()\n    Set.Filter.Set(Entry = 1)\n"
				+ "    Set.AddRecord(Entry = 1, Note = Item.Name)\n    Set.Write()\n", "Notes.All()",
				SourceFile.fromString("acme/Shop/Main/Journal.yaml", journal + note), notes,
				SourceFile.fromString("acme/Shop/Main/Notes.xbsl", load + "R.Note\n    ;\n    return Text\n;\n"))).getErrors());
		host.deploy();
		host.send(HttpMethod.POST, "/api/items/item", Map.of(), "Pen");
		assertEquals("Pen", host.get("/api/items/item", Map.of("name", "Pen")).response().toString());

		// The new dimension's column is added to a table with rows, with its type's default.
		assertEquals(List.of(), host.build(version("", "    var Set = new Journal.RecordSet()\n    Set.Filter.Set(Entry = 1)\n"
				+ "    Set.AddRecord(Entry = 1, Shop = \"s\", Note = Item.Name, Amount = 2)\n    Set.Write()\n", "Notes.All()",
				SourceFile.fromString("acme/Shop/Main/Journal.yaml", journal + attribute(UUID.randomUUID(), "Shop",
						"        Type: String\n        MaxLength: 10\n") + note + attribute(UUID.randomUUID(), "Amount",
						"        Type: Number\n        DefaultValue: 3\n")), notes,
				SourceFile.fromString("acme/Shop/Main/Notes.xbsl", load + "R.Note + \"/\" + R.Shop + \"/\" + R.Amount\n    ;\n    return Text\n;\n")))
				.getErrors());
		// The second version's build completes the records with Shop and Amount, so a row written
		// before has neither value stored.
		assertEquals(List.of(), host.redeploy());
		// Pen's old record gets an empty Shop and Amount's default 3, so it reads Pen//3.
		assertEquals("Pen//3", host.get("/api/items/item", Map.of("name", "Pen")).response().toString());
		host.send(HttpMethod.POST, "/api/items/item", Map.of(), "Ink");
		// The GET still names Pen, but Notes.All lists the records under Entry 1. Writing the set
		// filtered on Entry 1 replaced Pen's record with Ink's, so only Ink/s/2 remains.
		assertEquals("Ink/s/2", host.get("/api/items/item", Map.of("name", "Pen")).response().toString());
	}

	@Test
	void aSecondVersionWithoutACatalogDeploysOverTheOneWithIt()
	{
		RuntimeHost host = new RuntimeHost("removed");
		String price = attribute(PRICE, "Price", "        Type: Number\n");
		// The first version also has a Colors catalog and writes a red color on every add.
		assertEquals(List.of(), host.build(version(price, "    Item.Price = 4\n    new Colors.Object(Name = \"red\").Write()\n", "\"\" + Item.Price",
				SourceFile.fromString("acme/Shop/Main/Colors.yaml", "ElementKind: Catalog\nId: " + UUID.randomUUID()
						+ "\nName: Colors\nAttributes:\n    -\n        Name: Name\n"))).getErrors());
		host.deploy();
		host.send(HttpMethod.POST, "/api/items/item", Map.of(), "Pen");

		// The second version lists no Colors source and no longer writes colors. The redeploy must
		// still succeed, and Pen keeps its price.
		assertEquals(List.of(), host.build(version(price, "", "\"\" + Item.Price")).getErrors());
		assertEquals(List.of(), host.redeploy());
		assertEquals("4", host.get("/api/items/item", Map.of("name", "Pen")).response().toString());
	}

	@Test
	void aSecondVersionReplacesAnAttributeByANewOneOfItsNameThatKeepsItsColumn()
	{
		RuntimeHost host = new RuntimeHost("replaced");
		// The first Price is a string attribute under the fixed PRICE id.
		assertEquals(List.of(), host.build(version(attribute(PRICE, "Price", "        Type: String\n"), "    Item.Price = \"low\"\n", "Item.Price"))
				.getErrors());
		host.deploy();
		host.send(HttpMethod.POST, "/api/items/item", Map.of(), "Pen");

		// Price is declared again under a fresh id and the same name. Pen's old value reads back
		// as empty, giving [], while Ink, written by the new version, gives [high].
		assertEquals(List.of(), host.build(version(attribute(UUID.randomUUID(), "Price", "        Type: String\n"), "    Item.Price = \"high\"\n",
				"\"[\" + Item.Price + \"]\"")).getErrors());
		assertEquals(List.of(), host.redeploy());
		assertEquals("[]", host.get("/api/items/item", Map.of("name", "Pen")).response().toString());
		host.send(HttpMethod.POST, "/api/items/item", Map.of(), "Ink");
		assertEquals("[high]", host.get("/api/items/item", Map.of("name", "Ink")).response().toString());
	}
}
