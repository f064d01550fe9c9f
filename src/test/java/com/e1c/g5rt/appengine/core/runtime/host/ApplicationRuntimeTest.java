/*
 * Each test builds one small application on its own RuntimeHost from in-memory sources: a project
 * description, YAML elements and XBSL modules. It asserts that build reports no errors, deploys,
 * and then drives the application through HTTP requests whose bodies the handlers fill. The tests
 * compare status codes, response text and the host's logged events. A request path is /api, then
 * the service's RootUrl, then the URL template. Together the tests cover common modules, script
 * exceptions, catalogs, documents, information and accumulation registers, object and record-set
 * handlers, client and server methods, manager lookups and query literals.
 */
package com.e1c.g5rt.appengine.core.runtime.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5rt.appengine.core.designtime.source.ProjectSourcesBuilder;
import com.e1c.g5rt.appengine.core.http.espi.IServerHttpResponse;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * An application built from its sources and deployed on H2 by the example host answers HTTP requests: the
 * XBSL handler of its HTTP service calls a common module with the query parameter and writes the result
 * through a string writable stream.
 */
class ApplicationRuntimeTest
{
	@Test
	void httpServiceAnswersThroughItsXbslHandler()
	{
		RuntimeHost host = new RuntimeHost("greetings");
		// Greetings is a server common module whose method is marked @InSubsystem. Hello maps GET
		// /greeting to Greet, which takes the name query parameter, falling back to an empty
		// string, and passes the greeting through a StringWritableStream.
		assertEquals(List.of(), host.build(List.of(
				ProjectSourcesBuilder.createProjectDescriptionSource("e1c/Demo/", LangAlias.English),
				SourceFile.fromString("e1c/Demo/Main/Greetings.yaml", "ElementKind: CommonModule\nId: " + UUID.randomUUID()
						+ "\nName: Greetings\nEnvironment: Server\n"),
				SourceFile.fromString("e1c/Demo/Main/Greetings.xbsl",
						"@InSubsystem\nmethod Greeting(Name: String): String\n    return \"Hello, \" + Name\n;\n"),
				SourceFile.fromString("e1c/Demo/Main/Hello.yaml", "ElementKind: HttpService\nId: " + UUID.randomUUID()
						+ "\nName: Hello\nRootUrl: hello\nUrlTemplates:\n    -\n        Name: Greeting\n"
						+ "        Template: /greeting\n        Methods:\n            -\n                Method: GET\n"
						+ "                Handler: Greet\n"),
				SourceFile.fromString("e1c/Demo/Main/Hello.xbsl", "method Greet(Request: HttpServiceRequest)\n"
						+ "    var Stream = new StringWritableStream()\n"
						+ "    Stream.Write(Greetings.Greeting(Request.Parameters.GetFirst(\"name\") ?? \"\"))\n"
						+ "    Request.Response.SetBody(Stream.ToString())\n;\n"))).getErrors());
		host.deploy();

		IServerHttpResponse ann = host.get("/api/hello/greeting", Map.of("name", "Ann")).response();
		// The handler sets no status, yet the answer is 200.
		assertEquals(200, ann.statusCode());
		assertEquals("Hello, Ann", ann.toString());
		assertEquals("Hello, Bob", host.get("/api/hello/greeting", Map.of("name", "Bob")).response().toString());
		// A path under the service root that matches no template is answered with 404 and the body
		// Not Found.
		IServerHttpResponse unknown = host.get("/api/hello/nothing", Map.of("name", "Ann")).response();
		assertEquals(404, unknown.statusCode());
		assertEquals("Not Found", unknown.toString());
	}
	@Test
	void anUnhandledExceptionOfTheScriptReachesTheClientWithItsMessageAndIsLogged()
	{
		RuntimeHost host = new RuntimeHost("orders");
		// Pricing.Discounted throws for a percent above 100. The Orders handler reads the price
		// from the body and the percent from the {percent} path segment through
		// Request.Parameters. It sets status 201 before calling Discounted.
		assertEquals(List.of(), host.build(List.of(
				ProjectSourcesBuilder.createProjectDescriptionSource("acme/Shop/", LangAlias.English),
				SourceFile.fromString("acme/Shop/Main/Pricing.yaml", "ElementKind: CommonModule\nId: " + UUID.randomUUID()
						+ "\nName: Pricing\nEnvironment: Server\n"),
				SourceFile.fromString("acme/Shop/Main/Pricing.xbsl", "@InSubsystem\nmethod Discounted(Price: Number, Percent: Number): Number\n"
						+ "    if Percent > 100\n        throw new IllegalArgumentException(\"bad percent \" + Percent)\n    ;\n"
						+ "    return Price - Price * Percent / 100\n;\n"),
				SourceFile.fromString("acme/Shop/Main/Orders.yaml", "ElementKind: HttpService\nId: " + UUID.randomUUID()
						+ "\nName: Orders\nRootUrl: orders\nUrlTemplates:\n    -\n        Name: Order\n"
						+ "        Template: /order/{percent}\n        Methods:\n            -\n                Method: POST\n"
						+ "                Handler: Order\n"),
				SourceFile.fromString("acme/Shop/Main/Orders.xbsl", "method Order(Request: HttpServiceRequest)\n"
						+ "    val price = new Number(Request.Body.ReadAsString())\n"
						+ "    Request.Response.StatusCode = 201\n"
						+ "    Request.Response.SetBody(\"\" + Pricing.Discounted(price, new Number(Request.Parameters.GetFirst(\"percent\") ?? \"0\")))\n"
						+ ";\n"))).getErrors());
		host.deploy();

		IServerHttpResponse order = host.send(HttpMethod.POST, "/api/orders/order/10", Map.of(), "200").response();
		assertEquals(201, order.statusCode());
		// Price 200 at 10 percent gives 200 - 200 * 10 / 100 = 180.
		assertEquals("180", order.toString());
		IServerHttpResponse refused = host.send(HttpMethod.POST, "/api/orders/order/120", Map.of(), "200").response();
		// At 120 percent the exception escapes the handler, so the answer is 500 even though 201
		// was set first, and the body carries the exception message.
		assertEquals(500, refused.statusCode());
		assertTrue(refused.toString().contains("bad percent 120"), refused.toString());
		// One event is logged in total, so the failed request logged it and the successful one
		// logged none.
		assertEquals(1, host.events.size());
	}

