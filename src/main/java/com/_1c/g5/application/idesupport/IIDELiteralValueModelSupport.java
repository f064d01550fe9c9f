package com._1c.g5.application.idesupport;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.utils.common.LangAlias;

import java8.util.function.Supplier;

import org.eclipse.emf.ecore.EClassifier;

/**
 * Converts compile-time value to literal model and back for syntactical constructions within expressions.
 */
public interface IIDELiteralValueModelSupport {
    /**
     * Converts a value to its literal model.
     */
    LiteralValueModel serializeValue(Object value);

    /**
     * Converts an EMF value to its Java representation.
     */
    Object deserializeValue(EClassifier configType, String string);

    /**
     * Converts a value to its Java representation.
     */
    Object deserializeValue(G5TypeSpec configType, String string);

    /**
     * Transforms Java value to its string representation.
     */
    LiteralValueModel formatValue(Object value, LangAlias langAlias, Supplier<INamespaceContext> namespaceContext);

    /**
     * Resolves reference expressions to a Java object.
     */
    Object resolveValue(EClassifier configType, String stringValue, Supplier<INamespaceContext> namespaceContext);

    /**
     * Resolves reference expressions to a Java object.
     */
    Object resolveValue(G5TypeSpec configType, String stringValue, Supplier<INamespaceContext> namespaceContext);

    /**
     * Represents a Java object as a string.
     */
    class LiteralValueModel {
        /**
         * The type of the value, or {@code null}.
         */
        public final @Nullable IG5Type type;
        /**
         * The corresponding EClassifier, or {@code null}.
         */
        public final @Nullable EClassifier emfType;
        /**
         * The string representation.
         */
        public final String string;

        /**
         * No null checks are made here. type and emfType may be null, as documented on the fields,
         * and string is stored as given.
         */
        public LiteralValueModel(IG5Type type, EClassifier emfType, String string) {
            // The fields are public final, so they cannot be reassigned after construction.
            this.type = type;
            this.emfType = emfType;
            this.string = string;
        }
    }
}
