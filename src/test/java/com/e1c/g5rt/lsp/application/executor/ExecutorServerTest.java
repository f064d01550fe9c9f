/*
 * Runs the executor language server built by Guice against a recording client over two pairs of
 * piped streams, so every request and notice goes through JSON-RPC as in a real session. The
 * scripts are written to a temporary workspace and opened once in start, and all tests share that
 * server and workspace, adding files of their own. The code sets no test order, so no test may
 * rely on another's files or edits. Diagnostics arrive asynchronously and are collected per
 * document by Client, which tests poll through await, last and count; requests go through get with
 * a 60-second bound.
 */
package com.e1c.g5rt.lsp.application.executor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.lsp.commons.callhierarchy.CallHierarchyCall;
import com.e1c.g5rt.lsp.commons.callhierarchy.CallHierarchyDirection;
import com.e1c.g5rt.lsp.commons.callhierarchy.CallHierarchyParams;
import com.e1c.g5rt.lsp.commons.callhierarchy.ICallHierarchyService;
import com.e1c.g5rt.lsp.commons.client.BuilderStatus;
import com.e1c.g5rt.lsp.commons.client.IExtendedLanguageClient;
import com.e1c.g5rt.lsp.commons.extensions.IBuildLanguageService;
import com.e1c.g5rt.lsp.commons.g5.executor.index.ExecutorReferenceIndexModule;
import com.e1c.g5rt.lsp.commons.server.SavableLanguageServerImpl;
import com.e1c.g5rt.lsp.commons.server.error.ILspServerErrorController;
import com.e1c.g5rt.lsp.commons.syntaxhelper.ISyntaxHelperService;
import com.e1c.g5rt.lsp.xbsl.codeactions.BslCodeActionService;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.inject.Guice;
import com.google.inject.Injector;

import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.lsp4j.*;
import org.eclipse.lsp4j.jsonrpc.Launcher;
import org.eclipse.lsp4j.jsonrpc.ResponseErrorException;
import org.eclipse.lsp4j.jsonrpc.messages.Either;
import org.eclipse.lsp4j.jsonrpc.messages.ResponseErrorCode;
import org.eclipse.lsp4j.services.LanguageServer;
import org.eclipse.lsp4j.services.TextDocumentService;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.io.TempDir;

