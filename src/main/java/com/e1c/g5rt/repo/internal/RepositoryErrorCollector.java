/*
 * Accumulates repository errors in one growing list, keeping insertion order and duplicates;
 * addErrors throws NullPointerException on a null list.
 */
package com.e1c.g5rt.repo.internal;

import com.e1c.g5rt.repo.api.IRepositoryError;
import com.e1c.g5rt.repo.api.IRepositoryErrorCollector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class RepositoryErrorCollector implements IRepositoryErrorCollector {

	private List<IRepositoryError> errors = new ArrayList<>();
	
	@Inject
	public RepositoryErrorCollector() {
	}
	
	@Override
	public void addError(IRepositoryError error) {
		errors.add(error);
	}

	@Override
	public void addErrors(List<IRepositoryError> errs) {
		errors.addAll(errs);
	}

}
