package unnamed;

/**
 * Custom implementation of an XML attribute table that handles both namespace-aware
 * and non-namespace-aware parsing scenarios. This class efficiently stores and provides
 * access to XML attributes, with special handling for namespace URIs.
 *
 * The implementation uses a hashing system for quick attribute lookup and maintains
 * both indexed and linear search capabilities depending on the number of attributes.
 */
public final class AttributeTable implements XmlAttributes {
    /**
     * Whether namespace-aware attribute handling is enabled
     */
    public boolean namespaceAware;
    /// <summary>Attribute data.</summary>
    public AttributeEntry[] entries;
    /// <summary>Number of attributes in use.</summary>
    public int length;
    /// <summary>Whether the hash buckets are up to date.</summary>
    public boolean indexed;
    /// <summary>Hash size.</summary>
    public int hashSize;
    /// <summary>Stamp for update work.</summary>
    public int stamp;
    /// <summary>Stamps of the buckets.</summary>
    public int[] bucketStamps;
    /// <summary>Buckets.</summary>
    public AttributeEntry[] buckets;
    /// <summary>Hash seed - changes when we cannot avoid conflicts.</summary>
    public int[] hashSeeds;

    /**
     * Constructs an empty AttributeTable with default configuration.
     * Initializes the internal storage arrays and sets default values.
     */
    public AttributeTable() {
        // Starts namespace-aware; stamp begins at 1 so the zero-filled bucketStamps allocated
        // later read as empty buckets.
        namespaceAware = true;
        stamp = 1;
        // Every slot holds its own entry object, so setters and setValues never meet a null slot;
        // each growth path fills the new slots the same way.
        entries = new AttributeEntry[4];
        // Initial bucket count; prepareBuckets grows it to 2n+1 when the attribute count exceeds
        // it.
        hashSize = 101; // Prime number
        int i = 0;

        while(i < this.entries.length) {
            this.entries[i] = new AttributeEntry();
            ++i;
        }
    }

    /**
     * Removes all attributes from the table.
     * Resets the length to zero without releasing memory.
     */
    @Override
    public void clear() {
        // Entry objects stay allocated and are overwritten when reused.
        this.length = 0;
    }

    /**
     * Sets the entry at the specified index to the given attribute name.
     *
     * @param index The index of the entry to modify
     * @param source The new attribute name
     */
    @Override
    public void setEntry(int index, AttrName source) {
        this.entries[index].name.setValues(source);
    }

    /**
     * Sets both uri and value for the entry at the specified index.
     *
     * @param index The index of the entry to modify
     * @param uri The URI/value to set
     */
    @Override
    public void setUri(int index, String uri) {
        AttributeEntry entry = this.entries[index];
        // Writes the same string to both value and uri, as indexOfEntry and appendAttribute also
        // do.
        entry.value = uri;
        entry.uri = uri;
    }

    /**
     * Sets the qualified name for the entry at the specified index.
     *
     * @param index The index of the entry to modify
     * @param qName The qualified name to set
     */
    @Override
    public void setQName(int index, String qName) {
        this.entries[index].uri = qName;
    }

    /**
     * Gets the name (URI) stored in the entry at the specified index.
     *
     * @param index The index of the entry to retrieve
     * @return The name/URI stored in the entry
     */
    @Override
    public String getEntryName(int index) {
        return this.entries[index].uri;
    }

    /**
     * Copies the name of the entry at the specified index into the given attribute name.
     *
     * @param index The index of the entry to read
     * @param target The attribute name that receives the values
     */
    @Override
    public void replaceEntry(int index, AttrName target) {
        target.setValues(this.entries[index].name);
    }

    /**
     * Gets the prefix for the attribute at the specified index.
     * Returns an empty string if no prefix exists.
     *
     * @param index The index of the attribute
     * @return The prefix or empty string, or null if index is out of bounds
     */
    @Override
    public String getPrefixAt(int index) {
        // An out-of-range index gives null; a missing prefix gives an empty string.
        if (index >= 0 && index < this.length) {
            String prefix = this.entries[index].name.prefix;
            return prefix != null ? prefix : "";
        }
        return null;
    }

