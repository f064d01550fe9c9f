package com.e1c.g5rt.appengine.commonmodule.common;

import com.e1c.g5rt.utils.common.Term;

/**
 * The type factory reports this term as the element kind it handles.
 */
public interface CommonModuleConstants {

    /** Term of CommonModule project element kind. */
    public static final Term PROJECT_ELEMENT_KIND_TERM =
            Term.term("CommonModule", "ОбщийМодуль"); //$NON-NLS-1$ //$NON-NLS-2$

}
