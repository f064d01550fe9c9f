/*
 * Gives access to a stored BLOB, found through an IBlobHandle by its namespace and FQN, in one of
 * two modes. While a transaction handle is attached, type, length and content reads go straight to
 * the blob manager with that transaction's part, after checking it is the caller's current
 * transaction. With no handle attached, each read runs in its own read-only transaction, which
 * takes a blob read lock and looks the handle up again by FQN. setContent needs an attached,
 * writable transaction and a writable store. After markRemoved, every checked operation throws.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.IBmBlob;
import com._1c.g5.v8.bm.core.IBmNamespace;
import com._1c.g5.v8.bm.core.internal.transaction.TransactionUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public final class BmBlob implements IBmBlob
{
	private final ITransactionService transactionService;
	private final ILockManager lockManager;
	private final IBlobManager blobManager;
	/**
	 * Can be replaced through setBlobHandle. Unbound reads use only its namespace and FQN to look
	 * up the current handle.
	 */
	private IBlobHandle blobHandle;
	/**
	 * Null means unbound: reads then open their own read-only transactions, and setContent fails.
	 */
	private ITransactionHandle transactionHandle;
	private boolean removed;
	
	public BmBlob(ITransactionService transactionService, ILockManager lockManager, IBlobManager blobManager, 
			IBlobHandle blobHandle, ITransactionHandle transactionHandle)
	{
		this.transactionService = transactionService;
		this.lockManager = lockManager;
		this.blobManager = blobManager;
		this.blobHandle = blobHandle;
		this.transactionHandle = transactionHandle;
	}
	
	@Override
	public IBmNamespace getNamespace()
	{
		return blobHandle.getNs();
	}
	
	@Override
	public String getType()
	{
		checkRemoved();
		
		// Copied into a local so the null check and the calls after it use one value, even if the
		// field is reset between them.
		ITransactionHandle h = transactionHandle;
		if (h != null)
		{
			checkCurrentTransaction(h);
			
			return blobManager.getType(h.getBlobManagerTransactionPart(), blobHandle);
		}
		
		// Unbound path: the handle is looked up again inside a fresh read-only transaction, so the
		// result reflects the BLOB as it is in that transaction.
		return TransactionUtil.executeInReadOnlyTransaction(transactionService, new ITransactionExecutable<String>() {
			@Override
			public String execute(ITransactionHandle h)
			{
				return blobManager.getType(h.getBlobManagerTransactionPart(), requireActualBlobHandle(h));
			}
		});
	}
	
	@Override
	public InputStream getContent()
	{
		// Nothing is checked or read here. The removed and transaction checks run in openInput on
		// the stream's first read, so they apply at read time, not at call time.
		return new ContentInputStream();
	}
	
	@Override
	public long getLength()
	{
		checkRemoved();
		
		ITransactionHandle h = transactionHandle;
		if (h != null)
		{
			checkCurrentTransaction(h);
			
			return blobManager.getLength(h.getBlobManagerTransactionPart(), blobHandle);
		}
		
		return TransactionUtil.executeInReadOnlyTransaction(transactionService, new ITransactionExecutable<Long>() {
			@Override
			public Long execute(ITransactionHandle h)
			{
				return blobManager.getLength(h.getBlobManagerTransactionPart(), requireActualBlobHandle(h));
			}
		});		
	}
	
	@Override
	public void setContent(String type, InputStream in)
	{
		checkRemoved();
		
		ITransactionHandle h = transactionHandle;
		// A missing or read-only transaction is rejected before the current-transaction
		// comparison, and the store and lock checks all come before any content is written.
		checkModificationsAllowed(h);
		checkCurrentTransaction(h);
		
		checkModificationsAllowed(blobHandle.getStore());
		// The lock is registered under the transaction's lock handle. An interrupted or timed-out
		// wait is rethrown as the transaction service's exception.
		acquireWriteLock(h, blobHandle.getNs(), blobHandle.getFqn());
		
		blobManager.setContent(h.getBlobManagerTransactionPart(), blobHandle, type, in);
	}
	
	public ITransactionHandle getTransactionHandle()
	{
		return transactionHandle;
	}
	
	public IBlobHandle getBlobHandle()
	{
		return blobHandle;
	}
	
	public void setBlobHandle(IBlobHandle blobHandle)
	{
		this.blobHandle = blobHandle;
	}
	
	public boolean isRemoved()
	{
		return removed;
	}
	
	/**
	 * After this call, reads take the unbound path and setContent throws, because modifications
	 * need a transaction.
	 */
	public void resetTransactionHandle()
	{
		this.transactionHandle = null;
	}
	
	public void markRemoved()
	{
		this.removed = true;
	}
	
	private void checkRemoved()
	{
		if (removed)
		{
			throw new BmAssertionException("Blob is removed");
		}
	}
	
	private void checkCurrentTransaction(ITransactionHandle h)
	{
		// Compares by identity: the blob is bound to one transaction object, and a call from any
		// other current transaction, or from none, fails.
		if (h != transactionService.getCurrentTransactionHandle())
		{
			throw new BmAssertionException("Blob belongs to a different transaction");
		}
	}
	
	private static void checkModificationsAllowed(ITransactionHandle h)
	{
		if (h == null)
		{
			throw new BmAssertionException("Modifications outside transactions are not allowed");
		}
		if (h.isReadOnly())
		{
			throw new BmAssertionException("Modifications are not allowed in read-only transactions");
		}
	}
	
	private static void checkModificationsAllowed(IBmInternalNamespaceDataStore store)
	{
		if (store.isReadOnly()) 
		{
			throw new BmAssertionException(String.format("Modifications are not allowed in store '%s'", 
					store.getName()));
		}
	}
	
	private IBlobHandle requireActualBlobHandle(ITransactionHandle h)
	{
		IBmInternalNamespace ns = blobHandle.getNs();
		String fqn = blobHandle.getFqn();
		
		// The read lock is taken before the lookup, so the lookup runs under it. A null result
		// means the BLOB no longer exists in this transaction.
		acquireReadLock(h, ns, fqn);
		
		IBlobHandle actualBlobHandle = 
				blobManager.getBlob(h.getBlobManagerTransactionPart(), ns, fqn);
		if (actualBlobHandle == null)
		{
			throw new BmAssertionException("Blob is removed");
		}	
		
		return actualBlobHandle;
	}
	
	private void acquireReadLock(ITransactionHandle h, IBmInternalNamespace ns, String fqn)
	{
		try
		{
			lockManager.acquireBlobReadLock(h.getLockManagerRegistrationHandle(), ns, fqn);
		}
		catch (InternalLockWaitInterruptedException e)
		{
			throw transactionService.buildLockWaitInterruptedException(e);
		}
		catch (InternalLockWaitTimeoutException e)
		{
			throw transactionService.buildLockWaitTimeoutException(e);
		}
	}
	
	private void acquireWriteLock(ITransactionHandle h, IBmInternalNamespace ns, String fqn)
	{
		try
		{
			lockManager.acquireBlobWriteLock(h.getLockManagerRegistrationHandle(), ns, fqn);
		}
		catch (InternalLockWaitInterruptedException e)
		{
			throw transactionService.buildLockWaitInterruptedException(e);
		}
		catch (InternalLockWaitTimeoutException e)
		{
			throw transactionService.buildLockWaitTimeoutException(e);
		}
	}
	
	private InputStream openInput()
	{
		checkRemoved();
		
		ITransactionHandle h = transactionHandle;
		if (h != null)
		{
			checkCurrentTransaction(h);
			
			return blobManager.getContent(h.getBlobManagerTransactionPart(), blobHandle);
		}
		
		return TransactionUtil.executeInReadOnlyTransaction(transactionService, new ITransactionExecutable<InputStream>() {
			@Override
			public InputStream execute(ITransactionHandle h)
			{
				IBlobHandle actualBlobHandle = requireActualBlobHandle(h);
				
				long length = 
						blobManager.getLength(h.getBlobManagerTransactionPart(), actualBlobHandle);
				
				// An empty BLOB yields an empty stream without opening its content.
				if (length == 0)
				{
					return InputStream.nullInputStream();
				}
				
				// Outside a transaction the content is read fully into memory before the transaction ends
				try (InputStream in = blobManager.getContent(h.getBlobManagerTransactionPart(), actualBlobHandle))
				{
					// The buffer is sized to the exact length, so its backing array can be
					// returned as is. The asserts confirm that the byte count matches and that the
					// array was not regrown.
					ByteArrayOutputStreamEx baos = new ByteArrayOutputStreamEx((int)length);
					in.transferTo(baos);
					
					BmAssert.isTrue(baos.size() == length);
					byte[] array = baos.getUnderlyingByteArray();
					BmAssert.isTrue(array.length == length);
					
					return new ByteArrayInputStream(array);
				}
				catch (IOException e)
				{
					throw new UncheckedIOException("Failed to read BLOB", e);
				}
			}
		});
	}

	/**
	 * Every read method forwards to the stream opened on first use. close works whether or not
	 * that stream was ever opened.
	 */
	private class ContentInputStream extends InputStream
	{
		private InputStream input;
		private boolean closed;
		
		@Override
		public int read() throws IOException
		{
			return getInput().read();
		}
		
		@Override
		public int read(byte[] b) throws IOException
		{
			return getInput().read(b);
		}
		
		@Override
		public int read(byte[] b, int off, int len) throws IOException
		{
			return getInput().read(b, off, len);
		}
		
		@Override
		public byte[] readAllBytes() throws IOException
		{
			return getInput().readAllBytes();
		}
		
		@Override
		public byte[] readNBytes(int len) throws IOException
		{
			return getInput().readNBytes(len);
		}
		
		@Override
		public int readNBytes(byte[] b, int off, int len) throws IOException
		{
			return getInput().readNBytes(b, off, len);
		}
		
		@Override
		public long skip(long n) throws IOException
		{
			return getInput().skip(n);
		}
				
		@Override
		public int available() throws IOException
		{
			return getInput().available();
		}
		
		@Override
		public void close() throws IOException
		{
			// Later close calls do nothing, and any read after closing throws IOException from
			// getInput.
			if (!closed)
			{
				closed = true;
				
				InputStream in = input;
				if (in != null)
				{
					in.close();
				}
			}
		}
		
		@Override
		public long transferTo(OutputStream out) throws IOException
		{
			return getInput().transferTo(out);
		}
		
		// Opens the underlying stream lazily on first access
		private InputStream getInput() throws IOException
		{
			if (closed)
			{
				throw new IOException("Stream is closed");
			}
			
			InputStream result = input;
			if (result == null)
			{
				input = result = openInput();
			}
			
			return result;
		}
	}
}
