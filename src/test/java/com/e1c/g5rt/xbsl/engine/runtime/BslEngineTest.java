package com.e1c.g5rt.xbsl.engine.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.core.debug.BreakpointAnswer;
import com.e1c.g5rt.core.debug.BreakpointInfo;
import com.e1c.g5rt.core.debug.ExceptionInfo;
import com.e1c.g5rt.core.debug.IBreakpoint;
import com.e1c.g5rt.core.debug.ICallNotification;
import com.e1c.g5rt.core.debug.IDebugStackFrame;
import com.e1c.g5rt.core.debug.IDebugger;
import com.e1c.g5rt.core.debug.IProcessUnderDebug;
import com.e1c.g5rt.core.debug.IRemoteCallerInfo;
import com.e1c.g5rt.core.debug.IStackObjectInfo;
import com.e1c.g5rt.core.debug.Reason;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.vals.exceptions.DynamicExecutionG5Exception;
import com.e1c.g5rt.types.vals.exceptions.IllegalStateG5Exception;
import com.e1c.g5rt.types.vals.IG5Closeable;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.MutableBoolean;
import com.e1c.g5rt.xbsl.api.CompilationException;
import com.e1c.g5rt.xbsl.api.DebugInfo;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ILiteralLoader;
import com.e1c.g5rt.xbsl.api.IBslInterpreter;
import com.e1c.g5rt.xbsl.api.IModuleInterface;
import com.e1c.g5rt.xbsl.api.IRuntimeEnvironment;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.api.PositionTable;
import com.e1c.g5rt.xbsl.api.exceptions.BslUnhandledException;
import com.e1c.g5rt.xbsl.compiler.BslBinder;
import com.e1c.g5rt.xbsl.compiler.BslGenerator;
import com.e1c.g5rt.xbsl.compiler.BslInterpreter;
import com.e1c.g5rt.xbsl.compiler.ILiteralBinder;
import com.e1c.g5rt.xbsl.compiler.BslParser;
import com.e1c.g5rt.xbsl.compiler.CompilationOptions;
import com.e1c.g5rt.xbsl.compiler.CompileResult;
import com.e1c.g5rt.xbsl.engine.corelib.GlobalContextCtMetaObject;
import com.e1c.g5rt.xbsl.engine.util.BslTypeSpecsByNameProvider;
import com.e1c.g5rt.xbsl.engine.util.EnvironmentBase;
import com.e1c.g5rt.xbsl.language.model.AstNode;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.parser.ParsingResult;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.function.Function;

import org.junit.jupiter.api.Test;

class BslEngineTest {

    private static final ModuleName NAME = new ModuleName("Test", "Test");

    /** The engine's host: a process over the plain environment with the one module. */
    static final class TestProcess extends BslProcess {
        final EnvironmentBase env = new EnvironmentBase(G5CompatibilityMode.LAST, new BslTypeSpecsByNameProvider(),
                IStructureLayoutExProvider.DUMMY);
        final Module module;
        final IModule loaded;

        TestProcess(String text) {
            this(text, ILiteralBinder.EMPTY, null);
        }

        TestProcess(String text, ILiteralBinder literalBinder, ILiteralLoader literalLoader) {
            ParsingResult<Module> parsed = BslParser.parse(text);
            assertTrue(parsed.getErrors().isEmpty(), () -> parsed.getErrors().toString());
            module = parsed.getNodeUnchecked();
            var diagnostics = new BslBinder(module, CompilationOptions.createDefault(NAME, null, LangAlias.English)
                    .withLiteralBinder(literalBinder)).bind();
            assertTrue(diagnostics.getDiagnostics().isEmpty(), () -> diagnostics.getDiagnostics().toString());
            byte[] checksum = BslGenerator.computeChecksum(new java.io.ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
            CompileResult result = new BslGenerator(module, NAME, checksum, LangAlias.English).generate();
            loaded = com.e1c.g5rt.xbsl.engine.runtime.Module.load(result.getModule(), literalLoader,
                    () -> new DebugInfo(result.getTable(), "test"));
        }

        Object call(String method, Object... args) {
            var meta = loaded.getMetaObject().findMetaMethod(null, method).iterator().next();
            return meta.invoke(null, BslOperations.prepareParams(null, meta, args, this, true), this);
        }

        @Override
        protected PositionTable getPositionTable(String debugModuleId) {
            return loaded.getDebugInfoProvider().get().getPositionTable();
        }

        @Override
        public IRuntimeEnvironment getEnvironment() {
            return env;
        }

        @Override
        public <T extends IG5Closeable> T registerResource(T resource) {
            return resource;
        }

        @Override
        public <T> T registerResourceSilent(T resource, IG5Closeable.IG5Closer closer) {
            return resource;
        }

        @Override
        public void unregisterResource(Object resource) {
        }

        @Override
        public IBslInterpreter getInterpreter() {
            return new BslInterpreter(() -> ILiteralBinder.EMPTY, () -> null);
        }

        @Override
        public IModuleInterface getModule(QNames owner, ModuleName name) {
            return loaded;
        }
    }

