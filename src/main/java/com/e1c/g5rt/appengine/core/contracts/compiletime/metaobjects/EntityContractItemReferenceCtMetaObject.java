package com.e1c.g5rt.appengine.core.contracts.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.bsl.compiletime.TypeListHelper;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractReferenceG5ProjectType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

/**
 * Мета-сущность контракт ссылки на сущность.
 *
 */
public final class EntityContractItemReferenceCtMetaObject
    extends StructureCompileMetaObject
{
    /**
     * The name has an English and a Russian spelling of the same method.
     */
    private static final Term LOAD_OBJECT_METH_NAME = Term.term("LoadObject", "ЗагрузитьОбъект");

    private static final Term LOCK_PARAM_NAME = Term.term("Lock", "Заблокировать");

    /**
     * Конструктор.
     *
     * @param refType тип ссылки
     * @param layout лэйаут ссылки
     * @param forServer признак показа серверных методов
     */
    public EntityContractItemReferenceCtMetaObject(EntityContractReferenceG5ProjectType refType,
                                                   IStructureLayout layout, boolean forServer)
    {
        super(refType, layout);
        // The load method is added only when forServer is set; otherwise the metaobject exposes
        // just the layout.
        if (forServer)
        {
            addMethod(createLoadObjectMethod(refType));
        }
    }

    /**
     * Создать серверный методы загрузки сущности из БД.
     *
     * @param refType тип контракта ссылки на сущность
     * @return серверных методы загрузки сущности из БД
     */
    public static ITypeCtMetaMethod createLoadObjectMethod(EntityContractReferenceG5ProjectType refType)
    {
        // The result type comes from the entity type of the reference's type pack. The single Lock
        // parameter is Boolean and defaults to False when omitted.
        return new BslCtMetaFunction(
            refType, LOAD_OBJECT_METH_NAME,
            G5TypeSet.typeSetUndef(refType.getTypePack().getEntityType()),
            list(BslMetaParameter.param(
                LOCK_PARAM_NAME,
                () -> Boolean.FALSE,
                TypeListHelper.BOOLEAN)));
    }
}
