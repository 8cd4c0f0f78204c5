/*
 * Groups values by key. A hash map finds each key's node, and the nodes form a circular doubly
 * linked list behind a sentinel head with a null key. The list is kept in the order keys were
 * first inserted.
 */
package image.arraypool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.io.LruArrayPool;
import top.zibin.luban.io.PoolAble;

public class GroupedLinkedMap<K extends PoolAble, V> {

    /**
     * Sentinel node: head.next is the oldest key and head.prev the newest, and in an empty map
     * both point back at head.
     */
    public final LinkedNode<K, V> head = new LinkedNode<>(null);
    public final Map<K, LinkedNode<K, V>> nodes = new HashMap<>();

    public GroupedLinkedMap() {
    }

    public void put(K key, V value) {
        LinkedNode<K, V> node = nodes.get(key);
        // A repeated key keeps its existing node and its place in the list; only offer() is called
        // on the key passed in.
        if (node == null) {
            node = new LinkedNode<>(key);
            makeHead(node);
            nodes.put(key, node);
        } else {
            ((LruArrayPool.a_2)key).offer();
        }
        node.add(value);
    }

    /**
     * Node of a circular doubly linked list holding the values stored under one key.
     */
    public static class LinkedNode<K, V> {
        public final K key;
        public List<V> values;
        /**
         * A new node links to itself, forming a one-node circle, so detaching it in makeHead
         * changes nothing.
         */
        public LinkedNode<K, V> prev = this;
        public LinkedNode<K, V> next = this;

        public LinkedNode() {
            this(null);
        }

        public LinkedNode(K key) {
            this.key = key;
        }

        void add(V value) {
            if (values == null) {
                values = new ArrayList<>();
            }
            values.add(value);
        }

        public V pollValue() {
            final int valueSize = values != null ? values.size() : 0;
            // Removes from the end of the list, so the value added last comes out first; returns
            // null when nothing is stored.
            return valueSize > 0 ? values.remove(valueSize - 1) : null;
        }

    }

    private void makeHead(LinkedNode<K, V> node) {
        // Detach the node, then link it in just before the head.
        LinkedNode<K, V> previous = node.prev;
        previous.next = node.next;
        node.next.prev = previous;
        // Linking between head.prev and head appends the node at the tail: with head alone, adding
        // A leaves head.next and head.prev both pointing at A.
        node.prev = head.prev;
        node.next = head;
        node.prev.next = node;
        node.next.prev = node;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean hasAtLeastOneItem = false;
        for (LinkedNode<K, V> current = head.next; !current.equals(head); current = current.next) {
            hasAtLeastOneItem = true;
            sb.append('{').append(current.key).append(':').append(current.values != null ? current.values.size() : 0).append("}, ");
        }
        if (hasAtLeastOneItem) {
            int index = sb.length();
            // Trims the trailing ", " so one key holding two values prints as GroupedLinkedMap(
            // {k:2} ).
            sb.delete(index - 2, index);
        }
        sb.append(" )");
        return sb.toString();
    }

}
