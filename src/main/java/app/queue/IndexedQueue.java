/*
 * Extends Queue with takeAt, which takes one int and returns an int.
 */
package app.queue;

public interface IndexedQueue extends Queue {
    int takeAt(int i);
}
