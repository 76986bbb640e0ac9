package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import org.apache.commons.io.function.IOIntSupplier;
import org.apache.commons.io.input.UncheckedFilterReader;

/**
 * One holder serves many callback interfaces. Each method casts value to a different type, so only
 * the method that matches the object value was built with may be called. The library-only parts
 * (a CameraX resolution filter, a fragment cancel hook, a credentials success hook) are left out:
 * their libraries do that work themselves and nothing here builds them.
 */
public final class MultiCallbackHandler implements ActivityResultCallback, ObjectConstructor, Preference.OnPreferenceClickListener, IOIntSupplier {
    public final Object value;

    public MultiCallbackHandler(Object value) {
        this.value = value;
    }

    @Override // ActivityResultCallback
    public void onActivityResult(Object result) {
        CloudTranslateFragment.onFilePicked((CloudTranslateFragment) this.value, (ActivityResult) result);
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // one of Gson ConstructorConstructor's lambdas that throw the given message
        throw new JsonIOException((String) this.value);
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public boolean onPreferenceClick(Preference preference) {
        TranslateSettingsFragment translateSettingsFragment = (TranslateSettingsFragment) this.value;
        try {
            Intent intent = new Intent("android.settings.APP_LOCALE_SETTINGS");
            // The package URI selects this app's entry in the per-app language settings.
            intent.setData(Uri.parse("package:" + translateSettingsFragment.requireContext().getPackageName()));
            translateSettingsFragment.startActivity(intent);
            // Returns false on both paths. A failure to open the settings screen, for example when
            // no activity handles the action, is ignored.
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

    @Override // org.apache.commons.io.function.IOIntSupplier
    public int getAsInt() {
        // UncheckedFilterReader's super::read(); its public read does the same
        return ((UncheckedFilterReader) this.value).read();
    }
}