	@Test
	void aHandlerWritesARegisterRecordSetThroughItsBeforeWriteHandlerAndLoadsItBack()
	{
		// Journal has the numeric dimension Entry and the string resource Note.
		String register = "ElementKind: InformationRegister\nId: " + UUID.randomUUID() + "\nName: Journal\nDimensions:\n"
				+ "    -\n        Id: " + UUID.randomUUID() + "\n        Name: Entry\n        Type: Number\nResources:\n"
				+ "    -\n        Id: " + UUID.randomUUID() + "\n        Name: Note\n        Type: String\n";
		RuntimeHost host = new RuntimeHost("journal");
		// Journal.RecordSet.xbsl holds the record set's BeforeWrite handler, which upper-cases
		// every record's Note. The Notes handler writes one record under Entry 1, loads a fresh
		// set with the same filter, and returns the notes it finds.
		assertEquals(List.of(), host.build(List.of(
				ProjectSourcesBuilder.createProjectDescriptionSource("acme/Shop/", LangAlias.English),
				SourceFile.fromString("acme/Shop/Main/Journal.yaml", register),
				SourceFile.fromString("acme/Shop/Main/Journal.RecordSet.xbsl",
						"@Handler\nmethod BeforeWrite(Replace: Boolean = true, WriteParameters: Journal.WriteParameters)\n"
								+ "    for Record in this\n        Record.Note = Record.Note.ToUpperCase()\n    ;\n;\n"),
				SourceFile.fromString("acme/Shop/Main/Notes.yaml", "ElementKind: HttpService\nId: " + UUID.randomUUID()
						+ "\nName: Notes\nRootUrl: notes\nUrlTemplates:\n    -\n        Name: Note\n"
						+ "        Template: /note\n        Methods:\n            -\n                Method: POST\n"
						+ "                Handler: Add\n"),
				SourceFile.fromString("acme/Shop/Main/Notes.xbsl", "method Add(Request: HttpServiceRequest)\n"
						+ "    var Set = new Journal.RecordSet()\n"
						+ "    Set.Filter.Set(Entry = 1)\n"
						+ "    Set.AddRecord(Entry = 1, Note = Request.Body.ReadAsString())\n"
						+ "    Set.Write()\n"
						+ "    var Loaded = new Journal.RecordSet()\n"
						+ "    Loaded.Filter.Set(Entry = 1)\n"
						+ "    Loaded.Load()\n"
						+ "    var Text = \"\"\n"
						+ "    for R in Loaded\n        Text = Text + R.Note\n    ;\n"
						+ "    Request.Response.SetBody(Text)\n;\n"))).getErrors());
		host.deploy();
		// The body first comes back as FIRST, so BeforeWrite ran before storing, and the load
		// finds just that one record.
		assertEquals("FIRST", host.send(HttpMethod.POST, "/api/notes/note", Map.of(), "first").response().toString());
	}

