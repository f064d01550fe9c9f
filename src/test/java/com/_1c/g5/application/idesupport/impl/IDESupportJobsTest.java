/*
 * Runs the library's jobs on projects built by IDEHost over a JUnit temporary directory. Each test
 * puts extra YAML and module sources into a map and opens the project with them. It then calls
 * apply, which reports every path in the map as changed and returns only the errors. The
 * assertions then query the project through its element, ESB and compatibility support. Most tests
 * open the module with UNKNOWN_METHOD, so exactly one module error is expected besides whatever
 * the test's own files cause. Helpers build an integration process in memory and flatten the
 * bindings offered for a queue's user name into sorted English strings.
 */
package com._1c.g5.application.idesupport.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com._1c.g5.application.idesupport.IIDEProjectElementSupport;
import com._1c.g5.application.idesupport.IIDEProjectSupport;
import com._1c.g5.application.idesupport.esb.BindingItem;
import com._1c.g5.application.idesupport.esb.IntegrationProcessModel;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogExternalDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogFactory;
import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.ILocalizedStringsDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBindingValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LiteralValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbParameter;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbParticipantsGroup;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbQueueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaGroupLink;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessDescriptor;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessFactory;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.appengine.esb.designtime.model.ItemName;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceFragmentDescriptor;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.TargetApplication;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.TargetRootCommandInterface;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.appengine.ui.entity.designtime.TargetForm;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.yaml.YamlHelper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import org.eclipse.emf.ecore.EObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The jobs of the IDE-support library on a project with a common module, built as its host builds it.
 */
class IDESupportJobsTest
{
	/**
	 * JUnit gives each test a fresh directory, so each host creates its md.db table without
	 * meeting one from an earlier test.
	 */
	@TempDir
	Path dir;

	/**
	 * Calls a method that the module never declares; the tests count on this producing exactly one
	 * error.
	 */
	private static final String UNKNOWN_METHOD = "method Check()\n    Missing()\n;\n";

	/**
	 * Passes an empty second list, so every source counts as present and changed. The result keeps
	 * only the errors from the apply.
	 */
	private static List<? extends IDiagnostic> apply(IIDEProjectSupport project, Map<SourcePath, SourceFile> files)
	{
		List<String> changed = new ArrayList<>();
		// Every key is reported, including the three files that open added. So the descriptor and
		// the module are sent as changed even when a test edited only one file.
		files.keySet().forEach(path -> changed.add(path.normalizedPath()));
		return project.applyChanges(changed, List.of()).getErrors();
	}

	@Test
	void queryLiteralsAreCheckedAgainstTheTablesTheyName() throws Exception
	{
		Map<SourcePath, SourceFile> files = new HashMap<>();
		// The first literal selects a column that the subquery aliased T lacks. The second names a
		// table that no file declares. Each should give one error.
		IIDEProjectSupport project = new IDEHost(dir).open("method Check()\n"
				+ "    val a = Query{SELECT T.Missing FROM (SELECT 1 AS A) AS T}\n"
				+ "    val b = Query{SELECT M.A FROM Missing AS M}\n;\n", files);
		List<? extends IDiagnostic> errors = apply(project, files);

		assertEquals(2, errors.size(), errors.toString());
		// Only the first error's path is checked; the module is the only source with queries, so
		// both errors stand there.
		assertEquals(SourcePath.of(IDEHost.MODULE), errors.get(0).getPath());
		// The messages quote the unresolved names, which tells the column error apart from the
		// table error.
		assertTrue(errors.stream().anyMatch(e -> e.getMessage().contains("\"T.Missing\"")), errors::toString);
		assertTrue(errors.stream().anyMatch(e -> e.getMessage().contains("\"Missing\"")), errors::toString);
	}

