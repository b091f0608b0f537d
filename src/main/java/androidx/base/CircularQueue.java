/*
 * It has no removal method; takers update head and size directly.
 */
package androidx.base;

/**
 * A ring buffer of events: the size elements from head on, wrapping by mask (the capacity, a power
 * of two, less one). It doubles when full; XmlEventIterator takes elements from its head.
 */
public class CircularQueue {
    public Object[] elements = new Object[16];
    public int head;
    public int size;
    public int mask = 15;

    /**
     * When full, the queue copies its elements in order to the start of a doubled array. Example:
     * at capacity 16 with head 5, old slots 5..15 and then 0..4 land at 0..15, and head becomes 0
     * and mask 31.
     */
    public void add(Object element) {
        if (size == elements.length) {
            Object[] grown = new Object[elements.length * 2];
            for (int i = 0; i < size; i++) {
                grown[i] = elements[(head + i) & mask];
            }
            elements = grown;
            head = 0;
            mask = grown.length - 1;
        }
        elements[(head + size) & mask] = element;
        size++;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
