/*
 * Describes the runtime type of WebChatUserData as a non-generic type that supplies its own
 * structure layout, exposed through the single INSTANCE. LAYOUT declares three string fields and a
 * factory that produces WebChatUserData values. getLayout hands that layout to the structure class
 * and its builder, linking the two classes. Identity comes from the constant qualified names and a
 * stable id, and the base type is Object.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * Данные пользователя веб-чата
 */
@TSTypeMap(
        tsValueClass = "WebChatUserData",
        tsTypeValue = "webChatUserDataG5Type",
        tsValueClassPackage = "Runtime/Contexts/Events/WebChatUserData",
        tsTypeValuePackage = "Autogen/components/WebChatUserDataG5Type"
)
public final class WebChatUserDataG5Type
        extends
        G5SimpleType
        implements
        IG5StructuralType.SelfLayoutEx
{

    private static final long serialVersionUID = 1L;

    /** Имя типа */
    public static final String TYPE_NAME = "WebChatUserData";
    /** Имя типа ru */
    public static final String TYPE_NAME_RU = "ДанныеПользователяВебЧата";
    /** Наименование на двух языках. */
    public static final Term TYPE_TERM = Term.term("WebChatUserData", "ДанныеПользователяВебЧата");
    /** Полное наименование типа */
    public static final QNames TYPE_QNAMES =
            QNames.create(WebChatUserDataConstants.NS_TERM, TYPE_TERM);
    /** Уникальный идентификатор */
    public static final String TYPE_STABLE_ID =
            "Std::Interface::WebChatUserData";

    /** Экземпляр типа */
    public static final WebChatUserDataG5Type INSTANCE = new WebChatUserDataG5Type();

    /**
     * Declared after INSTANCE so the builder receives the finished singleton rather than null. The
     * factory ignores its layout argument, because the WebChatUserData constructor fetches this
     * same layout through INSTANCE.getLayout(). Each field's default function asks the String type
     * set for its default value on every call.
     */
    private static final IStructureLayoutEx LAYOUT = StructureLayoutEx
            .builder(INSTANCE, (layout, fieldValues) -> new WebChatUserData(fieldValues))
            .addField(WebChatUserDataConstants.FULLNAME_PROPERTY_TERM,
                    G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    false, false,
                    () -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue())
            .addField(WebChatUserDataConstants.EMAIL_PROPERTY_TERM,
                    G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    false, false,
                    () -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue())
            .addField(WebChatUserDataConstants.PHONE_PROPERTY_TERM,
                    G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    false, false,
                    () -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue())
            .addAllArgsConstructor(true)
            .build();

    @Override
    public Set<? extends IG5Type> getBaseTypes()
    {
        return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
    }

    /**
     * Private and stateless, so INSTANCE is the only object of this type.
     */
    private WebChatUserDataG5Type()
    {
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_QNAMES;
    }

    @Override
    public String getUniqueId()
    {
        return TYPE_STABLE_ID;
    }

    /**
     * Returns the layout that both WebChatUserData and its Builder are built on.
     */
    @Override
    public IStructureLayoutEx getLayout()
    {
        return LAYOUT;
    }

}
