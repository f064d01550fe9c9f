/*
 * Accessor through which internal code reads and sets state held inside BmObject instances: the
 * transaction handle and service, the manager and provider references, the delegate, id, object
 * data, namespace, settings and class info, plus global listeners. Each method takes the target
 * object as its first argument, so one accessor serves all objects.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.IBmNotificationListener;

public interface IBmObjectAccess
{

	BmObject copy(BmObject object);

	void bmSetTransactionHandle(BmObject object, ITransactionHandle transactionHandle);

	ITransactionHandle bmGetTransactionHandle(BmObject object);

	void bmSetUriManager(BmObject object, IUriManager uriManager);

	void bmSetTransactionService(BmObject object, ITransactionService transactionService);

	void bmSetLockManager(BmObject object, ILockManager lockManager);

	void bmSetGlobalObjectBackReferenceProvider(BmObject object,
			IGlobalObjectBackReferenceProvider globalObjectBackReferenceProvider);

	void bmSetGlobalNotificationListenerManager(BmObject object,
			IGlobalNotificationListenerManager globalNotificationListenerManager);

	void bmSetGlobalResourceSet(BmObject object, IBmInternalResourceSet globalResourceSet);

	void bmSetDelegate(BmObject object, BmObjectDelegate delegate);

	BmObjectDelegate bmGetDelegate(BmObject object);

	void bmSetId(BmObject object, long fId);

	void bmSetObjectData(BmObject object, IObjectData fObjectData);

	IObjectData bmGetObjectData(BmObject object);

	void bmSetNamespace(BmObject object, IBmInternalNamespace fNs);

	void bmResetResource(BmObject object);

	void bmResetSettings(BmObject object);

	/**
	 * The boolean overload lets a caller ask for the settings in read-only mode; the
	 * single-argument overload takes no such flag.
	 */
	BmObjectSettings bmGetSettings(BmObject object, boolean readOnly);

	BmObjectSettings bmGetSettings(BmObject object);

	BmClassInfo bmGetClassInfo(BmObject object);

	void bmAddGlobalListener(BmObject object, IBmNotificationListener listener);

	void bmRemoveGlobalListener(BmObject object, IBmNotificationListener listener);
}
