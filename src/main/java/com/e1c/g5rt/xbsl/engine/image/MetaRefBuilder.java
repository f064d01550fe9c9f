/*
 * Turns a compile-time meta into a MetaRef, and a MetaRef to and from text. build sorts the meta
 * into a property, a global method, a method of its owner or a constructor, and fills the name,
 * owner and signature by that case. serialize and deserialize carry the reference as one string of
 * four fields. Equality covers every field, so two refs built alike from the same meta match as
 * map keys.
 */
package com.e1c.g5rt.xbsl.engine.image;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.serv.ITypeSpecByQNameProvider;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IMeta;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.io.Serializable;
import java.util.Objects;

/**
 * Builds references to methods, constructors and properties that a compiled module keeps as
 * constants. A reference holds what finds its meta again at run time: the owner type (none for
 * the global context), the name, and a signature of the parameter or property types.
 */
public final class MetaRefBuilder {

    /**
     * It may not occur in the flags, the owner name or the member name, or deserialize would split
     * in the wrong place; the signature, being last, may hold it.
     */
    private static final String SEPARATOR = "|"; //$NON-NLS-1$

    private MetaRefBuilder() {
    }

    /**
     * @param isStatic whether the reference is to a static method of its owner
     */
    public static MetaRef build(IMeta meta, boolean isStatic) {
        G5TypeSpec owner = meta.owner();
        if (meta instanceof ICompileTimeMetaProperty) {
            ICompileTimeMetaProperty prop = (ICompileTimeMetaProperty) meta;
            // A property that is itself qualified keeps its own English qualified name and counts
            // as global; otherwise the name is the owner's namespace joined to the property's
            // English name.
            String name = meta instanceof IQNamed
                    ? ((IQNamed) meta).getQNames().en().toString()
                    : QName.create(owner.getQNames().en().getNamespace(), prop.getNameTerm().en()).toString();
            return new MetaRef(isStatic, meta instanceof IQNamed ? null : owner, name, buildPropSignature(prop),
                    false, true);
        }
        // Any meta that is not a property has to be a parameter collection here; the cast fails
        // otherwise.
        IParameterCollection pc = (IParameterCollection) meta;
        String name;
        if (meta instanceof IQNamed) {
            name = ((IQNamed) meta).getQNames().en().toString();
            // A qualified method belongs to the global context, so the owner is cleared even when
            // the meta has one.
            owner = null;
        } else if (meta instanceof INamedElement) {
            name = ((INamedElement) meta).getNameTerm().en();
        } else {
            // A meta with neither kind of name is taken for a constructor and gets the reserved
            // name.
            name = MetaRef.CTOR_NAME;
        }
        return new MetaRef(isStatic, owner, name, buildParametersSignature(pc), pc.onlyNamedParams());
    }

    /**
     * The types of the parameters in order, each with a mark when it has a default value.
     */
    public static String buildParametersSignature(IParameterCollection pc) {
        // For three parameters where only the last has a default value the result is (s0,s1,s2?),
        // each si being the English type signature of parameter i; no parameters give ().
        StringBuilder sb = new StringBuilder("("); //$NON-NLS-1$
        for (int i = 0; i < pc.getParametersCount(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(IG5TypeRef.getSignature(pc.getParameterTypes(i), LangAlias.English));
            if (pc.parameterHasDefaultValue(i)) {
                sb.append('?');
            }
        }
        return sb.append(')').toString();
    }

    public static String buildPropSignature(ICompileTimeMetaProperty prop) {
        return IG5TypeRef.getSignature(prop.getTypes(), LangAlias.English);
    }

    /**
     * A reference to a meta; the key under which the process caches what it resolves to.
     */
    public static final class MetaRef implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * The name of a reference to a constructor; a keyword of the language, so no method has it.
         */
        static final String CTOR_NAME = "new"; //$NON-NLS-1$

        public final boolean isStatic;
        /**
         * Null for the global context.
         */
        public final @Nullable G5TypeSpec owner;
        /**
         * The qualified name of a global meta or a property, the plain name of a method.
         */
        public final String name;
        public final String signature;
        public final boolean isNamed;
        private final boolean prop;

        public MetaRef(boolean isStatic, @Nullable G5TypeSpec owner, String name, String signature, boolean isNamed) {
            this(isStatic, owner, name, signature, isNamed, false);
        }

        MetaRef(boolean isStatic, @Nullable G5TypeSpec owner, String name, String signature, boolean isNamed,
                boolean prop) {
            this.isStatic = isStatic;
            this.owner = owner;
            this.name = name;
            this.signature = signature;
            this.isNamed = isNamed;
            this.prop = prop;
        }

        public boolean isProp() {
            return prop;
        }

        public boolean isCtor() {
            return !prop && CTOR_NAME.equals(name);
        }

        public boolean isNamed() {
            return isNamed;
        }

        public boolean isGlobal() {
            return owner == null;
        }

        /**
         * The text that {@link #deserialize} reads back: the flags, the owner, the name and the
         * signature.
         */
        public String serialize() {
            // Bit 1 is static, bit 2 only named parameters, bit 4 property. A static global method
            // with only named parameters gives flags 3 and the text 3||name|signature, where the
            // empty owner field marks the global context.
            int flags = (isStatic ? 1 : 0) | (isNamed ? 2 : 0) | (prop ? 4 : 0);
            return flags + SEPARATOR + (owner == null ? "" : owner.getQNames().en().toString()) //$NON-NLS-1$
                    + SEPARATOR + name + SEPARATOR + signature;
        }

        public static MetaRef deserialize(String text, ITypeSpecByQNameProvider typeProvider) {
            // The limit of 4 keeps any separator inside the signature as part of the last field.
            String[] parts = text.split("\\|", 4); //$NON-NLS-1$
            int flags = Integer.parseInt(parts[0]);
            // An empty owner field comes back as null, the global context; otherwise the type is
            // looked up by its English qualified name.
            G5TypeSpec owner = parts[1].isEmpty() ? null : typeProvider.getByQName(NamespaceUtils.parseQName(parts[1]));
            return new MetaRef((flags & 1) != 0, owner, parts[2], parts[3], (flags & 2) != 0, (flags & 4) != 0);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MetaRef)) {
                return false;
            }
            MetaRef that = (MetaRef) o;
            // All six fields take part here, as they do in hashCode, so equal refs always hash
            // alike.
            return isStatic == that.isStatic && isNamed == that.isNamed && prop == that.prop
                    && Objects.equals(owner, that.owner) && name.equals(that.name) && signature.equals(that.signature);
        }

        @Override
        public int hashCode() {
            return Objects.hash(isStatic, owner, name, signature, isNamed, prop);
        }

        @Override
        public String toString() {
            return serialize();
        }
    }
}
