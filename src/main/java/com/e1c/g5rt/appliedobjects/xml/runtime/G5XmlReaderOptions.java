/*
 * Holds mutable reading flags for an XML reader and reports XmlReaderOptionsG5Type.INSTANCE as its
 * runtime type. Instances come only from createDefault, and each setter changes the object in
 * place and returns it, so calls chain. For example,
 * createDefault().setIgnoreWhitespaceNodes(false) keeps whitespace nodes, keeps CDATA as text, and
 * leaves the other two flags off.
 */
package com.e1c.g5rt.appliedobjects.xml.runtime;

import com.e1c.g5rt.appliedobjects.xml.common.XmlReaderOptionsG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

public final class G5XmlReaderOptions implements IG5TypeHolder {
	
	/**
	 * The initializers set the defaults: whitespace in values is not ignored, whitespace nodes are
	 * ignored, CDATA is read as text, and entity references are not replaced.
	 */
	private boolean ignoreWhitespacesInValues = false;
	private boolean ignoreWhitespaceNodes = true;
	private boolean CDATAasText = true;
	private boolean replaceEntityReferences = false;
	
	private G5XmlReaderOptions() {
	}
	
	public static G5XmlReaderOptions createDefault() {
		return new G5XmlReaderOptions();
	}
	
	public boolean isIgnoreWhitespacesInValues() {
		return ignoreWhitespacesInValues;
	}
	
	/**
	 * The object is changed rather than copied, so every holder of the same instance sees the new
	 * value.
	 */
	public G5XmlReaderOptions setIgnoreWhitespacesInValues(boolean ignoreWhitespacesInValues) {
		this.ignoreWhitespacesInValues = ignoreWhitespacesInValues;
		return this;
	}
	
	public boolean isIgnoreWhitespaceNodes() {
		return ignoreWhitespaceNodes;
	}
	
	public G5XmlReaderOptions setIgnoreWhitespaceNodes(boolean ignoreWhitespaceNodes) {
		this.ignoreWhitespaceNodes = ignoreWhitespaceNodes;
		return this;
	}
	
	public boolean isCDATAasText() {
		return CDATAasText;
	}
	
	public G5XmlReaderOptions setCDATAasText(boolean CDATAasText) {
		this.CDATAasText = CDATAasText;
		return this;
	}
	
	public boolean isReplaceEntityReferences() {
		return replaceEntityReferences;
	}
	
	public G5XmlReaderOptions setReplaceEntityReferences(boolean replaceEntityReferences) {
		this.replaceEntityReferences = replaceEntityReferences;
		return this;
	}
	
	@Override
	public IG5Type getG5Type() {
		return XmlReaderOptionsG5Type.INSTANCE;
	}
	
}
