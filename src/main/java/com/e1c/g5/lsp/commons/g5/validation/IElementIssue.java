/*
 * Extends an Xtext validation Issue with an optional id, the file URI, keyed string data, an issue
 * type, an optional EMF feature and a removeOnRequest flag.
 */
package com.e1c.g5.lsp.commons.g5.validation;

import com.e1c.annotations.Nullable;

import java.util.UUID;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.validation.Issue;

public interface IElementIssue extends Issue
{

	@Nullable
	UUID getId();

	URI getFileUri();

	@Nullable
	String getData(ElementIssueDataKey key);

	void putData(@Nullable String[] data);

	IssueType getIssueType();

	@Nullable
	EStructuralFeature getFeature();

	boolean removeOnRequest();
}
