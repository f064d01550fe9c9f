/*
 * Mutable holder for the outcomes of virtual table validation: the select view result, the
 * per-parameter validation results and the list of validated key field names. Each is set and read
 * on its own through plain accessors, with no checks between them.
 */
package com.e1c.g5rt.appengine.virtualtable.designtime.internal;

import com.e1c.g5.treesql.facades.QueryLiteralValidator;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Container of validation results.
 */
public final class ValidationResultContainer {
	/**
	 * Null until a setter runs, and the matching getter returns null in that case.
	 */
	QueryLiteralValidator.Result<SelectValidationInfo> selectViewResult;
	Collection<StorableAttributesValidator.ValidationResult<VirtualTableParameterDescriptorBase>> parameterValidationResult;
	/**
	 * Stays null if it is never set, which a caller can tell apart from an empty list of key
	 * fields.
	 */
	List<String> validatedKeyFields;
	
	public QueryLiteralValidator.Result<SelectValidationInfo> getSelectViewResult() {
		return selectViewResult;
	}
	/**
	 * Setters store the given reference as is, without copying or null checks.
	 */
	public void setSelectViewResult(QueryLiteralValidator.Result<SelectValidationInfo> selectViewResult) {
		this.selectViewResult = selectViewResult;
	}
	public Collection<StorableAttributesValidator.ValidationResult<VirtualTableParameterDescriptorBase>> getParameterValidationResult() {
		return parameterValidationResult;
	}
	public void setParameterValidationResult(Collection<StorableAttributesValidator.ValidationResult<VirtualTableParameterDescriptorBase>> parameterValidationResult) {
		this.parameterValidationResult = parameterValidationResult;
	}
	/**
	 * Marks the select view as failed by storing an Error that carries an empty list. Readers see
	 * the failure but no attached items.
	 */
	public void setSelectViewError() {
		setSelectViewResult(new QueryLiteralValidator.Result.Error<>(Collections.emptyList()));
	}
	public List<String> getValidatedKeyFields() {
		return validatedKeyFields;
	}
	public void setValidatedKeyFields(List<String> validatedKeyFields) {
		this.validatedKeyFields = validatedKeyFields;
	}
	
}
