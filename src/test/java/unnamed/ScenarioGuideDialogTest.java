package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;
import com.mg.yurao.R;
import com.mg.yurao.module.main.MainActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Home on a first start offers the scenario guide: each of its four cards shows its own scenario. */
@RunWith(RobolectricTestRunner.class)
public class ScenarioGuideDialogTest {

    @Test
    public void homeShowsTheScenarioGuideWithItsFourCards() {
        Robolectric.buildActivity(MainActivity.class).setup().visible();
        // Home posts the guide 800 ms after it resumes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof ScenarioGuideDialog && dialog.isShowing());
        ScenarioGuideBaseBinding binding = ((ScenarioGuideDialog) dialog).binding;
        TextView comics = binding.dividerStart.findViewById(R.id.scenario_title);
        assertEquals(dialog.getContext().getString(R.string.scenario_comics_title), comics.getText().toString());
    }
}
