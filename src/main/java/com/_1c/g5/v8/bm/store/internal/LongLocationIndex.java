/*
 * Maps each long id to where its data sits in a file, as an offset and a length, using a
 * BmLocationSegmentSyncMap. The map keeps only the two numbers per id, so every lookup, put and
 * remove builds a new Location from the stored entry. Put and remove return the entry they
 * replaced or dropped, and null when the id had none.
 */
package com._1c.g5.v8.bm.store.internal;

import com._1c.g5.v8.bm.common.collections.IBmLongIterator;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Maps a long identifier to location (file position).
 */
final class LongLocationIndex
{
    private final BmLocationSegmentSyncMap locations;
    
    public LongLocationIndex()
    {
        this.locations = new BmLocationSegmentSyncMap(64);
    }
    
    /**
     * Returns null when the id is absent.
     */
    public Location getLocation(long id)
    {
        BmLocationLongHashMap.Entry loc = this.locations.get(id);
        
        if (loc != null)
        {
            return Location.newLocation(loc.getOffset(), loc.getLength());
        }
        
        return null;
    }
    
    /**
     * The returned Location is the one this put replaced, which lets callers measure the data that
     * is now out of date.
     */
    public Location setLocation(long id, Location location)
    {
        BmLocationLongHashMap.Entry loc = this.locations.put(
                id,
                location.getOffset(),
                location.getLength());
        
        if (loc != null)
        {
            return Location.newLocation(loc.getOffset(), loc.getLength());
        }
        
        return null;
    }
    
    public Location removeLocation(long id)
    {
        BmLocationLongHashMap.Entry loc = this.locations.remove(id);
        
        if (loc != null)
        {
            return Location.newLocation(loc.getOffset(), loc.getLength());
        }
        
        return null;
    }
    
    /**
     * Each next() looks its id up again in the live map, so an id removed after the key array was
     * taken yields null instead of a Location.
     */
    public Iterator<Location> locationIterator()
    {
        IBmLongIterator idIterator = keyIterator();
        
        return new Iterator<Location>()
        {
            public boolean hasNext()
            {
                return idIterator.hasNext();
            }
            
            public Location next()
            {
                BmLocationLongHashMap.Entry loc = locations.get(idIterator.next());
                
                if (loc != null)
                {
                    return Location.newLocation(loc.getOffset(), loc.getLength());
                }
                
                return null;
            }
        };
    }
    
    public IBmLongIterator keyIterator()
    {
        // The iterator walks this array, fetched once when the iterator is made, not the live map.
        // Past the last element next() throws NoSuchElementException.
        final long[] keysCopy = this.locations.keysSet();
        
        return new IBmLongIterator()
        {
            int pos = 0;
            
            public long next()
            {
                if (this.pos == keysCopy.length)
                {
                    throw new NoSuchElementException();
                }
                
                return keysCopy[this.pos++];
            }
            
            public boolean hasNext()
            {
                return this.pos < keysCopy.length;
            }
        };
    }
}
