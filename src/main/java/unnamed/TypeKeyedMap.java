/*
 * Builds a hash table snapshot of an LruCache2's entries and looks values up either by
 * ResolvedType2 or by Class. The constructor sizes the table from the entry count, then chains
 * each entry into the bucket chosen by its key's a field. find and findByType each walk one chain,
 * skip nodes flagged deleted, and return the first match or null. Only the constructor writes to
 * the table.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class TypeKeyedMap {
    public final Node2[] buckets;
    public final int mask;

    /**
     * One chain link, holding the deleted flag, class and resolved type copied from an f29 key,
     * plus its value.
     */
    public static final class Node2 {
        public final Node2 next;
        public final boolean deleted;
        public final Class<?> type;
        public final ResolvedType2 key;
        public final c06<Object> value;

        public Node2(Node2 next, f29 typeKey, c06<Object> value) {
            this.next = next;
            this.value = value;
            this.deleted = typeKey.d;
            this.type = typeKey.b;
            this.key = typeKey.c;
        }
    }

    public TypeKeyedMap(LruCache2 lruCache2) {
        int size = lruCache2.map.data.size();
        // Up to 64 entries the threshold is twice the count; beyond that it is a quarter more. For
        // example, 10 entries give a threshold of 20 and 32 buckets (mask 31), 100 entries give
        // 125 and 128 buckets, and 0 entries leave 8 buckets.
        int threshold = size <= 64 ? size + size : size + (size >> 2);
        // Bucket count is the smallest power of two (at least 8) reaching the threshold
        int capacity = 8;
        while (capacity < threshold) {
            capacity += capacity;
        }
        this.mask = capacity - 1;
        Node2[] table = new Node2[capacity];
        Iterator it = ((MapView.EntrySet) lruCache2.map.entrySet()).iterator();
        while (true) {
            MapView.EntryIterator entryIterator = (MapView.EntryIterator) it;
            if (!entryIterator.hasNext()) {
                this.buckets = table;
                return;
            }
            Map.Entry entry = (Map.Entry) entryIterator.next();
            f29 typeKey = (f29) entry.getKey();
            c06<Object> value = (c06) entry.getValue();
            int index = typeKey.a & this.mask;
            // New nodes go in front of the chain, so when two entries would match, the one
            // iterated last is found first.
            table[index] = new Node2(table[index], typeKey, value);
        }
    }

    public final c06<Object> find(ResolvedType2 resolvedType2) {
        // The bucket comes from hashCode() minus one, so an entry is reachable here only if its a
        // field has the same low bits under the mask.
        int hashCode = resolvedType2.hashCode() - 1;
        int mask = this.mask;
        Node2 node2 = this.buckets[mask & hashCode];
        if (node2 != null) {
            // Deleted nodes are skipped, so a later node with an equal key can still match.
            if (!node2.deleted && resolvedType2.equals(node2.key)) {
                return node2.value;
            }
            do {
                node2 = node2.next;
                if (node2 == null) {
                    return null;
                }
            } while (node2.deleted || !resolvedType2.equals(node2.key));
            return node2.value;
        }
        return null;
    }

    public final c06<Object> findByType(Class<?> cls) {
        // This lookup hashes the class name instead of a ResolvedType2 and compares classes by
        // identity.
        Node2 node2 = this.buckets[cls.getName().hashCode() & this.mask];
        if (node2 != null) {
            if (node2.type == cls && !node2.deleted) {
                return node2.value;
            }
            while (true) {
                node2 = node2.next;
                if (node2 == null) {
                    return null;
                }
                if (node2.type == cls && !node2.deleted) {
                    return node2.value;
                }
            }
        } else {
            return null;
        }
    }
}
