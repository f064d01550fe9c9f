/*
 * Describes the report color scheme type in project metadata. Each instance keeps the id of the
 * project element it was built for, is tagged with the shared TYPE_CLASS, and reports the server
 * as its only environment.
 */
package com.e1c.g5rt.appengine.reporting.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

/**
 * Тип ЦветоваяСхемаОтчета в составе метаданных БД
 */
public final class ReportColorSchemaG5ProjectType extends G5ProjectType
{
    /**
     * One type class is shared by every instance; the constructor passes it to the superclass and
     * getTypeClass returns it.
     */
    public static final TypeClass<ReportColorSchemaG5ProjectType> TYPE_CLASS =
        new TypeClass<>("ReportColorScheme", ReportColorSchemaG5ProjectType.class);

    private final String projectElementId;

    public ReportColorSchemaG5ProjectType(NamespaceTerm namespace, Term name, VisibilityScope scope,
        String projectElementId)
    {
        // TYPE_CLASS and the raw element id are passed separately here, whereas
        // ReportG5ProjectType first combines them through IG5ProjectType.createTypeId.
        super(namespace, name, scope, TYPE_CLASS, projectElementId);
        // A copy of the element id is kept here so getProjectElementId can return it directly.
        this.projectElementId = projectElementId;
    }

    @Override
    public TypeClass<? extends IG5ProjectType> getTypeClass()
    {
        return TYPE_CLASS;
    }

    @Override
    public EnvironmentKind getEnvironmentKind()
    {
        // Unlike the report type, which answers EVERYWHERE, this type is limited to the server
        // environment.
        return EnvironmentKind.SERVER;
    }

    public String getProjectElementId()
    {
        return projectElementId;
    }
}
