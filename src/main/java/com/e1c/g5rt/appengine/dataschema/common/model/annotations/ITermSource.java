package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

import com.e1c.g5rt.utils.common.Term;

/**
 * A term source.
 *
 */
public interface ITermSource {

    /**
     * Get a term.
     *
     * @return the term
     */
    Term getTerm();

}