    /**
     * Gets the index of an attribute by its URI and local name.
     * Performs a linear search through all attributes.
     *
     * @param uri The namespace URI to match
     * @param localName The local name to match
     * @return The index of the matching attribute, or -1 if not found
     */
    @Override
    public int getIndex(String uri, String localName) {
        for(int i = 0; i < this.length; ++i) {
            AttributeEntry entry = this.entries[i];
            String part;
            // Name fields are compared with equals here, unlike indexOfEntry, which matches by
            // reference.
            if ((part = entry.name.localPart) != null && part.equals(localName)) {
                part = entry.name.uri;
                // uri == part also matches when both are null; a null uri never matches a non-null
                // one.
                if (uri == part || uri != null && part != null && part.equals(uri)) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Gets the number of attributes in the table.
     *
     * @return The number of attributes
     */
    @Override
    public int getLength() {
        return this.length;
    }

    /**
     * Gets the local name of an attribute at the specified index.
     * Returns empty string if namespace processing is disabled.
     *
     * @param index The index of the attribute
     * @return The local name, empty string, or null if index is out of bounds
     */
    @Override
    public String getLocalName(int index) {
        // Without namespace processing every local name reads as empty, whatever the index.
        if (!this.namespaceAware) {
            return "";
        } else {
            String localName;
            if (index >= 0 && index < this.length && (localName = this.entries[index].name.localPart) != null) {
                return localName;
            } else {
                return null;
            }
        }
    }

    /**
     * Gets the qualified name of an attribute at the specified index.
     *
     * @param index The index of the attribute
     * @return The qualified name, empty string, or null if index is out of bounds
     */
    @Override
    public String getQName(int index) {
        if (index >= 0 && index < this.length) {
            String qName = this.entries[index].name.rawName;
            return qName != null ? qName : "";
        }
        return null;
    }

    /**
     * Gets the type of an attribute by its URI and local name.
     *
     * @param uri The namespace URI
     * @param localName The local name
     * @return The type, or null if not found
     */
    @Override
    public String getType(String uri, String localName) {
        // Lookup of a type by URI and local name is only answered in namespace-aware mode.
        if (!this.namespaceAware) {
            return null;
        } else {
            int index = this.getIndex(uri, localName);
            if (index == -1) {
                return null;
            }

            String type;
            // The type must be non-null and non-empty; a type starting with '(' is reported as
            // NMTOKEN.
            if ((type = this.entries[index].type).charAt(0) == '(') {
                type = "NMTOKEN";
            }

            return type;
        }
    }

    /**
     * Gets the namespace URI of an attribute at the specified index.
     *
     * @param index The index of the attribute
     * @return The URI, or null if index is out of bounds
     */
    @Override
    public String getURI(int index) {
        return index >= 0 && index < this.length ? this.entries[index].name.uri : null;
    }

    /**
     * Gets the value of an attribute at the specified index.
     *
     * @param index The index of the attribute
     * @return The value, or null if index is out of bounds
     */
    @Override
    public String getValue(int index) {
        return index >= 0 && index < this.length ? this.entries[index].value : null;
    }

    /**
     * Sets the type of an attribute at the specified index.
     *
     * @param index The index of the attribute
     * @param type The type to set
     */
    @Override
    public void setType(int index, String type) {
        this.entries[index].type = type;
    }

    /**
     * Creates or updates an attribute entry in the table.
     * Uses different strategies based on the number of attributes.
     *
     * @param name The attribute name to set
     * @param type The type to set
     * @param value The value to set
     * @return The index of the modified or created entry
     */
    @Override
    public int indexOfEntry(AttrName name, String type, String value) {
        int index;
        // Below 20 attributes, lookups are linear scans; from 20 on, a hash on rawName is used.
        if (this.length < 20) {
            index = -1;
            // Namespaced names match on localPart and uri, others on rawName, both by reference,
            // so equal strings held in distinct objects count as different names.
            if (name.uri != null && name.uri.length() != 0) {
                String uri = name.uri;
                String localPart = name.localPart;

                for(int i = 0; i < this.length; ++i) {
                    AttrName existing = this.entries[i].name;
                    if (existing.localPart == localPart && existing.uri == uri) {
                        index = i;
                        break;
                    }
                }
            } else {
                String rawName = name.rawName;

                for(int i = 0; i < this.length; ++i) {
                    if (this.entries[i].name.rawName == rawName) {
                        index = i;
                        break;
                    }
                }
            }

            // Not found: append, growing the array by 4 slots. Example: with 4 slots in use, the
            // fifth name grows it to 8.
            if (index == -1) {
                index = this.length;
                ++this.length;
                if (index == this.entries.length) {
                    AttributeEntry[] grown = new AttributeEntry[this.entries.length + 4];
                    System.arraycopy(this.entries, 0, grown, 0, this.entries.length);

                    for(int i = this.entries.length; i < grown.length; ++i) {
                        grown[i] = new AttributeEntry();
                    }

                    this.entries = grown;
                }
            }
        } else {
            lookup: {
                // Namespaced names are still matched by a linear scan before the rawName hash is
                // consulted.
                if (name.uri != null && name.uri.length() != 0) {
                    String uri = name.uri;
                    String localPart = name.localPart;
                    index = -1;

                    for(int i = 0; i < this.length; ++i) {
                        AttrName existing = this.entries[i].name;
                        if (existing.localPart == localPart && existing.uri == uri) {
                            index = i;
                            break;
                        }
                    }

                    if (index != -1) {
                        break lookup;
                    }
                }

                // Rebuild the buckets when they are stale or the table outgrew them
                if (!this.indexed || this.length == 20 || this.length > 20 && this.length > this.hashSize) {
                    // At exactly 20 the buckets have never held the entries added during the
                    // linear phase, so all current entries are linked in; the new name is linked
                    // below.
                    this.rehash(this.length);
                    this.indexed = true;
                }

                String rawName = name.rawName;
                // Clearing the sign bit keeps the remainder in 0..hashSize-1, so a negative
                // hashCode still lands in a valid bucket.
                int bucket = ((this.hashSeeds == null ? rawName.hashCode() : this.hashString(rawName)) & Integer.MAX_VALUE) % this.hashSize;
                index = -1;
                // A bucket whose stamp differs from the current stamp is empty for this
                // generation, so the name is new.
                if (this.bucketStamps[bucket] != this.stamp) {
                    index = this.length;
                    ++this.length;
                    if (index == this.entries.length) {
                        AttributeEntry[] grown = new AttributeEntry[this.entries.length << 1];
                        System.arraycopy(this.entries, 0, grown, 0, this.entries.length);

                        for(int i = this.entries.length; i < grown.length; ++i) {
                            grown[i] = new AttributeEntry();
                        }

                        this.entries = grown;
                    }

                    this.bucketStamps[bucket] = this.stamp;
                    AttributeEntry added = this.entries[index];
                    added.nextInBucket = null;
                    this.buckets[bucket] = added;
                } else {
                    AttributeEntry chained = this.buckets[bucket];
                    int chainLength = 0;

                    // Chain names are compared by reference, as in the linear phase.
                    while(chained != null && chained.name.rawName != name.rawName) {
                        chained = chained.nextInBucket;
                        ++chainLength;
                    }

                    // Entries do not record their position, so the index of the match is found by
                    // a scan.
                    if (chained != null) {
                        for(int i = 0; i < this.length; ++i) {
                            if (this.entries[i].name.rawName == rawName) {
                                index = i;
                                break;
                            }
                        }
                    } else {
                        index = this.length;
                        ++this.length;
                        if (index == this.entries.length) {
                            AttributeEntry[] grown = new AttributeEntry[this.entries.length << 1];
                            System.arraycopy(this.entries, 0, grown, 0, this.entries.length);

                            for(int i = this.entries.length; i < grown.length; ++i) {
                                grown[i] = new AttributeEntry();
                            }

                            this.entries = grown;
                        }

                        if (chainLength >= 40) {
                            // Too many collisions: pick new hash seeds and rebuild
                            this.entries[index].name.setValues(name);
                            int count = this.length;
                            if (this.hashSeeds == null) {
                                // 33 seeds: indexes 0 to 31 cycle per character in hashString,
                                // index 32 scales the uri hash in hashKey.
                                this.hashSeeds = new int[33];
                            }

                            JsonUtils.fillHashSeeds(this.hashSeeds);
                            this.rehash(count);
                        } else {
                            AttributeEntry added = this.entries[index];
                            added.nextInBucket = this.buckets[bucket];
                            this.buckets[bucket] = added;
                        }
                    }
                }
            }
        }

        // Every path arrives with a valid index; a matched entry is fully overwritten and its
        // specified flag and declaration reset.
        AttributeEntry entry = this.entries[index];
        entry.name.setValues(name);
        entry.type = type;
        entry.value = value;
        entry.uri = value;
        entry.specified = false;
        entry.declaration.clear();
        return index;
    }

    /**
     * Checks if an attribute at the specified index was explicitly specified.
     *
     * @param index The index to check
     * @return true if the attribute was explicitly specified
     */
    @Override
    public boolean isSpecified(int index) {
        return this.entries[index].specified;
    }

    /**
     * Sets whether an attribute at the specified index was explicitly specified.
     *
     * @param index The index to modify
     * @param specified The specified state to set
     */
    @Override
    public void setSpecified(int index, boolean specified) {
        this.entries[index].specified = specified;
    }

    /**
     * Removes an attribute entry at the specified index.
     * Shifts remaining entries to fill the gap.
     *
     * @param index The index of the entry to remove
     */
    @Override
    public void removeEntry(int index) {
        // Removal shifts positions, so the buckets must be rebuilt before they are used again.
        this.indexed = false;
        int count;
        if (index < (count = this.length) - 1) {
            AttributeEntry removed = this.entries[index];
            System.arraycopy(this.entries, index + 1, this.entries, index, count - index - 1);
            // The removed entry object moves to the freed last slot for reuse, keeping one
            // distinct object per slot.
            this.entries[this.length - 1] = removed;
        }

        --this.length;
    }

    /**
     * Gets the node declaration information for the attribute at the specified index.
     *
     * @param index The index of the attribute
     * @return The declaration node, or null if index is out of bounds
     */
    @Override
    public NamedLookup getEntryNode(int index) {
        return index >= 0 && index < this.length ? this.entries[index].declaration : null;
    }

    /**
     * Appends a new attribute to the table with the given name, type, and value.
     * Does not perform duplicate checking or indexing.
     *
     * @param name The attribute name to append
     * @param type The type to set
     * @param value The value to set
     */
    public void appendAttribute(AttrName name, String type, String value) {
        // Appends with no duplicate check and without linking into the buckets.
        int index = this.length++;
        AttributeEntry[] grown;
        if (index == this.entries.length) {
            // Grows by 4 slots while under 20 attributes, doubling after. Example: 24 slots full,
            // the 25th name gives 48.
            grown = new AttributeEntry[this.length < 20 ? this.entries.length + 4 : this.entries.length << 1];
            System.arraycopy(this.entries, 0, grown, 0, this.entries.length);

            for(int i = this.entries.length; i < grown.length; ++i) {
                grown[i] = new AttributeEntry();
            }

            this.entries = grown;
        }

        AttributeEntry entry = this.entries[index];
        entry.name.setValues(name);
        entry.type = type;
        entry.value = value;
        entry.uri = value;
        entry.specified = false;
        entry.declaration.clear();
    }

    /**
     * Finds the first duplicate attribute name in the table.
     * Uses either linear search for small numbers of attributes or
     * hash-based lookup for larger numbers.
     *
     * @return The duplicate attribute name if found, otherwise null
     */
    public AttrName findDuplicateName() {
        int count = this.length;
        // Up to 20 names: pairwise comparison by reference of localPart and uri; the later of the
        // two duplicates is returned.
        if (count <= 20) {
            AttributeEntry[] all = this.entries;

            for(int i = 0; i < count - 1; ++i) {
                AttrName first = all[i].name;

                for(int j = i + 1; j < count; ++j) {
                    AttrName second = all[j].name;
                    if (first.localPart == second.localPart && first.uri == second.uri) {
                        return second;
                    }
                }
            }
        } else {
            // Buckets are refilled keyed by localPart and uri rather than rawName, so indexOfEntry
            // must rebuild them before using them again.
            this.indexed = false;
            this.prepareBuckets();
            count = this.length;
            AttributeEntry[] all = this.entries;
            AttributeEntry[] table = this.buckets;
            int[] stamps = this.bucketStamps;
            int currentStamp = this.stamp;

            for(int i = 0; i < count; ++i) {
                AttributeEntry entry = all[i];
                AttrName name = entry.name;
                int key = this.hashKey(name.localPart, name.uri);
                if (stamps[key] != currentStamp) {
                    stamps[key] = currentStamp;
                    entry.nextInBucket = null;
                    table[key] = entry;
                } else {
                    int chainLength = 0;

                    for(AttributeEntry other = table[key]; other != null; ++chainLength) {
                        AttrName otherName = other.name;
                        if (otherName.localPart == entry.name.localPart && otherName.uri == entry.name.uri) {
                            return entry.name;
                        }

                        other = other.nextInBucket;
                    }

                    if (chainLength >= 40) {
                        // Too many collisions: pick new hash seeds and rebuild the entries seen so far
                        int rehashCount = i + 1;
                        if (this.hashSeeds == null) {
                            this.hashSeeds = new int[33];
                        }

                        JsonUtils.fillHashSeeds(this.hashSeeds);
                        // Length is unchanged since the earlier call, so the arrays are kept and
                        // only the stamp advances; the locals table and stamps stay valid.
                        this.prepareBuckets();

                        // Entries 0 to i, including the current one, are re-linked under the new
                        // seeds; the outer loop then resumes at i + 1.
                        for(int j = 0; j < rehashCount; ++j) {
                            AttributeEntry seen = this.entries[j];
                            AttrName seenName = seen.name;
                            int seenKey = this.hashKey(seenName.localPart, seenName.uri);
                            if (this.bucketStamps[seenKey] != this.stamp) {
                                this.bucketStamps[seenKey] = this.stamp;
                                seen.nextInBucket = null;
                                this.buckets[seenKey] = seen;
                            } else {
                                seen.nextInBucket = this.buckets[seenKey];
                                this.buckets[seenKey] = seen;
                            }
                        }

                        // prepareBuckets advanced the stamp, so the cached copy is refreshed.
                        currentStamp = this.stamp;
                    } else {
                        entry.nextInBucket = table[key];
                        table[key] = entry;
                    }
                }
            }
        }

        return null;
    }

    public int hashKey(String localPart, String uri) {
        int hash;
        // Without a uri only localPart is hashed; localPart must be non-null in both cases.
        if (uri == null) {
            hash = (this.hashSeeds == null ? localPart.hashCode() : this.hashString(localPart)) & Integer.MAX_VALUE;
        } else {
            // With a uri: the uri hash times 31 (or seed 32) plus the localPart hash, with the
            // sign bit cleared.
            hash = (this.hashSeeds == null ? uri.hashCode() * 31 : this.hashString(uri) * this.hashSeeds[32]) + (this.hashSeeds == null ? localPart.hashCode() : this.hashString(localPart)) & Integer.MAX_VALUE;
        }

        return hash % this.hashSize;
    }

    public int hashString(String value) {
        int hash = 0;
        int len = value.length();

        for(int i = 0; i < len; ++i) {
            // Seeds cycle every 32 characters via i & 31; overflow wraps, and callers clear the
            // sign bit.
            hash = hash * this.hashSeeds[i & 31] + value.charAt(i);
        }

        return hash;
    }

    /// <summary>
    /// Builds the data structure for faster data access.
    /// This enables fast lookups.
    /// </summary>
    public void rehash(int count) {
        // Chains entries 0 to count-1 by rawName; a later entry goes to the head of its chain.
        this.prepareBuckets();

        for(int i = 0; i < count; ++i) {
            AttributeEntry entry;
            String rawName = (entry = this.entries[i]).name.rawName;
            int hash = (this.hashSeeds == null ? rawName.hashCode() : this.hashString(rawName)) & Integer.MAX_VALUE;
            int bucket = hash % this.hashSize;
            if (this.bucketStamps[bucket] != this.stamp) {
                this.bucketStamps[bucket] = this.stamp;
                entry.nextInBucket = null;
                this.buckets[bucket] = entry;
            } else {
                entry.nextInBucket = this.buckets[bucket];
                this.buckets[bucket] = entry;
            }
        }

    }

    /// <summary>
    /// Prepares the buckets.
    /// </summary>
    public void prepareBuckets() {
        int count = this.length;
        int size = this.hashSize;
        // Grows as 2n+1 until it covers count, e.g. 101, 203, 407; clamped to Integer.MAX_VALUE if
        // the shift overflows.
        if (count > size) {
            do {
                size = (size << 1) + 1;
                if (size < 0) {
                    size = 2147483647;
                    break;
                }
            } while(count > size);

            this.hashSize = size;
            // New size: drop the old arrays so they are reallocated below, and restart stamps at
            // 1.
            this.buckets = null;
            this.stamp = 1;
        }

        if (this.buckets == null) {
            this.buckets = new AttributeEntry[this.hashSize];
            this.bucketStamps = new int[this.hashSize];
        } else if (++this.stamp < 0) {
            if (this.bucketStamps != null) {
                for(int i = this.hashSize - 1; i >= 0; --i) {
                    this.bucketStamps[i] = 0;
                }
            }

            this.stamp = 1;
        }

    }

    /// <summary>
    /// Sets the uri at position.
    /// </summary>
    /// <param name="pos">The position.</param>
    /// <param name="uri">The value.</param>
    public void setUriAt(int pos, String uri) {
        // Changes only the name's uri; the buckets are not updated.
        this.entries[pos].name.uri = uri;
    }

    /**
     * Represents an entry in the attribute table.
     * Contains all information about an XML attribute including its name,
     * type, value, and declaration information.
     */
    public static final class AttributeEntry {
        /// <summary>Name data as object.</summary>
        public final AttrName name;
        /// <summary>The definition.</summary>
        public final DeclInfo declaration;
        /**
         * The type of the attribute
         */
        public String type;
        /**
         * The value of the attribute
         */
        public String value;
        public String uri;
        /// <summary>Specified attribute indicator.</summary>
        public boolean specified;
        /// <summary>Next entry in the same hash bucket.</summary>
        public AttributeEntry nextInBucket;

        /**
         * name and declaration are final and reused; callers overwrite them with setValues and
         * clear.
         */
        public AttributeEntry() {
            this.name = new AttrName();
            this.declaration = new DeclInfo();
        }
    }

    @Override
    public String getValue(String qName) {
        int index;
        return (index = this.getIndex(qName)) != -1 ? this.entries[index].value : null;
    }

    @Override
    public String getValue(String uri, String localName) {
        int index;
        return (index = this.getIndex(uri, localName)) != -1 ? this.getValue(index) : null;
    }

    @Override
    public String getType(String qName) {
        int index = this.getIndex(qName);
        if (index == -1) {
            return null;
        }

        String type;
        return (type = this.entries[index].type).charAt(0) == '(' ? "NMTOKEN" : type;
    }

    @Override
    public String getType(int index) {
        String type;
        // An out-of-range index gives null; in range the type must be non-empty.
        return index >= 0 && index < this.length ? ((type = this.entries[index].type).charAt(0) == '(' ? "NMTOKEN" : type) : null;
    }

    @Override
    public int getIndex(String qName) {
        // qName is matched against rawName with equals, not by reference.
        for(int i = 0; i < this.length; ++i) {
            String rawName;
            if ((rawName = this.entries[i].name.rawName) != null && rawName.equals(qName)) {
                return i;
            }
        }

        return -1;
    }
}