    private static final String MODULE = "method add(a: Number, b: Number): Number\n"
            + "    return a + b\n"
            + ";\n"
            + "method ratio(a: Number, b: Number): Number\n"
            + "    return a / b\n"
            + ";\n"
            + "method test(n: Number): String\n"
            + "    var total = 0\n"
            + "    for i = 1 to n\n"
            + "        total = add(total, i)\n"
            + "    ;\n"
            + "    var line = Strings.Repeat(\"ab\", n)\n"
            + "    while total > 4\n"
            + "        total -= 3\n"
            + "    ;\n"
            + "    try\n"
            + "        total = ratio(total, n - 2)\n"
            + "    catch e: Exception\n"
            + "        line = \"caught\"\n"
            + "    ;\n"
            + "    val scale = (v: Number) -> v * n\n"
            + "    val op = &add\n"
            + "    return \"%line %{op(scale(total), 1)}\"\n"
            + ";\n";

    /** Calls of the standard library: on values, static ones, references to them and typed literals. */
    private static final String STDLIB = "method strings(): String\n"
            + "    val parts = \"b,a,c\".Split(\",\")\n"
            + "    return parts[1] + parts.Size() + \" \" + \"Hello\".Replace(\"l\", \"L\").ToUpperCase() + \" \" + \"abc\".Find(\"c\")\n"
            + "        + \" \" + \"a-b\".Replace(`-`, m -> \"+\") + \" \" + \"x-y\".Split(`-`).Size()\n"
            + "        + \" \" + Chars.ByCode(65) + Chars.GetCode(\"a\") + Chars.IsDigit(\"7\") + \"[\" + Chars.TAB + \"]\"\n"
            + ";\n"
            + "method numbers(): String\n"
            + "    return \"\" + (100 / 8) + \" \" + (100 / 10) + \" \" + new Number(\"12.50\") + \" \" + (255).ToString(16) + \" \" + (7.9).IntPart()\n"
            + ";\n"
            + "method collections(): String\n"
            + "    val a = new Array<Number>([3, 1])\n"
            + "    a.Add(2)\n"
            + "    a[0] = 5\n"
            + "    a.Add(4)\n"
            + "    val m = {\"x\": 1}\n"
            + "    m[\"y\"] = a.Filter(v -> v > 2).Sum()\n"
            + "    val s = {1, 2}\n"
            + "    s.Add(2)\n"
            + "    var t = 0\n"
            + "    for v in a.Sort()\n"
            + "        t = t * 10 + v\n"
            + "    ;\n"
            + "    a[3] -= 1\n"
            + "    m[\"x\"] += a[3]\n"
            + "    return \"\" + t + \" \" + m[\"y\"] + \" \" + m.Size() + \" \" + s.Size() + \" \" + s.Contains(2)\n"
            + "        + \" \" + a.Transform(v -> v * 2).ToMap(v -> \"k\" + v, v -> v + 1)[\"k10\"] + \" \" + m[\"x\"] + new Set<Number>(a).Size()\n"
            + ";\n"
            + "method transformed(): Array<String>\n"
            + "    return new Array<Number>([1, 2]).Transform(v -> \"n\" + v)\n"
            + ";\n"
            + "method exceptions(x: Number): String\n"
            + "    try\n"
            + "        if x < 0\n"
            + "            throw new IllegalArgumentException(\"negative\")\n"
            + "        ;\n"
            + "        return \"\" + [1][x]\n"
            + "    catch e: IllegalArgumentException\n"
            + "        return \"argument: \" + e.Description\n"
            + "    catch e: IndexOutOfBoundsException\n"
            + "        return \"index: \" + e.Description\n"
            + "    ;\n"
            + ";\n"
            + "method faults(x: Number, o: Object): String\n"
            + "    var r = \"\"\n"
            + "    try\n"
            + "        r = \"\" + 7 % x\n"
            + "    catch e: Exception\n"
            + "        r = \"mod\"\n"
            + "    ;\n"
            + "    try\n"
            + "        if o\n"
            + "            r += \" yes\"\n"
            + "        ;\n"
            + "    catch e: Exception\n"
            + "        r += \" \" + e.Description\n"
            + "    ;\n"
            + "    try\n"
            + "        r += \" \" + o[0] + o()\n"
            + "    catch e: Exception\n"
            + "        r += \" \" + e.Description\n"
            + "    ;\n"
            + "    case o\n"
            + "        when is String\n"
            + "            r += \" text\"\n"
            + "    ;\n"
            + "    return r + \" \" + (o is String) + (x is Boolean|Number) + (o is not Boolean)\n"
            + ";\n"
            + "method comparator(): String\n"
            + "    val first = (a, b) -> a\n"
            + "    try\n"
            + "        return \"\" + [\"b\", \"a\"].Sort(first)\n"
            + "    catch e: Exception\n"
            + "        return \"caught\"\n"
            + "    ;\n"
            + ";\n"
            + "method lengths(): Object\n"
            + "    return [\"a\", \"bb\"].Transform(s -> s.Length())\n"
            + ";\n"
            + "method declared(): Object\n"
            + "    val a: Array<Number|String> = [1]\n"
            + "    a.Add(\"x\")\n"
            + "    return {\"a\": a, \"b\": <Number|String>[]}\n"
            + ";\n"
            + "method dates(): String\n"
            + "    return Date{2020-01-31}.AddMonths(1) + \" \" + new Date(2021, 3, 4).Year + \" \" + Time{10:20:30}.AddMinutes(45)\n"
            + "        + \" \" + new DateTime(2020, 2, 3, 4, 5, 6).Hour + \" \" + Instant.FromUnixTimeStamp(60)\n"
            + ";\n"
            + "method refs(): String\n"
            + "    val s = \"abc\"\n"
            + "    val length = &s.Length\n"
            + "    val repeat = &Strings.Repeat\n"
            + "    val fromStamp = &Instant.FromUnixTimeStamp\n"
            + "    return \"\" + length() + repeat(\"x\", 2) + \" \" + fromStamp(0)\n"
            + ";\n"
            + "method values(): String\n"
            + "    val m = `(a)(x)?(?<n>b+)`.FindMatches(\"zabbc\")[0]\n"
            + "    return \"\" + [3, 1, 2].Sort(SortingDirection.Descending)[0] + (2.5).Round(RoundingMode.HalfDown) + SortingDirection.Ascending\n"
            + "        + \" \" + new Boolean(\"False\") + true.ToString() + \" \" + Uuid{00000000-0000-0000-0000-00000000000A} + \" \" + Uuid.Version5(\"a\")\n"
            + "        + \" \" + Bytes{0a0b0c}.GetRange(1) + \" \" + Bytes{0a0b0c}.Size() + \" \" + ByteSize.FromKBytes(1) + \" \" + Type{Number} + \" \" + TimeZone{UTC}\n"
            + "        + \" \" + new Version(\"1.2.30\").Segments[2] + \" \" + m.Group(\"n\") + m.Index(\"n\") + m.Length(3) + m.Group(2)\n"
            + "        + \" \" + new ClosedRange<Number>(1, 5).Length() + \" \" + new ClosedRange<Date>(Date{2020-01-01}, Date{2020-01-02}).Duration()\n"
            + ";\n"
            + "method shut(c: Closeable)\n"
            + "    c.Close()\n"
            + ";\n"
            + "method invalid(text: String): String\n"
            + "    try\n"
            + "        return \"\" + new Uuid(text) + Bytes{0a}.GetRange(2)\n"
            + "    catch e: IllegalArgumentException\n"
            + "        return \"argument\"\n"
            + "    catch e: IndexOutOfBoundsException\n"
            + "        return e.Description\n"
            + "    ;\n"
            + ";\n";

