/*
 * Describes a report type in project metadata. The constructor derives the type id from TYPE_CLASS
 * and the project element id, and keeps the type pack that links the report to its companion
 * types. getParametersType looks up the report's parameters type in that pack. Every report type
 * names the technical Std::Reports::Report type as its single base and is available in every
 * environment.
 */
package com.e1c.g5rt.appengine.reporting.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collections;
import java.util.Set;

/**
 * Тип Отчет в составе метаданных БД
 */
public final class ReportG5ProjectType extends G5ProjectType
{
    public static final TypeClass<ReportG5ProjectType> TYPE_CLASS =
        new TypeClass<>("Report", ReportG5ProjectType.class);

    private final ITypePack typePack;

    public ReportG5ProjectType(NamespaceTerm namespace, Term name, VisibilityScope scope,
        String projectElementId, ITypePack typePack)
    {
        // The type id is computed from the type class and the element id before the pack is
        // stored; the element id itself is not kept.
        super(namespace, name, scope, IG5ProjectType.createTypeId(TYPE_CLASS, projectElementId));
        // The pack is the state shared with related types; both getTypePack and getParametersType
        // read it.
        this.typePack = typePack;
    }

    @Override
    public EnvironmentKind getEnvironmentKind()
    {
        return EnvironmentKind.EVERYWHERE;
    }

    @Override
    public TypeClass<? extends IG5ProjectType> getTypeClass()
    {
        return TYPE_CLASS;
    }

    /**
     * The single base is the ReportG5Type singleton, so every report project type is a subtype of
     * that one shared type.
     */
    @Override
    public Set<? extends IG5Type> getBaseTypes()
    {
        // implements Std::Reports::Report
        return Collections.singleton(ReportG5Type.INSTANCE);
    }

    @Override
    public ITypePack getTypePack()
    {
        return typePack;
    }

    /**
     * Looks the parameters type up in the pack given to the constructor, keyed by
     * ReportParametersG5ProjectType.TYPE_CLASS.
     */
    public ReportParametersG5ProjectType getParametersType()
    {
        return typePack.getType(ReportParametersG5ProjectType.TYPE_CLASS);
    }
}