	@Test
	void aDescriptorIsReadWrittenBackAndOffersTheImportsItsSubsystemUses() throws Exception
	{
		Map<SourcePath, SourceFile> files = new HashMap<>();
		// Two subsystems, each listing the other under Using.
		for (SourceFile f : List.of(SourceFile.fromString("e1c/Demo/Main/Subsystem.yaml", "Using:\n    - Other\n"),
				SourceFile.fromString("e1c/Demo/Other/Subsystem.yaml", "Using:\n    - Main\n")))
		{
			files.put(f.getPath(), f);
		}
		IIDEProjectSupport project = new IDEHost(dir).open(UNKNOWN_METHOD, files);
		// Only the module's error is expected; the mutually using subsystems add none.
		assertEquals(1, apply(project, files).size());
		IIDEProjectElementSupport elements = project.getProjectElementSupport();

		ProjectElementDescriptor tools = elements.readDescriptor("e1c/Demo/Main/Tools.yaml");
		// Tools sits in Main, whose subsystem uses Other, so Other's namespace is the one import
		// offered.
		assertEquals("[e1c::Demo::Other]",
				elements.getPossibleValues(tools, ProjectPackage.Literals.PROJECT_ELEMENT_DESCRIPTOR__IMPORTS).toString());
		// Writes in English with the descriptor's own namespace context and serialises to YAML;
		// the text must still hold the fields that open wrote.
		String written = YamlHelper.serialize(elements.writeDescriptor(tools, LangAlias.English,
				elements.getProjectElementModelNamespaceContext(tools)));
		assertTrue(written.contains("ElementKind: CommonModule\n") && written.contains("Name: Tools\n")
				&& written.contains("Environment: Server"), written);
	}

	@Test
	void anExternalCatalogIsOfferedThePackagesOfTheCatalogsOfItsNameButItsOwn() throws Exception
	{
		Map<SourcePath, SourceFile> files = new HashMap<>();
		// A catalog named Products in both Main and Other.
		for (String ns : List.of("Main", "Other"))
		{
			SourceFile f = SourceFile.fromString("e1c/Demo/" + ns + "/Products.yaml",
					"ElementKind: Catalog\nId: " + UUID.randomUUID() + "\nName: Products\n");
			files.put(f.getPath(), f);
		}
		IIDEProjectSupport project = new IDEHost(dir).open("method Check()\n;\n", files);
		// The module has an empty method and the catalogs are plain, so no errors are expected at
		// all.
		assertEquals(List.of(), apply(project, files));

		// Built in memory and never added to the files. It lives in Main, so of the two Products
		// catalogs only Other's package should be offered.
		CatalogExternalDescriptor external = CatalogFactory.eINSTANCE.createCatalogExternalDescriptor();
		external.setName(Term.term("Products"));
		external.setNamespace(NamespaceTerm.create("e1c::Demo::Main"));
		assertEquals("[e1c::Demo::Other]", project.getProjectElementSupport()
				.getPossibleValues(external, ProjectPackage.Literals.IEXTERNAL_ELEMENT__NATIVE_PACKAGE).toString());
	}

	@Test
	void aYamlDiagnosticIsPrintedWithTheLineAndColumnItStandsOn() throws Exception
	{
		Map<SourcePath, SourceFile> files = new HashMap<>();
		IIDEProjectSupport project = new IDEHost(dir).open("method Check()\n;\n", files);
		SourcePath descriptor = SourcePath.of("e1c/Demo/Project.yaml");
		// Takes the descriptor that open generated under exactly this path and appends a line
		// whose value is not a known kind.
		files.put(descriptor, SourceFile.fromString(descriptor.normalizedPath(),
				files.get(descriptor).readContent() + "\nProjectKind: Unknown\n"));
		List<? extends IDiagnostic> errors = apply(project, files);

		assertEquals(1, errors.size(), errors.toString());
		// The value is reported at its own position. "ProjectKind: " is 13 characters, so column
		// 14 is the first character of Unknown. The line, 10, follows from how many lines the
		// generated descriptor has.
		assertTrue(errors.get(0).toString().startsWith("e1c/Demo/Project.yaml [10:14]: "), errors.toString());
	}

	@Test
	void theModuleErrorIsOneACompatibilityFixMayMend() throws Exception
	{
		Map<SourcePath, SourceFile> files = new HashMap<>();
		IIDEProjectSupport project = new IDEHost(dir).open(UNKNOWN_METHOD, files);
		List<? extends IDiagnostic> errors = apply(project, files);

		assertEquals(1, errors.size(), errors.toString());
		// The compatibility support for the project's current mode lists the codes it can mend;
		// the module's one error code must be among them.
		assertTrue(project.getIdeCompatibilitySupport(project.getCompatibilityMode()).getPossibleCompatibilityErrorCodes()
				.contains(errors.get(0).getCode()), errors.get(0).getCode());
	}

