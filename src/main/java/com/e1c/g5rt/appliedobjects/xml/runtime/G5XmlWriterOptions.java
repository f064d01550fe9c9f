/*
 * Holds mutable writer flags, both on by default, and reports XmlWriterOptionG5Type.INSTANCE as
 * its runtime type. Objects come only from createDefault, and each setter changes the instance in
 * place and returns it for chaining. For example, createDefault().setAddIndents(false) turns
 * indents off and still allows empty nodes.
 */
package com.e1c.g5rt.appliedobjects.xml.runtime;

import com.e1c.g5rt.appliedobjects.xml.common.XmlWriterOptionG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

public final class G5XmlWriterOptions implements IG5TypeHolder {
	
	private boolean addIndents = true;
	private boolean allowEmptyNodes = true;
	
	private G5XmlWriterOptions() {
	}
	
	public static G5XmlWriterOptions createDefault() {
		return new G5XmlWriterOptions();
	}
	
	public boolean isAddIndents() {
		return addIndents;
	}
	
	public G5XmlWriterOptions setAddIndents(boolean addIndents) {
		this.addIndents = addIndents;
		return this;
	}
	
	public boolean isAllowEmptyNodes() {
		return allowEmptyNodes;
	}
	
	/**
	 * Like the other setter, this mutates the shared object, so every holder of the same instance
	 * sees the change.
	 */
	public G5XmlWriterOptions setAllowEmptyNodes(boolean allowEmptyNodes) {
		this.allowEmptyNodes = allowEmptyNodes;
		return this;
	}
	
	@Override
	public IG5Type getG5Type() {
		return XmlWriterOptionG5Type.INSTANCE;	}
	
}