	@Test
	void aHandlerCreatesFillsAndWritesACatalogItemAndLoadsItBack()
	{
		RuntimeHost host = new RuntimeHost("products");
		// The handler writes a new Products item with Price taken from the body. It returns the
		// Price of a copy reloaded through its Reference, so the stored value is what gets
		// checked.
		assertEquals(List.of(), host.build(List.of(
				ProjectSourcesBuilder.createProjectDescriptionSource("acme/Shop/", LangAlias.English),
				SourceFile.fromString("acme/Shop/Main/Products.yaml", "ElementKind: Catalog\nId: " + UUID.randomUUID()
						+ "\nName: Products\nAttributes:\n    -\n        Id: " + UUID.randomUUID()
						+ "\n        Name: Price\n        Type: Number\n"),
				SourceFile.fromString("acme/Shop/Main/Items.yaml", "ElementKind: HttpService\nId: " + UUID.randomUUID()
						+ "\nName: Items\nRootUrl: items\nUrlTemplates:\n    -\n        Name: Item\n"
						+ "        Template: /item\n        Methods:\n            -\n                Method: POST\n"
						+ "                Handler: Add\n"),
				SourceFile.fromString("acme/Shop/Main/Items.xbsl", "method Add(Request: HttpServiceRequest)\n"
						+ "    var Item = new Products.Object()\n"
						+ "    Item.Price = new Number(Request.Body.ReadAsString())\n"
						+ "    Item.Write()\n"
						+ "    var Loaded = Item.Reference.LoadObject()\n"
						+ "    Request.Response.SetBody(\"\" + Loaded.Price)\n;\n"))).getErrors());
		host.deploy();
		// Posting 12 returns 12 read back from storage.
		assertEquals("12", host.send(HttpMethod.POST, "/api/items/item", Map.of(), "12").response().toString());
	}

	@Test
	void aCatalogItemMadeByItsAttributesNamesIsWrittenAndLoadedBack()
	{
		RuntimeHost host = new RuntimeHost("named");
		// Here Price is given as a named argument to the Products.Object constructor instead of
		// being assigned afterwards.
		assertEquals(List.of(), host.build(List.of(
				ProjectSourcesBuilder.createProjectDescriptionSource("acme/Shop/", LangAlias.English),
				SourceFile.fromString("acme/Shop/Main/Products.yaml", "ElementKind: Catalog\nId: " + UUID.randomUUID()
						+ "\nName: Products\nAttributes:\n    -\n        Id: " + UUID.randomUUID()
						+ "\n        Name: Price\n        Type: Number\n"),
				SourceFile.fromString("acme/Shop/Main/Items.yaml", "ElementKind: HttpService\nId: " + UUID.randomUUID()
						+ "\nName: Items\nRootUrl: items\nUrlTemplates:\n    -\n        Name: Item\n"
						+ "        Template: /item\n        Methods:\n            -\n                Method: POST\n"
						+ "                Handler: Add\n"),
				SourceFile.fromString("acme/Shop/Main/Items.xbsl", "method Add(Request: HttpServiceRequest)\n"
						+ "    var Item = new Products.Object(Price = new Number(Request.Body.ReadAsString()))\n"
						+ "    Item.Write()\n"
						+ "    Request.Response.SetBody(\"\" + Item.Reference.LoadObject().Price)\n;\n"))).getErrors());
		host.deploy();
		// Posting 7 returns 7 from the reloaded item.
		assertEquals("7", host.send(HttpMethod.POST, "/api/items/item", Map.of(), "7").response().toString());
	}

