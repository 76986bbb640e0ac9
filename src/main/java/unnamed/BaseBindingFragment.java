package unnamed;

/**
 * The name under which the app's binding fragments extend BaseFragment: the same base (layout
 * binding in mViewDataBinding, forever-observers, toasts, tips and wait dialogs), so both names
 * stand for one class.
 */
public abstract class BaseBindingFragment<B extends BaseBinding> extends BaseFragment<B> {
}