    @Test
    void runsModule() {
        TestProcess process = new TestProcess(MODULE);
        assertEquals("caught 7", process.call("test", new BigDecimal(2)));
        assertEquals("abababab 9", process.call("test", new BigDecimal(4)));

        TestProcess stdlib = new TestProcess(STDLIB);
        assertEquals("a3 HELLO 2 a+b 2 A97true[\t]", stdlib.call("strings"));
        assertEquals("12.5 10 12.5 ff 7", stdlib.call("numbers"));
        assertEquals("1245 9 2 2 true 11 44", stdlib.call("collections"));
        assertEquals("Std::Collections::Array<Std::String>",
                stdlib.env.getType(stdlib.call("transformed")).getSignature(LangAlias.English));
        assertEquals("1", stdlib.call("exceptions", BigDecimal.ZERO));
        assertEquals("argument: negative", stdlib.call("exceptions", BigDecimal.ONE.negate()));
        assertEquals("index: Index 1 is out of bounds 0..0", stdlib.call("exceptions", BigDecimal.ONE));
        // Remainder by zero and a condition that is no Boolean raise script exceptions.
        // So do indexing a value that has no index operator, and calling one that is no function.
        assertEquals("1 yes Std::Boolean falsetruefalse", stdlib.call("faults", new BigDecimal(2), true));
        assertEquals("mod " + IMessageList.Messages.value_of_type__0__cannot_be_used_where__1__is_expected("Std::String",
                "Std::Boolean") + " Std::String text truetruetrue", stdlib.call("faults", BigDecimal.ZERO, "s"));
        // A function value whose result does not fit the library's function parameter raises a script exception.
        assertEquals("caught", stdlib.call("comparator"));
        // A collection literal has the type arguments it names, else those it is given to, else its items' types.
        assertEquals("Std::Collections::Array<Std::Number>",
                stdlib.env.getType(stdlib.call("lengths")).getSignature(LangAlias.English));
        assertEquals("Std::Collections::Map<Std::String,Std::Collections::Array<Std::Number|Std::String>>",
                stdlib.env.getType(stdlib.call("declared")).getSignature(LangAlias.English));
        assertEquals("2020-02-29 2021 11:05:30.000 4 1970-01-01T00:01:00.000Z", stdlib.call("dates"));
        assertEquals("3xx 1970-01-01T00:00:00.000Z", stdlib.call("refs"));
        assertEquals("32Ascending falsetrue 00000000-0000-0000-0000-00000000000a 35b65f33-a679-5e76-af3c-273ea349ede4"
                + " 0B0C 3B 1KB Std::Number UTC 30 bb22Undefined 4 24:00:00.000", stdlib.call("values"));
        assertEquals("argument", stdlib.call("invalid", "0-0"));
        IG5Closeable.SimpleG5Closer closer = new IG5Closeable.SimpleG5Closer();
        stdlib.call("shut", new IG5Closeable() {
            @Override
            public IG5Closer getCloser() {
                return closer;
            }

            @Override
            public com.e1c.g5rt.types.IG5Type getG5Type() {
                return com.e1c.g5rt.types.base.CloseableG5Type.INSTANCE;
            }
        });
        assertTrue(closer.isClosed());
        assertEquals("Index 2 is out of bounds 0..1", stdlib.call("invalid", "00000000-0000-0000-0000-00000000000a"));

        // References to methods of the module's own types, one of an instance taking the instance as its first
        // argument; and named arguments of a call whose method is found at run time only.
        TestProcess types = new TestProcess("structure Point\n    var X: Number\n"
                + "    method Plus(d: Number, times: Number = 1): Number\n        return X + d * times\n    ;\n;\n"
                + "enum Level\n    Low, High\n    static method Next(n: Number): Number\n        return n + 1\n    ;\n;\n"
                + "method test(): Number\n    val plus = &Point.Plus\n    val next = &Level.Next\n"
                + "    return plus(new Point(3), 4) * 100 + next(10)\n;\n"
                + "method named(): Number\n    return plus(new Point(3))\n;\n"
                + "method plus(p): Number\n    return p.Plus(times = 2, d = 5)\n;\n");
        assertEquals(new BigDecimal(711), types.call("test"));
        assertEquals(new BigDecimal(13), types.call("named"));
    }

