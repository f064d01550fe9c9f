/*
 * Holds the paired English and localized names for the structure and storable-structure project
 * element kinds.
 */
package com.e1c.g5rt.appengine.structure.common;

import com.e1c.g5rt.utils.common.Term;

public interface StructureConstants {

    Term STRUCTURE_PROJECT_ELEMENT_KIND_TERM = Term.term("Structure", "Структура"); //$NON-NLS-1$ //$NON-NLS-2$
    Term STORABLE_STRUCTURE_PROJECT_ELEMENT_KIND_TERM = Term.term("StorableStructure", "ХранимаяСтруктура"); //$NON-NLS-1$ //$NON-NLS-2$

}
