package com.e1c.g5rt.types.utils;

/**
 * The kind of a project: an application, or a library that applications use.
 */
public enum ProjectKind {
	APPLICATION,
	LIBRARY
}
