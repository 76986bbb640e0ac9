/*
 * Caches Resource2 definitions in a hand-built chained hash table. Each value is held through a
 * SoftReference registered on a shared ReferenceQueue. When the garbage collector clears a value,
 * its reference appears on the queue, and every public method first calls expungeStaleEntries
 * while locking the bucket array, unlinking those entries. Lookups also drop cleared entries they
 * walk past. The constructor sizes the table at 11 buckets, and the methods here never resize it.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

// Hash table of definitions keyed by ResourceKey; values are held through soft references.
public final class SoftDefinitionCache implements DefinitionCache {
    /**
     * Shared zero-length array returned by getDefinitions.
     */
    public static final Resource2[] EMPTY_DEFINITIONS = new Resource2[0];
    /**
     * Holds the head of each bucket's doubly linked chain. It is also the monitor every method
     * synchronizes on, so replacing the array would split the locking.
     */
    public BucketEntry[] buckets = null;
    /**
     * Receives each SoftEntryRef once its value is cleared, which is how expungeStaleEntries finds
     * dead entries.
     */
    public final ReferenceQueue referenceQueue = new ReferenceQueue();

    /**
     * A node in a bucket chain. hash caches the key's hashKey, and bucketIndex records the slot
     * holding the chain, so removal needs no rehash.
     */
    public static final class BucketEntry {
        public int hash;
        public int bucketIndex;
        public BucketEntry previous;
        public BucketEntry next;
        public ResourceKey key;
        public SoftEntryRef ref;
    }

    /**
     * A soft reference to a cached value with a link back to its node, so a polled reference can
     * be unlinked. The link is nulled once the node is removed or given a new reference.
     */
    public static final class SoftEntryRef extends SoftReference {
        public BucketEntry entry;

        public SoftEntryRef(BucketEntry bucketEntry, Resource2 resource2, ReferenceQueue referenceQueue) {
            super(resource2, referenceQueue);
            this.entry = bucketEntry;
        }
    }

    public SoftDefinitionCache() {
        this.buckets = new BucketEntry[11];
    }

    // Unlinks the entries whose values were reclaimed by the garbage collector.
    public final void expungeStaleEntries() {
        while (true) {
            Reference referencePoll = this.referenceQueue.poll();
            if (referencePoll == null) {
                return;
            }
            // A null back link means the node was already removed or its value replaced, so
            // nothing is unlinked twice.
            BucketEntry bucketEntry = ((SoftEntryRef) referencePoll).entry;
            if (bucketEntry != null) {
                removeEntry(bucketEntry);
            }
        }
    }

    /**
     * NamespacedKeys match when both namespace and local name are equal, with null matching only
     * null. A NamespacedKey never matches another key type, and when the first key is not a
     * NamespacedKey its own equals decides.
     */
    public final boolean keysEqual(ResourceKey resourceKey, ResourceKey resourceKey2) {
        if (!(resourceKey instanceof NamespacedKey)) {
            return resourceKey.equals(resourceKey2);
        }
        if (!(resourceKey2 instanceof NamespacedKey)) {
            return false;
        }
        NamespacedKey namespacedKey = (NamespacedKey) resourceKey;
        NamespacedKey namespacedKey2 = (NamespacedKey) resourceKey2;
        String targetNamespace = namespacedKey.getTargetNamespace();
        if (targetNamespace != null) {
            if (!targetNamespace.equals(namespacedKey2.getTargetNamespace())) {
                return false;
            }
        } else if (namespacedKey2.getTargetNamespace() != null) {
            return false;
        }
        String localName = namespacedKey.getLocalName();
        if (localName != null) {
            return localName.equals(namespacedKey2.getLocalName());
        }
        return namespacedKey2.getLocalName() == null;
    }

    public final int hashKey(ResourceKey resourceKey) {
        if (!(resourceKey instanceof NamespacedKey)) {
            return resourceKey.hashCode();
        }
        NamespacedKey namespacedKey = (NamespacedKey) resourceKey;
        String targetNamespace = namespacedKey.getTargetNamespace();
        String localName = namespacedKey.getLocalName();
        // XORs the two string hashes, counting null as 0, which agrees with keysEqual so that keys
        // it treats as equal land in the same bucket.
        return (targetNamespace != null ? targetNamespace.hashCode() : 0) ^ (localName != null ? localName.hashCode() : 0);
    }

    /**
     * Unlinks the node from its chain, moving the bucket head when the node was first. It also
     * clears the reference's back link so that a later poll of that reference is ignored.
     */
    public final void removeEntry(BucketEntry bucketEntry) {
        BucketEntry bucketEntry2 = bucketEntry.previous;
        if (bucketEntry2 != null) {
            bucketEntry2.next = bucketEntry.next;
        } else {
            this.buckets[bucketEntry.bucketIndex] = bucketEntry.next;
        }
        BucketEntry bucketEntry3 = bucketEntry.next;
        if (bucketEntry3 != null) {
            bucketEntry3.previous = bucketEntry2;
        }
        SoftEntryRef softEntryRef = bucketEntry.ref;
        softEntryRef.entry = null;
        Resource2 resource2 = (Resource2) softEntryRef.get();
    }

    @Override // unnamed.DefinitionCache
    public final Resource2[] getDefinitions(String str) {
        synchronized (this.buckets) {
            expungeStaleEntries();
        }
        return EMPTY_DEFINITIONS;
    }

    @Override // unnamed.DefinitionCache
    public final Resource2 getDefinition(ResourceKey resourceKey) {
        synchronized (this.buckets) {
            expungeStaleEntries();
            int iHashKey = hashKey(resourceKey);
            // Masking with Integer.MAX_VALUE clears the sign bit so the modulo is non-negative.
            // For example, hash -1 becomes 2147483647, which lands in bucket 2147483647 % 11 = 1.
            BucketEntry bucketEntry = this.buckets[(Integer.MAX_VALUE & iHashKey) % this.buckets.length];
            while (bucketEntry != null) {
                Resource2 resource2 = (Resource2) bucketEntry.ref.get();
                if (resource2 == null) {
                    // A cleared value is unlinked on the spot. Its next link is left intact, so
                    // the walk continues from it.
                    removeEntry(bucketEntry);
                } else if (bucketEntry.hash == iHashKey && keysEqual(bucketEntry.key, resourceKey)) {
                    return resource2;
                }
                bucketEntry = bucketEntry.next;
            }
            // No live node with an equal key exists in this bucket.
            return null;
        }
    }

    @Override // unnamed.DefinitionCache
    public final void putDefinitions(String str, Resource2[] resource2Arr) {
        ResourceKey resourceKey;
        BucketEntry bucketEntry;
        // Each definition is stored under the key from its own getKey(), and the lock is taken per
        // element, so other threads can interleave between elements. If two definitions share a
        // key the later one wins, and a null array throws NullPointerException.
        for (Resource2 resource2 : resource2Arr) {
            BucketEntry[] bucketEntryArr = this.buckets;
            synchronized (bucketEntryArr) {
                expungeStaleEntries();
                resourceKey = resource2.getKey();
                int iHashKey = hashKey(resourceKey);
                int length = (Integer.MAX_VALUE & iHashKey) % this.buckets.length;
                bucketEntry = this.buckets[length];
                while (true) {
                    if (bucketEntry == null) {
                        // Insert a new entry at the head of the bucket's chain.
                        BucketEntry head = this.buckets[length];
                        BucketEntry newEntry = new BucketEntry();
                        newEntry.hash = iHashKey;
                        newEntry.bucketIndex = length;
                        newEntry.previous = null;
                        newEntry.next = head;
                        if (head != null) {
                            head.previous = newEntry;
                        }
                        newEntry.key = resourceKey;
                        // Registering on referenceQueue is what lets expungeStaleEntries find this
                        // node after the value is reclaimed.
                        newEntry.ref = new SoftEntryRef(newEntry, resource2, this.referenceQueue);
                        this.buckets[length] = newEntry;
                        break;
                    } else if (bucketEntry.hash == iHashKey && keysEqual(bucketEntry.key, resourceKey)) {
                        // For an existing key the node is kept and only its reference is swapped,
                        // and only when the value differs by identity. The old reference's back
                        // link is cleared first, so that its later arrival on the queue does not
                        // remove the node.
                        if (bucketEntry.ref.get() != resource2) {
                            bucketEntry.ref.entry = null;
                            bucketEntry.ref = new SoftEntryRef(bucketEntry, resource2, this.referenceQueue);
                        }
                        break;
                    } else {
                        bucketEntry = bucketEntry.next;
                    }
                }
            }
        }
    }
}