	@Test
	void aCatalogItemIsWrittenThroughItsObjectModulesBeforeWriteHandler()
	{
		RuntimeHost host = new RuntimeHost("handled");
		// Products.Object.xbsl is the catalog object's module. Its @OnServer @Handler BeforeWrite
		// doubles Price, referring to the attribute by its bare name.
		assertEquals(List.of(), host.build(List.of(
				ProjectSourcesBuilder.createProjectDescriptionSource("acme/Shop/", LangAlias.English),
				SourceFile.fromString("acme/Shop/Main/Products.yaml", "ElementKind: Catalog\nId: " + UUID.randomUUID()
						+ "\nName: Products\nAttributes:\n    -\n        Id: " + UUID.randomUUID()
						+ "\n        Name: Price\n        Type: Number\n"),
				SourceFile.fromString("acme/Shop/Main/Products.Object.xbsl", "@OnServer @Handler\n"
						+ "method BeforeWrite(Before: Products.Data, WriteParameters: Products.WriteParameters)\n"
						+ "    Price = Price * 2\n;\n"),
				SourceFile.fromString("acme/Shop/Main/Items.yaml", "ElementKind: HttpService\nId: " + UUID.randomUUID()
						+ "\nName: Items\nRootUrl: items\nUrlTemplates:\n    -\n        Name: Item\n"
						+ "        Template: /item\n        Methods:\n            -\n                Method: POST\n"
						+ "                Handler: Add\n"),
				SourceFile.fromString("acme/Shop/Main/Items.xbsl", "method Add(Request: HttpServiceRequest)\n"
						+ "    var Item = new Products.Object()\n"
						+ "    Item.Price = new Number(Request.Body.ReadAsString())\n"
						+ "    Item.Write()\n"
						+ "    Request.Response.SetBody(\"\" + Item.Reference.LoadObject().Price)\n;\n"))).getErrors());
		host.deploy();
		// Posting 12 gives 24, since BeforeWrite doubled Price before the item was stored and
		// reloaded.
		assertEquals("24", host.send(HttpMethod.POST, "/api/items/item", Map.of(), "12").response().toString());
	}

	@Test
	void aClientMethodOfACatalogItemsModuleCannotCallOneOfTheServer()
	{
		RuntimeHost host = new RuntimeHost("split");
		String errors = host.build(List.of(
				ProjectSourcesBuilder.createProjectDescriptionSource("acme/Shop/", LangAlias.English),
				SourceFile.fromString("acme/Shop/Main/Products.yaml", "ElementKind: Catalog\nId: " + UUID.randomUUID()
						+ "\nName: Products\nAttributes:\n    -\n        Id: " + UUID.randomUUID()
						+ "\n        Name: Price\n        Type: Number\n"),
				SourceFile.fromString("acme/Shop/Main/Products.Object.xbsl", "@OnServer\nmethod Twice(): Number\n"
						+ "    return Price * 2\n;\n@OnClient\nmethod Show(): Number\n    return Twice()\n;\n"))).getErrors().toString();
		// The client build binds a copy of the module, and reports the error where it stands in the source.
		assertTrue(errors.contains("[7:12]: <Client> Unknown method \"Twice\"") && !errors.contains("<Server>"), errors);
	}

	@Test
	void aHandlerFindsACatalogItemThroughItsManagerAndDeletesIt()
	{
		RuntimeHost host = new RuntimeHost("managed");
		// Code is declared without autonumbering, so the handler sets Code 7 itself. The handler
		// writes an item with Price 5 and then an item with Code 7 and Price 3. It loads the first
		// through GetReference by its id and deletes it. It reports four things: the deleted
		// copy's Price, whether its reference still loads, the price found by code 7, and whether
		// code 8 is absent.
		assertEquals(List.of(), host.build(List.of(
				ProjectSourcesBuilder.createProjectDescriptionSource("acme/Shop/", LangAlias.English),
				SourceFile.fromString("acme/Shop/Main/Products.yaml", "ElementKind: Catalog\nId: " + UUID.randomUUID()
						+ "\nName: Products\nAttributes:\n    -\n        Id: " + UUID.randomUUID()
						+ "\n        Name: Price\n        Type: Number\n    -\n        Name: Code\n        Type: Number\n"
						+ "        Autonumbering:\n            Use: False\n"),
				SourceFile.fromString("acme/Shop/Main/Items.yaml", "ElementKind: HttpService\nId: " + UUID.randomUUID()
						+ "\nName: Items\nRootUrl: items\nUrlTemplates:\n    -\n        Name: Item\n"
						+ "        Template: /item\n        Methods:\n            -\n                Method: POST\n"
						+ "                Handler: Add\n"),
				SourceFile.fromString("acme/Shop/Main/Items.xbsl", "method Add(Request: HttpServiceRequest)\n"
						+ "    var Item = new Products.Object(Price = 5)\n"
						+ "    Item.Write()\n"
						+ "    new Products.Object(Code = 7, Price = 3).Write()\n"
						+ "    var Found = Products.GetReference(Item.Reference.Id).LoadObject()\n"
						+ "    Found.Delete()\n"
						+ "    Request.Response.SetBody(\"\" + Found.Price + \" \" + (Item.Reference.LoadObject() == undefined)\n"
						+ "        + \" \" + Products.FindByCode(7).LoadObject().Price + \" \" + (Products.FindByCode(8) == undefined))\n;\n"))).getErrors());
		host.deploy();
		// Found keeps Price 5 in memory after Delete, while loading the reference gives undefined.
		// Code 7 finds the item priced 3 and code 8 finds nothing, giving 5 true 3 true.
		assertEquals("5 true 3 true", host.send(HttpMethod.POST, "/api/items/item", Map.of(), "").response().toString());
	}

