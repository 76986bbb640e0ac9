package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Auto recommendation: the engine chosen for a language pair when the translate type is "auto". */
@RunWith(RobolectricTestRunner.class)
public class EngineSelectorTest {
    @Test
    public void firstPickForAPairIsANamedEngineOutsideTheRestrictedOnes() {
        Context context = RuntimeEnvironment.getApplication();
        EngineSelector.instance = null;
        int engine = EngineSelector.getInstance(context).selectEngine("English", "Spanish", false);
        assertFalse(Arrays.stream(EngineSelector.restrictedEngineIds).anyMatch(id -> id == engine));
        assertNotEquals("Auto", EngineSelector.getEngineName(engine, context));
    }
}