    @Test
    void runsModuleTypes() {
        TestProcess process = new TestProcess("structure Point\n    var X: Number\n    var Y: Number = -2\n"
                + "    method Sum(): Number\n        return X + Y\n    ;\n;\n"
                + "exception TooFar\n    val Distance: Number\n;\n"
                + "method far(p: Point): Number\n    if p.Sum() > 10\n        throw new TooFar(\"far\", p.Sum())\n    ;\n"
                + "    return p.Sum()\n;\n"
                + "enum Level\n    Low, High\n"
                + "    static method Of(n: Number, limit: Number = 10): Level\n        return n > limit ? Level.High : Level.Low\n    ;\n;\n"
                + "method test(x: Number): String\n    val p = new Point(x)\n    p.Y += 2\n"
                + "    try\n        return \"near \" + far(p)\n    catch e: TooFar\n"
                + "        return \"too far \" + e.Distance + \" \" + (Level.Of(limit = 100, n = e.Distance) == Level.Low) + \" \"\n"
                + "            + e.Description + \" \" + (e is TooFar) + (p is TooFar)\n    ;\n;\n");
        assertEquals("near 3", process.call("test", new BigDecimal(3)));
        assertEquals("too far 12 true far truefalse", process.call("test", new BigDecimal(12)));
        // An enumeration's name calls the members of its Type value.
        assertEquals("[Red, Green]Green", new TestProcess("enum Color\n    Red, Green\n;\n"
                + "method t(): String\n    return \"\" + Color.Items() + Color.ByName(\"Green\")\n;\n").call("t"));
        // A static method of the module's enumeration, after one of its values was presented as a string.
        assertEquals("RedGreen", new TestProcess("enum Color\n    Red, Green\n"
                + "    static method Of(n: Number): Color\n        return n > 1 ? Color.Green : Color.Red\n    ;\n;\n"
                + "method t(): String\n    return \"\" + Color.Red + Color.Of(2)\n;\n").call("t"));
    }

    /** What the host's literal binder compiles a query literal to. */
    private record CompiledQuery(String text) {
    }

    @Test
    void queryLiteralParametersReachLiteralLoader() {
        G5SimpleType query = new G5SimpleType() {
            @Override
            public QNames getQNames() {
                return QNames.create("Test", "Query");
            }

            @Override
            public String getUniqueId() {
                return "Test::Query";
            }
        };
        ILiteralBinder binder = new ILiteralBinder() {
            @Override
            public Set<G5SimpleType> supportedTypes() {
                return Set.of(query);
            }

            @Override
            public Collection<? extends ProducedTypeInfo> produceTypes(LangAlias langAlias, ModuleName moduleName,
                    QNames owner, VisibilityScope moduleScope, VisibilityScope containerScope, G5SimpleType literalType,
                    String content, AstNode node, Function<AstNode, Map<Class<?>, Object>> nodeDataProvider) {
                return List.of();
            }

            @Override
            public IG5Type getValueType(INamespaceRegistry namespaceRegistry, INamespaceContext nsContext,
                    ModuleName moduleName, IG5Type moduleOwner, G5SimpleType literalType, String content, AstNode node,
                    Function<AstNode, Map<Class<?>, Object>> nodeDataProvider, ILiteralBinderContextBase contextBase) {
                return StringG5Type.INSTANCE;
            }

            @Override
            public Object validateAndCompileLiteral(IG5Type moduleOwner, G5SimpleType literalType, String content,
                    AstNode node, Function<AstNode, Map<Class<?>, Object>> nodeDataProvider,
                    INamespaceRegistry namespaceRegistry, NamespaceTerm currentNs, INamespaceContext nsContext,
                    Function<G5TypeSpec, ICompileTimeMetaObject> fullMOProvider,
                    Function<IG5StructuralType, IStructureLayout> layoutProvider, ILiteralBinderContext context) {
                return new CompiledQuery(content);
            }
        };
        List<String> received = new ArrayList<>();
        ILiteralLoader loader = new ILiteralLoader() {
            @Override
            public boolean supports(Object value) {
                return value instanceof CompiledQuery;
            }

            @Override
            public Object transformCtValueIntoRt(Object ctValue, MutableBoolean isDeeplyImmutable, Object... addParams) {
                received.add(((CompiledQuery) ctValue).text() + " " + Arrays.asList(addParams));
                return "query " + received.size();
            }
        };
        String text = "SELECT X FROM T WHERE X > %limit AND Y = %{limit * 2}";
        TestProcess process = new TestProcess("method find(limit: Number): String\n    return Query{" + text + "}\n;\n",
                binder, loader);
        assertEquals("query 1", process.call("find", BigDecimal.ONE));
        assertEquals("query 2", process.call("find", new BigDecimal(5)));
        assertEquals(List.of(text + " [1, 2]", text + " [5, 10]"), received);
    }

