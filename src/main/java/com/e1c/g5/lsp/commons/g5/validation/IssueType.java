/*
 * Classifies an issue as belonging to a project element, or as UNKNOWN.
 */
package com.e1c.g5.lsp.commons.g5.validation;

public enum IssueType
{
	PROJECT_ELEMENT, UNKNOWN
}
