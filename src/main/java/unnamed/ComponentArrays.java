/*
 * Bundles five component arrays and replaces any null constructor argument with a shared static
 * default, so each field is non-null after construction. Four of the defaults are empty arrays,
 * while handlers defaults to a one-element array holding a DefaultResolver. groupsView and
 * itemsView wrap the stored arrays in new ArrayView objects, and hasGroups tests whether the
 * groups array is nonempty.
 */
package unnamed;

import java.io.Serializable;

/**
 * 组件集合
 */
public final class ComponentArrays implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final TypeResolver[] EMPTY_ITEMS = new TypeResolver[0];
	public static final SerializableModel[] EMPTY_GROUPS = new SerializableModel[0];
	public static final AbstractErrorHandler[] EMPTY_LISTS = new AbstractErrorHandler[0];
	public static final DelegateProvider[] EMPTY_DATA = new DelegateProvider[0];
	/**
	 * Every instance built with null handlers shares this array, and so shares its single
	 * DefaultResolver.
	 */
	public static final Resolver3[] DEFAULT_HANDLERS = new Resolver3[]{
			new DefaultResolver()
	};

	public final TypeResolver[] items;
	public final SerializableModel[] groups;
	public final AbstractErrorHandler[] lists;
	public final DelegateProvider[] data;
	public final Resolver3[] handlers;


	public ComponentArrays(TypeResolver[] items, Resolver3[] handlers, SerializableModel[] groups, AbstractErrorHandler[] lists, DelegateProvider[] data) {
		this.items = items == null ? EMPTY_ITEMS : items;
		this.handlers = handlers == null ? DEFAULT_HANDLERS : handlers;
		this.groups = groups == null ? EMPTY_GROUPS : groups;
		this.lists = lists == null ? EMPTY_LISTS : lists;
		this.data = data == null ? EMPTY_DATA : data;
	}

	public final ArrayView groupsView() {
		return new ArrayView<>(this.groups);
	}

	public final ArrayView itemsView() {
		return new ArrayView<>(this.items);
	}

	public final boolean hasGroups() {
		return this.groups.length > 0;
	}


}
