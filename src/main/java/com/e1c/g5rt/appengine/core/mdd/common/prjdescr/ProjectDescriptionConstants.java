/*
 * Shared Project term that names project types, and the fixed type id given to application project
 * types.
 */
package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.g5rt.utils.common.Term;

public class ProjectDescriptionConstants
{
    @SuppressWarnings("null")
    public static final Term PROJECT_TERM = Term.term("Project", "Проект"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final String APPLICATION_PROJECT_TYPE_ID = "Std::Configuration.Manager"; //$NON-NLS-1$
}
