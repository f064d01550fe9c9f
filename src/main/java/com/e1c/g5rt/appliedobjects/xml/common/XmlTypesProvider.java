/*
 * Registers the runtime types of the XML support for anyone that asks an ITypesProvider for its
 * types. One immutable list holds the singleton instance of each type: reader, writer, options,
 * exceptions, node kinds, DOM, XPath, validation and XSLT transformation. The provider's own
 * singleton hands that list out unchanged.
 */
package com.e1c.g5rt.appliedobjects.xml.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.xml.common.dom.XmlDomBuildExceptionG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.dom.XmlDomNodeG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.dom.XmlDomNodeKindG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.transform.XmlTransformationExceptionG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.transform.XmlTransformerG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.transform.XsltMessageG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.validation.XmlValidationErrorG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.validation.XmlValidationExceptionG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.validation.XmlValidatorG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.xpath.XPathExpressionG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.xpath.XPathSearchExceptionG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.xpath.XPathSearchG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.xpath.XmlReaderXPathExpressionG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class XmlTypesProvider implements ITypesProvider {

    /**
     * Holds twenty entries in a fixed order. Reading each INSTANCE here initialises those type
     * classes when this class is first initialised. Guava's builder rejects a null element with
     * NullPointerException, so a type whose INSTANCE is not yet set would fail here.
     */
    private static final ImmutableList<G5TypeSpec> TYPES = ImmutableList.<G5TypeSpec>builder()
        .add(XmlReaderOptionsG5Type.INSTANCE)
        .add(XmlReaderG5Type.INSTANCE)
        .add(XmlWriterOptionG5Type.INSTANCE)
        .add(XmlWriterG5Type.INSTANCE)
        .add(XmlReaderExceptionG5Type.INSTANCE)
        .add(XmlWriterExceptionG5Type.INSTANCE)
        .add(XmlNodeKindG5Type.INSTANCE)
        .add(XmlDomNodeKindG5Type.INSTANCE)
        .add(XmlDomNodeG5Type.INSTANCE)
        .add(XmlDomBuildExceptionG5Type.INSTANCE)
        .add(XmlReaderXPathExpressionG5Type.INSTANCE)
        .add(XPathExpressionG5Type.INSTANCE)
        .add(XPathSearchExceptionG5Type.INSTANCE)
        .add(XPathSearchG5Type.INSTANCE)
        .add(XmlValidatorG5Type.INSTANCE)
        .add(XmlValidationExceptionG5Type.INSTANCE)
        .add(XmlValidationErrorG5Type.INSTANCE)
        .add(XmlTransformerG5Type.INSTANCE)
        .add(XsltMessageG5Type.INSTANCE)
        .add(XmlTransformationExceptionG5Type.INSTANCE)
        .build();

    //#region Поля

    public static final XmlTypesProvider INSTANCE = new XmlTypesProvider();

    //#endregion Поля

    //#region Конструктор

    private XmlTypesProvider() {
    }

    //#endregion Конструктор

    //#region ITypesProvider


    @Override
    public Collection<G5TypeSpec> getTypes(G5CompatibilityMode cmptMode) {
        // The compatibility mode is ignored, so every mode gets the same twenty types. The list is
        // immutable, so callers cannot add entries to it or remove them.
        return TYPES;
    }

    //#endregion ITypesProvider
}
