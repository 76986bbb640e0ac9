package com.mg.yurao.res;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout of res/layout inflates under the app's theme, the floating views' layouts included
 * (a data binding layout through DataBindingUtil, which hands it to its binding class), as long as each view class it names is in the build (the others are listed in README as left out).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutInflationTest {

    private static final Pattern VIEW_TAG = Pattern.compile("<([a-zA-Z_][\\w]*(?:\\.[\\w$]+)+)[\\s/>]");

    @Test
    public void everyLayoutWhoseViewsAreBuiltInflates() throws Exception {
        inflateAll();
    }

    /** The land, large and sw600dp/sw720dp variants that the mappers hand to their own binding classes. */
    @Test
    @Config(qualifiers = "land")
    public void landscapeVariantsInflate() throws Exception {
        inflateAll();
    }

    @Test
    @Config(qualifiers = "large-land")
    public void largeLandscapeVariantsInflate() throws Exception {
        inflateAll();
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void sw600dpVariantsInflate() throws Exception {
        inflateAll();
    }

    @Test
    @Config(qualifiers = "sw600dp-land")
    public void sw600dpLandscapeVariantsInflate() throws Exception {
        inflateAll();
    }

    @Test
    @Config(qualifiers = "sw720dp")
    public void sw720dpVariantsInflate() throws Exception {
        inflateAll();
    }

    @Test
    @Config(qualifiers = "sw720dp-land")
    public void sw720dpLandscapeVariantsInflate() throws Exception {
        inflateAll();
    }

    private void inflateAll() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Context themed = new ContextThemeWrapper(app, com.mg.yurao.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(themed);
        File dir = new File("../src/main/res/layout");
        File[] files = dir.listFiles((d, n) -> n.endsWith(".xml"));
        assertTrue("no layouts in " + dir.getAbsolutePath(), files != null && files.length > 100);
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        for (File f : files) {
            String xml = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            if (!viewsAreBuilt(xml)) continue;
            String name = f.getName().substring(0, f.getName().length() - 4);
            int id = app.getResources().getIdentifier(name, "layout", app.getPackageName());
            try {
                if (isBindingLayout(name)) {
                    // a data binding layout: the mapper builds its binding, whose constructor casts each view
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
                    if (binding == null) failed.add(name + ": no binding from the mapper");
                    else inflated++;
                } else if (inflater.inflate(id, null, false) != null) {
                    inflated++;
                }
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        assertTrue("layouts that did not inflate: " + failed, failed.isEmpty());
        assertTrue("only " + inflated + " inflated", inflated > 50);
    }

    /** A layout that the app's or the module's mapper lists under its default-folder tag. */
    private static boolean isBindingLayout(String name) {
        String tag = "layout/" + name + "_0";
        return new com.mg.yurao.DataBinderMapperImpl().getLayoutId(tag) != 0
                || new com.mg.translation.DataBinderMapperImpl().getLayoutId(tag) != 0;
    }

    private static boolean viewsAreBuilt(String xml) {
        Matcher m = VIEW_TAG.matcher(xml);
        while (m.find()) {
            try {
                Class.forName(m.group(1), false, LayoutInflationTest.class.getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                return false;
            }
        }
        return true;
    }
}
