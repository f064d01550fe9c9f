/*
 * Abstract base for simple project types that fixes a qualified name, a visibility scope and a
 * unique id at construction. Each constructor first checks the Java class name of the concrete
 * subclass, then validates the name and the id, and stores them; the getters are final, so
 * subclasses cannot change these values. The id is either passed in, built by
 * IG5ProjectType.createTypeId (element id without dashes followed by the type class id), or built
 * by createUniqueId from an element id, a delimiter and an extra UUID.
 */
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Converter;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.io.BaseEncoding;

import java.util.UUID;

public abstract class G5ProjectType extends G5SimpleType implements IG5ProjectType {
    private static final String TYPE_NAME_SHOULD_NOT_BE_NULL_OR_EMPTY = "TypeName should not be null or empty.";
    private static final String UNIQUE_ID_SHOULD_NOT_BE_NULL_OR_EMPTY = "UniqueId should not be null or empty.";

    /**
     * Base32hex without padding: a UUID's 16 bytes are 128 bits, and 128 / 5 rounded up gives 26
     * characters, the length createUniqueId expects.
     */
    private static final BaseEncoding BASE32_NO_PADDING = BaseEncoding.base32Hex().omitPadding();

    private final String uniqueId;

    private final QNames name;

    private final VisibilityScope scope;

    protected G5ProjectType(
            Namespace namespace,
            String typeName,
            VisibilityScope scope,
            String typeId) {

        // getClass gives the runtime subclass, so the check applies to the concrete type's class
        // name rather than to this base class.
        IG5ProjectTypeUtil.checkG5ProjectTypeJavaClassNameIsCorrectlyNamed(getClass().getName());
        // Only constructors taking a String name test for emptiness; the constructors taking
        // NamespaceTerm run no name check here, and the other Term variants only check for null.
        G5Preconditions.checkIsNotNullOrEmpty(typeName, TYPE_NAME_SHOULD_NOT_BE_NULL_OR_EMPTY);
        G5TypeSpec.checkUniqueId(typeId);
        this.name = QNames.create(namespace, typeName);
        this.uniqueId = typeId;
        this.scope = scope;
    }

    protected G5ProjectType(
            NamespaceTerm namespace,
            Term typeName,
            VisibilityScope scope,
            String typeId) {

        IG5ProjectTypeUtil.checkG5ProjectTypeJavaClassNameIsCorrectlyNamed(getClass().getName());
        G5TypeSpec.checkUniqueId(typeId);
        this.name = QNames.create(namespace, typeName);
        this.uniqueId = typeId;
        this.scope = scope;
    }

    protected G5ProjectType(
            Namespace namespace,
            String typeName,
            VisibilityScope scope,
            TypeClass<?> typeClass,
            String prjElementId) {

        IG5ProjectTypeUtil.checkG5ProjectTypeJavaClassNameIsCorrectlyNamed(getClass().getName());
        G5Preconditions.checkIsNotNullOrEmpty(typeName, TYPE_NAME_SHOULD_NOT_BE_NULL_OR_EMPTY);
        // The id is the element id with its dashes removed, followed by the type class id, and it
        // must then pass checkUniqueId.
        String typeId = IG5ProjectType.createTypeId(typeClass, prjElementId);
        G5TypeSpec.checkUniqueId(typeId);
        this.name = QNames.create(namespace, typeName);
        this.uniqueId = typeId;
        this.scope = scope;
    }

    protected G5ProjectType(
            NamespaceTerm namespace,
            Term typeName,
            VisibilityScope scope,
            TypeClass<?> typeClass,
            String prjElementId) {

        IG5ProjectTypeUtil.checkG5ProjectTypeJavaClassNameIsCorrectlyNamed(getClass().getName());
        String typeId = IG5ProjectType.createTypeId(typeClass, prjElementId);
        G5TypeSpec.checkUniqueId(typeId);
        this.name = QNames.create(namespace, typeName);
        this.uniqueId = typeId;
        this.scope = scope;
    }

