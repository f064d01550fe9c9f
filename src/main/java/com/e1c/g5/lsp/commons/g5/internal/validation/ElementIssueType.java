/*
 * Tags an element issue as one of two kinds, IDE or PLATFORM.
 */
package com.e1c.g5.lsp.commons.g5.internal.validation;

public enum ElementIssueType
{
	IDE, PLATFORM
}