	@Test
	void aHandlerFindsACatalogItemByItsName()
	{
		RuntimeHost host = new RuntimeHost("byname");
		// Name is listed with no id or type, next to Price. The handler writes Pen at price 4 and
		// then looks up Pen and the unwritten Ink by name.
		assertEquals(List.of(), host.build(List.of(
				ProjectSourcesBuilder.createProjectDescriptionSource("acme/Shop/", LangAlias.English),
				SourceFile.fromString("acme/Shop/Main/Products.yaml", "ElementKind: Catalog\nId: " + UUID.randomUUID()
						+ "\nName: Products\nAttributes:\n    -\n        Name: Name\n    -\n        Id: " + UUID.randomUUID()
						+ "\n        Name: Price\n        Type: Number\n"),
				SourceFile.fromString("acme/Shop/Main/Items.yaml", "ElementKind: HttpService\nId: " + UUID.randomUUID()
						+ "\nName: Items\nRootUrl: items\nUrlTemplates:\n    -\n        Name: Item\n"
						+ "        Template: /item\n        Methods:\n            -\n                Method: POST\n"
						+ "                Handler: Add\n"),
				SourceFile.fromString("acme/Shop/Main/Items.xbsl", "method Add(Request: HttpServiceRequest)\n"
						+ "    new Products.Object(Name = \"Pen\", Price = 4).Write()\n"
						+ "    Request.Response.SetBody(\"\" + Products.FindByName(\"Pen\").LoadObject().Price\n"
						+ "        + \" \" + (Products.FindByName(\"Ink\") == undefined))\n;\n"))).getErrors());
		host.deploy();
		// Pen is found with its price 4, and the lookup of Ink gives undefined.
		assertEquals("4 true", host.send(HttpMethod.POST, "/api/items/item", Map.of(), "").response().toString());
	}

	@Test
	void aRegisterRecordMadeByItsFieldsNamesIsAddedToARecordSetWrittenAndLoadedBack()
	{
		String register = "ElementKind: InformationRegister\nId: " + UUID.randomUUID() + "\nName: Stock\nDimensions:\n"
				+ "    -\n        Id: " + UUID.randomUUID() + "\n        Name: Item\n        Type: Number\nResources:\n"
				+ "    -\n        Id: " + UUID.randomUUID() + "\n        Name: Quantity\n        Type: Number\n";
		RuntimeHost host = new RuntimeHost("stock");
		// The record is built on its own as a Stock.Record with named fields and added to the set
		// with Add, instead of AddRecord. The set, filtered on Item 1, is then written and
		// reloaded.
		assertEquals(List.of(), host.build(List.of(
				ProjectSourcesBuilder.createProjectDescriptionSource("acme/Shop/", LangAlias.English),
				SourceFile.fromString("acme/Shop/Main/Stock.yaml", register),
				SourceFile.fromString("acme/Shop/Main/Notes.yaml", "ElementKind: HttpService\nId: " + UUID.randomUUID()
						+ "\nName: Notes\nRootUrl: notes\nUrlTemplates:\n    -\n        Name: Note\n"
						+ "        Template: /note\n        Methods:\n            -\n                Method: POST\n"
						+ "                Handler: Add\n"),
				SourceFile.fromString("acme/Shop/Main/Notes.xbsl", "method Add(Request: HttpServiceRequest)\n"
						+ "    var R = new Stock.Record(Item = 1, Quantity = 5)\n"
						+ "    var Set = new Stock.RecordSet()\n"
						+ "    Set.Filter.Set(Item = 1)\n"
						+ "    Set.Add(R)\n"
						+ "    Set.Write()\n"
						+ "    var Loaded = new Stock.RecordSet()\n"
						+ "    Loaded.Filter.Set(Item = 1)\n"
						+ "    Loaded.Load()\n"
						+ "    var Text = \"\"\n"
						+ "    for L in Loaded\n        Text = Text + L.Quantity\n    ;\n"
						+ "    Request.Response.SetBody(Text)\n;\n"))).getErrors());
		host.deploy();
		// The body first is ignored, and the response is the single stored Quantity 5.
		assertEquals("5", host.send(HttpMethod.POST, "/api/notes/note", Map.of(), "first").response().toString());
	}

