/*
 * Helpers for fragment transitions: they pick the shared-element callback for a transition, find
 * map keys by value, and set the visibility of views in bulk. The reflective transitionImpl field
 * is null when construction fails.
 */
package unnamed

import android.view.View

import androidx.core.app.SharedElementCallback
import androidx.fragment.app.Fragment

object TransitionUtils {

    @JvmField
    val impl: NoOpTransitionHolder = NoOpTransitionHolder()

    @JvmField
    val transitionImpl: TransitionHelper? = try {
        // Any failure during construction, a failed cast included, leaves this field null.
        FragmentTransitionImpl::class.java.getDeclaredConstructor()
            .newInstance() as TransitionHelper
    } catch (e: Exception) {
        null
    }

    /**
     * 调用共享元素回调的开始或结束方法
     */
    @JvmStatic
    fun callSharedElementCallback(
        inFragment: Fragment,
        outFragment: Fragment,
        isPop: Boolean,
        sharedElements: IndexedMap<String, View>,
        isStart: Boolean,
    ) {
        // On a pop the outgoing fragment's callback is used; otherwise the incoming fragment's.
        val sharedElementCallback: SharedElementCallback? = if (isPop) {
            outFragment.enterTransitionCallback
        } else {
            inFragment.enterTransitionCallback
        }
        sharedElementCallback?.let {
            // Both lists keep the map's iteration order, so names and views line up by index.
            val sharedElementViews = ArrayList<View>(sharedElements.values)
            val sharedElementNames = ArrayList<String>(sharedElements.keys)
            if (isStart) {
                it.onSharedElementStart(sharedElementNames, sharedElementViews, null)
            } else {
                it.onSharedElementEnd(sharedElementNames, sharedElementViews, null)
            }
        }
    }

    /**
     * 从map中返回符合的key
     */
    @JvmStatic
    fun findKeysByValue(sharedElements: IndexedMap<String, String>, value: String): String? {
        // Collects every key whose value equals the given one and passes that key list to
        // pickElement.
        return CollectionHelper.pickElement(sharedElements.mapNotNull { entry ->
            if (entry.value == value) entry.key to entry.value else null
        }.toMap().map { it.key }) as String?
    }

    @JvmStatic
    fun setViewVisibility(views: ArrayList<*>, visibility: Int) {
        views.forEach {
            // Each element must be a View. A non-View element throws, and the elements before it
            // have already been changed.
            it as View
            it.visibility = visibility
        }
    }

}
