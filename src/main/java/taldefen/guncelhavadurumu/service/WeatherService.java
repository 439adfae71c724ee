/*
 * Fetches one location's weather from the server on a new thread, then hands the parsed Channel or
 * the exception to the callback on the main thread. Each call starts its own thread, so answers to
 * several calls may arrive in any order.
 */
package taldefen.guncelhavadurumu.service;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import taldefen.guncelhavadurumu.data.Channel;

/**
 * Asks the weather server at adres for a location's weather off the main thread; answers on it.
 */
public class WeatherService {
    private WeatherServiceCallBack callBack;
    private String adres;
    private Handler handler = new Handler(Looper.getMainLooper());

    public WeatherService(WeatherServiceCallBack callBack, String adres) {
        this.callBack = callBack;
        this.adres = adres;
    }

    public void refreshWeather(String location) {
        new Thread(() -> {
            try (Scanner cevap = new Scanner(new URL(adres + URLEncoder.encode(location, "UTF-8")).openStream(), "UTF-8")) {
                Channel channel = new Channel();
                channel.populate(new JSONObject(cevap.useDelimiter("\\A").next()));
                handler.post(() -> callBack.serviceSuccess(channel));
            } catch (Exception e) {
                // Network errors, HTTP errors, malformed JSON and an empty body (next() throws)
                // all end up here.
                handler.post(() -> callBack.serviceFailure(e));
            }
        }).start();
    }
}