    protected G5ProjectType(
        Namespace namespace,
        Term typeName,
        VisibilityScope scope,
        TypeClass<?> typeClass,
        String prjElementId) {

        IG5ProjectTypeUtil.checkG5ProjectTypeJavaClassNameIsCorrectlyNamed(getClass().getName());
        G5Preconditions.checkArgumentNotNull(typeName, TYPE_NAME_SHOULD_NOT_BE_NULL_OR_EMPTY);
        String typeId = IG5ProjectType.createTypeId(typeClass, prjElementId);
        G5TypeSpec.checkUniqueId(typeId);
        this.name = QNames.create(namespace, typeName);
        this.uniqueId = typeId;
        this.scope = scope;
    }

    protected G5ProjectType(
        Namespace namespace,
        Term typeName,
        VisibilityScope scope,
        String uniqueId) {
        IG5ProjectTypeUtil.checkG5ProjectTypeJavaClassNameIsCorrectlyNamed(getClass().getName());
        G5Preconditions.checkArgumentNotNull(typeName, TYPE_NAME_SHOULD_NOT_BE_NULL_OR_EMPTY);
        // A null or empty id fails here with this message before checkUniqueId inspects the id's
        // format.
        G5Preconditions.checkIsNotNullOrEmpty(uniqueId, UNIQUE_ID_SHOULD_NOT_BE_NULL_OR_EMPTY);
        G5TypeSpec.checkUniqueId(uniqueId);
        this.name = QNames.create(namespace, typeName);
        this.uniqueId = uniqueId;
        this.scope = scope;
    }

    protected G5ProjectType(
            QNames typeName,
            VisibilityScope scope,
            String uniqueId) {

        IG5ProjectTypeUtil.checkG5ProjectTypeJavaClassNameIsCorrectlyNamed(getClass().getName());
        G5Preconditions.checkArgumentNotNull(typeName, TYPE_NAME_SHOULD_NOT_BE_NULL_OR_EMPTY);
        G5Preconditions.checkIsNotNullOrEmpty(uniqueId, UNIQUE_ID_SHOULD_NOT_BE_NULL_OR_EMPTY);
        G5TypeSpec.checkUniqueId(uniqueId);
        // The qualified name is stored as passed, not rebuilt from a namespace and a name.
        this.name = typeName;
        this.uniqueId = uniqueId;
        this.scope = scope;
    }

    protected G5ProjectType(
            QNames typeName,
            VisibilityScope scope,
            String prjElementId,
            UUID additionalId,
            String delimiter) {

        // Delegates so that the combined id goes through the same null, empty and checkUniqueId
        // checks as an id passed in directly.
        this(typeName, scope, createUniqueId(prjElementId, additionalId, delimiter));
    }

    private static String createUniqueId(String prjElementId, UUID additionalId, String delimiter) {
        // Removing dashes turns a 36-character UUID string into 32 hex characters; any other
        // resulting length is rejected.
        String prjElementIdIdHex = IG5ProjectType.clearUniqueId(prjElementId);
        if (prjElementIdIdHex.length() != 32) {
            throw new IllegalArgumentException("Expected prjElementId to be UUID, but was " + prjElementId);
        }
        String additionalIdString = BASE32_NO_PADDING.encode(Converter.uuidToBytes(additionalId));
        if (additionalIdString.length() != 26) {
            throw new IllegalStateException("Expected additionalId in base32 (no padding) to be 26 chars length, but got "
                    + additionalIdString);
        }
        // The delimiter may be empty or have one or two characters, so the combined id is 58 to 60
        // characters long (32 + delimiter + 26).
        if (delimiter.length() > 2) {
            throw new IllegalArgumentException("Expected delimiter to be at most 2 chars length");
        }
        // Example: with the delimiter "_", the id is 32 hex characters, then "_", then 26
        // base32hex characters, 59 characters in total.
        return prjElementIdIdHex + delimiter + additionalIdString;
    }

    @Override
    public final QNames getQNames() {
        return name;
    }

    @Override
    public final String getUniqueId() {
        return uniqueId;
    }

    @Override
    public final VisibilityScope getVisibilityScope() {
        return scope;
    }
}
