/*
 * Abstract singleton G5 type for projects, named by the Project term in the standard namespace
 * with unique id Std::Project and mapped through TSTypeMap; library project types use it as their
 * base.
 */
package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(tsValueClass = "ProjectDescription", tsTypeValue = "projectG5Type",
    tsValueClassPackage = "Runtime/Contexts/Common/ProjectDescription",
    tsTypeValuePackage = "Runtime/Contexts/Common/ProjectG5Type")
public class ProjectG5Type extends G5SimpleType
{
    public static final QNames TYPE_NAME = QNames.inStd(ProjectDescriptionConstants.PROJECT_TERM);

    public static final ProjectG5Type INSTANCE = new ProjectG5Type();

    private ProjectG5Type()
    {}

    @Override
    public boolean isAbstract()
    {
        // Being abstract, it serves as a base type rather than a concrete project type.
        return true;
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId()
    {
        return "Std::Project"; //$NON-NLS-1$
    }
}
