/*
 * Groups values by key in a circular doubly linked list with a sentinel head, plus a HashMap from
 * key to list node. get moves a key's node to the front and pops its newest value. put adds a
 * value to its key's group, and a new key joins at the tail. removeLast pops from the group
 * nearest the tail and unlinks groups it finds empty. Example: after put(A,x), put(B,y), put(A,z),
 * get(A) returns z and puts A first. removeLast then returns y, and a second removeLast drops the
 * empty B and returns x.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupedLinkedMap<K extends CacheKey, V> {
    /**
     * The sentinel links to itself when the map is empty; head.next is the most recently fetched
     * group and head.prev is where removeLast starts.
     */
    public final Node2<K, V> head = new Node2<>();
    public final HashMap keyIndex = new HashMap();

    public static final class Node2<K, V> {
        public final K key;
        public ArrayList values;
        public Node2<K, V> next;
        public Node2<K, V> prev;

        public Node2() {
            this(null);
        }

        public Node2(K key) {
            this.prev = this;
            this.next = this;
            this.key = key;
        }
    }

    public final V get(K key) {
        // A miss still creates and indexes an empty node, so a get alone registers the key and
        // places it at the front.
        Node2<K, V> entry = (Node2) keyIndex.get(key);
        if (entry == null) {
            entry = new Node2<>(key);
            keyIndex.put(key, entry);
        } else {
            key.offer();
        }
        // move the entry to the front of the list
        Node2<K, V> h = head;
        // A new node points to itself, so this unlink does nothing for it before it is spliced in
        // after head.
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
        entry.next = h.next;
        entry.prev = h;
        entry.next.prev = entry;
        entry.prev.next = entry;
        ArrayList arrayList = entry.values;
        if ((arrayList != null ? arrayList.size() : 0) > 0) {
            ArrayList arrayList2 = entry.values;
            return (V) arrayList2.remove(arrayList2.size() - 1);
        }
        return null;
    }

    public final void put(K key, V value) {
        Node2<K, V> entry = (Node2) keyIndex.get(key);
        if (entry == null) {
            entry = new Node2<>(key);
            entry.prev = entry;
            entry.next = entry;
            // New keys are linked just before head, at the tail, so put never changes the order of
            // existing groups.
            Node2<K, V> h = head;
            entry.next = h;
            entry.prev = h.prev;
            entry.prev.next = entry;
            entry.next.prev = entry;
            keyIndex.put(key, entry);
        } else {
            key.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(value);
    }

    public final V removeLast() {
        Node2<K, V> entry = head;
        Node2<K, V> h = entry;
        for (Node2<K, V> last = entry.prev; !h.equals(last); last = last.prev) {
            ArrayList arrayList = last.values;
            Object result = null;
            if (((arrayList != null ? arrayList.size() : 0) > 0)) {
                ArrayList arrayList2 = last.values;
                result = arrayList2.remove(arrayList2.size() - 1);
            }
            if (result != null) {
                return (V) result;
            }
            // A group with no values is unlinked and dropped from the index before the loop moves
            // to the previous node.
            Node2<K, V> p = last.prev;
            p.next = last.next;
            last.next.prev = p;
            keyIndex.remove(last.key);
            ((CacheKey) last.key).offer();
        }
        return null;
    }

    @Override
    public final String toString() {
        boolean hasItems = false;
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        Node2<K, V> h = head;
        for (Node2<K, V> last = h.next; !last.equals(h); last = last.next) {
            hasItems = true;
            sb.append('{');
            sb.append(last.key);
            sb.append(':');
            ArrayList arrayList = last.values;
            sb.append(arrayList != null ? arrayList.size() : 0);
            sb.append("}, ");
        }
        if (hasItems) {
            // Drops the trailing ", " so the output reads like "GroupedLinkedMap( {A:2}, {B:1} )".
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }
}
