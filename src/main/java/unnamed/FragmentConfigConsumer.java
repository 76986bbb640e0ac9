/*
 * Receives a Configuration through the androidx Consumer interface and hands it to the stored
 * FragmentManager, but only when that manager's H() check returns true.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

/**
 * 这是一种具体的配置更改分发器。
 * 结合Consumer接口设计，用于将配置更改的通知分发给指定的Fragment管理器。
 */
public final class FragmentConfigConsumer implements Consumer {

    public final FragmentManager fragmentManager;

    public FragmentConfigConsumer(FragmentManager fragmentManager)
    {
        this.fragmentManager = fragmentManager;
    }

	/**
	 * 分发配置改变
	 */
    @Override
    public final void accept(Object configuration)
    {
        // The argument must be a Configuration, otherwise this cast throws ClassCastException.
        Configuration config = (Configuration) configuration;
        FragmentManager fm = fragmentManager;
        if (fm.H() )
        {
            // false is passed first, together with the configuration; when H() returns false the
            // configuration is dropped.
            fm.h(false,config);
        }
    }
}
