/*
 * Declares how the compiler types, checks and compiles typed literals, on top of the type
 * discovery it inherits. getValueType gives only the type of the literal's value and reports a
 * wrong literal through an ILiteralBinderContextBase. validateAndCompileLiteral checks the literal
 * and produces its compiled value. It reads the script expressions embedded in the literal through
 * an ILiteralBinderContext and records the namespaces the literal uses through addUsedNs. Both
 * contexts take diagnostics as a start and a length within the literal text.
 */
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.language.model.AstNode;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import java8.util.function.Function;

/**
 * Checks and compiles typed literals of a module.
 */
public interface ILiteralBinder extends ILiteralBinderTypesOnly {

    /**
     * Supports no literal type.
     */
    ILiteralBinder EMPTY = new ILiteralBinder() {
        // The set is empty, so EMPTY claims no literal type. Each of its other methods throws
        // IllegalArgumentException with the literal type as the message, or "null" when that type
        // is null.
        @Override
        public Set<G5SimpleType> supportedTypes() {
            return Collections.emptySet();
        }

        @Override
        public Collection<? extends ProducedTypeInfo> produceTypes(LangAlias langAlias, ModuleName moduleName,
                QNames owner, VisibilityScope moduleScope, VisibilityScope containerScope, G5SimpleType literalType,
                String content, AstNode node, Function<AstNode, Map<Class<?>, Object>> nodeDataProvider) {
            throw new IllegalArgumentException(String.valueOf(literalType));
        }

        @Override
        public IG5Type getValueType(INamespaceRegistry namespaceRegistry, INamespaceContext nsContext,
                ModuleName moduleName, IG5Type moduleOwner, G5SimpleType literalType, String content, AstNode node,
                Function<AstNode, Map<Class<?>, Object>> nodeDataProvider, ILiteralBinderContextBase contextBase) {
            throw new IllegalArgumentException(String.valueOf(literalType));
        }

        @Override
        public Object validateAndCompileLiteral(IG5Type moduleOwner, G5SimpleType literalType, String content,
                AstNode node, Function<AstNode, Map<Class<?>, Object>> nodeDataProvider,
                INamespaceRegistry namespaceRegistry, NamespaceTerm currentNs, INamespaceContext nsContext,
                Function<G5TypeSpec, ICompileTimeMetaObject> fullMOProvider,
                Function<IG5StructuralType, IStructureLayout> layoutProvider, ILiteralBinderContext context) {
            throw new IllegalArgumentException(String.valueOf(literalType));
        }
    };

    /**
     * The type of the literal's value; null when the literal is wrong, which is then reported to
     * contextBase.
     */
    @Nullable IG5Type getValueType(INamespaceRegistry namespaceRegistry, INamespaceContext nsContext,
            ModuleName moduleName, IG5Type moduleOwner, G5SimpleType literalType, String content, AstNode node,
            Function<AstNode, Map<Class<?>, Object>> nodeDataProvider, ILiteralBinderContextBase contextBase);

    /**
     * Checks the literal and gives its compiled value.
     */
    Object validateAndCompileLiteral(IG5Type moduleOwner, G5SimpleType literalType, String content, AstNode node,
            Function<AstNode, Map<Class<?>, Object>> nodeDataProvider, INamespaceRegistry namespaceRegistry,
            NamespaceTerm currentNs, INamespaceContext nsContext,
            Function<G5TypeSpec, ICompileTimeMetaObject> fullMOProvider,
            Function<IG5StructuralType, IStructureLayout> layoutProvider, ILiteralBinderContext context);

    /**
     * Where a literal binder reports problems, by position in the literal text.
     */
    interface ILiteralBinderContextBase {

        /**
         * The problem covers length characters from start within the literal text, and carries a
         * severity and a code; the overload below supplies DiagnosticCode.OTHER as the code.
         */
        void addDiagnostic(int start, int length, String message, Diagnostic.DiagnosticKind kind, IDiagnosticCode code);

        /**
         * A diagnostic with the general code.
         */
        default void addDiagnostic(int start, int length, String message, Diagnostic.DiagnosticKind kind) {
            addDiagnostic(start, length, message, kind, DiagnosticCode.OTHER);
        }

        /**
         * Resolves type names in the module's own environment; getTypeSpecByNameProviderSecondEnv
         * does the same for the other environment when there is one.
         */
        ITypeSpecByNameProvider getTypeSpecByNameProvider();

        /**
         * The types of the module's other environment; null when there is none.
         */
        @Nullable ITypeSpecByNameProvider getTypeSpecByNameProviderSecondEnv();
    }

    /**
     * The context of a literal that embeds script expressions.
     */
    interface ILiteralBinderContext extends ILiteralBinderContextBase {

        /**
         * Records a namespace that the literal refers to, in the form that holds names for both
         * languages.
         */
        void addUsedNs(NamespaceTerm namespace);

        /**
         * A namespace that the literal names in one form for both languages.
         */
        default void addUsedNs(Namespace namespace) {
            addUsedNs(NamespaceTerm.create(namespace));
        }

        /**
         * The number of script expressions embedded in the literal; the indexed getters below
         * address them by index.
         */
        int getExpressionsCount();

        String getExpressionText(int index);

        /**
         * The bound type of the expression at index; its value from getExpressionValue may be
         * null.
         */
        TypeInfo getExpressionType(int index);

        @Nullable Object getExpressionValue(int index);

        /**
         * Start and length of the expression in the literal text.
         */
        Pair<Integer, Integer> getExpressionStartAndLength(int index);
    }
}