	@Test
	void theHashFollowsUnsavedEdits() throws Exception
	{
		Map<SourcePath, SourceFile> files = new HashMap<>();
		IIDEProjectSupport project = new IDEHost(dir).open(UNKNOWN_METHOD, files);
		apply(project, files);

		// Taken after the apply, so it covers the module as opened.
		ByteString hash = project.computeHash();
		// An unsaved text is laid over the module without touching the map, and the hash must
		// change. Removing it must bring back the first hash exactly.
		project.updateUnsaved(IDEHost.MODULE, "method Check()\n;\n");
		assertNotEquals(hash, project.computeHash());
		project.removeUnsaved(IDEHost.MODULE);
		assertEquals(hash, project.computeHash());
	}

	@Test
	void theMetadataIsSavedToTheRepositoryAndADumpHoldsTheSourcesAndTheCause() throws Exception
	{
		IDEHost host = new IDEHost(dir);
		Map<SourcePath, SourceFile> files = new HashMap<>();
		// A catalog attribute's facets are saved with the rest, and so is an information register.
		SourceFile products = SourceFile.fromString("e1c/Demo/Main/Products.yaml", "ElementKind: Catalog\nId: "
				+ UUID.randomUUID() + "\nName: Products\nAttributes:\n    -\n        Id: " + UUID.randomUUID()
				+ "\n        Name: Price\n        Type: Number\n    -\n        Id: " + UUID.randomUUID()
				+ "\n        Name: Added\n        Type: Date\n");
		files.put(products.getPath(), products);
		// The dimension's type refers to the catalog above, so the register depends on it.
		SourceFile prices = SourceFile.fromString("e1c/Demo/Main/Prices.yaml", "ElementKind: InformationRegister\nId: "
				+ UUID.randomUUID() + "\nName: Prices\nPeriodicity: Day\nDimensions:\n    -\n        Id: " + UUID.randomUUID()
				+ "\n        Name: Item\n        Type: Products.Reference?\n");
		files.put(prices.getPath(), prices);
		IIDEProjectSupport project = host.open(UNKNOWN_METHOD, files);
		List<? extends IDiagnostic> errors = apply(project, files);
		// Only the module's error; the catalog's attribute types and the register apply without
		// complaint.
		assertEquals(1, errors.size(), errors.toString());

		// Saving returns the version it saved, which must be the current one.
		assertEquals(project.getCurrentVersion(), project.saveMdToRepo());
		// The repository receives diagnostics keyed by objects that are not named here, so the
		// test only asks that some collection holds the module error's id.
		assertTrue(host.diagnostics.values().stream().anyMatch(ids -> ids.contains(errors.get(0).getId())),
				host.diagnostics::toString);

		// Dumps into the temporary directory with a cause and returns the path that loadDump reads
		// back for the same version.
		String zip = project.dump(dir.toString(), new IllegalStateException("broken apply"));
		IDEDumper.DumpInfo info = IDEDumper.loadDump(zip, project.getCurrentVersion());
		// The dumped source folder holds the module exactly as opened, character for character.
		assertEquals(UNKNOWN_METHOD, Files.readString(Path.of(info.sourceFolder).resolve(IDEHost.MODULE)));
		// A dump made by this direct call is expected to carry the qualifier "manual".
		assertEquals("manual", info.getQualifier());
		assertTrue(info.cause.contains("broken apply"), info.cause);
	}

	@Test
	void anHttpMethodThatNamesNoRunTimeConstantIsReportedWhereItStands() throws Exception
	{
		Map<SourcePath, SourceFile> files = new HashMap<>();
		// An HTTP service with one URL template, whose Get method is handled by Greet in the
		// module below.
		SourceFile hello = SourceFile.fromString("e1c/Demo/Main/Hello.yaml", "ElementKind: HttpService\nId: "
				+ UUID.randomUUID() + "\nName: Hello\nRootUrl: hello\nUrlTemplates:\n    -\n        Name: Greeting\n"
				+ "        Template: /greeting\n        Methods:\n            -\n                Method: Get\n"
				+ "                Handler: Greet\n");
		files.put(hello.getPath(), hello);
		SourceFile module = SourceFile.fromString("e1c/Demo/Main/Hello.xbsl", "method Greet(Request: HttpServiceRequest)\n;\n");
		files.put(module.getPath(), module);
		IIDEProjectSupport project = new IDEHost(dir).open(UNKNOWN_METHOD, files);
		List<? extends IDiagnostic> errors = apply(project, files);
		// Besides the module's error, the method is reported on its value instead of failing the apply.
		assertEquals(2, errors.size(), errors.toString());
		assertTrue(errors.stream().anyMatch(e -> e.toString().startsWith("e1c/Demo/Main/Hello.yaml [11:25]: ")
				&& e.getMessage().contains("\"Get\"")), errors::toString);
	}

