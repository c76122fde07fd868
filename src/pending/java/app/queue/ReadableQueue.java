/*
 * Combines the indexed queue contract with Source and declares nothing new.
 */
package app.queue;

import sources.Source;

public interface ReadableQueue extends IndexedQueue, Source {
}
