/*
 * The app's layouts against the code that loads them: every ui.binding class in the build
 * inflates and binds its layout, every layout inflates under the app theme, and the two styleables
 * that views read by literal index hold their attributes in that order.
 */
package ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.dorvotix.sjtqzsb.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Views that the layouts name and that are not in the build yet (written by other issues, or
     * still on the exclusion list); a layout holding one is inflated once the class is there.
     */
    private static final List<String> PENDING_VIEWS = Arrays.asList(
            "com.dorvotix.sjtqzsb.widget.SwipeDeleteRecyclerView",
            "com.dorvotix.sjtqzsb.widget.NewWebView",
            "com.dorvotix.sjtqzsb.widget.skyview.SunView",
            "com.necer.calendar.NCalendar");

    /**
     * Layouts are inflated under AppTheme so that the theme attributes and Material views they use
     * resolve as they do in the app.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyBindingInTheBuildInflatesAndBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> bound = new ArrayList<>();
        for (Class<?> cls : bindingClasses()) {
            // Each binding gets a fresh parent, so merge layouts have somewhere to attach and no
            // two bindings share views.
            FrameLayout parent = new FrameLayout(context);
            ViewBinding binding;
            try {
                binding = (ViewBinding) inflate(cls, inflater, parent);
            } catch (InvocationTargetException e) {
                throw new AssertionError(cls.getSimpleName() + ": " + e.getCause(), e.getCause());
            }
            assertNotNull(cls.getSimpleName(), binding.getRoot());
            // Each public instance field of a binding is a view that was looked up by id; a null
            // one means the layout does not hold a view with that id.
            for (Field f : cls.getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    assertNotNull(cls.getSimpleName() + "." + f.getName(), f.get(binding));
                }
            }
            bound.add(cls.getSimpleName());
        }
        // The zxbt text layouts alone are over a hundred; far fewer means the class scan failed.
        assertTrue("bindings found: " + bound.size(), bound.size() > 100);
    }

    @Test
    public void everyLayoutInflatesUnderTheAppTheme() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Field f : R.layout.class.getFields()) {
            // The relative path is resolved against the working directory. Any layout without a
            // file in the default layout folder, whether from a library or present only under a
            // qualified folder, is skipped.
            if (!new File("src/main/res/layout/" + f.getName() + ".xml").exists()) {
                continue; // a library's layout
            }
            int id = f.getInt(null);
            try {
                // Attaching to a fresh FrameLayout lets merge-rooted layouts inflate too, because
                // LayoutInflater refuses a merge root unless it gets a parent and attachToRoot is
                // true.
                inflater.inflate(id, new FrameLayout(context), true);
            } catch (InflateException e) {
                // Only a failure whose cause is a missing class from PENDING_VIEWS is tolerated;
                // any other inflate error fails the test and names the layout.
                if (!waitsForPendingView(e)) {
                    throw new AssertionError(f.getName() + ": " + e, e);
                }
            }
        }
        // The main screen's views are of the types MainActivity gives them.
        View main = inflater.inflate(R.layout.activity_main_new, null);
        // The bottom navigation holds four items, and rl_gulid starts hidden.
        assertEquals(4, ((com.google.android.material.bottomnavigation.BottomNavigationView)
                main.findViewById(R.id.bottomNav)).getMenu().size());
        assertEquals(View.GONE, main.findViewById(R.id.rl_gulid).getVisibility());
    }

    @Test
    public void styleablesReadByIndexHoldTheirAttributesInReadingOrder() {
        // The attribute set carries raw strings; obtainStyledAttributes converts each one by its
        // declared format.
        AttributeSet wave = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.wave_color, "#FF102030")
                .addAttribute(R.attr.wave_dot_radius, "5px")
                .addAttribute(R.attr.wave_max_radius, "15px")
                .addAttribute(R.attr.wave_period, "1200")
                .addAttribute(R.attr.wave_spawn_delay, "300")
                .addAttribute(R.attr.wave_stroke_width, "2px")
                .build();
        // Each literal index is checked against a distinct value set above, so a reordering of the
        // styleable's entries shows up here as a mismatched value.
        TypedArray a = context.obtainStyledAttributes(wave, R.styleable.WaveViewTwo);
        // The indexes WaveView reads.
        assertEquals(0xFF102030, a.getColor(0, 0));
        // A "px" dimension is not scaled by density, so "5px" reads back as exactly 5f.
        assertEquals(5f, a.getDimension(1, 0), 0f);
        assertEquals(15f, a.getDimension(2, 0), 0f);
        assertEquals(1200, a.getInt(3, 0));
        assertEquals(300, a.getInt(4, 0));
        assertEquals(2f, a.getDimension(5, 0), 0f);
        // After recycle the array goes back to the framework and must not be read again.
        a.recycle();

        AttributeSet sun = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.sun_circle_color, "#FF405060")
                .addAttribute(R.attr.sun_circle_radius, "120")
                .addAttribute(R.attr.sun_font_color, "#FF708090")
                .addAttribute(R.attr.sun_font_size, "12px")
                .addAttribute(R.attr.sun_is_sun, "false")
                .build();
        TypedArray s = context.obtainStyledAttributes(sun, R.styleable.SunAnimationView);
        // The indexes SunView reads.
        assertEquals(0xFF405060, s.getColor(0, 0));
        // sun_circle_radius is given as a plain number, so it is read with getInteger, not as a
        // dimension.
        assertEquals(120, s.getInteger(1, 0));
        assertEquals(0xFF708090, s.getColor(2, 0));
        assertEquals(12f, s.getDimension(3, 0), 0f);
        // The default is true, so a false result can only come from the attribute actually being
        // read.
        assertEquals(false, s.getBoolean(4, true));
        s.recycle();
    }

    private static boolean waitsForPendingView(Throwable e) {
        // The ClassNotFoundException can sit several causes deep under the InflateException, so
        // the whole chain is walked.
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException) {
                for (String name : PENDING_VIEWS) {
                    // Some exceptions carry no message; for the others, a match on the class name
                    // inside the message is enough.
                    if (t.getMessage() != null && t.getMessage().contains(name)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Calls the binding's own inflate: into a parent for the merge layouts, else detached. */
    private static Object inflate(Class<?> cls, LayoutInflater inflater, ViewGroup parent)
            throws Exception {
        // The first pass looks for the three-argument inflate(inflater, parent, attachToParent) of
        // ordinary layouts and passes false, so the root is built against the parent but left
        // detached.
        for (Method m : cls.getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            // Parameter types are not checked here, because the only static three-parameter method
            // a generated binding has is that inflate.
            if (Modifier.isStatic(m.getModifiers()) && p.length == 3 && m.getName().equals("inflate")) {
                return m.invoke(null, inflater, parent, false);
            }
        }
        // The second pass handles merge layouts, whose bindings only offer inflate(inflater,
        // parent), which attaches straight into the parent.
        for (Method m : cls.getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            // Requiring ViewGroup as the second parameter keeps out other static two-parameter
            // methods.
            if (Modifier.isStatic(m.getModifiers()) && p.length == 2 && p[1] == ViewGroup.class) {
                return m.invoke(null, inflater, parent);
            }
        }
        throw new AssertionError(cls.getSimpleName() + " has no inflate");
    }

    /** The ui.binding classes that the build compiled. */
    private static List<Class<?>> bindingClasses() throws Exception {
        List<Class<?>> out = new ArrayList<>();
        ClassLoader loader = BindingLayoutsTest.class.getClassLoader();
        // Every classpath root that has a ui/binding directory contributes one URL.
        Enumeration<URL> dirs = loader.getResources("ui/binding");
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            // Roots that are not plain directories, such as jar entries, are skipped, so bindings
            // packed in a jar are not found.
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            String[] names = new File(url.toURI()).list();
            // File.list gives entries in no fixed order; sorting makes the test run the bindings
            // in the same order every time.
            Arrays.sort(names);
            for (String name : names) {
                // Names with "$" are nested or anonymous classes, which are not bindings
                // themselves.
                if (name.endsWith(".class") && !name.contains("$")) {
                    // The class is loaded through the test's own loader, so the isAssignableFrom
                    // check below compares against the same ViewBinding class that the test casts
                    // to.
                    Class<?> cls = Class.forName("ui.binding." + name.replace(".class", ""), true, loader);
                    if (ViewBinding.class.isAssignableFrom(cls)) {
                        out.add(cls);
                    }
                }
            }
        }
        return out;
    }
}