	@Test
	void aHandlerCreatesFillsAndWritesADocumentWithATabularPartAndFindsItByItsNumber()
	{
		RuntimeHost host = new RuntimeHost("invoices");
		// Invoices is a document with Date, a string Number that is not autonumbered, Customer,
		// and the tabular part Lines. The handler sets Number A-1 in the constructor, Customer
		// from the body, and one line with Quantity 3. It writes the document and then finds it
		// again by its number.
		assertEquals(List.of(), host.build(List.of(
				ProjectSourcesBuilder.createProjectDescriptionSource("acme/Shop/", LangAlias.English),
				SourceFile.fromString("acme/Shop/Main/Invoices.yaml", "ElementKind: Document\nId: " + UUID.randomUUID()
						+ "\nName: Invoices\nAttributes:\n    -\n        Name: Date\n    -\n        Name: Number\n        Type: String\n"
						+ "        Autonumbering:\n            Use: False\n    -\n        Id: " + UUID.randomUUID()
						+ "\n        Name: Customer\n        Type: String\nTabularParts:\n    -\n        Id: " + UUID.randomUUID()
						+ "\n        Name: Lines\n        Attributes:\n            -\n                Id: " + UUID.randomUUID()
						+ "\n                Name: Quantity\n                Type: Number\n"),
				SourceFile.fromString("acme/Shop/Main/Sales.yaml", "ElementKind: HttpService\nId: " + UUID.randomUUID()
						+ "\nName: Sales\nRootUrl: sales\nUrlTemplates:\n    -\n        Name: Sale\n"
						+ "        Template: /sale\n        Methods:\n            -\n                Method: POST\n"
						+ "                Handler: Add\n"),
				SourceFile.fromString("acme/Shop/Main/Sales.xbsl", "method Add(Request: HttpServiceRequest)\n"
						+ "    var Invoice = new Invoices.Object(Number = \"A-1\")\n"
						+ "    Invoice.Customer = Request.Body.ReadAsString()\n"
						+ "    Invoice.Lines.Add(new Invoices.Lines(Quantity = 3))\n"
						+ "    Invoice.Write()\n"
						+ "    var Loaded = Invoices.FindByNumber(\"A-1\").LoadObject()\n"
						+ "    Request.Response.SetBody(Loaded.Customer + \" \" + Loaded.Lines[0].Quantity\n"
						+ "        + \" \" + (Invoice.Reference.LoadObject().Customer == Loaded.Customer))\n;\n"))).getErrors());
		host.deploy();
		// Ann 3 true gives the customer, the first line's quantity, and the agreement between the
		// copy found by number and the one loaded through the written object's reference.
		assertEquals("Ann 3 true", host.send(HttpMethod.POST, "/api/sales/sale", Map.of(), "Ann").response().toString());
	}

	@Test
	void aDocumentWhoseNumberIsNumberedAutomaticallyIsRefusedWithoutANumberingService()
	{
		RuntimeHost host = new RuntimeHost("numbered");
		// Number is declared with no type or Autonumbering settings, unlike the other documents
		// here. Writing a new Orders object therefore goes through automatic numbering, which this
		// host refuses.
		assertEquals(List.of(), host.build(List.of(
				ProjectSourcesBuilder.createProjectDescriptionSource("acme/Shop/", LangAlias.English),
				SourceFile.fromString("acme/Shop/Main/Orders.yaml", "ElementKind: Document\nId: " + UUID.randomUUID()
						+ "\nName: Orders\nAttributes:\n    -\n        Name: Date\n    -\n        Name: Number\n"),
				SourceFile.fromString("acme/Shop/Main/Sales.yaml", "ElementKind: HttpService\nId: " + UUID.randomUUID()
						+ "\nName: Sales\nRootUrl: sales\nUrlTemplates:\n    -\n        Name: Order\n"
						+ "        Template: /order\n        Methods:\n            -\n                Method: POST\n"
						+ "                Handler: Add\n"),
				SourceFile.fromString("acme/Shop/Main/Sales.xbsl", "method Add(Request: HttpServiceRequest)\n"
						+ "    new Orders.Object().Write()\n;\n"))).getErrors());
		host.deploy();
		IServerHttpResponse refused = host.send(HttpMethod.POST, "/api/sales/order", Map.of(), "").response();
		assertEquals(500, refused.statusCode());
		// The first logged event's property values are searched for the failure text. That text
		// names the object type by its full name, acme::Shop::Main::Orders.Object.
		String logged = host.events.get(0).getProperties().values().toString();
		assertTrue(logged.contains("automatic numbering of acme::Shop::Main::Orders.Object"), logged);
	}

