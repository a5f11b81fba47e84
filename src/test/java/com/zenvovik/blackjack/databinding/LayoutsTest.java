/*
 * Checks by reflection that the generated view binding classes in this package inflate their
 * layouts under Robolectric. One test finds every binding class by listing the directory that
 * holds DashboardLayoutBinding.class. It calls each class's static inflate(LayoutInflater) with a
 * themed inflater. The other test calls inflate(LayoutInflater, ViewGroup, boolean) on the adapter
 * row bindings.
 */
package com.zenvovik.blackjack.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zenvovik.blackjack.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each binding inflates its layout and finds every view it names with its type; bind throws on a
 * missing id and the typed assignment on a view of another class.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * LayoutsTest lives in the same package as the bindings, so a simple name such as
     * "DashboardLayoutBinding" resolves here; an unknown name throws ClassNotFoundException.
     */
    private static Class<?> binding(String name) throws ClassNotFoundException {
        return Class.forName(LayoutsTest.class.getPackage().getName() + "." + name);
    }

    /** Calls the binding's static inflate; a missing or mistyped view fails with its own message. */
    private static View inflate(String name, Class<?>[] types, Object... args) throws Exception {
        try {
            // The receiver is null because inflate is static; getMethod needs the exact parameter
            // types, so types must match the overload being called.
            Object b = binding(name).getMethod("inflate", types).invoke(null, args);
            return ((ViewBinding) b).getRoot();
        } catch (InvocationTargetException e) {
            // Reflection wraps whatever inflate threw; rethrowing its cause under the binding name
            // makes the failure name the broken layout.
            throw new AssertionError(name, e.getCause());
        }
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // toURI and getParentFile need the compiled classes as files on disk; inside a jar there
        // is no directory to list.
        File dir = new File(LayoutsTest.class.getClassLoader()
                .getResource("com/zenvovik/blackjack/databinding/DashboardLayoutBinding.class").toURI()).getParentFile();
        List<String> names = new ArrayList<>();
        for (String f : dir.list()) {
            if (f.endsWith("Binding.class")) {
                names.add(f.substring(0, f.length() - ".class".length()));
            }
        }
        // Pins the count, so a binding added or removed shows up here and this number must change
        // with it.
        assertEquals(31, names.size());

        Application app = RuntimeEnvironment.getApplication();
        // The AppTheme wrapper lets theme attributes used by the layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        for (String name : names) {
            assertNotNull(name, inflate(name, new Class<?>[]{LayoutInflater.class}, inflater));
        }
    }

    /** The rows the adapters inflate with LayoutInflater.from(getApplicationContext()). */
    @Test
    public void rowsInflateThroughTheApplicationContext() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This inflater is not wrapped in a theme, matching how the rows are inflated outside an
        // activity.
        LayoutInflater inflater = LayoutInflater.from(app);
        FrameLayout parent = new FrameLayout(app);
        String[] rows = {"AdapterChipsPurchaseBinding", "AdapterplayOnTableBinding", "AdapterplayOnTable2Binding",
                "AdapterPlaying1Binding", "AdapterAchievmentNormalBinding", "AdapterAchievmentDiasableBinding",
                "AdapterAchievmentCollectBinding"};
        Class<?>[] types = {LayoutInflater.class, ViewGroup.class, boolean.class};
        for (String name : rows) {
            // Passing false means the parent only supplies layout params and is never attached to.
            assertNotNull(name, inflate(name, types, inflater, parent, false));
        }
    }
}
