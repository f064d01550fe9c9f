package com.e1c.g5rt.appengine.accumulationregister.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;

import org.eclipse.emf.common.util.EList;

/**
 * Per-type options holding a live list of contract type names.
 */
public interface AccumulationRegisterTypeOptionsDescriptor extends IBmObject
{
	EList<TypeNameHolder> getContracts();
}
