/*
 * Robolectric tests for MainActivity: the province list, the daily reminder alarm, the weather
 * shown after a tap, and the lookup of a name by id. The weather test calls a real local server,
 * so it waits for the toast instead of checking it right away.
 */
package taldefen.guncelhavadurumu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import taldefen.guncelhavadurumu.veritabani.Database;

// The weather tests need stubs/hava_sunucusu.py running.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Taps row konum, then checks up to 100 times at 50 ms intervals (about 5 s), idling the main
     * looper each time so the posted callback can run and show its toast.
     */
    private String sec(int konum) throws Exception {
        ShadowToast.reset();
        activity.getListView().performItemClick(null, konum, konum);
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void illeriListeler() {
        // Row 33 is İstanbul, whose id is 34, which confirms the position + 1 rule.
        assertEquals(81, activity.getListAdapter().getCount());
        assertEquals("Adana", activity.getListAdapter().getItem(0));
        assertEquals("İstanbul", activity.getListAdapter().getItem(33));
    }

    @Test
    public void hatirlaticiUyarir() throws Exception {
        // Fires the alarm's PendingIntent directly instead of waiting a day; the toast comes from
        // Uyar.
        shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hava durumunu kontrol edin", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secilenIlinHavasiniGosterir() throws Exception {
        assertEquals("İstanbul: 14°C, Yağmurlu", sec(33));
        assertEquals("Ankara: 6°C, Karlı", sec(5));
        // Row 52 is Rize, which gets a failure whose message is the request URL.
        assertEquals("http://localhost:8081/Rize", sec(52));
    }

    @Test
    public void olmayanIlNullVerir() {
        Database database = new Database(activity);
        assertEquals("İstanbul", database.sehiral(34));
        // There are 81 provinces, so id 99 has no row and gives null.
        assertEquals(null, database.sehiral(99));
    }
}