    /** A pattern's predefined classes (\\d, \\w, \\s and their negations) and back references match what they name. */
    @Test
    void patternsMatchPredefinedClassesAndBackReferences() {
        assertEquals("[a, b, c] a#-b2 _1_ a_b_c|a_.2_x.|truetrue", new TestProcess("method t(): String\n"
                + "    return \"\" + \"a1b22c\".Split(`\\d+`) + \" \" + \"a1-b2\".Replace(`[\\d]`, \"#\", 1) + \" \" + \"a1\u00e9\".Replace(`\\D`, \"_\")\n"
                + "        + \" \" + \"a b\\tc\".Replace(`\\s`, \"_\") + \"|\" + \"a_ 12_x!\".Replace(`\\W`, \".\").Replace(`\\S\\d`, \".\")\n"
                + "        + \"|\" + \"abab\".FullMatch(`(ab)\\1`) + \"xx\".FullMatch(`(?<n>x)\\k<n>`)\n;\n").call("t"));
    }

    /** The plain environment has the core global context; a fractional power is computed as Pow computes it. */
    @Test
    void globalContextAndPowers() {
        assertEquals("4 5 a 1.4142135623730951 1.4142135623730951", new TestProcess("method t(): String\n"
                + "    return \"\" + Sqrt(16) + \" \" + Max(1, 5, 3) + \" \" + Min(\"b\", \"a\") + \" \" + Pow(2, 0.5) + \" \" + (2 ** 0.5)\n;\n")
                .call("t"));
    }

    /**
     * The standard types have the bases that their members override: numbers, strings, dates and durations are
     * Comparable (a key extractor may give them, as Min and Max take them), Formattable and Presentable ones are so.
     */
    @Test
    void standardTypesHaveTheirBases() {
        assertEquals("[bb, ccc] c 02:00:00.000 true truetruefalse 3.0", new TestProcess("method show(v: Formattable): String\n"
                + "    return v.Presentation(\".1\")\n;\n"
                + "method t(): String\n"
                + "    return \"\" + [\"ccc\", \"bb\"].SortBy(s -> s.Length()) + \" \" + [\"a\", \"c\"].MaximumBy(s -> s)\n"
                + "        + \" \" + Max(Duration.OfHours(2), Duration.OfMinutes(5)) + \" \" + (Date{2020-01-01} is Comparable<Date>)\n"
                + "        + \" \" + (\"a\" is Presentable) + (true is Presentable) + (\"a\" is Formattable) + \" \" + show(3)\n;\n")
                .call("t"));
    }

    /**
     * A chained call of the collections' stream methods takes the sequence of the call before it, so ThenSortBy adds
     * its key to SortBy's; a Sequence's own methods (Skip, Limit, CountSize) run on it.
     */
    @Test
    void chainedCollectionCallsShareTheSequence() {
        assertEquals("[a, c, bb] [a, c, bb] [2, 3] 1", new TestProcess("method t(): String\n"
                + "    val a = [\"bb\", \"c\", \"a\"]\n"
                + "    return \"\" + a.SortBy(s -> s.Length()).ThenSortBy(s -> s) + \" \"\n"
                + "        + a.AsSequence().SortBy(s -> s.Length()).ThenSortBy(s -> s).ToArray() + \" \"\n"
                + "        + [1, 2, 3].AsSequence().Skip(1).Limit(5).ToArray() + \" \" + [1, 1].AsSequence().Unique().CountSize()\n;\n")
                .call("t"));
    }

    /**
     * What would fail at run time is refused by the binder: a method whose condition its receiver's type arguments do
     * not meet (Join of numbers), and an item that an enumeration, the module's or a standard one, does not have.
     */
    @Test
    void binderRefusesMethodsAndItemsThatAreNot() {
        Module module = BslParser.parse("enum Color\n    Red\n;\nmethod f(): String\n"
                + "    return [\"a\"].Join(\";\") + [1, 2].Join(\";\") + Color.Red + Color.Purple + RoundingMode.HalfEven\n;\n")
                .getNodeUnchecked();
        assertEquals("[Unknown method \"Join\"[5:37], Unknown property \"Purple\"[5:67], Unknown property \"HalfEven\"[5:89]]",
                new BslBinder(module, CompilationOptions.createDefault(NAME, null, LangAlias.English)).bind()
                        .getDiagnostics().toString().replaceAll(" UNKNOWN_\\w+", ""));
    }

