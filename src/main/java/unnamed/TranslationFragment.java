/*
 * Fragment that shows the translated PDF text in a scrollable TextView. The text is filled from
 * FileBitmapUtils when the view is created and updated by completeObserver on
 * TEXT_TRANSLATION_COMPLETE events. initObserveForever and removeObserveForever must be called in
 * pairs, because an observeForever observer is not tied to a lifecycle and stays registered until
 * removed.
 */
package unnamed;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentPdfTranslateBinding;
import com.mg.yurao.module.file.utils.FileBitmapUtils;

/**
 * PDF翻译Fragment
 */
public class TranslationFragment extends BaseBindingFragment<FragmentPdfTranslateBinding> {

    /**
     * Kept as a field so that removeObserver receives the same instance that was registered.
     */
    public final ObserverDispatcher completeObserver = new ObserverDispatcher(this, 4);

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_pdf_translate;
    }

    @Override
    public final void initObserveForever() {
        LiveEventBus.get("TEXT_TRANSLATION_COMPLETE").observeForever(completeObserver);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();

        // The translated document text kept by the file screens; later results come through
        // completeObserver.
        String text = FileBitmapUtils.getInstance().translatedText;
        mViewDataBinding.contentText.setText(text);
        mViewDataBinding.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
    }


    @Override
    public final void removeObserveForever() {
        LiveEventBus.get("TEXT_TRANSLATION_COMPLETE").removeObserver(completeObserver);

    }
}
