package com.e1c.g5rt.xbsl.compiler;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.xbsl.language.model.AstUtil;

import java.util.Objects;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.util.LineAndColumn;

/**
 * One error or warning of a compilation: the message, the code and the text range it covers in
 * the module source. Lines and columns count from 1.
 */
public final class Diagnostic {

    public enum DiagnosticKind {
        ERROR,
        WARNING
    }

    /**
     * The position used when no text range can be found.
     */
    private static final LineAndColumn FIRST = LineAndColumn.from(1, 1);

    private final String message;
    private final IDiagnosticCode code;
    private final DiagnosticKind kind;
    private final int offset;
    private final int length;
    private final LineAndColumn start;
    private final LineAndColumn end;
    /**
     * Kept only for getAstNode; it takes no part in equality.
     */
    private final @Nullable EObject node;

    private Diagnostic(String message, IDiagnosticCode code, DiagnosticKind kind, int offset, int length,
            LineAndColumn start, LineAndColumn end, @Nullable EObject node) {
        this.message = message;
        this.code = code;
        this.kind = kind;
        this.offset = offset;
        this.length = length;
        this.start = start;
        this.end = end;
        this.node = node;
    }

    public static Diagnostic fromAstNode(String message, EObject node, IDiagnosticCode code, DiagnosticKind kind) {
        // Passing no text node makes the range that of the node itself.
        return fromTextNode(message, node, null, code, kind);
    }

    public static Diagnostic errorFromAstNode(String message, EObject node) {
        return fromAstNode(message, node, DiagnosticCode.OTHER, DiagnosticKind.ERROR);
    }

    public static Diagnostic errorFromAstNode(String message, EObject node, IDiagnosticCode code) {
        return fromAstNode(message, node, code, DiagnosticKind.ERROR);
    }

    public static Diagnostic warningFromAstNode(String message, EObject node, IDiagnosticCode code) {
        return fromAstNode(message, node, code, DiagnosticKind.WARNING);
    }

    public static Diagnostic errorFromTextNode(String message, EObject node, @Nullable INode textNode,
            IDiagnosticCode code) {
        return fromTextNode(message, node, textNode, code, DiagnosticKind.ERROR);
    }

    /**
     * The range of textNode when it is given, else the range of the node's text (for a copied tree,
     * of its original's).
     */
    public static Diagnostic fromTextNode(String message, EObject node, @Nullable INode textNode, IDiagnosticCode code,
            DiagnosticKind kind) {
        // textNode wins; otherwise the node model of the node's original is used; a null node with
        // no textNode gives no range.
        INode range = textNode != null ? textNode
                : node == null ? null : NodeModelUtils.findActualNodeFor(AstUtil.getOriginal(node));
        if (range == null) {
            return new Diagnostic(message, code, kind, 0, 0, FIRST, FIRST, node);
        }
        return create(message, code, kind, range, range.getOffset(), range.getLength(), node);
    }

    /**
     * The range given by a start and a length within the text of the node.
     */
    public static Diagnostic fromPositionsInAstNode(int startInNode, int length, String message, EObject node,
            IDiagnosticCode code, DiagnosticKind kind) {
        // The start is relative to the node's text; a node at offset 100 with startInNode 5 and
        // length 3 covers offsets 105 to 108.
        ICompositeNode nodeText = NodeModelUtils.findActualNodeFor(AstUtil.getOriginal(node));
        if (nodeText == null) {
            return new Diagnostic(message, code, kind, 0, 0, FIRST, FIRST, node);
        }
        return create(message, code, kind, nodeText, nodeText.getOffset() + startInNode, length, node);
    }

    private static Diagnostic create(String message, IDiagnosticCode code, DiagnosticKind kind, INode anyNode,
            int offset, int length, EObject node) {
        LineAndColumn start = NodeModelUtils.getLineAndColumn(anyNode, offset);
        // The end is the position just past the range, computed at offset + length.
        LineAndColumn end = NodeModelUtils.getLineAndColumn(anyNode, offset + length);
        return new Diagnostic(message, code, kind, offset, length, start, end, node);
    }

    public String getMessage() {
        return message;
    }

    public IDiagnosticCode getCode() {
        return code;
    }

    public DiagnosticKind getKind() {
        return kind;
    }

    public int getOffset() {
        return offset;
    }

    public int getLength() {
        return length;
    }

    public LineAndColumn getStart() {
        return start;
    }

    public LineAndColumn getEnd() {
        return end;
    }

    /**
     * Line and column come from the start of the range.
     */
    public int getLineNumber() {
        return start.getLine();
    }

    public int getColumnNumber() {
        return start.getColumn();
    }

    /**
     * The AST node the diagnostic was reported on, if any.
     */
    public @Nullable EObject getAstNode() {
        return node;
    }

    /**
     * Two diagnostics are equal when they say the same about the same range.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Diagnostic)) {
            return false;
        }
        Diagnostic that = (Diagnostic) o;
        // start and end are left out because they follow from the offset, and the node is left out
        // too. Two reports with the same message and range from different nodes are therefore
        // equal; hashCode uses the same fields.
        return offset == that.offset && length == that.length && kind == that.kind
                && Objects.equals(code, that.code) && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, code, kind, offset, length);
    }

    @Override
    public String toString() {
        // For example "Unknown type[3:7] UNKNOWN_TYPE", with no space before the bracket.
        return message + String.format("[%s:%s]", start.getLine(), start.getColumn()) + " " + code.name();
    }
}
