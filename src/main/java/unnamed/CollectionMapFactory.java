/*
 * Picks an instantiator for a requested collection or map class by exact class comparison.
 * adapterFor checks ErrorDetail first, then a Collection branch, then a Map branch, and returns
 * null for anything unmatched, including subclasses and other JDK implementations. Each adapter
 * extends ConstructorAdapter, and its v(gw3) ignores the context argument. It returns either a new
 * empty instance or, for the empty singletons, one fixed shared object.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public abstract class CollectionMapFactory {
    /**
     * Declares j() and l() final with the value true, so a subclass supplies only v(gw3) and the
     * class passed up to the nd9.a constructor.
     */
    public abstract static class ConstructorAdapter extends nd9.a {

        private static final long serialVersionUID = 2L;

        public ConstructorAdapter(Class<?> cls) {
            super(cls);
        }

        @Override
        public final boolean j() {
            return true;
        }

        @Override
        public final boolean l() {
            return true;
        }
    }

    // Returns an instantiator for the given collection or map type, or null if none applies.
    public static nd9.a adapterFor(Class<?> cls) {
        // ErrorDetail is matched before the Collection and Map checks, so it gets its own
        // instantiator whatever types it implements.
        if (cls == ErrorDetail.class) {
            return new ErrorDetailInstantiator(ErrorDetail.class);
        }
        // isAssignableFrom only selects the branch, and every test inside it is ==. A subclass of
        // ArrayList therefore enters here, matches nothing and gets null.
        if (Collection.class.isAssignableFrom(cls)) {
            if (cls == ArrayList.class) {
                return ArrayListAdapter.INSTANCE;
            }
            if (cls == HashSet.class) {
                return HashSetAdapter.INSTANCE;
            }
            if (cls == LinkedList.class) {
                return new LinkedListAdapter(LinkedList.class);
            }
            if (cls == TreeSet.class) {
                return new TreeSetAdapter(TreeSet.class);
            }
            if (cls == LinkedHashSet.class) {
                return new LinkedHashSetAdapter(LinkedHashSet.class);
            }
            // Collections.emptySet() returns a JDK-private class, so comparing with its getClass()
            // is how that class is recognised. A match gets an adapter that hands back that same
            // immutable set each time.
            Set emptySet = Collections.emptySet();
            if (cls == emptySet.getClass()) {
                return new ConstantAdapter(emptySet);
            }
            List emptyList = Collections.emptyList();
            if (cls == emptyList.getClass()) {
                return new ConstantAdapter(emptyList);
            }
            // Any other Collection, such as Vector or an unmodifiable list, ends here with no
            // adapter.
            return null;
        }
        // Classes that are neither collections nor maps get null. Because Collection is checked
        // first, a class implementing both is only tried as a Collection.
        if (!Map.class.isAssignableFrom(cls)) {
            return null;
        }
        if (cls == LinkedHashMap.class) {
            return LinkedHashMapAdapter.INSTANCE;
        }
        if (cls == HashMap.class) {
            return HashMapAdapter.INSTANCE;
        }
        if (cls == ConcurrentHashMap.class) {
            return new ConcurrentHashMapAdapter(ConcurrentHashMap.class);
        }
        if (cls == TreeMap.class) {
            return new TreeMapAdapter(TreeMap.class);
        }

        // Like the other checks, this matches the exact class only, so a subclass of Properties
        // gets no adapter and ends in null.
        if (cls == Properties.class) {
            return new PropertiesAdapter(Properties.class);
        }
        Map emptyMap = Collections.emptyMap();
        if (cls == emptyMap.getClass()) {
            return new ConstantAdapter(emptyMap);
        }
        return null;
    }

    public static final class ArrayListAdapter extends ConstructorAdapter {

        private static final long serialVersionUID = 2L;
        /**
         * adapterFor returns this one shared object for every ArrayList request, whereas
         * LinkedList, TreeSet and the other types without INSTANCE get a new adapter object per
         * call.
         */
        public static final ArrayListAdapter INSTANCE = new ArrayListAdapter(ArrayList.class);

        public ArrayListAdapter(Class<?> cls) {
            super(cls);
        }

        /**
         * Builds a new list on each call, so two callers never receive the same collection to
         * fill.
         */
        @Override
        public final Object v(gw3 context) throws IOException {
            return new ArrayList();
        }
    }

    public static final class ConcurrentHashMapAdapter extends ConstructorAdapter {
        private static final long serialVersionUID = 2L;

        public ConcurrentHashMapAdapter(Class<?> cls) {
            super(cls);
        }

        @Override
        public final Object v(gw3 context) throws IOException {
            return new ConcurrentHashMap();
        }
    }

    /**
     * Wraps one fixed object, and v(gw3) returns that same reference every time instead of
     * building a new one. This is why adapterFor uses it only for the immutable empty singletons.
     */
    public static final class ConstantAdapter extends ConstructorAdapter {

        private static final long serialVersionUID = 2L;
        public final Object value;

        public ConstantAdapter(Object obj) {
            // Passes the value's runtime class upward, so obj must be non-null or getClass()
            // throws NullPointerException.
            super(obj.getClass());
            this.value = obj;
        }

        @Override 
        public final Object v(gw3 context) throws IOException {
            return this.value;
        }
    }

    public static final class HashMapAdapter extends ConstructorAdapter {

        private static final long serialVersionUID = 2L;
        public static final HashMapAdapter INSTANCE = new HashMapAdapter(HashMap.class);

        public HashMapAdapter(Class<?> cls) {
            super(cls);
        }

        @Override 
        public final Object v(gw3 context) throws IOException {
            return new HashMap();
        }
    }

    public static final class HashSetAdapter extends ConstructorAdapter {
        private static final long serialVersionUID = 2L;
        public static final HashSetAdapter INSTANCE = new HashSetAdapter(HashSet.class);

        public HashSetAdapter(Class<?> cls) {
            super(cls);
        }

        @Override 
        public final Object v(gw3 context) throws IOException {
            return new HashSet();
        }
    }

    public static final class LinkedHashMapAdapter extends ConstructorAdapter {

        private static final long serialVersionUID = 2L;
        public static final LinkedHashMapAdapter INSTANCE = new LinkedHashMapAdapter(LinkedHashMap.class);

        public LinkedHashMapAdapter(Class<?> cls) {
            super(cls);
        }

        @Override 
        public final Object v(gw3 context) throws IOException {
            return new LinkedHashMap();
        }
    }

    public static final class LinkedHashSetAdapter extends ConstructorAdapter {
        private static final long serialVersionUID = 2L;

        public LinkedHashSetAdapter(Class<?> cls) {
            super(cls);
        }

        @Override
        public final Object v(gw3 context) throws IOException {
            return new LinkedHashSet();
        }
    }

    public static final class LinkedListAdapter extends ConstructorAdapter {
        private static final long serialVersionUID = 2L;

        public LinkedListAdapter(Class<?> cls) {
            super(cls);
        }

        @Override
        public final Object v(gw3 context) throws IOException {
            return new LinkedList();
        }
    }

    public static final class PropertiesAdapter extends ConstructorAdapter {

        private static final long serialVersionUID = 2L;

        public PropertiesAdapter(Class<?> cls) {
            super(cls);
        }

        @Override 
        public final Object v(gw3 context) throws IOException {
            return new Properties();
        }
    }

    public static final class TreeMapAdapter extends ConstructorAdapter {
        private static final long serialVersionUID = 2L;

        public TreeMapAdapter(Class<?> cls) {
            super(cls);
        }

        @Override
        public final Object v(gw3 context) throws IOException {
            return new TreeMap();
        }
    }

    public static final class TreeSetAdapter extends ConstructorAdapter {
        private static final long serialVersionUID = 2L;

        public TreeSetAdapter(Class<?> cls) {
            super(cls);
        }

        @Override
        public final Object v(gw3 context) throws IOException {
            return new TreeSet();
        }
    }
}
