/*
 * Minimal queue contract of offer, poll, clear and isEmpty over untyped Objects.
 */
package app.queue;

public interface Queue {
    void clear();

    boolean isEmpty();

    boolean offer(Object obj);

    Object poll();
}
