/*
 * Builds an MlkitRequest message through its zbtz base. Each setter takes another builder, calls
 * zbk on it, and stores the result as the request's native request or native event.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class MlkitRequestBuilder extends zbtz implements zbvn {
    // Always fails; instances are created only with a message.
    public MlkitRequestBuilder() {
        super(null);
        throw null;
    }

    public final void setNativeRequest(NativeRequestBuilder requestBuilder) {
        // zbn runs before each write to the message held in zba. The nested builder's result is
        // cast to the field's message type.
        zbn();
        MlkitRequest.setNativeRequest((MlkitRequest) this.zba, (NativeRequest) requestBuilder.zbk());
    }

    public final void setNativeEvent(NativeEventBuilder eventBuilder) {
        zbn();
        MlkitRequest.setNativeEvent((MlkitRequest) this.zba, (NativeEvent) eventBuilder.zbk());
    }

    /**
     * The working constructor, which hands the default message instance to the base.
     */
    public MlkitRequestBuilder(zbuf defaultInstance)
    {
        super(defaultInstance);
    }
}