/**
 * Drives the executor language server as a client does, over in-process streams, on a workspace
 * of scripts (one of them using another with #use): one test per job.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class ExecutorServerTest
{
    static
    {
        // EMF's default global package registry is kept per thread context class loader; the test runner loads
        // the classes with a loader of its own, while the server also parses on common-pool threads (system
        // loader). One registry for all threads, as when the server runs on the class path alone.
        System.setProperty("org.eclipse.emf.ecore.EPackage.Registry.INSTANCE",
            "org.eclipse.emf.ecore.impl.EPackageRegistryImpl");
    }

    private static final String MAIN = """
        method Square(Value: Number): Number
            return Value * Value
        ;

        method Main()
            val Result = Square(2)
            Square(Result)
        ;
        """;

    private static final String BROKEN = """
        method Broken()
            Missing = 1
        ;
        """;

    private static final String GEOMETRY = """
        const Pi = 3

        /** The area of a square. */
        @Global
        method Area(Side: Number): Number
            return Side * Side
        ;
        /**/
        method Hidden()
            Area(1)
        ;

        abstract method Shape(): Number

        @Implementation
        method Shape(): Number
            return Pi
        ;

        structure Box
            method Size(): Number
                return 1
            ;
        ;

        method Measure(): Number
            return new Box().Size()
        ;
        """;

    private static final String USER = """
        #use Geometry

        method Use(Value)
            val A = Geometry.Area(2)
            Geometry.Hidden()
            val Twice = Value + Value
            val P = Geometry.Pi
        ;
        """;

    private static final String FIGURES = """
        structure Point
            var X: Number
            @Global
            method Length(): Number
                return X
            ;
            method Hidden(): Number
                return X
            ;
        ;

        @Global
        method Origin(Scale: Number = 1): Point
            return new Point(Scale)
        ;

        method Label(P: Point): String
            return "x " + P.X
        ;

        enum Colour
            Red, Green
        ;

        method Paint(C: Colour): Boolean
            return C == Colour.Red
        ;

        @Global
        method Total(Items: Array<Number>): Number
            var Sum = 0
            for Item in Items
                Sum += Item
            ;
            return new Point(Sum).Length()
        ;
        """;

    private static final String FIGURES_USER = """
        #use Figures

        method Use(): Number
            val P = Figures.Origin()
            P.Hidden()
            return P.Length()
        ;
        """;

    /** The methods of the custom requests, beside the standard ones. */
    interface Server extends LanguageServer, IBuildLanguageService, ICallHierarchyService, ISyntaxHelperService
    {
    }

    private Path workspace;

    /**
     * Created with the instance; start makes it the local service of the client-side launcher, so
     * it receives the server's notices.
     */
    private final Client client = new Client();
    private Server server;
    private InitializeResult initializeResult;
    /**
     * File URIs of the written scripts, used both as request ids and as the keys under which
     * Client stores diagnostics.
     */
    private String main;
    private String broken;
    private String geometry;
    private String user;
    private String figures;
    private String figuresUser;

    /**
     * Each script is written to disk before it is opened, so disk and editor hold the same text at
     * version 1.
     */
    @BeforeAll
    void start(@TempDir Path dir) throws Exception
    {
        workspace = dir;
        main = Files.writeString(workspace.resolve("main.sbsl"), MAIN).toUri().toString();
        broken = Files.writeString(workspace.resolve("broken.sbsl"), BROKEN).toUri().toString();
        geometry = Files.writeString(workspace.resolve("Geometry.sbsl"), GEOMETRY).toUri().toString();
        user = Files.writeString(workspace.resolve("user.sbsl"), USER).toUri().toString();
        figures = Files.writeString(workspace.resolve("Figures.sbsl"), FIGURES).toUri().toString();
        figuresUser = Files.writeString(workspace.resolve("figuresUser.sbsl"), FIGURES_USER).toUri().toString();

        // As ExecutorServerMain and StdioServerLauncher join the server, on pipes instead of stdio.
        Injector injector = Guice.createInjector(new ExecutorServerModule(LangAlias.DEFAULT),
            new ExecutorReferenceIndexModule());
        SavableLanguageServerImpl languageServer = injector.getInstance(SavableLanguageServerImpl.class);
        ILspServerErrorController errors = injector.getInstance(ILspServerErrorController.class);
        // The pipes cross: what the client writes on clientOut the server reads from serverIn, and
        // what the server writes on serverOut the client reads from clientIn.
        PipedInputStream serverIn = new PipedInputStream();
        PipedInputStream clientIn = new PipedInputStream();
        PipedOutputStream clientOut = new PipedOutputStream(serverIn);
        PipedOutputStream serverOut = new PipedOutputStream(clientIn);
        // The server side validates each incoming message and passes exceptions from message
        // handling to the injected error controller.
        Launcher<IExtendedLanguageClient> serverLauncher = new Launcher.Builder<IExtendedLanguageClient>()
            .setLocalService(languageServer).setRemoteInterface(IExtendedLanguageClient.class)
            .setInput(serverIn).setOutput(serverOut).validateMessages(true)
            .setExceptionHandler(errors::handleError).create();
        // The server gets its client proxy before it starts listening, so it can send notices as
        // soon as the first request arrives.
        languageServer.connect(serverLauncher.getRemoteProxy());
        serverLauncher.startListening();
        Launcher<Server> clientLauncher = new Launcher.Builder<Server>().setLocalService(client)
            .setRemoteInterface(Server.class).setInput(clientIn).setOutput(clientOut).create();
        clientLauncher.startListening();
        // The proxy implements the whole Server interface, so the custom build, call-hierarchy and
        // syntax-helper requests travel the same way as the standard ones.
        server = clientLauncher.getRemoteProxy();

        InitializeParams params = new InitializeParams();
        params.setRootUri(workspace.toUri().toString());
        params.setWorkspaceFolders(List.of(new WorkspaceFolder(workspace.toUri().toString(), "ws")));
        params.setCapabilities(new ClientCapabilities());
        // initialize is awaited before initialized is sent, the order LSP requires; its result is
        // kept for the capability test.
        initializeResult = get(server.initialize(params));
        server.initialized(new InitializedParams());
        open(main, MAIN);
        open(broken, BROKEN);
        open(geometry, GEOMETRY);
        open(user, USER);
        open(figures, FIGURES);
        open(figuresUser, FIGURES_USER);
        // Waits for the first diagnostics notice of broken and of user, so no test starts before
        // the initial build has reached both; no wait is made for the other documents.
        client.await(broken, 1);
        client.await(user, 1);
    }

    /**
     * Sends shutdown and waits up to 60 seconds for its reply.
     */
    @AfterAll
    void stop() throws Exception
    {
        get(server.shutdown());
    }

    /**
     * Reads the capabilities kept by start, so no request is sent; hover, definition and
     * references must be announced as the plain true flag, since getLeft of an options-object
     * answer would be null.
     */
    @Test
    void initializeAnnouncesTheJobs()
    {
        ServerCapabilities capabilities = initializeResult.getCapabilities();
        assertNotNull(capabilities.getCompletionProvider());
        assertNotNull(capabilities.getSignatureHelpProvider());
        assertTrue(capabilities.getHoverProvider().getLeft());
        assertTrue(capabilities.getDefinitionProvider().getLeft());
        assertTrue(capabilities.getReferencesProvider().getLeft());
        assertNotNull(capabilities.getRenameProvider());
    }

    @Test
    void diagnosticsMarkOnlyTheUnknownName() throws Exception
    {
        List<Diagnostic> diagnostics = client.await(broken, 1);
        assertEquals(1, diagnostics.size(), diagnostics::toString);
        assertEquals(1, diagnostics.get(0).getRange().getStart().getLine());
        assertTrue(client.last(main).isEmpty(), () -> client.last(main).toString());
        // Another module's method and constant that are not global are known there but not visible, the methods
        // of a module's own structure are; doc comments parse.
        List<Diagnostic> used = client.last(user);
        assertEquals(List.of("INVISIBLE_METHOD", "INVISIBLE_PROPERTY"),
            used.stream().map(d -> d.getCode().getLeft()).collect(Collectors.toList()), used::toString);
        // lines sorts the start lines, so the order of diagnostics within the notice does not
        // matter.
        assertEquals(List.of(4, 6), lines(used.stream().map(Diagnostic::getRange)));
        assertTrue(client.last(geometry).isEmpty(), () -> client.last(geometry).toString());
    }

    @Test
    void aSyntaxErrorInAnAnnotatedMethodIsMarkedWhereItStands() throws Exception
    {
        // A module's method, and a structure's.
        String text = "@Global\n@InSubsystem\nmethod Broken()\n    val X = 1 +\n;\n"
            + "structure Box\n    @Override\n    method Size()\n        return )\n    ;\n;\n";
        String uri = Files.writeString(workspace.resolve("annotated.sbsl"), text).toUri().toString();
        open(uri, text);
        List<Diagnostic> diagnostics = client.await(uri, 1);
        assertEquals(List.of(4, 8), lines(diagnostics.stream().map(Diagnostic::getRange)), diagnostics::toString);
    }

    @Test
    void aHalfTypedScriptIsCheckedAndCompleted() throws Exception
    {
        // The parser recovers an enumeration's item, a field and a parameter without their names.
        String text = "enum E\n    One,\n;\nstructure S\n    var\n;\nmethod F(A: Number, \n    val X = \n;\n";
        String uri = Files.writeString(workspace.resolve("halfTyped.sbsl"), text).toUri().toString();
        open(uri, text);
        // Its syntax errors are published: the binding does not fail, and the build goes on.
        assertEquals(List.of(2, 5, 7, 8, 8), lines(client.await(uri, 1).stream().map(Diagnostic::getRange)));
        assertNotNull(get(server.getTextDocumentService().completion(new CompletionParams(doc(uri), new Position(7, 12)))));
    }

    /**
     * Each script's #use names the other, forming a two-script cycle.
     */
    @Test
    void twoScriptsThatUseEachOtherAreMarked() throws Exception
    {
        String first = "#use CycleB\n\nmethod A()\n;\n";
        String second = "#use CycleA\n\nmethod B()\n;\n";
        String a = Files.writeString(workspace.resolve("CycleA.sbsl"), first).toUri().toString();
        String b = Files.writeString(workspace.resolve("CycleB.sbsl"), second).toUri().toString();
        open(a, first);
        open(b, second);
        // The dependency graph holds the cycle; the build goes on and marks it in the script it reaches first.
        long end = System.currentTimeMillis() + 60_000;
        // Polls every 100 ms, for up to 60 seconds, until either document has a notice, then
        // searches the latest notices of both together.
        while (client.count(a) + client.count(b) == 0 && System.currentTimeMillis() < end)
        {
            Thread.sleep(100);
        }
        List<Diagnostic> diagnostics = new ArrayList<>(client.last(a));
        diagnostics.addAll(client.last(b));
        assertTrue(diagnostics.stream().anyMatch(d -> "CYCLIC_REQUIRED_CHAIN".equals(d.getCode().getLeft())),
            diagnostics::toString);
    }

    @Test
    void hoverDescribesTheCalledMethod() throws Exception
    {
        Hover hover = get(server.getTextDocumentService().hover(new HoverParams(doc(main), new Position(5, 18))));
        assertTrue(hover.getContents().getRight().getValue().contains("Square"));
        Hover documented = get(server.getTextDocumentService().hover(new HoverParams(doc(geometry), new Position(9, 5))));
        assertTrue(documented.getContents().getRight().getValue().contains("The area of a square."),
            documented::toString);
        // The same method called from another script. Line 3 of USER: "    val A = Geometry.Area(2)".
        Hover other = get(server.getTextDocumentService().hover(new HoverParams(doc(user), new Position(3, 22))));
        assertTrue(other.getContents().getRight().getValue().contains("The area of a square."), other::toString);
        // An enumeration's item, and a named argument. Line 25 of FIGURES: "    return C == Colour.Red".
        Hover item = get(server.getTextDocumentService().hover(new HoverParams(doc(figures), new Position(25, 24))));
        // Hover on an enumeration item gives just its bold qualified name, so an exact match is
        // used.
        assertEquals("**Colour.Red**", item.getContents().getRight().getValue());
        String text = "method F(Side: Number): Number\n    return F(Side = 1)\n;\n";
        String uri = Files.writeString(workspace.resolve("named.sbsl"), text).toUri().toString();
        open(uri, text);
        Hover named = get(server.getTextDocumentService().hover(new HoverParams(doc(uri), new Position(1, 15))));
        assertEquals("**Side: Number**", named.getContents().getRight().getValue());
    }

    @Test
    void definitionLeadsToTheMethod() throws Exception
    {
        List<? extends Location> locations = get(server.getTextDocumentService().definition(
            new DefinitionParams(doc(main), new Position(5, 18)))).getLeft();
        assertEquals(0, locations.get(0).getRange().getStart().getLine());
    }

    @Test
    void declarationLeadsToTheMethod() throws Exception
    {
        List<? extends Location> locations = get(server.getTextDocumentService().declaration(
            new DeclarationParams(doc(main), new Position(6, 5)))).getLeft();
        assertEquals(0, locations.get(0).getRange().getStart().getLine());
        // In another module: the document as edited and not saved.
        change(geometry, 2, "\n" + GEOMETRY);
        try
        {
            Location area = get(server.getTextDocumentService().declaration(
                new DeclarationParams(doc(user), new Position(3, 22)))).getLeft().get(0);
            assertEquals(geometry, area.getUri());
            assertEquals(5, area.getRange().getStart().getLine());
        }
        finally
        {
            change(geometry, 3, GEOMETRY);
        }
    }

    @Test
    void implementationLeadsFromTheAbstractMethod() throws Exception
    {
        List<? extends Location> locations = get(server.getTextDocumentService().implementation(
            new ImplementationParams(doc(geometry), new Position(12, 18)))).getLeft();
        assertEquals(List.of(15), lines(locations.stream().map(Location::getRange)));
        assertEquals(geometry, locations.get(0).getUri());
    }

    /**
     * MAIN's symbols are checked only through their text form; GEOMETRY's must include Pi with the
     * Constant kind, read from the SymbolInformation side of each Either.
     */
    @Test
    void documentAndWorkspaceSymbolsListTheMethods() throws Exception
    {
        String symbols = get(server.getTextDocumentService().documentSymbol(new DocumentSymbolParams(doc(main))))
            .toString();
        assertTrue(symbols.contains("Square") && symbols.contains("Main"), symbols);
        List<SymbolInformation> constants = get(server.getTextDocumentService().documentSymbol(
            new DocumentSymbolParams(doc(geometry)))).stream().map(Either::getLeft).collect(Collectors.toList());
        assertTrue(constants.stream().anyMatch(s -> s.getName().equals("Pi") && s.getKind() == SymbolKind.Constant),
            constants::toString);
        // The module's methods, not the parameters, variables and calls that bear the name.
        var found = get(server.getWorkspaceService().symbol(new WorkspaceSymbolParams("Square")));
        // Either form of the workspace answer is reduced to its kinds, and exactly one symbol, a
        // method, must be found for 'Square'.
        assertEquals(List.of(SymbolKind.Method), found.map(
            list -> list.stream().map(SymbolInformation::getKind).collect(Collectors.toList()),
            list -> list.stream().map(WorkspaceSymbol::getKind).collect(Collectors.toList())), found::toString);
    }

    @Test
    void foldingCoversTheMethods() throws Exception
    {
        List<FoldingRange> ranges = get(server.getTextDocumentService().foldingRange(
            new FoldingRangeRequestParams(doc(main))));
        assertTrue(ranges.stream().anyMatch(r -> r.getStartLine() == 0 && r.getEndLine() >= 1), ranges::toString);
    }

    /**
     * Covers code actions in three scripts: the declaring fix for broken, the absence of logged
     * errors from the code-action service on several odd selections, and a created method carrying
     * the caller's scope annotation.
     */
    @Test
    void codeActionsFixTheUnknownName() throws Exception
    {
        List<Diagnostic> diagnostics = client.await(broken, 1);
        // The context passes the diagnostics themselves and the range is that of the only one;
        // each answer is read as a CodeAction through getRight, with its edits under broken's URI.
        List<Either<Command, CodeAction>> actions = get(server.getTextDocumentService().codeAction(
            new CodeActionParams(doc(broken), diagnostics.get(0).getRange(), new CodeActionContext(diagnostics))));
        // The new local variable: "var" before the assigned name.
        TextEdit declare = new TextEdit(new Range(new Position(1, 4), new Position(1, 4)), "var ");
        assertTrue(actions.stream().anyMatch(a -> a.getRight().getEdit().getChanges().get(broken).contains(declare)),
            actions::toString);
        // A sum of values of unknown type is no string concatenation, and no creator fails on it.
        Position sum = new Position(5, 22);
        List<LoggingEvent> errors = recordErrors(Logger.getLogger(BslCodeActionService.class),
            () -> get(server.getTextDocumentService().codeAction(new CodeActionParams(doc(user), new Range(sum, sum),
                new CodeActionContext(List.of())))));
        assertTrue(errors.isEmpty(), () -> errors.get(0).getThrowableInformation().getThrowable().toString());
        // An unknown method is created with the annotation of its scope.
        String text = "method Caller()\n    Callee(1)\n;\n";
        String uri = Files.writeString(workspace.resolve("create.sbsl"), text).toUri().toString();
        open(uri, text);
        List<Diagnostic> unknown = client.await(uri, 1);
        // The new method's text must contain '@Local', the line separator of the platform the test
        // runs on, and 'method Callee(' in that order.
        assertTrue(get(server.getTextDocumentService().codeAction(new CodeActionParams(doc(uri), unknown.get(0).getRange(),
            new CodeActionContext(unknown)))).stream().flatMap(action -> action.getRight().getEdit().getChanges().get(uri).stream())
            .anyMatch(edit -> edit.getNewText().contains("@Local" + System.lineSeparator() + "method Callee(")), unknown::toString);
        // No creator fails on a call short of a parameter, a key of unknown type, a selection outside any method,
        // or an empty text after a joined value.
        String odd = "method Twice(Value: Number, Times: Number): Number\n    return Value * Times\n;\nstructure Box\n"
            + "    var Size: Number = Twice(2, 2)\n;\nmethod Use(S): String\n    Twice(\"s\")\n    val X = S[Key]\n"
            + "    return \"x\" + Twice(1, 2) + \"\"\n;\n";
        String oddUri = Files.writeString(workspace.resolve("odd.sbsl"), odd).toUri().toString();
        open(oddUri, odd);
        List<Diagnostic> oddDiagnostics = client.await(oddUri, 1);
        // Two ranges are added by hand: (4,23)-(4,34) covers 'Twice(2, 2)' in Box's field value,
        // outside any method, and (9,15) is an empty range at the first '+' of the joined return
        // value; every diagnostic's range is then tried too.
        List<Range> ranges = new ArrayList<>(List.of(new Range(new Position(4, 23), new Position(4, 34)),
            new Range(new Position(9, 15), new Position(9, 15))));
        oddDiagnostics.forEach(diagnostic -> ranges.add(diagnostic.getRange()));
        for (Range range : ranges)
        {
            // Each range gets its own request and its own recorder, and the first error's
            // throwable becomes the failure message.
            List<LoggingEvent> failures = recordErrors(Logger.getLogger(BslCodeActionService.class),
                () -> get(server.getTextDocumentService().codeAction(new CodeActionParams(doc(oddUri), range,
                    new CodeActionContext(oddDiagnostics)))));
            assertTrue(failures.isEmpty(), () -> failures.get(0).getThrowableInformation().getThrowable().toString());
        }
    }

    @Test
    void aVariableIsExtractedFromAnExpressionNotFromADeclaration() throws Exception
    {
        // Line 5 of MAIN: "    val Result = Square(2)". The new variable is declared before the statement, and a
        // call inside it is not made a statement of its own.
        List<TextEdit> edits = extractedEdits(new Range(new Position(5, 17), new Position(5, 26)));
        assertTrue(edits.contains(new TextEdit(new Range(new Position(5, 4), new Position(5, 4)),
            "var NewVariable = Square(2)" + System.lineSeparator() + "    ")), edits::toString);
        assertTrue(edits.stream().noneMatch(edit -> edit.getNewText().startsWith("var Square")), edits::toString);
        // Selecting the whole statement, columns 4 to 26, which is a declaration, must give no
        // 'var NewVariable' edit at all.
        assertTrue(extractedEdits(new Range(new Position(5, 4), new Position(5, 26))).stream()
            .noneMatch(edit -> edit.getNewText().startsWith("var NewVariable")));
    }

    /**
     * Requests code actions for the range in MAIN with an empty context and flattens every
     * action's edits on MAIN into one list.
     */
    private List<TextEdit> extractedEdits(Range range) throws Exception
    {
        return get(server.getTextDocumentService().codeAction(new CodeActionParams(doc(main), range,
            new CodeActionContext(List.of())))).stream()
            .flatMap(action -> action.getRight().getEdit().getChanges().get(main).stream())
            .collect(Collectors.toList());
    }

    @Test
    void concatenationBecomesInterpolationWithItsText() throws Exception
    {
        // Line 17 of FIGURES: "    return "x " + P.X".
        Position plus = new Position(17, 16);
        List<TextEdit> edits = get(server.getTextDocumentService().codeAction(new CodeActionParams(doc(figures),
            new Range(plus, plus), new CodeActionContext(List.of())))).stream()
            .flatMap(action -> action.getRight().getEdit().getChanges().get(figures).stream())
            .collect(Collectors.toList());
        // The concatenation of 'x ' and P.X must become one string with %{P.X} in place of the
        // member access.
        assertTrue(edits.stream().anyMatch(edit -> edit.getNewText().equals("\"x %{P.X}\"")), edits::toString);
        // A quote, percent, dollar or backslash of the text keeps its escape, and an interpolated string its text.
        String text = "method Quote(P: Number): String\n    return \"say \\\"hi\\\" 5\\% \\$ \\\\\" + P + \" %P\"\n;\n";
        String uri = Files.writeString(workspace.resolve("quote.sbsl"), text).toUri().toString();
        open(uri, text);
        Position quotePlus = new Position(1, 34);
        List<TextEdit> quoteEdits = get(server.getTextDocumentService().codeAction(new CodeActionParams(doc(uri),
            new Range(quotePlus, quotePlus), new CodeActionContext(List.of())))).stream()
            .flatMap(action -> action.getRight().getEdit().getChanges().get(uri).stream())
            .collect(Collectors.toList());
        assertTrue(quoteEdits.stream().anyMatch(edit -> edit.getNewText().equals("\"say \\\"hi\\\" 5\\% \\$ \\\\%P %P\"")),
            quoteEdits::toString);
    }

    @Test
    void membersOfAStructureAreKnownInItsModuleAndInAnother() throws Exception
    {
        // Another module sees the structure's global method, and not the other one.
        List<Diagnostic> diagnostics = client.await(figuresUser, 1);
        assertEquals(List.of("INVISIBLE_METHOD"),
            diagnostics.stream().map(d -> d.getCode().getLeft()).collect(Collectors.toList()), diagnostics::toString);
        assertEquals(List.of(4), lines(diagnostics.stream().map(Diagnostic::getRange)));
        assertTrue(labels(figures, new Position(17, 20)).containsAll(List.of("X: Number", "Length(): Number")));
        assertTrue(labels(figuresUser, new Position(5, 13)).containsAll(List.of("X: Number", "Length(): Number")));
        // A parameter's default value is shown as the number it is.
        assertTrue(labels(figuresUser, new Position(3, 20)).contains("Origin(Scale: Number = 1): Figures.Point"));
    }

    @Test
    void typesAndEnumerationItemsLeadToTheirDeclarations() throws Exception
    {
        // A type's name, and an item after its enumeration's name.
        assertEquals(List.of(20), lines(get(server.getTextDocumentService().definition(
            new DefinitionParams(doc(figures), new Position(24, 17)))).getLeft().stream().map(Location::getRange)));
        assertEquals(List.of(21), lines(get(server.getTextDocumentService().definition(
            new DefinitionParams(doc(figures), new Position(25, 24)))).getLeft().stream().map(Location::getRange)));
        // The places that name the structure: a result's type, creations and a parameter's type.
        List<Integer> found = null;
        for (long end = System.currentTimeMillis() + 60_000; !List.of(12, 13, 16, 34).equals(found)
            && System.currentTimeMillis() < end; Thread.sleep(100))
        {
            found = lines(get(server.getTextDocumentService().references(new ReferenceParams(doc(figures),
                new Position(0, 11), new ReferenceContext(false)))).stream().map(Location::getRange));
        }
        assertEquals(List.of(12, 13, 16, 34), found);
    }

    /**
     * Completion labels at the position, read from the plain-list side of the answer through
     * getLeft.
     */
    private List<String> labels(String uri, Position position) throws Exception
    {
        return get(server.getTextDocumentService().completion(new CompletionParams(doc(uri), position))).getLeft()
            .stream().map(CompletionItem::getLabel).collect(Collectors.toList());
    }

    @Test
    void renameChangesDeclarationAndCalls() throws Exception
    {
        WorkspaceEdit edit = get(server.getTextDocumentService().rename(
            new RenameParams(doc(main), new Position(0, 8), "Cube")));
        String edits = edit.toString();
        // split with limit -1 keeps trailing empty pieces, so pieces minus one counts every
        // 'Cube': 'a Cube b Cube' gives three pieces, two matches; 3 here means the declaration
        // and both calls.
        assertEquals(3, edits.split("Cube", -1).length - 1, edits);
    }

    @Test
    void builderCleansAndRebuilds() throws Exception
    {
        // Counting first lets the await below wait for a notice newer than any already published,
        // whatever earlier tests did to broken.
        int published = client.count(broken);
        get(server.cleanProject());
        // The cleaned diagnostics come back with the next build of the document.
        server.getTextDocumentService().didChange(new DidChangeTextDocumentParams(
            new VersionedTextDocumentIdentifier(broken, 2), List.of(new TextDocumentContentChangeEvent(BROKEN))));
        // didChange sends version 2 with the unchanged text, and notice number published + 1 must
        // again hold the single unknown-name diagnostic.
        assertEquals(1, client.await(broken, published + 1).size());
    }

    @Test
    void completionOffersTheModuleMethodAndResolvesIt() throws Exception
    {
        List<CompletionItem> items = get(server.getTextDocumentService().completion(
            new CompletionParams(doc(main), new Position(6, 6)))).getLeft();
        // The listed item's label only has to start with 'Square('; resolveCompletionItem must
        // supply the full signature label.
        CompletionItem square = items.stream().filter(i -> i.getLabel().startsWith("Square(")).findFirst()
            .orElseThrow(() -> new AssertionError(items.toString()));
        assertEquals("Square(Value: Number): Number", get(server.getTextDocumentService().resolveCompletionItem(square))
            .getLabel());
        // At the first statement of a method after its result's type too.
        assertTrue(labels(main, new Position(1, 4)).contains("Square(Value: Number): Number"));
        // A type of the scripts' own namespace needs no import. Line 16 of FIGURES: "method Label(P: Point): String".
        CompletionItem point = get(server.getTextDocumentService().completion(new CompletionParams(doc(figures),
            new Position(16, 16)))).getLeft().stream().filter(i -> i.getLabel().equals("Point")).findFirst()
            .orElseThrow();
        // Compared with null, not an empty list: the item must carry no additional edit list at
        // all.
        assertEquals(null, point.getAdditionalTextEdits(), point::toString);
        // In an annotated method, after a loop. Line 34 of FIGURES: "    return new Point(Sum).Length()".
        assertTrue(labels(figures, new Position(34, 17)).stream().anyMatch(label -> label.startsWith("Point(")));
    }

    @Test
    void signatureHelpShowsTheParameter() throws Exception
    {
        SignatureHelp help = get(server.getTextDocumentService().signatureHelp(
            new SignatureHelpParams(doc(main), new Position(5, 24))));
        assertEquals("Square(Value: Number): Number", help.getSignatures().get(0).getLabel());
    }

    @Test
    void highlightMarksTheVariable() throws Exception
    {
        List<? extends DocumentHighlight> highlights = get(server.getTextDocumentService().documentHighlight(
            new DocumentHighlightParams(doc(main), new Position(5, 9))));
        // The declaration under the cursor is both a target and the selected element: one place, listed twice.
        assertEquals(List.of(5, 6), lines(highlights.stream().map(DocumentHighlight::getRange).distinct()));
    }

    @Test
    void referencesFindBothCalls() throws Exception
    {
        List<? extends Location> locations = get(server.getTextDocumentService().references(
            new ReferenceParams(doc(main), new Position(0, 8), new ReferenceContext(false))));
        assertEquals(List.of(5, 6), lines(locations.stream().map(Location::getRange)));
    }

    @Test
    void formattingIndentsTheBodyWithinTheRange() throws Exception
    {
        String text = "method F()\nreturn 1\n;\n";
        String uri = Files.writeString(workspace.resolve("format.sbsl"), text).toUri().toString();
        open(uri, text);
        List<? extends TextEdit> edits = get(server.getTextDocumentService().formatting(
            new DocumentFormattingParams(doc(uri), new FormattingOptions(4, true))));
        assertEquals(List.of(0, 2), lines(edits.stream().map(TextEdit::getRange)));
        assertEquals("\n    ", edits.get(0).getNewText());
        // The range ends before the line of the closing ';', so its edit is left out.
        List<? extends TextEdit> rangeEdits = get(server.getTextDocumentService().rangeFormatting(
            new DocumentRangeFormattingParams(doc(uri), new FormattingOptions(4, true),
                new Range(new Position(0, 0), new Position(1, 8)))));
        assertEquals(List.of(0), lines(rangeEdits.stream().map(TextEdit::getRange)));
        // An unclosed comment is left as it is; the code before it is formatted.
        String unclosed = "method F()\nreturn 1\n;\n/* open\n";
        String unclosedUri = Files.writeString(workspace.resolve("unclosed.sbsl"), unclosed).toUri().toString();
        open(unclosedUri, unclosed);
        List<? extends TextEdit> unclosedEdits = get(server.getTextDocumentService().formatting(
            new DocumentFormattingParams(doc(unclosedUri), new FormattingOptions(4, true))));
        assertEquals("\n    ", unclosedEdits.get(0).getNewText(), unclosedEdits::toString);
        assertTrue(unclosedEdits.stream().noneMatch(edit -> edit.getRange().getStart().getLine() < 4
            && edit.getRange().getEnd().getLine() > 3), unclosedEdits::toString);
        // A try within a try keeps its catch at its own depth; a long abstract method's wrapped parameters leave
        // the next method's signature and body as they are.
        String nested = "method F()\ntry\ntry\nF()\ncatch E: Exception\nF()\n;\n;\n;\nabstract method LongAbstractMethod"
            + "(FirstParameter: Number, SecondParameter: Number, ThirdParameter: Number, FourthParameter: Number): Number\n"
            + "\nmethod Other(A: Number, B: Number)\nreturn\n;\n";
        String nestedUri = Files.writeString(workspace.resolve("nested.sbsl"), nested).toUri().toString();
        open(nestedUri, nested);
        List<? extends TextEdit> nestedEdits = get(server.getTextDocumentService().formatting(
            new DocumentFormattingParams(doc(nestedUri), new FormattingOptions(4, true))));
        assertTrue(nestedEdits.contains(new TextEdit(new Range(new Position(3, 3), new Position(4, 0)), "\n        "))
            && nestedEdits.contains(new TextEdit(new Range(new Position(11, 34), new Position(12, 0)), "\n    ")),
            nestedEdits::toString);
    }

    @Test
    void callHierarchyFindsCallersAndCallees() throws Exception
    {
        // Direction names follow this server's extension: with CallsFrom at Square the answer
        // lists its callers, both in Main, and with CallsTo at Main it lists the calls Main makes.
        CallHierarchyParams params = new CallHierarchyParams();
        params.setTextDocument(doc(main));
        params.setPosition(new Position(0, 8));
        params.setDirection(CallHierarchyDirection.CallsFrom);
        List<CallHierarchyCall> callers = get(server.callHierarchyExtension(params));
        assertEquals(2, callers.size());
        assertTrue(callers.stream().allMatch(c -> c.getFrom().getName().startsWith("Main")), callers::toString);
        params.setPosition(new Position(4, 8));
        params.setDirection(CallHierarchyDirection.CallsTo);
        List<CallHierarchyCall> callees = get(server.callHierarchyExtension(params));
        assertEquals(2, callees.size());
        // The called method itself, not the places of the calls.
        assertEquals(List.of(0, 0), lines(callees.stream().map(c -> c.getTo().getRange())));
        assertTrue(callees.stream().allMatch(c -> c.getTo().getName().startsWith("Square")), callees::toString);
        // The detail is the result-type part of the signature, ': Number'.
        assertEquals(": Number", callees.get(0).getTo().getDetail());
        // A call in a field's value, outside any method, has no caller to show; the method's call still has.
        String text = "method Twice(Value: Number): Number\n    return Value * 2\n;\nstructure Box\n"
            + "    var Size: Number = Twice(2)\n;\nmethod Use()\n    Twice(3)\n;\n";
        String uri = Files.writeString(workspace.resolve("hierarchy.sbsl"), text).toUri().toString();
        open(uri, text);
        params.setTextDocument(doc(uri));
        params.setPosition(new Position(0, 8));
        params.setDirection(CallHierarchyDirection.CallsFrom);
        List<CallHierarchyCall> users = List.of();
        // Polls every 100 ms, for up to 60 seconds, while the answer for the new script is empty;
        // exactly one caller, Use, must then be found.
        for (long end = System.currentTimeMillis() + 60_000; users.isEmpty() && System.currentTimeMillis() < end;
            Thread.sleep(100))
        {
            users = get(server.callHierarchyExtension(params));
        }
        assertEquals(1, users.size());
        assertTrue(users.get(0).getFrom().getName().startsWith("Use"), users::toString);
    }

    @Test
    void unannouncedRequestsAreNotFoundWithoutAMessage() throws Exception
    {
        TextDocumentService documents = server.getTextDocumentService();
        Position start = new Position(0, 0);
        // All five requests are sent before any reply is awaited; each must fail with the JSON-RPC
        // MethodNotFound code.
        for (CompletableFuture<?> request : List.of(documents.semanticTokensFull(new SemanticTokensParams(doc(main))),
            documents.selectionRange(new SelectionRangeParams(doc(main), List.of(start))),
            documents.inlayHint(new InlayHintParams(doc(main), new Range(start, start))),
            documents.documentLink(new DocumentLinkParams(doc(main))),
            documents.typeDefinition(new TypeDefinitionParams(doc(main), start))))
        {
            ExecutionException e = assertThrows(ExecutionException.class, () -> get(request));
            // The cause is cast to ResponseErrorException, the form in which lsp4j hands an error
            // response to the caller.
            assertEquals(ResponseErrorCode.MethodNotFound.getValue(),
                ((ResponseErrorException)e.getCause()).getResponseError().getCode(), e::toString);
        }
        // messages collects over the whole class, so this check covers every showMessage notice
        // received so far.
        assertTrue(client.messages.isEmpty(), client.messages::toString);
    }

    @Test
    void aDeletedFileIsForgottenQuietly() throws Exception
    {
        // The file is only written to disk and never opened; the Created event alone must bring it
        // into the index, which then finds its call of Area.
        Path file = Files.writeString(workspace.resolve("gone.sbsl"),
            "#use Geometry\nmethod Gone()\n    Geometry.Area(3)\n;\n");
        String uri = file.toUri().toString();
        server.getWorkspaceService().didChangeWatchedFiles(
            new DidChangeWatchedFilesParams(List.of(new FileEvent(uri, FileChangeType.Created))));
        awaitAreaReferences(geometry, user, uri);
        Files.delete(file);
        // ERROR events reaching the root logger, from any logger whose events propagate to it, are
        // recorded while the Deleted event is handled and until the references no longer list the
        // gone file.
        List<LoggingEvent> errors = recordErrors(Logger.getRootLogger(), () -> {
            server.getWorkspaceService().didChangeWatchedFiles(
                new DidChangeWatchedFilesParams(List.of(new FileEvent(uri, FileChangeType.Deleted))));
            awaitAreaReferences(geometry, user);
            return null;
        });
        // The first recorded error's rendered message becomes the failure text.
        assertTrue(errors.isEmpty(), () -> errors.get(0).getRenderedMessage());
    }

    /** Waits until the calls of Geometry's Area stand in these documents: the index is built in the background. */
    private void awaitAreaReferences(String... uris) throws Exception
    {
        // Set equality ignores order and duplicates, so several calls in one document count once;
        // if time runs out, the last answer is what the assertion reports.
        Set<String> found = null;
        for (long end = System.currentTimeMillis() + 60_000; !Set.of(uris).equals(found)
            && System.currentTimeMillis() < end; Thread.sleep(100))
        {
            found = get(server.getTextDocumentService().references(new ReferenceParams(doc(geometry),
                new Position(4, 8), new ReferenceContext(false)))).stream().map(Location::getUri)
                .collect(Collectors.toSet());
        }
        assertEquals(Set.of(uris), found);
    }

    @Test
    void syntaxHelperNamesTheType() throws Exception
    {
        assertEquals("number", get(server.getDocumentationId(doc(main),
            new Range(new Position(0, 21), new Position(0, 27)))));
    }

    private void open(String uri, String text)
    {
        // Opens the document with language id sbsl at version 1; a later didChange for it has to
        // use a higher version.
        server.getTextDocumentService().didOpen(new DidOpenTextDocumentParams(new TextDocumentItem(uri, "sbsl", 1, text)));
    }

    private void change(String uri, int version, String text)
    {
        // Sends the text as one full-content change that replaces the whole document at the given
        // version.
        server.getTextDocumentService().didChange(new DidChangeTextDocumentParams(
            new VersionedTextDocumentIdentifier(uri, version), List.of(new TextDocumentContentChangeEvent(text))));
    }

    /** The events of level ERROR that the logger gets while the action runs. */
    private static List<LoggingEvent> recordErrors(Logger logger, Callable<?> action) throws Exception
    {
        List<LoggingEvent> errors = new ArrayList<>();
        // A log4j appender that keeps matching events in the list instead of writing them; it
        // needs no layout and has nothing to close.
        AppenderSkeleton appender = new AppenderSkeleton()
        {
            @Override
            protected void append(LoggingEvent event)
            {
                // isGreaterOrEqual(ERROR) keeps ERROR and FATAL events and drops warnings and
                // below.
                if (event.getLevel().isGreaterOrEqual(Level.ERROR))
                {
                    errors.add(event);
                }
            }

            @Override
            public void close()
            {
            }

            @Override
            public boolean requiresLayout()
            {
                return false;
            }
        };
        // Removed in finally, so a failing action leaves no recorder on a logger that later tests
        // share.
        logger.addAppender(appender);
        try
        {
            action.call();
        }
        finally
        {
            logger.removeAppender(appender);
        }
        return errors;
    }

    private static List<Integer> lines(Stream<Range> ranges)
    {
        return ranges.map(r -> r.getStart().getLine()).sorted().collect(Collectors.toList());
    }

    private static TextDocumentIdentifier doc(String uri)
    {
        return new TextDocumentIdentifier(uri);
    }

    private static <T> T get(CompletableFuture<T> future) throws Exception
    {
        // Waits at most 60 seconds; a TimeoutException or the ExecutionException of a failed
        // request propagates and fails the calling test.
        return future.get(60, TimeUnit.SECONDS);
    }

    /** Records every diagnostics notice the server publishes, per document. */
    private static final class Client implements IExtendedLanguageClient
    {
        /**
         * Per document URI, the diagnostics of each publishDiagnostics notice in arrival order, so
         * notice n sits at index n - 1.
         */
        private final Map<String, List<List<Diagnostic>>> published = new HashMap<>();
        /**
         * showMessage notices, checked by the unannounced-requests test.
         */
        private final List<MessageParams> messages = new ArrayList<>();

        synchronized int count(String uri)
        {
            return published.getOrDefault(uri, List.of()).size();
        }

        /** The n-th notice (from 1) for the document, waiting for it. */
        synchronized List<Diagnostic> await(String uri, int n) throws InterruptedException
        {
            long end = System.currentTimeMillis() + 60_000;
            // count re-enters the monitor already held; wait(500) releases it so
            // publishDiagnostics can add a notice, and the notifyAll there wakes this loop early.
            while (count(uri) < n && System.currentTimeMillis() < end)
            {
                wait(500);
            }
            // After 60 seconds without notice n, this lookup throws NullPointerException when no
            // notice came for the URI, or IndexOutOfBoundsException when fewer came.
            return published.get(uri).get(n - 1);
        }

        synchronized List<Diagnostic> last(String uri)
        {
            List<List<Diagnostic>> notices = published.getOrDefault(uri, List.of());
            return notices.isEmpty() ? List.of() : notices.get(notices.size() - 1);
        }

        @Override
        public synchronized void publishDiagnostics(PublishDiagnosticsParams params)
        {
            // Stores the notice under its URI and wakes every thread waiting in await.
            published.computeIfAbsent(params.getUri(), k -> new ArrayList<>()).add(params.getDiagnostics());
            notifyAll();
        }

        /**
         * Builder status, telemetry and log messages are dropped; only diagnostics and shown
         * messages are kept.
         */
        @Override
        public void publishBuilderStatus(BuilderStatus builderStatus)
        {
        }

        @Override
        public void telemetryEvent(Object object)
        {
        }

        @Override
        public void showMessage(MessageParams messageParams)
        {
            messages.add(messageParams);
        }

        @Override
        public CompletableFuture<MessageActionItem> showMessageRequest(ShowMessageRequestParams requestParams)
        {
            // Answers every message request at once, with no action chosen.
            return CompletableFuture.completedFuture(null);
        }

        @Override
        public void logMessage(MessageParams message)
        {
        }
    }
}
