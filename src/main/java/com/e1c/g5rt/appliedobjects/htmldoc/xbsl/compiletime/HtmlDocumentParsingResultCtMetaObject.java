/*
 * Describes, for the compiler, the result of parsing an HTML document through two read-only
 * properties. ParsingErrors (number 0) is a readable array of parsing errors whose type set does
 * not admit Undefined. Document (number 1) may be Undefined. The singleton INSTANCE builds the
 * list once, and HtmlDocumentParsingResultRtMetaObject builds its runtime properties from it and
 * serves reads by the same numbers.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlDocumentG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlDocumentParsingResultG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlParsingErrorG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class HtmlDocumentParsingResultCtMetaObject extends CompileMetaObjectBase {
    public static final G5TypeSpec OWNER = HtmlDocumentParsingResultG5Type.INSTANCE;

    /**
     * Kept after OWNER because the property builders run from this constructor during static
     * initialization and read OWNER.
     */
    public static final HtmlDocumentParsingResultCtMetaObject INSTANCE = new HtmlDocumentParsingResultCtMetaObject();

    private final List<ITypeCtMetaProperty> properties;

    private HtmlDocumentParsingResultCtMetaObject() {
        this.properties = createPropertiesList();
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // The size hint of 2 matches the two properties, which are added in number order.
        final ImmutableList.Builder<ITypeCtMetaProperty> list = ImmutableList.builderWithExpectedSize(2);
        {
            // prop BSL: "ОшибкиРазбора" EN: "ParsingErrors"
            list.add(CtMetaPropBuilder.prop(OWNER, "ParsingErrors", "ОшибкиРазбора", 0)
                .types(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(HtmlParsingErrorG5Type.INSTANCE))))
                .readonly()
                .build());
        }
        {
            // prop BSL: "Документ" EN: "Document"
            list.add(CtMetaPropBuilder.prop(OWNER, "Document", "Документ", 1)
                .types(G5TypeSet.typeSetUndef(HtmlDocumentG5Type.INSTANCE))
                .readonly()
                .build());
        }
        return list.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
