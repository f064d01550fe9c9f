/*
 * Two values, RUNTIME and SOURCE, telling apart kinds of platform issue.
 */
package com.e1c.g5.lsp.commons.g5.internal.validation;

public enum ElementPlatformIssueType
{
	RUNTIME, SOURCE
}