	@Test
	void aHandlerWritesAnAccumulationRegistersRecordSetOfADocumentAndLoadsItBack()
	{
		RuntimeHost host = new RuntimeHost("movements");
		// Stock is a balance accumulation register whose Recorder is a nullable Receipts
		// reference. The handler writes receipt R-1, then filters a record set by its reference
		// and adds one Expense record for item 7 with the posted quantity. After writing, it
		// reloads by the same filter and prints each record's kind, item, quantity, and whether
		// Recorder is the receipt.
		assertEquals(List.of(), host.build(List.of(
				ProjectSourcesBuilder.createProjectDescriptionSource("acme/Shop/", LangAlias.English),
				SourceFile.fromString("acme/Shop/Main/Receipts.yaml", "ElementKind: Document\nId: " + UUID.randomUUID()
						+ "\nName: Receipts\nAttributes:\n    -\n        Name: Date\n    -\n        Name: Number\n"
						+ "        Type: String\n        Autonumbering:\n            Use: False\n"),
				SourceFile.fromString("acme/Shop/Main/Stock.yaml", "ElementKind: AccumulationRegister\nId: " + UUID.randomUUID()
						+ "\nName: Stock\nRegisterKind: Balance\nAttributes:\n    -\n        Name: Recorder\n        Type: Receipts.Reference?\n"
						+ "Dimensions:\n    -\n        Id: " + UUID.randomUUID() + "\n        Name: Item\n        Type: Number\n"
						+ "Resources:\n    -\n        Id: " + UUID.randomUUID() + "\n        Name: Quantity\n        Type: Number\n"),
				SourceFile.fromString("acme/Shop/Main/Moves.yaml", "ElementKind: HttpService\nId: " + UUID.randomUUID()
						+ "\nName: Moves\nRootUrl: moves\nUrlTemplates:\n    -\n        Name: Move\n"
						+ "        Template: /move\n        Methods:\n            -\n                Method: POST\n"
						+ "                Handler: Add\n"),
				SourceFile.fromString("acme/Shop/Main/Moves.xbsl", "method Add(Request: HttpServiceRequest)\n"
						+ "    var Receipt = new Receipts.Object(Number = \"R-1\", Date = DateTime.Now())\n"
						+ "    Receipt.Write()\n"
						+ "    var Set = new Stock.RecordSet()\n"
						+ "    Set.Filter.Set(Receipt.Reference)\n"
						+ "    Set.AddRecord(Period = Receipt.Date, RecordKind = AccumulationRegisterRecordKind.Expense, Item = 7,"
						+ " Quantity = new Number(Request.Body.ReadAsString()))\n"
						+ "    Set.Write()\n"
						+ "    var Loaded = new Stock.RecordSet()\n"
						+ "    Loaded.Filter.Set(Receipt.Reference)\n"
						+ "    Loaded.Load()\n"
						+ "    var Text = \"\"\n"
						+ "    for R in Loaded\n        Text = Text + R.RecordKind + R.Item + R.Quantity + (R.Recorder == Receipt.Reference)\n    ;\n"
						+ "    Request.Response.SetBody(Text)\n;\n"))).getErrors());
		host.deploy();
		// With body 5 the parts are joined without separators: the Expense kind prints as Расход,
		// then 7, 5 and true.
		assertEquals("Расход75true", host.send(HttpMethod.POST, "/api/moves/move", Map.of(), "5").response().toString());
	}

	@Test
	void aHandlerRunsAQueryLiteralWithAParameterOnACatalogAndReadsItsRows()
	{
		RuntimeHost host = new RuntimeHost("query");
		// The handler writes items priced 5 and 12, then runs a query literal in which %Min refers
		// to the local Min read from the body. It appends each matching Price followed by a
		// semicolon.
		assertEquals(List.of(), host.build(List.of(
				ProjectSourcesBuilder.createProjectDescriptionSource("acme/Shop/", LangAlias.English),
				SourceFile.fromString("acme/Shop/Main/Products.yaml", "ElementKind: Catalog\nId: " + UUID.randomUUID()
						+ "\nName: Products\nAttributes:\n    -\n        Id: " + UUID.randomUUID()
						+ "\n        Name: Price\n        Type: Number\n"),
				SourceFile.fromString("acme/Shop/Main/Items.yaml", "ElementKind: HttpService\nId: " + UUID.randomUUID()
						+ "\nName: Items\nRootUrl: items\nUrlTemplates:\n    -\n        Name: Item\n"
						+ "        Template: /item\n        Methods:\n            -\n                Method: POST\n"
						+ "                Handler: Add\n"),
				SourceFile.fromString("acme/Shop/Main/Items.xbsl", "method Add(Request: HttpServiceRequest)\n"
						+ "    var Cheap = new Products.Object(Price = 5)\n"
						+ "    Cheap.Write()\n"
						+ "    var Dear = new Products.Object(Price = 12)\n"
						+ "    Dear.Write()\n"
						+ "    val Min = new Number(Request.Body.ReadAsString())\n"
						+ "    var Text = \"\"\n"
						+ "    for R in Query{SELECT Price FROM Products WHERE Price > %Min}.Execute()\n"
						+ "        Text = Text + R.Price + \";\"\n    ;\n"
						+ "    Request.Response.SetBody(Text)\n;\n"))).getErrors());
		host.deploy();
		// With Min 7, only the item at 12 passes Price > 7.
		assertEquals("12;", host.send(HttpMethod.POST, "/api/items/item", Map.of(), "7").response().toString());
	}