	@Test
	void anIntegrationProcessOffersItsParametersAndThePropertiesOfItsParticipantsCatalog() throws Exception
	{
		Map<SourcePath, SourceFile> files = new HashMap<>();
		// Region has an Id and Code has none; the catalog applies either way.
		SourceFile partners = SourceFile.fromString("e1c/Demo/Main/Partners.yaml", "ElementKind: Catalog\nId: "
				+ UUID.randomUUID() + "\nName: Partners\nAttributes:\n    -\n        Id: " + UUID.randomUUID()
				+ "\n        Name: Region\n        Type: String\n    -\n        Name: Code\n        Type: String\n");
		files.put(partners.getPath(), partners);
		// The process names its catalog and one parameter but declares no nodes, which draws the
		// one error on this file.
		SourceFile exchange = SourceFile.fromString("e1c/Demo/Main/Exchange.yaml", "ElementKind: IntegrationProcess\nId: "
				+ UUID.randomUUID() + "\nName: Exchange\nDescription: Orders\nParticipantsCatalog: Partners\nSchema:\n"
				+ "    Parameters:\n        -\n            Name: Target\n            TypeName: String\n");
		files.put(exchange.getPath(), exchange);
		IIDEProjectSupport project = new IDEHost(dir).open(UNKNOWN_METHOD, files);
		List<? extends IDiagnostic> errors = apply(project, files);
		// Besides the module's error, the process file is checked: its schema needs nodes.
		assertEquals(2, errors.size(), errors.toString());
		// Exactly one of the two errors sits in the process file; the other is the module's.
		assertEquals(1, errors.stream().filter(e -> e.getPath().equals(exchange.getPath())).count(), errors.toString());

		// A process file reads its catalog and its schema's parameters.
		IntegrationProcessDescriptor read = (IntegrationProcessDescriptor) project.getProjectElementSupport()
				.readDescriptor(exchange.getPath().normalizedPath());
		// The catalog and the parameter are read back as written, even though the file has an
		// error.
		assertEquals("Partners", read.getParticipantsCatalog());
		assertEquals("Target", read.getSchema().getParameters().get(0).getName());

		// The model is built from the in-memory process, whose Inbox node is linked to a
		// participants group.
		IntegrationProcessDescriptor process = process("Partners");
		IntegrationProcessModel model = project.getEsbSupport().createIntegrationProcessModel(process);
		// The catalog's string code is numbered, so the counter beside it is a property too.
		assertEquals("[Parameters.Target, Participant.$&@Counter, Participant.Code, Participant.Region]",
				bindings(model, process, 0).toString());
		// Node 1 is Outbox, which no link ties to a group, so it gets only the schema parameter.
		// The TreeSet sorts "$&@Counter" before "Code" because '$' sorts below 'C'.
		assertEquals("[Parameters.Target]", bindings(model, process, 1).toString());
	}

	@Test
	void aProcessWhoseParticipantsCatalogIsMissingGetsAModelWithoutParticipantProperties() throws Exception
	{
		Map<SourcePath, SourceFile> files = new HashMap<>();
		IIDEProjectSupport project = new IDEHost(dir).open(UNKNOWN_METHOD, files);
		apply(project, files);

		// No catalog of that name exists, so even the linked Inbox node gets no participant
		// properties, only the parameter.
		IntegrationProcessDescriptor process = process("Missing");
		IntegrationProcessModel model = project.getEsbSupport().createIntegrationProcessModel(process);
		assertEquals("[Parameters.Target]", bindings(model, process, 0).toString());
	}

	@Test
	void aProcessReadWithoutASchemaGetsAModelThatOffersNoBindings() throws Exception
	{
		Map<SourcePath, SourceFile> files = new HashMap<>();
		SourceFile exchange = SourceFile.fromString("e1c/Demo/Main/Exchange.yaml", "ElementKind: IntegrationProcess\nId: "
				+ UUID.randomUUID() + "\nName: Exchange\nParticipantsCatalog: Missing\n");
		files.put(exchange.getPath(), exchange);
		IIDEProjectSupport project = new IDEHost(dir).open(UNKNOWN_METHOD, files);
		apply(project, files);

		IntegrationProcessDescriptor read = (IntegrationProcessDescriptor) project.getProjectElementSupport()
				.readDescriptor(exchange.getPath().normalizedPath());
		IntegrationProcessModel model = project.getEsbSupport().createIntegrationProcessModel(read);
		// The node comes from a freshly built process, because the one read from the file has no
		// schema to take a node from. The model built from the read process offers nothing for it.
		assertEquals(Set.of(), model.getBindings(process("Missing").getSchema().getNodes().get(0),
				IntegrationProcessPackage.Literals.ABSTRACT_ESB_QUEUE__USERNAME));
		// A file with no Schema key reads back with a null schema, not an empty one.
		assertEquals(null, read.getSchema());
	}

