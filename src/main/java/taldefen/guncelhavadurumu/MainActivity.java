package taldefen.guncelhavadurumu;

import android.app.AlarmManager;
import android.app.ListActivity;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import taldefen.guncelhavadurumu.data.Channel;
import taldefen.guncelhavadurumu.service.WeatherService;
import taldefen.guncelhavadurumu.service.WeatherServiceCallBack;
import taldefen.guncelhavadurumu.veritabani.Database;
import taldefen.guncelhavadurumu.veritabani.Uyar;

public class MainActivity extends ListActivity implements WeatherServiceCallBack {
    private Database database;
    private WeatherService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        database = new Database(this);
        ArrayAdapter<String> sehirler = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        // Column 1 of each row is the text shown in the list; the cursor and the database are both
        // closed before the adapter is attached.
        Cursor cur = database.Open().getAllValues();
        while (cur.moveToNext()) {
            sehirler.add(cur.getString(1));
        }
        cur.close();
        database.Close();
        setListAdapter(sehirler);

        service = new WeatherService(this, getSharedPreferences("ayarlar", MODE_PRIVATE).getString("sunucu", "http://localhost:8081/"));

        // With the same intent and request code 0, setRepeating replaces the earlier alarm when
        // onCreate runs again, so the alarms do not pile up.
        PendingIntent uyari = PendingIntent.getBroadcast(this, 0, new Intent(this, Uyar.class), PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, uyari);
    }

    // Rows come in sehir_id order, so position + 1 is the province's id.
    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // The name lookup runs on the main thread; the request runs on the service's own thread
        // and comes back through serviceSuccess or serviceFailure.
        service.refreshWeather(database.sehiral(position + 1));
    }

    @Override
    public void serviceSuccess(Channel channel) {
        // For example, "İstanbul: 14°C, Yağmurlu".
        Toast.makeText(this, channel.city + ": " + channel.temperature + "°C, " + channel.condition, Toast.LENGTH_LONG).show();
    }

    @Override
    public void serviceFailure(Exception exception) {
        Toast.makeText(this, exception.getMessage(), Toast.LENGTH_LONG).show();
    }
}
