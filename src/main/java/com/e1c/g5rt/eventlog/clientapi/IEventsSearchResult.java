/*
 * Search results are iterators over events that must be closed. empty() returns a result with no
 * elements whose close does nothing. filter wraps another result and keeps at most one accepted
 * event buffered. Its hasNext and next pull from the source until the filter accepts an event, and
 * closing the wrapper closes the source.
 */
package com.e1c.g5rt.eventlog.clientapi;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Result of events search.
 */
public interface IEventsSearchResult extends Iterator<IEvent>, AutoCloseable {

    @Override
    void close();

    
    public static IEventsSearchResult empty() {
        return new IEventsSearchResult() {
            @Override
            public boolean hasNext() {
                return false;
            }

            @Override
            public IEvent next() {
                throw new NoSuchElementException();
            }

            @Override
            public void close() {
            }
        };
    }
    
    /*API:hide*/
    public static IEventsSearchResult filter(IEventsSearchResult searchResult, IEventFilter filter) {
        return new IEventsSearchResult() {
            // Holds an event the filter accepted that next has not yet returned; null means
            // nothing is buffered, so repeated hasNext calls do not consume extra source events.
            IEvent nextFiltered = null;
            
            @Override
            public void close() {
                searchResult.close();
            }
            
            @Override
            public boolean hasNext() {
                if (nextFiltered != null) { 
                    return true; 
                }
                if (!searchResult.hasNext()) { 
                    return false; 
                }
                    
                return setNext();
            }
            
            // Pulls at least one event before checking the source again, so it is only safe to
            // call when the source still has an element; any exception from the source or the
            // filter closes the source before it propagates.
            private boolean setNext() {
                do {
                    try {
                        IEvent nextTmp = searchResult.next();
                        if (filter.test(nextTmp)) { 
                            nextFiltered = nextTmp; 
                            return true; 
                        }
                    } catch (Exception e) {
                        searchResult.close(); // Если было исключение, итератор завершён и его нужно закрыть.
                        throw e;
                    }
                } while (searchResult.hasNext());
                
                // The source is exhausted and no remaining event matched.
                return false; // Нет подходящих по условию.
            }

            @Override
            public IEvent next() {
                // With source A, B, C and a filter accepting only B, hasNext consumes A and B and
                // buffers B; next then returns B and clears the buffer.
                if (nextFiltered != null) { 
                    IEvent nf = nextFiltered;
                    nextFiltered = null;
                    return nf; 
                }
                
                if (setNext()) { 
                    IEvent nf = nextFiltered;
                    nextFiltered= null;
                    return nf;
                }

                throw new NoSuchElementException();
            }
        };
    }
}