    /** A value met again on the rendering path is shown once as a loop, however often it is met. */
    @Test
    void debugStringShowsEachSelfReferenceAsLoop() {
        TestProcess process = new TestProcess("method t(): Object\n    val a = new Array<Object>()\n    a.Add(a)\n    a.Add(a)\n    return a\n;\n");
        TrimmingDebugStringBuilder builder = new TrimmingDebugStringBuilder(process, LangAlias.English, 1000);
        builder.append(process.call("t"));
        String loop = "Array<Object> " + IMessageList.Messages.loop_marker();
        assertEquals("[" + loop + ", " + loop + "]", builder.toString());
    }

    /** The global method search finds a method of the global context by its name. */
    @Test
    void globalMethodIsFoundByName() {
        var found = OverloadsManager.findGcCtMethod(GlobalContextCtMetaObject.INSTANCE,
                OverloadsManager.GcMethodSource.meth(new Name("Sqrt")), INamespaceContext.NsAvailability.Unqualified,
                List.of(), null, OverloadsManager.ArgsInfo.pos(List.of(NumberG5Type.typeSet())),
                INamespaceContext.allImportedVisibleSamePriority());
        assertEquals("Sqrt", found.getChecked().get(0).overload.getNameTerm().en());
    }

    /** Object's members belong to every value: GetType gives the value's type. */
    @Test
    void everyValueHasTheMembersOfObject() {
        TestProcess process = new TestProcess("method t(): String\n    return \"\" + (5).GetType()\n;\n");
        assertEquals("Std::Number", process.call("t"));
    }

    @Test
    void finallyRunsOnReturnExceptionAndBreak() {
        TestProcess process = new TestProcess("structure Counter\n    var Count: Number = 0\n;\n"
                + "method f(c: Counter, n: Number): Number\n    try\n        return 10 / n\n    finally\n"
                + "        c.Count += 1\n    ;\n;\n"
                + "method test(): Number\n    val c = new Counter()\n    val a = f(c, 2)\n"
                + "    try\n        f(c, 0)\n    catch e: Exception\n        c.Count += 10\n    ;\n"
                + "    while true\n        try\n            break\n        finally\n            c.Count += 100\n        ;\n    ;\n"
                + "    return c.Count * 10 + a\n;\n");
        assertEquals(new BigDecimal(1125), process.call("test"));
    }

    @Test
    void uncaughtExceptionKeepsScriptStack() {
        TestProcess process = new TestProcess(MODULE);
        BslUnhandledException e = assertThrows(BslUnhandledException.class, () -> process.call("ratio", BigDecimal.ONE, BigDecimal.ZERO));
        assertTrue(e.getCause() instanceof DynamicExecutionG5Exception, e::toString);
        assertEquals("Test::Test.ratio:5", e.getBslStackTrace());
        assertTrue(process.getStackFrames().isEmpty());
        // A standard exception that the script creates and does not catch leaves it as itself.
        BslUnhandledException thrown = assertThrows(BslUnhandledException.class,
                () -> new TestProcess("method fail()\n    throw new IllegalStateException(\"bad\")\n;\n").call("fail"));
        assertTrue(thrown.getCause() instanceof IllegalStateG5Exception, thrown::toString);
        assertEquals("bad", thrown.getCause().getMessage());
    }

    /** The standard Exception is made as those derived from it; an exception as a string is its type and description. */
    @Test
    void exceptionsAreMadeAndShownByTypeAndDescription() {
        assertEquals("Std::IllegalArgumentException: a|Std::Exception: x|Std::Exception", new TestProcess("method t(): String\n"
                + "    try\n        throw new IllegalArgumentException(\"a\", new Exception(\"x\"))\n    catch e: Exception\n"
                + "        return e.ToString() + \"|\" + e.Cause + \"|\" + new Exception()\n    ;\n;\n").call("t"));
    }

    /** A function type names the type of a function value, also as a type argument of a collection made with new. */
    @Test
    void functionTypesNameFunctionValues() {
        assertEquals("41", new TestProcess("method t(): String\n    val fs = new Array<(Number) -> Number>()\n"
                + "    fs.Add(x -> x * 2)\n    val f = fs[0]\n    return \"\" + f(2) + fs.Size()\n;\n").call("t"));
    }

    /** %{value|format} in a string is the value's presentation in the format; a wrong format is IllegalFormatException. */
    @Test
    void interpolationFormatsValues() {
        assertEquals("3.14 06.05.2021 bad", new TestProcess("method t(): String\n    val n = 3.14159\n    try\n"
                + "        return \"%{n|.2} %{Date{2021-05-06}|dd.MM.yyyy} \" + \"%{n|#}\"\n    catch e: IllegalFormatException\n"
                + "        return \"%{n|.2} %{Date{2021-05-06}|dd.MM.yyyy} bad\"\n    ;\n;\n").call("t"));
    }

    /** A % that ends a string of several lines stays as text after the rest of its last line. */
    @Test
    void multiLineStringEndingInPercentKeepsItsLastLine() {
        assertEquals("first\nsecond%", new TestProcess("method t(): String\n    return \"first\n        second%\"\n;\n")
                .call("t"));
    }

    /** A lambda given as a function that returns nothing (ForEach's action) may have a body of any value. */
    @Test
    void actionDropsItsBodysValue() {
        assertEquals("[B, A]", new TestProcess("method t(): String\n    val r = new Array<String>()\n"
                + "    [\"b\", \"a\"].ForEach(w -> r.Add(w.ToUpperCase()))\n    return \"\" + r\n;\n").call("t"));
    }