	@Test
	void aProcessReadWithoutAParticipantsCatalogIsReportedOnApply() throws Exception
	{
		Map<SourcePath, SourceFile> files = new HashMap<>();
		SourceFile exchange = SourceFile.fromString("e1c/Demo/Main/Exchange.yaml", "ElementKind: IntegrationProcess\nId: "
				+ UUID.randomUUID() + "\nName: Exchange\n");
		files.put(exchange.getPath(), exchange);
		IIDEProjectSupport project = new IDEHost(dir).open(UNKNOWN_METHOD, files);

		// The error ends with the missing key's name. The message supplier runs apply again only
		// if the assertion fails.
		assertTrue(apply(project, files).stream().anyMatch(e -> e.getPath().equals(exchange.getPath())
				&& e.getMessage().endsWith(": ParticipantsCatalog")), () -> apply(project, files).toString());
	}

	/**
	 * The process as the IDE's editor holds it: a parameter, a queue source linked to a group of
	 * participants and one linked to none.
	 */
	private static IntegrationProcessDescriptor process(String participantsCatalog)
	{
		// Node order fixes the indexes that bindings uses: 0 is Inbox, which the link ties to
		// Senders, and 1 is Outbox, tied to nothing.
		IntegrationProcessFactory factory = IntegrationProcessFactory.eINSTANCE;
		IntegrationProcessDescriptor process = factory.createIntegrationProcessDescriptor();
		process.setParticipantsCatalog(participantsCatalog);
		process.setSchema(factory.createEsbSchema());
		EsbParameter target = factory.createEsbParameter();
		target.setName("Target");
		target.setTypeName(StringG5Type.INSTANCE);
		EsbQueueSource inbox = factory.createEsbQueueSource();
		inbox.setId(UUID.randomUUID());
		inbox.setName("Inbox");
		EsbParticipantsGroup group = factory.createEsbParticipantsGroup();
		group.setId(UUID.randomUUID());
		group.setName("Senders");
		EsbQueueSource outbox = factory.createEsbQueueSource();
		outbox.setId(UUID.randomUUID());
		outbox.setName("Outbox");
		// The link names its node and group by ItemName instead of by object, so these names must
		// match the ones set above.
		EsbSchemaGroupLink link = factory.createEsbSchemaGroupLink();
		link.setId(UUID.randomUUID());
		link.setNode(itemName("Inbox"));
		link.setGroup(itemName("Senders"));
		process.getSchema().getParameters().add(target);
		process.getSchema().getNodes().addAll(List.of(inbox, outbox));
		process.getSchema().getParticipantsGroups().add(group);
		process.getSchema().getLinks().add(link);
		return process;
	}

	private static Set<String> bindings(IntegrationProcessModel model, IntegrationProcessDescriptor process, int node)
	{
		// A sorted set, so the comparison with a string does not depend on the order the model
		// returns items in; duplicate bindings collapse into one.
		Set<String> bindings = new TreeSet<>();
		for (BindingItem item : model.getBindings(process.getSchema().getNodes().get(node),
				IntegrationProcessPackage.Literals.ABSTRACT_ESB_QUEUE__USERNAME))
		{
			// Only the English form of each binding is kept.
			bindings.add(item.getBinding().en());
		}
		return bindings;
	}

	private static ItemName itemName(String name)
	{
		ItemName item = IntegrationProcessFactory.eINSTANCE.createItemName();
		item.setName(name);
		return item;
	}

