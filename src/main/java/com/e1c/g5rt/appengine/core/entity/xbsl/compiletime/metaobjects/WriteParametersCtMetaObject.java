/*
 * Meta-object for an entity's write parameters, extending the save parameters. Two flags decide
 * whether optional Prefix and Postfix string properties are added. Constructors are registered
 * only for a concrete owner that has a server version.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

/**
 * Meta-объект параметров записи сущности
 */
public class WriteParametersCtMetaObject
    extends EntitySaveParametersCtMetaObject
{
    /**
     * Read by addProperties, so it must be set before that method runs.
     */
    private final boolean hasPrefix;
    private final boolean hasPostfix;

    public WriteParametersCtMetaObject(G5TypeSpec owner,
                                       IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata paramsRecord,
                                       IExchangePlanCommonService exchangePlanService,
                                       boolean hasServerVersion,
                                       boolean hasPrefix,
                                       boolean hasPostfix)
    {
        super(owner, paramsRecord, exchangePlanService, hasServerVersion);
        this.hasPrefix = hasPrefix;
        this.hasPostfix = hasPostfix;
        // Abstract owners or owners without a server version get no constructors, only properties.
        if (hasServerVersion && !owner.isAbstract())
        {
            addConstructors();
        }
        // Called only after both flags are assigned, because the override reads them.
        addProperties();
    }

    @Override
    protected void addProperties()
    {
        // Base save-parameter properties come first; prefix and postfix follow in that order.
        super.addProperties();
        if (hasPrefix)
        {
            addProperty(prefixProperty(owner()));
        }
        if (hasPostfix)
        {
            addProperty(postfixProperty(owner()));
        }
    }

    /**
     * Public static factory: the type set allows a string or undefined, and the final argument is
     * false, the same as for postfix.
     */
    public static BslCtMetaProperty prefixProperty(G5TypeSpec owner)
    {
        return new BslCtMetaProperty(
                owner,
                EntityConstants.PREFIX_PROP_NAME,
                G5TypeSet.typeSetUndef(StringG5Type.INSTANCE),
                false
        );
    }

    public static BslCtMetaProperty postfixProperty(G5TypeSpec owner)
    {
        return new BslCtMetaProperty(
                owner,
                EntityConstants.POSTFIX_PROP_NAME,
                G5TypeSet.typeSetUndef(StringG5Type.INSTANCE),
                false
        );
    }
}
