/*
 * Keeps a persistent long-keyed index in a MapDB hash map found by name, with values encoded to
 * bytes by DurableIndexDelegate. Every public method opens its own transaction through txMaker,
 * looks the map up from that transaction's DB and hands it to the delegate. No map handle is kept
 * between calls. The constructor runs init, so the map exists before any other method uses it.
 */
package com._1c.g5.v8.bm.store.internal.index;

import com._1c.g5.v8.bm.common.collections.IBmLongMap;
import com._1c.g5.v8.bm.store.IBmIndexManager;
import com._1c.g5.v8.bm.store.IBmLongPersistentIndex;

import java.util.Map;
import java.util.function.BiConsumer;

import org.mapdb.DB;
import org.mapdb.HTreeMap;
import org.mapdb.Serializer;
import org.mapdb.TxBlock;
import org.mapdb.TxMaker;

/**
 * Durable index for long key values.
 *
 * @param <P> value type
 */
public final class DurableLongIndex<P> implements IBmLongPersistentIndex<P>
{
	private final TxMaker txMaker;
	private final String name;

	private final DurableIndexDelegate<Long, P> delegate;

	public DurableLongIndex(TxMaker txMaker, String name, IBmIndexManager.BmIndexValueKind valueKind)
	{
		this.txMaker = txMaker;
		this.name = name;

		this.delegate = new DurableIndexDelegate<>(valueKind);

		this.init();
	}

	@Override
	public void clear()
	{
		// The TxBlock cast selects the execute overload for blocks that return nothing; calls that
		// return a value use the other overload.
		this.txMaker.execute((TxBlock) db -> this.delegate.clear(this.getStoreMap(db)));
	}

	@Override
	public boolean containsKey(long key)
	{
		return this.txMaker.execute(db -> {
			return this.delegate.containsKey(this.getStoreMap(db), key);
		});
	}

	@Override
	public void forEach(BiConsumer<Long, P> action)
	{
		this.txMaker.execute((TxBlock) db -> this.delegate.forEach(this.getStoreMap(db), action));
	}

	@Override
	public P get(long key)
	{
		return this.txMaker.execute(db -> {
			return this.delegate.get(this.getStoreMap(db), key);
		});
	}

	/**
	 * The delegate copies the keys inside the transaction, so the returned list does not depend on
	 * the map after execute returns.
	 */
	@Override
	public Iterable<Long> keys()
	{
		return this.txMaker.execute(db -> {
			return this.delegate.keys(this.getStoreMap(db));
		});
	}

	@Override
	public void put(long key, P value)
	{
		this.txMaker.execute((TxBlock) db -> this.delegate.put(this.getStoreMap(db), key, value));
	}

	@Override
	public void putAll(Map<Long, P> map)
	{
		// Writes all entries in one transaction, not one transaction per entry as separate put
		// calls would.
		this.txMaker.execute((TxBlock) db -> {

			HTreeMap<Long, byte[]> storeMap = this.getStoreMap(db);
			for (Map.Entry<Long, P> entry : map.entrySet())
			{
				this.delegate.put(storeMap, entry.getKey(), entry.getValue());
			}
		});
	}

	@Override
	public void putAll(IBmLongMap<P> map)
	{
		this.txMaker.execute((TxBlock) db -> {

			HTreeMap<Long, byte[]> storeMap = this.getStoreMap(db);
			for (IBmLongMap.IEntry<P> entry : map.entryIterable())
			{
				this.delegate.put(storeMap, entry.getKey(), entry.getValue());
			}
		});
	}

	@Override
	public P remove(long key)
	{
		return this.txMaker.execute(db -> {
			return this.delegate.remove(this.getStoreMap(db), key);
		});
	}

	/**
	 * makeOrGet creates the map with long keys and byte-array values when it is missing, and
	 * otherwise opens the existing one of this name.
	 */
	private void init()
	{
		this.txMaker.execute((TxBlock) db -> {

			db.createHashMap(this.name) //
				.keySerializer(Serializer.LONG) //
				.valueSerializer(Serializer.BYTE_ARRAY) //
				.makeOrGet();
		});
	}

	/**
	 * Valid only on the DB passed into a transaction block; the map must already exist, which init
	 * ensures.
	 */
	private HTreeMap<Long, byte[]> getStoreMap(DB db)
	{
		return db.getHashMap(this.name);
	}
}