	@Test
	void anInformationRegisterWithoutRecordLevelSecurityIsAppliedAndGetsARecordForm() throws Exception
	{
		Map<SourcePath, SourceFile> files = new HashMap<>();
		// No security or periodicity keys are given; one dimension and one resource are enough for
		// the register to apply.
		SourceFile prices = SourceFile.fromString("e1c/Demo/Main/Prices.yaml", "ElementKind: InformationRegister\nId: "
				+ UUID.randomUUID() + "\nName: Prices\nDimensions:\n    -\n        Id: " + UUID.randomUUID()
				+ "\n        Name: Item\n        Type: Number\nResources:\n    -\n        Id: " + UUID.randomUUID()
				+ "\n        Name: Price\n        Type: Number\n");
		files.put(prices.getPath(), prices);
		IIDEProjectSupport project = new IDEHost(dir).open(UNKNOWN_METHOD, files);
		List<? extends IDiagnostic> errors = apply(project, files);
		assertEquals(1, errors.size(), errors.toString());

		IIDEProjectElementSupport elements = project.getProjectElementSupport();
		// Asks for a form by entity kind and qualified name. The target carries a new id, the
		// form's name, global visibility, the register file's namespace context, English, and null
		// for its last argument.
		UserUiComponentDescriptor form = elements.generateObjectFormForEntity("InformationRegister",
				QName.create("e1c::Demo::Main", "Prices"), new TargetForm(UUID.randomUUID(),
						QNames.create("e1c::Demo::Main", "PricesForm"), VisibilityScope.GLOBAL,
						elements.getProjectElementModelNamespaceContext(prices.getPath().normalizedPath()), LangAlias.English,
						null), LangAlias.English);
		// An information register gets a record form over its Record type.
		assertEquals("Std::Interface::Forms::RecordForm<e1c::Demo::Main::Prices.Record>",
				form.getBaseType().getSignature(LangAlias.English));
	}

	@Test
	void theRootCommandInterfaceAndTheApplicationAreGeneratedUnderTheNamesGiven() throws Exception
	{
		Map<SourcePath, SourceFile> files = new HashMap<>();
		// A catalog's commands give its subsystem a command interface fragment.
		SourceFile products = SourceFile.fromString("e1c/Demo/Main/Products.yaml", "ElementKind: Catalog\nId: "
				+ UUID.randomUUID() + "\nName: Products\n");
		files.put(products.getPath(), products);
		IIDEProjectSupport project = new IDEHost(dir).open(UNKNOWN_METHOD, files);
		apply(project, files);
		IIDEProjectElementSupport elements = project.getProjectElementSupport();
		// The namespace context is taken from the Tools descriptor, which lies in the Main
		// namespace where both targets are named.
		INamespaceContext context = elements.getProjectElementModelNamespaceContext("e1c/Demo/Main/Tools.yaml");
		QNames root = QNames.create("e1c::Demo::Main", "MainInterface");
		UUID id = UUID.randomUUID();

		// The fragment takes its name and id from the target rather than generating them.
		CommandInterfaceFragmentDescriptor fragment = elements.generateCommandInterfaceForProject(
				new TargetRootCommandInterface(root, context, LangAlias.English, id));
		assertEquals("MainInterface", fragment.getName().en());
		assertEquals(id, fragment.getId());
		List<String> items = new ArrayList<>();
		// The items must be an ArrayModel of DataBindingValue; if the generator returns another
		// shape, the casts throw a ClassCastException.
		for (EObject item : ((ArrayModel) fragment.getItems()).getItems())
		{
			items.add(((DataBindingValue) item).getBinding());
		}
		// One item, the Main subsystem's automatic command interface, which exists because the
		// Products catalog gives Main commands.
		assertEquals(List.of("Main.AutomaticCommandInterface"), items);

		// Arguments in order: the application's name, context, language, title, path, the root
		// interface's name, and an id.
		UserUiComponentDescriptor application = elements.generateApplicationForProject(new TargetApplication(
				QNames.create("e1c::Demo::Main", "DemoApp"), context, LangAlias.English, "Demo: app", "demo", root,
				UUID.randomUUID()));
		assertEquals("DemoApp", application.getName().en());
		assertEquals("Std::Interface::ClientApplication::StandardClientApplicationWithSections",
				application.getBaseType().getSignature(LangAlias.English));
		StandardClientApplicationWithSectionsInstance app = (StandardClientApplicationWithSectionsInstance) application
				.getInherits();
		assertEquals("Demo: app", ((LiteralValue) app.getTitle()).getValue());
		assertEquals("demo", app.getPath());
		// The navigation panel is bound by the root fragment's name given above.
		assertEquals("MainInterface", app.getNavigationPanelCommandInterface().getBinding());
	}

