/*
 * Checks several helpers under Robolectric by calling them directly and asserting their printed
 * forms, results and side effects. It covers option descriptions, the update manager's listener
 * release and channel choice, the main coroutine dispatcher's thread, and small string and table
 * helpers. The update manager checks depend on the order of builds and destroys.
 */
package androidx.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * Every option built here is named volume, so tests vary only its type, default, allowed
     * values and event settings.
     */
    private static OptionInfo<OptionOwner> option(ValueType type, Object def, String[] allowed, EventSettings events) {
        return new OptionInfo<>("volume", new OptionSpec(type, def, allowed), events);
    }

    @Test
    public void optionInfoPrintsAndTellsNumericEvents() {
        ValueType intType = new AbstractValueType(ValueType.Kind.INT, Integer.class) { };
        // With events on, the text shows the kind's descriptor name int, the quoted default, and
        // each allowed value followed by a bar, giving a|b|.
        assertEquals("(OptionInfo, Name: volume, Type: int) Default Value: '5' Allowed Values: a|b|",
                option(intType, 5, new String[]{"a", "b"}, new EventSettings(true, 0, 0)).toString());
        // A custom type prints its own name. A null default and a null allowed list print nothing,
        // and disabled events add (No Events).
        assertEquals("(OptionInfo, Name: volume, Type: level) (No Events)",
                option(new CustomValueType("level", Integer.class), null, null, new EventSettings(false, 0, 0)).toString());
        // With a null kind, the type prints as the value class's simple name, Long.
        assertEquals("(OptionInfo, Name: volume, Type: Long)",
                option(new AbstractValueType(null, Long.class) { }, null, null, new EventSettings(true, 0, 0)).toString());
        // For an INT option with events on, the numbers 1 and 0.5 count as numeric events while 1
        // and 0 do not. A STRING kind does not count even with 1 and 1.
        assertTrue(option(intType, 5, null, new EventSettings(true, 1, 0.5)).hasNumericEvents());
        assertFalse(option(intType, 5, null, new EventSettings(true, 1, 0)).hasNumericEvents());
        ValueType text = new AbstractValueType(ValueType.Kind.STRING, String.class) { };
        assertFalse(option(text, "", null, new EventSettings(true, 1, 1)).hasNumericEvents());
    }

    @Test
    public void updateManagerDropsListenerOnlyForItsActivityAndGivesItsChannel() {
        ActivityController<Activity> own = Robolectric.buildActivity(Activity.class).setup();
        AppUpdateManager manager = new AppUpdateManager.Builder(own.get())
                .downloadListener(new DownloadCallbackAdapter() { }).build();
        // The companion getter returns the manager just built.
        assertSame(manager, AppUpdateManager.CompanionObject.getInstanceDefault(AppUpdateManager.Companion, null, 1));
        // Destroying a different activity leaves the listener in place. Only destroying the
        // activity given to the builder clears it.
        Robolectric.buildActivity(ListActivity.class).setup().destroy();
        assertNotNull(manager.downloadListener);
        own.destroy();
        assertNull(manager.downloadListener);

        Context context = own.get().getApplication();
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        // Without a custom channel, notifications use appUpdate, which createChannel registers at
        // low importance.
        assertEquals("appUpdate", NotificationChannelHelper.buildNotification(context, 1, "t", "x").build().getChannelId());
        NotificationChannelHelper.createChannel(nm);
        assertEquals(NotificationManager.IMPORTANCE_LOW, nm.getNotificationChannel("appUpdate").getImportance());

        // A later builder with its own channel switches both the notification's channel id and
        // what createChannel registers, so these checks must come after the default ones.
        new AppUpdateManager.Builder(own.get()).notificationChannel(new NotificationChannel("mine", "Mine", 3)).build();
        assertEquals("mine", NotificationChannelHelper.buildNotification(context, 1, "t", "x").build().getChannelId());
        NotificationChannelHelper.createChannel(nm);
        assertNotNull(nm.getNotificationChannel("mine"));
    }

    @Test
    public void mainDispatcherRunsOnTheMainLooper() {
        // Takes the first dispatcher factory found and builds a main dispatcher with no other
        // factories.
        MainDispatcherFactory factory = (MainDispatcherFactory) ServiceProviders.loadDispatcherFactories().next();
        MainCoroutineDispatcher main = factory.createDispatcher(Collections.emptyList());
        ArrayList<Thread> ran = new ArrayList<>();
        main.dispatch(EmptyCoroutineContext.INSTANCE, () -> ran.add(Thread.currentThread()));
        // dispatch only queues the block. Nothing runs until the paused main looper is idled, and
        // then the block runs on the main looper's thread.
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(Looper.getMainLooper().getThread()), ran);
    }

    @Test
    public void stringHelpersDoWhatTheyDescribe() throws Exception {
        // Fixed expected values pin each helper's result for these inputs. hawkGetList of a key
        // never stored gives an empty ArrayList.
        assertEquals("bcd", StringHelper.substringFrom("abcdef", -2, 1));
        assertEquals(200, StringHelper.hashScale("a", 3, 2));
        assertEquals(31f, StringHelper.scaleAndOffset(5, 2, 10, 1), 0f);
        assertEquals("x7!", StringHelper.appendIntChar(new StringBuilder("x"), 7, '!'));
        assertTrue(((ArrayList<?>) StringHelper.hawkGetList("never_set")).isEmpty());
        assertEquals("<a><b>", StringHelper.appendCharLookup(ch -> "<" + ch + ">", 'b', new StringBuffer("<a>")));

        Hashtable<String, NameLink> table = new Hashtable<>();
        NameLink stored = new NameLink("v", null);
        // putPair stores the first value under c and returns a new link named d whose next is the
        // given value.
        NameLink made = StringHelper.putPair(table, "c", stored, "d", stored);
        assertSame(stored, table.get("c"));
        assertEquals("d", made.name);
        assertSame(stored, made.next);

        ArrayList<HelpEntry> usage = new ArrayList<>();
        StringHelper.addHelpEntry(String.class, "-h", "help", usage);
        assertEquals("help", usage.get(0).description);

        RecyclerView list = new RecyclerView(Robolectric.buildActivity(Activity.class).get());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // The expected label comes from RecyclerView's private exceptionLabel, read by reflection,
        // so the helper must append exactly that after the prefix.
        Method label = RecyclerView.class.getDeclaredMethod("exceptionLabel");
        label.setAccessible(true);
        assertEquals("#" + label.invoke(list), StringHelper.appendExceptionLabel(list, new StringBuilder("#")));
    }
}
