/*
 * Describes the BlockSchema UI component type. Static names build its qualified names, and the
 * shared INSTANCE passes its term and ComponentG5Type.INSTANCE to the system UI component
 * superclass. The TSTypeMap annotation links the type to the client-side class and type value
 * named there.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Тип "Блок Схема".
 */
@TSTypeMap(
    tsValueClassPackage = "@1c/g5-client-base/UiComponents/BlockSchema/BlockSchemaComponent",
    tsValueClass = "BlockSchemaComponent",
    tsTypeValuePackage = "Autogen/components/BlockSchemaG5Type",
    tsTypeValue = "blockSchemaG5Type"
)
public final class BlockSchemaG5Type
extends G5SimpleSystemUiComponentType
{
    private static final long serialVersionUID = 1L;

    // Type names
    public static final String TYPE_NAME = "BlockSchema"; //$NON-NLS-$
    public static final String TYPE_NAME_RU = "БлокСхема"; //$NON-NLS-$
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
    public static final QNames TYPE_QNAMES = QNames.create(BlockSchemaConstants.NS_TERM, TYPE_TERM);

    // Type id
    public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
    /**
     * getUniqueId returns this literal, not TYPE_ID, which createUniqueId derives from the default
     * full name.
     */
    public static final String STABLE_TYPE_ID = "Std::Interface::BlockSchema";

    /**
     * Static fields initialize in textual order, so INSTANCE must stay below TYPE_TERM, which the
     * constructor reads.
     */
    public static final BlockSchemaG5Type INSTANCE = new BlockSchemaG5Type();

    /**
     * Конструктор.
     */
    public BlockSchemaG5Type()
    {
        super(TYPE_TERM, ComponentG5Type.INSTANCE);
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_QNAMES;
    }

    @Override
    public String getUniqueId()
    {
        return STABLE_TYPE_ID;
    }

    /**
     * This G5 type flag is separate from the Java final modifier on the class.
     */
    @Override
    public boolean isFinal()
    {
        return false;
    }

    @Override
    public boolean isExtendsOnly()
    {

        return false;
    }

}