	@Test
	void anExchangePlanWithADocumentAndARegisterInItsContentIsAppliedAndGetsItsForms() throws Exception
	{
		Map<SourcePath, SourceFile> files = new HashMap<>();
		// The plan's data conversion declares a structure of its own for each type of the document (a
		// reference to a map of another schema among them), and produces each under the name declared;
		// a register's record leaves its service fields (record key, main filter key) out.
		SourceFile orders = SourceFile.fromString("e1c/Demo/Main/Orders.yaml", "ElementKind: Document\nId: "
				+ UUID.randomUUID() + "\nName: Orders\nAttributes:\n    -\n        Name: Number\n    -\n        Name: Date\n");
		SourceFile prices = SourceFile.fromString("e1c/Demo/Main/Prices.yaml", "ElementKind: InformationRegister\nId: "
				+ UUID.randomUUID() + "\nName: Prices\nDimensions:\n    -\n        Id: " + UUID.randomUUID()
				+ "\n        Name: Item\n        Type: Number\n");
		SourceFile sync = SourceFile.fromString("e1c/Demo/Main/Sync.yaml", "ElementKind: ExchangePlan\nId: "
				+ UUID.randomUUID() + "\nName: Sync\nContent:\n    -\n        Element: Orders\n    -\n        Element: Prices\n");
		for (SourceFile f : List.of(orders, prices, sync))
			files.put(f.getPath(), f);
		IIDEProjectSupport project = new IDEHost(dir).open(UNKNOWN_METHOD, files);
		// Only the module's error; the plan, the document and the register with its record all
		// apply.
		assertEquals(1, apply(project, files).size());

		IIDEProjectElementSupport elements = project.getProjectElementSupport();
		// The plan's object form is generated in the same way as the register's and the
		// document's.
		UserUiComponentDescriptor form = elements.generateObjectFormForEntity("ExchangePlan",
				QName.create("e1c::Demo::Main", "Sync"), new TargetForm(UUID.randomUUID(),
						QNames.create("e1c::Demo::Main", "SyncForm"), VisibilityScope.GLOBAL,
						elements.getProjectElementModelNamespaceContext(sync.getPath().normalizedPath()), LangAlias.English,
						null), LangAlias.English);
		assertEquals("Std::Interface::Forms::ObjectForm<e1c::Demo::Main::Sync.Object>",
				form.getBaseType().getSignature(LangAlias.English));
	}

	@Test
	void anAccumulationRegisterRecordedByADocumentAppliesAndARecorderThatAdmitsNoUndefinedIsToldSo() throws Exception
	{
		Map<SourcePath, SourceFile> files = new HashMap<>();
		SourceFile orders = SourceFile.fromString("e1c/Demo/Main/Orders.yaml", "ElementKind: Document\nId: "
				+ UUID.randomUUID() + "\nName: Orders\nAttributes:\n    -\n        Name: Number\n    -\n        Name: Date\n");
		// The string ends right after the recorder's type, so each use below adds its own line
		// ending.
		String stock = "ElementKind: AccumulationRegister\nId: " + UUID.randomUUID() + "\nName: Stock\nRegisterKind: Balance\n"
				+ "Dimensions:\n    -\n        Id: " + UUID.randomUUID() + "\n        Name: Item\n        Type: Number\n"
				+ "Resources:\n    -\n        Id: " + UUID.randomUUID() + "\n        Name: Qty\n        Type: Number\n"
				+ "Attributes:\n    -\n        Name: Recorder\n        Type: Orders.Reference";
		files.put(orders.getPath(), orders);
		// With "?" appended, the recorder's type admits undefined, and together with the module's
		// query on Stock the apply gives no errors.
		files.put(SourcePath.of("e1c/Demo/Main/Stock.yaml"), SourceFile.fromString("e1c/Demo/Main/Stock.yaml", stock + "?\n"));
		IIDEProjectSupport project = new IDEHost(dir).open("method Check()\n    val q = Query{SELECT S.Item, S.Qty FROM Stock AS S}\n;\n",
				files);
		assertEquals(List.of(), apply(project, files));

		// The unsaved text drops the "?", and only this path is applied again.
		project.updateUnsaved("e1c/Demo/Main/Stock.yaml", stock + "\n");
		List<? extends IDiagnostic> errors = project.applyChanges(List.of("e1c/Demo/Main/Stock.yaml"), List.of()).getErrors();
		assertEquals(1, errors.size(), errors.toString());
		assertTrue(errors.get(0).toString().startsWith("e1c/Demo/Main/Stock.yaml [18:15]: Ссылочные типы должны включать"),
				errors.toString());
	}

