/*
 * Chained hash table from ResourceKey to Resource2, with every read and write locked on the bucket
 * array. A key's hash picks a bucket, and each bucket holds a linked list of entries. count tracks
 * how many distinct keys are stored, and no method here changes the number of buckets.
 */
package unnamed;

public class ResourceHashTable implements ResourceLookup {
    /**
     * Must be non-empty before use: the bucket index is taken modulo its length, and a length of 0
     * throws ArithmeticException.
     */
    public HashEntry[] buckets;
    public int count;

    public static final class HashEntry {

        /**
         * The key's hashCode, cached so a mismatch is rejected before equals is called.
         */
        public int hash;
        public ResourceKey key;
        public Resource2 value;
        public HashEntry next;
    }

    @Override
    public final Resource2 get(ResourceKey key) {
        synchronized (this.buckets) {
            int hash = key.hashCode();
            ResourceHashTable.HashEntry[] table = this.buckets;
            int length = table.length;
            // Clearing the sign bit keeps the index non-negative: hash -5 becomes 2147483643,
            // which lands in bucket 11 of 16.
            ResourceHashTable.HashEntry entry = table[(hash & Integer.MAX_VALUE) % length];

            while (true) {
                if (entry == null) {
                    return null;
                }

                if (entry.hash == hash && entry.key.equals(key)) {
                    return entry.value;
                }

                entry = entry.next;
            }
        }
    }

    @Override
    public final Resource2[] getByName(String name) {
        synchronized (this.buckets) {
            int L = this.buckets.length;
            // Sized by count, the upper bound on matches, then trimmed to the n entries actually
            // found.
            Resource2[] r = new Resource2[this.count];
            int n = 0;

            for (int i = 0; i < L; ++i) {
                HashEntry entry = this.buckets[i];

                while (entry != null) {
                    if (entry.key.getName().equals(name)) {
                        r[n++] = entry.value;
                    }
                    entry = entry.next;
                }
            }

            Resource2[] v = new Resource2[n];
            System.arraycopy(r, 0, v, 0, n);
            return v;
        }
    }

    @Override
    public final void putAll(String name, Resource2[] v) {
        for (int i = 0; i < v.length; i++) {
            // The lock is taken per element, so other threads can run between two insertions of
            // one call.
            synchronized (this.buckets) {
                Resource2 r = v[i];
                ResourceKey key = r.getKey();
                int hash = key.hashCode();
                int index = (hash & Integer.MAX_VALUE) % this.buckets.length;

                HashEntry e;
                for (e = this.buckets[index]; e != null; e = e.next) {
                    if ((e.hash == hash) && e.key.equals(key)) {
                        // An equal key keeps its entry and its old key object; only the value is
                        // replaced, and count stays the same.
                        e.value = r;
                        break;
                    }
                }

                if (e == null) {
                    // A new key is pushed onto the front of its bucket's chain.
                    e = this.buckets[index];
                    HashEntry n = new HashEntry();
                    n.hash = hash;
                    n.key = key;
                    n.value = r;
                    n.next = e;
                    this.buckets[index] = n;
                    this.count++;
                }
            }
        }
    }
}