	@Test
	void aHandlerQueriesTheBalancesAndTurnoversOfAnAccumulationRegister()
	{
		RuntimeHost host = new RuntimeHost("balances");
		// The handler records a receipt of 5 and an expense of 2 for item 7 at the receipt's date.
		// It then queries Stock.Balance, Stock.Turnovers, and the balance as of one day before.
		assertEquals(List.of(), host.build(List.of(
				ProjectSourcesBuilder.createProjectDescriptionSource("acme/Shop/", LangAlias.English),
				SourceFile.fromString("acme/Shop/Main/Receipts.yaml", "ElementKind: Document\nId: " + UUID.randomUUID()
						+ "\nName: Receipts\nAttributes:\n    -\n        Name: Date\n    -\n        Name: Number\n"
						+ "        Type: String\n        Autonumbering:\n            Use: False\n"),
				SourceFile.fromString("acme/Shop/Main/Stock.yaml", "ElementKind: AccumulationRegister\nId: " + UUID.randomUUID()
						+ "\nName: Stock\nRegisterKind: Balance\nAttributes:\n    -\n        Name: Recorder\n        Type: Receipts.Reference?\n"
						+ "Dimensions:\n    -\n        Id: " + UUID.randomUUID() + "\n        Name: Item\n        Type: Number\n"
						+ "Resources:\n    -\n        Id: " + UUID.randomUUID() + "\n        Name: Quantity\n        Type: Number\n"),
				SourceFile.fromString("acme/Shop/Main/Moves.yaml", "ElementKind: HttpService\nId: " + UUID.randomUUID()
						+ "\nName: Moves\nRootUrl: moves\nUrlTemplates:\n    -\n        Name: Move\n"
						+ "        Template: /move\n        Methods:\n            -\n                Method: POST\n"
						+ "                Handler: Add\n"),
				SourceFile.fromString("acme/Shop/Main/Moves.xbsl", "method Add(Request: HttpServiceRequest)\n"
						+ "    var Receipt = new Receipts.Object(Number = \"R-1\", Date = DateTime.Now())\n"
						+ "    Receipt.Write()\n"
						+ "    var Set = new Stock.RecordSet()\n"
						+ "    Set.Filter.Set(Receipt.Reference)\n"
						+ "    Set.AddRecord(Period = Receipt.Date, RecordKind = AccumulationRegisterRecordKind.Receipt, Item = 7, Quantity = 5)\n"
						+ "    Set.AddRecord(Period = Receipt.Date, RecordKind = AccumulationRegisterRecordKind.Expense, Item = 7, Quantity = 2)\n"
						+ "    Set.Write()\n"
						+ "    var Text = \"\"\n"
						+ "    for R in Query{SELECT Item, QuantityBalance FROM Stock.Balance}.Execute()\n"
						+ "        Text = Text + R.Item + \":\" + R.QuantityBalance + \";\"\n    ;\n"
						+ "    for R in Query{SELECT QuantityReceipt, QuantityExpense FROM Stock.Turnovers}.Execute()\n"
						+ "        Text = Text + R.QuantityReceipt + \"-\" + R.QuantityExpense\n    ;\n"
						+ "    val Before = Receipt.Date.AddDays(-1)\n"
						+ "    for R in Query{SELECT Item FROM Stock.Balance(%Before)}.Execute()\n"
						+ "        Text = Text + \"!\"\n    ;\n"
						+ "    Request.Response.SetBody(Text)\n;\n"))).getErrors());
		host.deploy();
		// The balance 5 - 2 = 3 for item 7 gives 7:3;, and the turnovers give 5-2. The balance a
		// day before the records has no rows, so no ! is appended.
		assertEquals("7:3;5-2", host.send(HttpMethod.POST, "/api/moves/move", Map.of(), "").response().toString());
	}
}
