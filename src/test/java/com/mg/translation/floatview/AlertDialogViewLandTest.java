package com.mg.translation.floatview;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The float alert opens in landscape too: the land layout's binding is the type the view casts to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class AlertDialogViewLandTest {

    @Test
    public void alertOpensInLandscapeWithItsText() {
        AlertDialogView alert = new AlertDialogView(RuntimeEnvironment.getApplication(), "Tip", AlertDialogView.DEFAULT_TYPE, new AlertDialogView.DialogListener() { });
        assertEquals("Tip", alert.binding.title.getText().toString());
    }
}