	@Test
	void aModuleCallsLocalizedStringsAndTheStringsMapOffersNoValues() throws Exception
	{
		Map<SourcePath, SourceFile> files = new HashMap<>();
		// One plain string and one template with a placeholder; the module calls both as methods
		// of Texts.
		SourceFile texts = SourceFile.fromString("e1c/Demo/Main/Texts.yaml", "ElementKind: LocalizedStrings\nId: "
				+ UUID.randomUUID() + "\nName: Texts\nStrings:\n    Hello: Hello\nTemplates:\n    Greet: Hello, %1\n");
		files.put(texts.getPath(), texts);
		IIDEProjectSupport project = new IDEHost(dir).open(
				"method Check(): String\n    return Texts.Hello() + Texts.Greet(\"you\")\n;\n", files);
		// Both calls resolve and the method returns a String, so there are no errors.
		assertEquals(List.of(), apply(project, files));

		// The map stands right under the element, which no other element holds.
		IIDEProjectElementSupport elements = project.getProjectElementSupport();
		ILocalizedStringsDescriptor read = (ILocalizedStringsDescriptor) elements.readDescriptor(texts.getPath().normalizedPath());
		// The Strings map is asked for values for its items and must offer none.
		assertEquals(List.of(), elements.getPossibleValues(read.getStrings(), XCoreYamlPackage.Literals.LINEAR_MAP__ITEMS));
	}

	@Test
	void aDocumentAStructureAScheduledJobAndASettingsStorageApplyAndTheDocumentGetsItsForm() throws Exception
	{
		Map<SourcePath, SourceFile> files = new HashMap<>();
		// A document with a tabular part, a structure, a scheduled job with a daily and a periodic
		// schedule plus its handler module, and a settings storage.
		for (SourceFile f : List.of(SourceFile.fromString("e1c/Demo/Main/Orders.yaml", "ElementKind: Document\nId: "
				+ UUID.randomUUID() + "\nName: Orders\nAttributes:\n    -\n        Name: Number\n    -\n        Name: Date\n"
				+ "TabularParts:\n    -\n        Id: " + UUID.randomUUID() + "\n        Name: Goods\n        Attributes:\n"
				+ "            -\n                Id: " + UUID.randomUUID() + "\n                Name: Qty\n                Type: Number\n"),
				SourceFile.fromString("e1c/Demo/Main/Address.yaml", "ElementKind: Structure\nId: " + UUID.randomUUID()
						+ "\nName: Address\nEnvironment: ClientAndServer\nFields:\n    -\n        Name: City\n        Type: String\n"),
				SourceFile.fromString("e1c/Demo/Main/Cleanup.yaml", "ElementKind: ScheduledJob\nId: " + UUID.randomUUID()
						+ "\nName: Cleanup\nSchedule:\n    -\n        Kind: Daily\n        StartAt: 03:00\n"
						+ "    -\n        Kind: Periodic\n        Period: 10min\n"),
				SourceFile.fromString("e1c/Demo/Main/Cleanup.xbsl", "@Handler\nmethod Handler()\n;\n"),
				SourceFile.fromString("e1c/Demo/Main/Prefs.yaml", "ElementKind: SettingsStorage\nId: " + UUID.randomUUID()
						+ "\nName: Prefs\n")))
			files.put(f.getPath(), f);
		// The module uses each element: it builds a document object and a tabular row, queries the
		// storage's SettingKey and returns a new Address.
		IIDEProjectSupport project = new IDEHost(dir).open("method Check(): Address\n    var o = new Orders.Object()\n"
				+ "    var r = new Orders.Goods()\n    r.Qty = 2\n    o.Goods.Add(r)\n"
				+ "    val q = Query{SELECT P.SettingKey FROM Prefs AS P}\n    return new Address(\"Riga\")\n;\n", files);
		// No errors, so every element and every use in the module resolves.
		assertEquals(List.of(), apply(project, files));

		IIDEProjectElementSupport elements = project.getProjectElementSupport();
		UserUiComponentDescriptor form = elements.generateObjectFormForEntity("Document",
				QName.create("e1c::Demo::Main", "Orders"), new TargetForm(UUID.randomUUID(),
						QNames.create("e1c::Demo::Main", "OrdersForm"), VisibilityScope.GLOBAL,
						elements.getProjectElementModelNamespaceContext("e1c/Demo/Main/Orders.yaml"), LangAlias.English, null),
				LangAlias.English);
		// A document gets an object form over its Object type.
		assertEquals("Std::Interface::Forms::ObjectForm<e1c::Demo::Main::Orders.Object>",
				form.getBaseType().getSignature(LangAlias.English));
	}
}