    /** A method called with ?. on Undefined is not called: the call is Undefined. */
    @Test
    void safeCallOfUndefinedIsUndefined() {
        assertEquals("Undefined3", new TestProcess("method t(): String\n    var u: String? = undefined\n"
                + "    var v: String? = \"abc\"\n    return \"\" + u?.Length() + v?.Length()\n;\n").call("t"));
    }

    /**
     * A method of a structure or exception calls the methods of its type and reads its base's properties by name
     * alone; a reference to a method of such a value calls it on the value.
     */
    @Test
    void membersByNameAloneAndReferences() {
        assertEquals("E2:bad 3", new TestProcess("exception Bad\n    var N: Number = 0\n"
                + "    method Inc(): Number\n        N += 1\n        return N\n    ;\n"
                + "    method Show(): String\n        Inc()\n        return \"E\" + Inc() + \":\" + Description\n    ;\n;\n"
                + "method t(): String\n    val b = new Bad(\"bad\")\n    val f = &b.Inc\n    return b.Show() + \" \" + f()\n;\n")
                .call("t"));
    }

    /** Numbers are added and multiplied exactly, however many their digits. */
    @Test
    void numbersAreExact() {
        assertEquals("152415787532388367504953515625361987875019051998750190522", new TestProcess("method t(): String\n"
                + "    val n = 12345678901234567890123456789\n    return \"\" + (n * n + 1)\n;\n").call("t"));
    }

    /** WithDayOfWeek stays in the receiver's week, which begins on the given day: Sunday 3 March's Monday is the 4th. */
    @Test
    void dateWithDayOfWeekStaysInItsWeek() {
        assertEquals("2024-03-04", new TestProcess("method t(): String\n"
                + "    return \"\" + Date{2024-03-03}.WithDayOfWeek(DayOfWeek.Monday, DayOfWeek.Sunday)\n;\n").call("t"));
    }

    /** DateTime's WithDayOfWeek stays in the receiver's week, which begins on the given day, and keeps the time. */
    @Test
    void dateTimeWithDayOfWeekStaysInItsWeek() {
        assertEquals("2024-03-04T10:00:00.000", new TestProcess("method t(): String\n    return \"\" + "
                + "DateTime{2024-03-03T10:00:00}.WithDayOfWeek(DayOfWeek.Monday, DayOfWeek.Sunday)\n;\n").call("t"));
    }

    /** A collection that a loop's body changes while the loop walks it raises IllegalStateException, caught by the script. */
    @Test
    void collectionChangedInItsLoopRaisesScriptException() {
        assertEquals("Std::IllegalStateException", new TestProcess("method t(): String\n    val a = [1, 2]\n    try\n"
                + "        for x in a\n            a.Add(x)\n        ;\n    catch e: IllegalStateException\n"
                + "        return \"\" + e.GetType()\n    ;\n    return \"none\"\n;\n").call("t"));
    }

    /** A recursion deeper than the thread's stack allows raises the script's exception instead of an Error. */
    @Test
    void tooDeepRecursionRaisesScriptException() {
        TestProcess process = new TestProcess("method r(n: Number): Number\n    return r(n + 1)\n;\n"
                + "method t(): String\n    try\n        return \"\" + r(0)\n    catch e: Exception\n"
                + "        return e.Description\n    ;\n;\n");
        assertEquals(IMessageList.Messages.stack_overflow(), process.call("t"));
        BslUnhandledException e = assertThrows(BslUnhandledException.class, () -> process.call("r", BigDecimal.ZERO));
        assertTrue(e.getCause() instanceof DynamicExecutionG5Exception, e::toString);
    }

    /** A parameter's default that is no literal is computed by each call that leaves the parameter out. */
    @Test
    void computesDefaultsOfParameters() {
        TestProcess process = new TestProcess("const LIMIT = 5\n"
                + "method f(a: Number, b: Number = LIMIT + 1, c: Array<Number> = new Array<Number>()): String\n"
                + "    c.Add(a)\n    return \"\" + b + c\n;\n"
                + "method t(): String\n    return f(1) + f(2) + f(3, 4, [0]) + f(7, c = [9])\n;\n");
        assertEquals("6[1]6[2]4[0, 3]6[9, 7]", process.call("t"));
    }

    /** A generic type's constructor called without type arguments takes those that its arguments give. */
    @Test
    void constructorInfersTypeArguments() {
        assertEquals("4", new TestProcess("method t(): String\n    return \"\" + new ClosedRange(1, 5).Length()\n;\n").call("t"));
    }

    /** A Type literal names a type as code does, by a bare or a qualified name, a generic one with its arguments. */
    @Test
    void typeLiteralByQualifiedName() {
        assertEquals("Std::Number true Std::Collections::Map<Std::String, Std::Collections::Array<Std::Number|Std::String>>",
                new TestProcess("method t(): String\n    return \"\" + Type{Std::Number} + \" \" + (Type{Array<Number>} == [1].GetType())"
                        + " + \" \" + Type{Map<String, Array<Number|String>>}\n;\n").call("t"));
    }

