/*
 * Compile-time meta object for a project-specific command type that carries a component. Each
 * owner gets its own instance, because the constructor's parameter type depends on that owner. The
 * object declares exactly one constructor with a single parameter, and owner() reports the type
 * passed in.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.CommandWithComponentG5ProjectType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Класс мета-объекта времени компиляции для типа {@link CommandWithComponentG5ProjectType}.
 */
public final class ProjectCommandWithComponentCtMetaObject
    extends CompileMetaObjectBase
{
    private final List< IParameterCollection > ctors;
    private final CommandWithComponentG5ProjectType owner;

    /**
     * Конструктор мета-объекта времени компиляции.
     *
     * @param owner тип-владелец
     */
    public ProjectCommandWithComponentCtMetaObject( final CommandWithComponentG5ProjectType owner )
    {
        this.owner = owner;
        // The only parameter is named by COMPONENT_PARAM_TERM and typed with the owner's component
        // type, which is read once here. DEF_SKIPPED is passed as its default-value getter.
        // Collections.singletonList makes both the constructor list and the parameter list fixed
        // at one element.
        ctors = Collections.singletonList( new BslCtMetaConstructor( owner, Collections.singletonList(
            BslMetaParameter.param( CommandWithComponentG5ProjectType.COMPONENT_PARAM_TERM,
                BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet( owner.getComponentType() ) ) ) ) );
    }

    @Override
    public G5TypeSpec owner()
    {
        return owner;
    }

    @Override
    public Collection< ? extends IParameterCollection > getMetaConstructors()
    {
        return ctors;
    }
}
