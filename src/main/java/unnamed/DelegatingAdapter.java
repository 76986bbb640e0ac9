package unnamed;

import android.text.StaticLayout;

import androidx.camera.camera2.impl.FlashControl;
import androidx.camera.core.ImageCapture;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.mg.translation.floatview.CommonOcrTypeListener;
import com.mg.translation.floatview.CommonSettingView;

import java.io.IOException;

import org.apache.commons.compress.compressors.snappy.FramedSnappyCompressorInputStream;
import org.apache.commons.compress.utils.ByteUtils;
import org.apache.commons.io.function.IOBooleanSupplier;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.input.SequenceReader;
import org.apache.commons.io.input.UncheckedFilterReader;

public final class DelegatingAdapter implements StaticLayoutBuilder.Configurer, ObjectConstructor, ImageCapture.ScreenFlashListener, ByteUtils.ByteSupplier, IOPredicate, IOSupplier, CheckableImageButton.b, IconCallback, IOFunction, IOBooleanSupplier {
    public final Object target;

    public DelegatingAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void configure(StaticLayout.Builder builder) {
        builder.setBreakStrategy(((TextInputLayout) this.target).u.getBreakStrategy());
    }

    @Override // org.apache.commons.io.function.IOFunction
    public Object apply(Object obj) throws IOException {
        return ((Appendable) this.target).append((CharSequence) obj);
    }

    @Override
    public void b() {
        CommonSettingView settingView = ((CommonOcrTypeListener) this.target).settingView;
        MessageListener messageListener = settingView.messageListener;
        if (messageListener != null) {
            StringBuilder builder = new StringBuilder();
            StringHelper.appendString(settingView.context, AppStrings.ocr_no_support_tips_str, builder, " ");
            messageListener.onMessage(builder.append(settingView.binding.languageView.getText().toString()).toString());
        }
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        return ConstructorConstructor.q((String) this.target);
    }

    @Override // org.apache.commons.io.function.IOSupplier
    public Object get() {
        return SequenceReader.b((SequenceReader) this.target);
    }

    @Override // org.apache.commons.io.function.IOBooleanSupplier
    public boolean getAsBoolean() {
        return UncheckedFilterReader.n((UncheckedFilterReader) this.target);
    }

    @Override // org.apache.commons.compress.utils.ByteUtils.ByteSupplier
    public int getAsByte() {
        return FramedSnappyCompressorInputStream.b((FramedSnappyCompressorInputStream) this.target);
    }

    @Override // androidx.camera.core.ImageCapture.ScreenFlashListener
    public void onCompleted() {
        FlashControl.b((FlashCompleter) this.target);
    }

    @Override
    public void t() {
        CheckableImageButton checkableImageButton = ((TextInputStartLayout) this.target).startIconView;
        TooltipHelper.setTooltipText(checkableImageButton, checkableImageButton.getContentDescription());
    }

    @Override // org.apache.commons.io.function.IOPredicate
    public boolean test(Object obj) {
        return IOPredicate.g(this.target, obj);
    }
}