    /** What the generator has no code for is reported at its place: here a generic type without its arguments. */
    @Test
    void noCodeIsReportedAtItsPlace() {
        CompilationException e = assertThrows(CompilationException.class,
                () -> new TestProcess("method f(): Object\n    return Type{Array}\n;\n"));
        assertTrue(e.getMessage().endsWith("[2:12]"), e::getMessage);
    }

    @Test
    void stopsAtBreakpoint() {
        TestProcess process = new TestProcess(MODULE);
        IProcessUnderDebug proxy = process.getDebugProxy();
        List<String> seen = new ArrayList<>();
        proxy.beginDebug(new IDebugger() {
            @Override
            public void notifyBreakpointHit(IBreakpoint breakpoint) {
                proxy.stop();
                IDebugStackFrame frame = proxy.getFrames().get(0);
                seen.add(frame.getMethodName() + ":" + frame.getLineNumber());
                for (IStackObjectInfo variable : frame.getLocalVariables()) {
                    seen.add(variable.getName() + "=" + variable.getValue());
                }
                seen.add("a * 10 + b=" + proxy.evaluate("a * 10 + b", 0));
                // The debugger changes b, and the method goes on with it.
                proxy.setValue(0, 0, "b", false, "b + 100");
                proxy.resume();
            }

            @Override
            public void notifyProcessStarted(IRemoteCallerInfo remoteCaller) {
            }

            @Override
            public void notifyProcessExited() {
            }

            @Override
            public void notifyExceptionRaised(ExceptionInfo exception) {
            }

            @Override
            public void notifyMethodEntry(String moduleName, String methodName) {
            }

            @Override
            public void notifyMethodInvoked(ICallNotification callNotification) {
            }

            @Override
            public void notifyStepFinished(Reason reason) {
            }

            @Override
            public void notifyCommandExecuting() {
            }
        });
        proxy.setLangAlias(com.e1c.g5rt.core.lang.LangAlias.English);
        assertEquals(BreakpointAnswer.Status.SUCCESS, proxy.setBreakpoint(new BreakpointInfo("test", 2, 0)).getStatus());
        assertEquals("caught 105", process.call("test", new BigDecimal(2)));
        assertEquals(List.of("add:2", "a=0", "b=1", "a * 10 + b=1", "add:2", "a=101", "b=2", "a * 10 + b=1012",
                "add:2", "a=4", "b=1", "a * 10 + b=41"), seen);
    }

    /** Stepping over stops once on each line a pass, and the debugger sees the variables in scope there. */
    @Test
    void stepsOverLinesWithVariablesInScope() {
        TestProcess process = new TestProcess("method f(n: Number): Number\n    var total = 0\n"
                + "    for it = 1 to n\n        val twice = it * 2\n        total += twice\n    ;\n"
                + "    for it in [10]\n        total += it\n    ;\n"
                + "    if n > 1\n        val big = n\n        total += big\n    ;\n"
                + "    try\n        val part = 1\n        total += part / (n - 2)\n    catch e: Exception\n        total += 1\n"
                + "    finally\n        val last = 1\n        total += last\n    ;\n"
                + "    case n\n        when 2\n            val two = 2\n            total += two\n    ;\n    return total\n;\n");
        IProcessUnderDebug proxy = process.getDebugProxy();
        List<String> seen = new ArrayList<>();
        proxy.beginDebug(new QuietDebugger() {
            @Override
            public void notifyBreakpointHit(IBreakpoint breakpoint) {
                notifyStepFinished(Reason.Step);
            }

            @Override
            public void notifyStepFinished(Reason reason) {
                proxy.stop();
                IDebugStackFrame frame = proxy.getFrames().get(0);
                StringBuilder line = new StringBuilder().append(frame.getLineNumber());
                frame.getLocalVariables().forEach(v -> line.append(' ').append(v.getName()));
                seen.add(line.toString());
                proxy.stepOver();
            }
        });
        proxy.setLangAlias(com.e1c.g5rt.core.lang.LangAlias.English);
        proxy.setBreakpoint(new BreakpointInfo("test", 2, 0));
        assertEquals(new BigDecimal(22), process.call("f", new BigDecimal(2)));
        // A block's variables leave the view after it, and a loop's header does not show the last pass's.
        assertEquals(List.of("2 n", "3 n total", "4 n total it", "5 n total it twice", "3 n total it", "4 n total it",
                "5 n total it twice", "3 n total it", "7 n total", "8 n total it", "7 n total it", "10 n total",
                "11 n total", "12 n total big", "14 n total", "15 n total", "16 n total part", "18 $exception n total e",
                "20 n total", "21 n total last", "23 n total", "24 n total", "25 n total", "26 n total two", "28 n total"),
                seen);
    }

    /** A debugger that takes no notice of what a test does not override. */
    abstract static class QuietDebugger implements IDebugger {
        @Override
        public void notifyBreakpointHit(IBreakpoint breakpoint) {
        }

        @Override
        public void notifyProcessStarted(IRemoteCallerInfo remoteCaller) {
        }

        @Override
        public void notifyProcessExited() {
        }

        @Override
        public void notifyExceptionRaised(ExceptionInfo exception) {
        }

        @Override
        public void notifyMethodEntry(String moduleName, String methodName) {
        }

        @Override
        public void notifyMethodInvoked(ICallNotification callNotification) {
        }

        @Override
        public void notifyStepFinished(Reason reason) {
        }

        @Override
        public void notifyCommandExecuting() {
        }
    }
}
