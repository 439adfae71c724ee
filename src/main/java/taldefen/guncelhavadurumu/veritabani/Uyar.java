/*
 * Shows a long toast saying "check the weather" for any broadcast it receives; the intent's
 * contents are ignored.
 */
package taldefen.guncelhavadurumu.veritabani;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class Uyar extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        Toast.makeText(context,"Hava durumunu kontrol edin",Toast.LENGTH_LONG).show();
    }
}
