/*
 * Tests the diagnostics BslBinder gives for small module texts. bind parses the text, fails the
 * test on any parse error so only binding is judged, binds it with default English options for
 * module Test::Test, and returns the diagnostics as a list. assertSingle expects exactly one
 * diagnostic and checks its code and its span. Most texts put well-formed lines before the faulty
 * one, so the single expected diagnostic also shows that those lines bind cleanly.
 * bindInServerEnvironment does the same with the server's compile-time environment.
 */
package com.e1c.g5rt.xbsl.compiler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.executor.compiletime.environment.ExecutorStdCtModuleEnvironment;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.engine.util.BslTypeSpecsByNameProvider;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.parser.ParsingResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class BslBinderTest {

    /**
     * A well-formed two-number method, prepended to texts that need a known method such as add.
     */
    private static final String ADD = "method add(a: Number, b: Number): Number\n    return a + b\n;\n";

    private static List<Diagnostic> bind(String text) {
        return bind(text, CompilationOptions.createDefault(new ModuleName("Test", "Test"), null, LangAlias.English));
    }

    private static List<Diagnostic> bind(String text, CompilationOptions options) {
        ParsingResult<Module> parsed = BslParser.parse(text);
        // The message supplier runs only when parsing failed, and it shows the parse errors.
        assertTrue(parsed.getErrors().isEmpty(), () -> parsed.getErrors().toString());
        return new ArrayList<>(new BslBinder(parsed.getNodeUnchecked(), options).bind().getDiagnostics());
    }

    private static void assertSingle(String text, String part, DiagnosticCode code) {
        assertSingle(bind(text), text, part, code);
    }

    private static void assertSingle(List<Diagnostic> diagnostics, String text, String part, DiagnosticCode code) {
        assertEquals(1, diagnostics.size(), diagnostics::toString);
        Diagnostic diagnostic = diagnostics.get(0);
        assertEquals(code, diagnostic.getCode());
        // The offset is that of the first occurrence of part, so part must not appear earlier in
        // the text than the faulty spot. For example, "5" in the condition test is the first "5"
        // in its text.
        assertEquals(text.indexOf(part), diagnostic.getOffset());
        assertEquals(part.length(), diagnostic.getLength());
    }

    @Test
    void undeclaredName() {
        assertSingle(ADD + "method test()\n    val x = undeclared\n;\n", "undeclared", DiagnosticCode.UNKNOWN_PROPERTY);
    }

    @Test
    void wrongArgumentCount() {
        // Add takes two parameters and is given three, and the span covers the whole call.
        assertSingle(ADD + "method test()\n    val x = add(1, 2, 3)\n;\n", "add(1, 2, 3)", DiagnosticCode.TOO_MANY_PARAMS);
    }

    @Test
    void unknownStaticMethodOfOwnType() {
        // Color.Items().Size() binds, so only Foo, which the enumeration lacks, is reported.
        assertSingle("enum Color\n    Red\n;\nmethod test()\n    val x = Color.Items().Size() + Color.Foo()\n;\n", "Foo",
                DiagnosticCode.UNKNOWN_METHOD);
    }

    /** A type's static method named without its parentheses is no value; a type's constant is one. */
    @Test
    void staticMethodWithoutParentheses() {
        assertSingle("method test()\n    val x = Chars.ByCode\n    val y = Chars.TAB\n;\n", "ByCode",
                DiagnosticCode.UNKNOWN_PROPERTY);
    }

    @Test
    void unknownMethodOfSet() {
        // {1} is a set literal, and the span is only the unknown method's name.
        assertSingle("method test()\n    val x = {1}.Foo()\n;\n", "Foo", DiagnosticCode.UNKNOWN_METHOD);
    }

    /**
     * The standard types define arithmetic on numbers only: a date minus a date, or a date plus a number, is an error;
     * arithmetic on a value that may be a number is a Number, + of one that may be a string too is not a String.
     * Comparison is defined on values of a Comparable type.
     */
    @Test
    void arithmeticIsDefinedOnNumbers() {
        // n < 2 with n as Number? binds, and so does a string comparison. Only comparing a number
        // with a string fails, with the span on the whole expression.
        assertSingle("method test(n: Number?)\n    val a = n < 2\n    val b = \"a\" < \"b\"\n    val c = 1 < \"a\"\n;\n", "1 < \"a\"",
                DiagnosticCode.TYPE_MISMATCH);
        assertSingle("method test()\n    val a = Date{2020-01-01}\n    val d = a - a\n;\n", "a - a", DiagnosticCode.TYPE_MISMATCH);
        // Only d += 1 is reported. Multiplying an Object by 2, and adding 1 to a Number-or-String,
        // both assign to a Number without a diagnostic.
        assertSingle("method test(o: Object)\n    var d = Date{2020-01-01}\n    d += 1\n    val n: Number = o * 2\n"
                + "    val m: Number = (true ? 1 : \"a\") + 1\n;\n",
                "d += 1", DiagnosticCode.TYPE_MISMATCH);
    }

    /** A type without constructors, a standard one or the module's enumeration, has no value made with new. */
    @Test
    void typeWithoutConstructors() {
        // The span is the type name alone, not the whole new expression.
        assertSingle("method test()\n    val x = new Strings()\n;\n", "Strings", DiagnosticCode.OTHER);
        // new Exception("a") binds, and the enumeration is found although it is declared after its
        // use.
        assertSingle("method test()\n    val x = new Level()\n    val e = new Exception(\"a\")\n;\nenum Level\n    Low\n;\n",
                "Level", DiagnosticCode.OTHER);
    }

    /** Only a Formattable value takes a format in a string. */
    @Test
    void formatOfValueThatIsNotFormattable() {
        // "%{1|.1}" formats a number and binds, and only the Boolean true is reported.
        assertSingle("method test()\n    val x = \"%{1|.1} %{true|Y}\"\n;\n", "true", DiagnosticCode.TYPE_MISMATCH);
    }

    /**
     * An enumeration's item is a value of the enumeration, a field read in its type's method has the field's type, a
     * call of a function variable the result type of its function type.
     */
    @Test
    void itemsFieldsAndFunctionResultsHaveTheirTypes() {
        // f(1) has the String result type of f, which does not fit a Number.
        assertSingle("method test(f: (Number) -> String)\n    val n: Number = f(1)\n;\n", "f(1)", DiagnosticCode.TYPE_MISMATCH);
        // A lambda given to a variable or a module method's parameter of a function type takes its parameter types,
        // its body the result type.
        assertSingle("method test()\n    val f: (Number) -> Number = x -> x * 2\n    val g: (Number) -> String = y -> y + 1\n;\n",
                "y -> y + 1", DiagnosticCode.TYPE_MISMATCH);
        // The first call binds, because x takes Number from f's parameter type and x * 2 is a
        // Number.
        assertSingle("method f(g: (Number) -> Number)\n;\nmethod test()\n    f(x -> x * 2)\n    f(y -> \"a\")\n;\n",
                "y -> \"a\"", DiagnosticCode.TYPE_MISMATCH);
        assertSingle("method test()\n    val x: Number = Level.High\n;\nenum Level\n    High\n;\n", "Level.High",
                DiagnosticCode.TYPE_MISMATCH);
        // The field X is declared after the method that reads it, and its Number type still
        // reaches the read.
        assertSingle("structure P\n    method Get()\n        val s: String = X\n    ;\n    val X: Number\n;\n", "X",
                DiagnosticCode.TYPE_MISMATCH);
    }

    /** A condition, and an operand of not, and, or, is a Boolean, or a value that may hold one. */
    @Test
    void conditionIsBoolean() {
        // An Object condition binds because it may hold a Boolean, and only the number 5 used as a
        // condition is reported.
        assertSingle("method test(o: Object)\n    while o and not false\n    ;\n    val x = 5 ? 1 : 2\n;\n", "5",
                DiagnosticCode.TYPE_MISMATCH);
    }

    /**
     * An index is read of a value that has an index operator, of its key type; the value has its value type. Only a
     * function value is called.
     */
    @Test
    void indexAndCallOfValuesThatHaveThem() {
        assertSingle("method test()\n    val x = 5\n    val y = x()\n;\n", "x()", DiagnosticCode.TYPE_MISMATCH);
        // Indexing an array of arrays twice gives a Number, and only indexing the number 5 fails.
        assertSingle("method test()\n    val n: Number = [[1]][0][0]\n    val x = 5[0]\n;\n", "5[0]", DiagnosticCode.TYPE_MISMATCH);
        // The span is only the string key, which does not meet the array's key type.
        assertSingle("method test()\n    val s = [1][\"k\"]\n;\n", "\"k\"", DiagnosticCode.TYPE_MISMATCH);
    }

    /** Only an exception is thrown or caught, and a for-in loop walks only a collection. */
    @Test
    void throwCatchAndLoopTakeTheirKinds() {
        assertSingle("method test()\n    throw 5\n;\n", "5", DiagnosticCode.TYPE_MISMATCH);
        // The span is the catch's type name, Number, which is not an exception type.
        assertSingle("method test()\n    try\n        throw new Exception()\n    catch e: Number\n    ;\n;\n", "Number",
                DiagnosticCode.TYPE_MISMATCH);
        // Walking a set binds, and only the number 5 is reported.
        assertSingle("method test()\n    for x in {1}\n    ;\n    for y in 5\n    ;\n;\n", "5", DiagnosticCode.TYPE_MISMATCH);
    }

    @Test
    void wrongTypeAssigned() {
        // The span is only the assigned value, not the whole assignment.
        assertSingle(ADD + "method test()\n    var x: Number = 1\n    x = \"text\"\n;\n", "\"text\"",
                DiagnosticCode.TYPE_MISMATCH);
    }

    /** A lambda given to a library method: its body's type meets the function's result type. */
    @Test
    void lambdaResultDoesNotFit() {
        // The lambda's body is a String that does not meet the result type of the function Sort
        // takes, and the span is the whole lambda.
        assertSingle("method test()\n    val f = [1, 2].Sort((a, b) -> \"x\")\n;\n", "(a, b) -> \"x\"",
                DiagnosticCode.TYPE_MISMATCH);
    }

    /**
     * A lambda given to an overloaded method takes the parameter types of the one overload that takes a function
     * of its arity; a block's returned values give its result type, and its return is not the method's.
     */
    @Test
    void lambdaOfOverloadAndBlockLambdaAreTyped() {
        // x and y take String from the chosen overload, so Foo is unknown on a String.
        assertSingle("method test()\n    val f = [\"b\"].Sort((x, y) -> x.Foo())\n;\n", "Foo", DiagnosticCode.UNKNOWN_METHOD);
        // The block returns x.Length(), so Transform gives an array of Length's type, which is not
        // Array<String>. That return does not clash with test's String result, and the span is the
        // whole call.
        assertSingle("method test(): String\n    val f: Array<String> = [\"b\"].Transform(method (x) ->\n"
                + "        return x.Length()\n    ;)\n    return f[0]\n;\n", "[\"b\"].Transform(method (x) ->\n"
                + "        return x.Length()\n    ;)", DiagnosticCode.TYPE_MISMATCH);
    }

    /** A function value's type names no parameters, and a type's name is no value. */
    @Test
    void namedArgumentOfFunctionValueAndTypeAsValue() {
        // f is an Object, so a named argument matches no parameter.
        assertSingle("method test(f: Object)\n    f(a = 1)\n;\n", "a = 1", DiagnosticCode.UNKNOWN_PARAM);
        // Undefined used as a value names a type, so it is reported as an unknown property.
        assertSingle("method test(): Object\n    return Undefined\n;\n", "Undefined", DiagnosticCode.UNKNOWN_PROPERTY);
    }

    /** A name that no constructor of the type has is an unknown parameter, not left to the generator. */
    @Test
    void namedArgumentThatNoConstructorHas() {
        // X matches Point's field, so only Y = 1 is reported.
        String text = "structure Point\n    var X: Number\n;\nmethod test()\n    val p = new Point(X = 1)\n"
                + "    val q = new Point(Y = 1)\n;\n";
        assertSingle(bind(text), text, "Y = 1", DiagnosticCode.UNKNOWN_PARAM);
    }

    @Test
    void unknownTypeInTypeLiteral() {
        // The span is only the unknown name inside type<...>.
        assertSingle(ADD + "method test()\n    val t = type<Missing>\n;\n", "Missing", DiagnosticCode.UNKNOWN_TYPE);
    }

    /**
     * The server's standard environment: its parts describe no type of the standard library.
     */
    private static List<Diagnostic> bindInServerEnvironment(String text) {
        // The name provider, a resolver that returns null for every type, and the dummy layout
        // provider make up the environment.
        var environment = new ExecutorStdCtModuleEnvironment(new BslTypeSpecsByNameProvider(), type -> null,
                IStructureLayoutExProvider.DUMMY);
        return bind(text, CompilationOptions.createDefault(new ModuleName("Test", "Test"), null, LangAlias.English)
                .withEnvironment(environment));
    }

    @Test
    void standardLibraryMembersInServerEnvironment() {
        String text = "method test()\n    val c: String = Chars.NEW_LINE\n    val n: Number = \"abc\".Length()\n"
                + "    val s: Number = Strings.Repeat(c, n)\n;\n";
        // Chars.NEW_LINE and "abc".Length() bind here, and only assigning Repeat's result to a
        // Number is reported.
        assertSingle(bindInServerEnvironment(text), text, "Strings.Repeat(c, n)", DiagnosticCode.TYPE_MISMATCH);
    }

    @Test
    void correctModule() {
        // An empty list means the module binds with no diagnostics at all.
        assertEquals(List.of(), bind(ADD + "method test(): Number\n    var x: Number = add(1, 2)\n    x = x + 1\n"
                + "    return x\n;\n"));
        // Loop, catch and lambda variables, a function value, a method reference, an overload chosen
        // by argument type.
        assertEquals(List.of(), bindInServerEnvironment("method test()\n    var total = 0\n"
                + "    for x in [1, 2]\n        total = total + x\n    ;\n"
                + "    for i = 1 to 3\n        total = total + i\n    ;\n"
                + "    try\n        total = 1\n    catch e: Exception\n        val failure = e\n    ;\n"
                + "    val inc = (a: Number) -> a + 1\n    total = inc(total)\n"
                + "    val self = &test\n    val parts = \"a b\".Split(\" \")\n;\n"));
    }
}
