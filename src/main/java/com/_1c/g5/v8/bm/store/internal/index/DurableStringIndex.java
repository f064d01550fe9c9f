/*
 * Uses the same transactional scheme as DurableLongIndex, but with String keys. Each operation
 * runs in its own transaction from txMaker, fetches the named map from that transaction and lets
 * DurableIndexDelegate encode or decode the values. The constructor runs init, so the map exists
 * before any other call.
 */
package com._1c.g5.v8.bm.store.internal.index;

import com._1c.g5.v8.bm.store.IBmIndexManager;
import com._1c.g5.v8.bm.store.IBmPersistentIndex;

import java.util.Map;
import java.util.function.BiConsumer;

import org.mapdb.DB;
import org.mapdb.HTreeMap;
import org.mapdb.Serializer;
import org.mapdb.TxBlock;
import org.mapdb.TxMaker;
import org.mapdb.TxRollbackException;

/**
 * Durable index that uses String as key type.
 * <p>
 * Different value types are coded and stored in {@link HTreeMap}<String, byte[]>, then decoded during {@code get(String)}.
 *
 * @param <P> value type
 */
public final class DurableStringIndex<P> implements IBmPersistentIndex<P>
{
	private final TxMaker txMaker;
	private final String name;

	private final DurableIndexDelegate<String, P> delegate;

	public DurableStringIndex(TxMaker txMaker, String name, IBmIndexManager.BmIndexValueKind valueKind)
	{
		this.txMaker = txMaker;
		this.name = name;

		this.delegate = new DurableIndexDelegate<>(valueKind);

		this.init();
	}

	@Override
	public void clear()
	{
		// Cast to TxBlock because the lambda returns nothing; reads use the value-returning form
		// of execute.
		this.txMaker.execute((TxBlock) db -> this.delegate.clear(this.getStoreMap(db)));
	}

	@Override
	public boolean containsKey(String key)
	{
		return this.txMaker.execute(db -> {
			return this.delegate.containsKey(this.getStoreMap(db), key);
		});
	}

	@Override
	public void forEach(BiConsumer<String, P> action)
	{
		this.txMaker.execute((TxBlock) db -> this.delegate.forEach(this.getStoreMap(db), action));
	}

	@Override
	public P get(String key)
	{
		// Decodes inside the transaction and returns null when the key is absent.
		return this.txMaker.execute(db -> {
			return this.delegate.get(this.getStoreMap(db), key);
		});
	}

	@Override
	public Iterable<String> keys()
	{
		return this.txMaker.execute(db -> {
			return this.delegate.keys(this.getStoreMap(db));
		});
	}

	@Override
	public void put(String key, P value)
	{
		this.txMaker.execute((TxBlock) db -> this.delegate.put(this.getStoreMap(db), key, value));
	}

	@Override
	public void putAll(Map<String, P> map)
	{
		// Writes every entry within a single transaction instead of one transaction per put.
		this.txMaker.execute((TxBlock) db -> {

			HTreeMap<String, byte[]> storeMap = this.getStoreMap(db);
			for (Map.Entry<String, P> entry : map.entrySet())
			{
				this.delegate.put(storeMap, entry.getKey(), entry.getValue());
			}
		});
	}

	@Override
	public P remove(String key)
	{
		return this.txMaker.execute(db -> {
			return this.delegate.remove(this.getStoreMap(db), key);
		});
	}

	/**
	 * makeOrGet creates the map with String keys and byte-array values, or opens an existing map
	 * of this name; the anonymous TxBlock has the same effect as the lambda form.
	 */
	private void init()
	{
		this.txMaker.execute(new TxBlock()
		{
			@Override
			public void tx(DB db) throws TxRollbackException
			{
				db.createHashMap(DurableStringIndex.this.name)
					.keySerializer(Serializer.STRING)
					.valueSerializer(Serializer.BYTE_ARRAY)
					.makeOrGet();
			}
		});
	}

	/**
	 * Must only be called with the DB of an open transaction block.
	 */
	private HTreeMap<String, byte[]> getStoreMap(DB db)
	{
		return db.getHashMap(this.name);
	}

}
