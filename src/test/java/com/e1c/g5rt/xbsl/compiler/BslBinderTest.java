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

    private static final String ADD = "method add(a: Number, b: Number): Number\n    return a + b\n;\n";

    private static List<Diagnostic> bind(String text) {
        return bind(text, CompilationOptions.createDefault(new ModuleName("Test", "Test"), null, LangAlias.English));
    }

    private static List<Diagnostic> bind(String text, CompilationOptions options) {
        ParsingResult<Module> parsed = BslParser.parse(text);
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
        assertEquals(text.indexOf(part), diagnostic.getOffset());
        assertEquals(part.length(), diagnostic.getLength());
    }

    @Test
    void undeclaredName() {
        assertSingle(ADD + "method test()\n    val x = undeclared\n;\n", "undeclared", DiagnosticCode.UNKNOWN_PROPERTY);
    }

    @Test
    void wrongArgumentCount() {
        assertSingle(ADD + "method test()\n    val x = add(1, 2, 3)\n;\n", "add(1, 2, 3)", DiagnosticCode.TOO_MANY_PARAMS);
    }

    @Test
    void wrongTypeAssigned() {
        assertSingle(ADD + "method test()\n    var x: Number = 1\n    x = \"text\"\n;\n", "\"text\"",
                DiagnosticCode.TYPE_MISMATCH);
    }

    @Test
    void unknownTypeInTypeLiteral() {
        assertSingle(ADD + "method test()\n    val t = type<Missing>\n;\n", "Missing", DiagnosticCode.UNKNOWN_TYPE);
    }

    @Test
    void standardLibraryMembersInServerEnvironment() {
        // The server's standard environment: its parts describe no type of the standard library.
        var environment = new ExecutorStdCtModuleEnvironment(new BslTypeSpecsByNameProvider(), type -> null,
                IStructureLayoutExProvider.DUMMY);
        String text = "method test()\n    val s: String = \"abc\".Length()\n;\n";
        assertSingle(bind(text, CompilationOptions.createDefault(new ModuleName("Test", "Test"), null, LangAlias.English)
                .withEnvironment(environment)), text, "\"abc\".Length()", DiagnosticCode.TYPE_MISMATCH);
    }

    @Test
    void correctModule() {
        assertEquals(List.of(), bind(ADD + "method test(): Number\n    var x: Number = add(1, 2)\n    x = x + 1\n"
                + "    return x\n;\n"));
    }
}
