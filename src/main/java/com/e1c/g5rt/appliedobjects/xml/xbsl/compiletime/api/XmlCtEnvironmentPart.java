/*
 * Maps each XML-related G5 type to the singleton compile-time meta object that describes it to the
 * compiler. The map and XmlTypesProvider are exposed through the ICtEnvironmentPart contract. The
 * map is built once in a static initializer, which also checks that every key is among the types
 * XmlTypesProvider reports for G5CompatibilityMode.LAST, and a mismatch aborts class
 * initialization. After that, getMetaObject is a plain map read.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.xml.common.XmlReaderExceptionG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.XmlReaderG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.XmlReaderOptionsG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.XmlTypesProvider;
import com.e1c.g5rt.appliedobjects.xml.common.XmlWriterG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.XmlWriterOptionG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.dom.XmlDomNodeG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.transform.XmlTransformerG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.transform.XsltMessageG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.validation.XmlValidationErrorG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.validation.XmlValidationExceptionG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.validation.XmlValidatorG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.xpath.XPathExpressionG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.xpath.XPathSearchG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.xpath.XmlReaderXPathExpressionG5Type;
import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.XmlReaderCtMetaObject;
import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.XmlReaderExceptionCtMetaObject;
import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.XmlReaderOptionsCtMetaObject;
import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.XmlWriterCtMetaObject;
import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.XmlWriterOptionCtMetaObject;
import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.dom.XmlDomNodeCtMetaObject;
import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.transform.XmlTransformerCtMetaObject;
import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.transform.XsltMessageCtMetaObject;
import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.validation.XmlValidationErrorCtMetaObject;
import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.validation.XmlValidationExceptionCtMetaObject;
import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.validation.XmlValidatorCtMetaObject;
import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.xpath.XPathExpressionCtMetaObject;
import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.xpath.XPathSearchCtMetaObject;
import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.xpath.XmlReaderXPathExpressionCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class XmlCtEnvironmentPart implements ICtEnvironmentPart {

    /**
     * Immutable table of the 14 type-to-meta-object pairs, filled only by the static block below
     * and never changed afterwards. A new XML type needs both an entry here and a place in
     * XmlTypesProvider's type list, or the check below fails.
     */
    private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART;
    static {
        // Guava's ImmutableMap.Builder rejects duplicate keys in build(), so registering the same
        // type twice makes class initialization fail instead of silently keeping one of the
        // entries.
        final var builder = new ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject>();
        builder.put(XmlReaderG5Type.INSTANCE, XmlReaderCtMetaObject.INSTANCE);
        builder.put(XmlReaderOptionsG5Type.INSTANCE, XmlReaderOptionsCtMetaObject.INSTANCE);
        builder.put(XmlWriterG5Type.INSTANCE, XmlWriterCtMetaObject.INSTANCE);
        builder.put(XmlWriterOptionG5Type.INSTANCE, XmlWriterOptionCtMetaObject.INSTANCE);

        builder.put(XmlReaderExceptionG5Type.INSTANCE, XmlReaderExceptionCtMetaObject.INSTANCE);

        builder.put(XmlDomNodeG5Type.INSTANCE, XmlDomNodeCtMetaObject.INSTANCE);

        builder.put(XPathSearchG5Type.INSTANCE, XPathSearchCtMetaObject.INSTANCE);
        builder.put(XPathExpressionG5Type.INSTANCE, XPathExpressionCtMetaObject.INSTANCE);
        builder.put(XmlReaderXPathExpressionG5Type.INSTANCE, XmlReaderXPathExpressionCtMetaObject.INSTANCE);

        builder.put(XmlValidatorG5Type.INSTANCE, XmlValidatorCtMetaObject.INSTANCE);
        builder.put(XmlValidationErrorG5Type.INSTANCE, XmlValidationErrorCtMetaObject.INSTANCE);
        builder.put(XmlValidationExceptionG5Type.INSTANCE, XmlValidationExceptionCtMetaObject.INSTANCE);

        builder.put(XmlTransformerG5Type.INSTANCE, XmlTransformerCtMetaObject.INSTANCE);
        builder.put(XsltMessageG5Type.INSTANCE, XsltMessageCtMetaObject.INSTANCE);

        // build() freezes the map. The containment check that follows compares its keys with the
        // types for the latest compatibility mode. An IllegalStateException thrown from a static
        // initializer surfaces as ExceptionInInitializerError, so a missing type shows up the
        // first time this class is used.
        ENV_PART = builder.build();

        // extra check
        if (!XmlTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST).containsAll(ENV_PART.keySet()))
            throw new IllegalStateException();
    }

    /**
     * Declared after the static block, so ENV_PART is filled and checked before the singleton can
     * be reached.
     */
    public static final XmlCtEnvironmentPart INSTANCE = new XmlCtEnvironmentPart();

    /**
     * Returns the same provider whose type list the static check compares against, so the reported
     * types and the mapped types stay consistent.
     */
    @Override
    public ITypesProvider getTypesProvider() {
        return XmlTypesProvider.INSTANCE;
    }

    /**
     * compatibilityMode is ignored, so every mode gets the same meta object. For a type that is
     * not a key, ImmutableMap.get returns null, as with a type spec belonging to another
     * environment part.
     */
    @Override
    public ICompileTimeMetaObject getMetaObject(G5TypeSpec type, G5CompatibilityMode compatibilityMode) {
        return ENV_PART.get(type);
    }
}
