package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

/**
 * Класс мета-объекта времени компиляции навигационной команды с заданным типом формы.
 */
public final class ProjectNavigationCommandCtMetaObject
    extends BslCtMetaObject
{
    /**
     * Конструктор мета-объекта времени компиляции.
     *
     * @param owner тип-владелец
     * @param formType тип формы
     */
    public ProjectNavigationCommandCtMetaObject( final G5TypeSpec owner, final IG5Type formType )
    {
        super( owner );
        // Registers GetForm again for this owner with formType as its result. Calls then compile
        // to the concrete form rather than the unspecialized form of the base descriptor.
        addMethod( BslMetaHelpers.override( owner, NavigationCommandCtMetaObject.GETFORM_METH,
            formType.asTypeSet() ) );
    }
}
