/*
 * Lets the compiler learn which types a module's typed literals declare, without checking those
 * literals. For a literal whose type is in supportedTypes, produceTypes gets the literal's text,
 * its tree node and the scopes, and returns one ProducedTypeInfo per type that the literal
 * declares.
 */
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5InnerTypeSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.language.model.AstNode;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import java8.util.function.Function;

/**
 * Finds the types that typed literals (text with a type prefix) of a module declare, without
 * checking the literals.
 */
public interface ILiteralBinderTypesOnly {

    /**
     * The literal types this binder handles.
     */
    Set<G5SimpleType> supportedTypes();

    Collection<? extends ProducedTypeInfo> produceTypes(LangAlias langAlias, ModuleName moduleName, QNames owner,
            VisibilityScope moduleScope, VisibilityScope containerScope, G5SimpleType literalType, String content,
            AstNode node, Function<AstNode, Map<Class<?>, Object>> nodeDataProvider);

    /**
     * A type declared by a literal, with the place of its name in the literal text.
     */
    class ProducedTypeInfo {

        public final IG5InnerTypeSpec type;
        public final boolean hasDefaultCtor;
        /**
         * These are an offset from the start of the literal text and a length; for example, a
         * five-character name that follows four other characters gives 4 and 5.
         */
        public final int nameStartIndex;
        public final int nameLength;

        public ProducedTypeInfo(IG5InnerTypeSpec type, boolean hasDefaultCtor, int nameStartIndex, int nameLength) {
            this.type = type;
            this.hasDefaultCtor = hasDefaultCtor;
            this.nameStartIndex = nameStartIndex;
            this.nameLength = nameLength;
        }
    }
}
