/*
 * Describes the non-generic system UI component type DataDiscovery as a singleton whose
 * constructor passes its bilingual term and the general component type. The annotation pairs it
 * with a client-side component class and type value. Its qualified names use the namespace from
 * DataDiscoveryConstants, and getUniqueId reports a fixed string.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

@TSTypeMap(tsValueClass = "DataDiscoveryComponent", tsTypeValue = "dataDiscoveryG5Type", tsValueClassPackage = "@1c/g5-client-base/UiComponents/DataDiscovery/DataDiscoveryComponent", tsTypeValuePackage = "Autogen/components/DataDiscoveryG5Type")
public final class DataDiscoveryG5Type extends G5SimpleSystemUiComponentType
{
    private static final long serialVersionUID = 1L;

    /**
     * Type name on default form language.
     */
    public static final String TYPE_NAME = "DataDiscovery";

    /**
     * Type name on non-default form language.
     */
    public static final String TYPE_NAME_RU = "АнализДанных";

    /**
     * Type.
     */
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

    /**
     * Type qualified names.
     */
    public static final QNames TYPE_QNAMES = QNames.create(DataDiscoveryConstants.NS_TERM, TYPE_TERM);

    /**
     * Type identifier.
     */
    public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

    /**
     * Equals the namespace path followed by the type name, but it is written out by hand rather
     * than derived from TYPE_QNAMES.
     */
    public static final String STABLE_TYPE_ID = "Std::InternalFunctionality::DataDiscovery";

    /**
     * Kept below TYPE_TERM because static fields initialize in order; earlier, the constructor
     * would pass a null term.
     */
    public static final DataDiscoveryG5Type INSTANCE = new DataDiscoveryG5Type();

    public DataDiscoveryG5Type()
    {
        // Takes only the term and ComponentG5Type.INSTANCE, so unlike the list types it declares
        // no parameters, bounds or base-spec override.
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

    @Override
    public boolean isFinal()
    {
        // Reports false at the type-system level even though the Java class is declared final.
        return false;
    }

    @Override
    public boolean isExtendsOnly()
    {
        return false;
    }
}
