/*
 * Documentation targets; DocsSourceFilesProvider loads sources for ESB and ELEMENT only.
 */
package com.e1c.g5rt.docs.utils;

public enum DocumentationTarget {
  ESB, ELEMENT, EXECUTOR
}
