/*
 * Describes a type to the compiler as two read-only numeric properties. The single INSTANCE builds
 * an immutable property list once. The overridden accessors hand out that list and OWNER, which
 * the list entries also point back to.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.xml.common.XmlReaderExceptionG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time description of the XmlReaderException type: like XmlValidationException, the read-only position in the XML text where reading failed.
 */
public final class XmlReaderExceptionCtMetaObject extends CompileMetaObjectBase {

    /** Must stay above INSTANCE: the member lists are built from OWNER. */
    public static final G5TypeSpec OWNER = XmlReaderExceptionG5Type.INSTANCE;

    /**
     * The only instance, because the constructor is private, so the property list below is built
     * exactly once.
     */
    public static final XmlReaderExceptionCtMetaObject INSTANCE = new XmlReaderExceptionCtMetaObject();

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private XmlReaderExceptionCtMetaObject() {
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
        // Each property has two names, a numeric type set and a number that matches its place in
        // the list: 0 here and 1 on the next line.
        properties.add(CtMetaPropBuilder.prop(OWNER, "XmlLineNumber", "НомерСтрокиXml", 0).types(NumberG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "XmlColumnNumber", "НомерКолонкиXml", 1).types(NumberG5Type.typeSet()).readonly().build());
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        // Every call returns the same immutable list, so a caller cannot add or remove members
        // through it.
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
