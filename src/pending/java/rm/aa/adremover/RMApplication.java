package rm.aa.adremover;

import OooOO0.AdBlockManager;

import android.text.TextUtils;
import android.util.Log;

import com.pridatra.muslimprayer.App;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;

public class RMApplication extends App {
    @Override
    public final void onCreate() {
        super.onCreate();
        AdBlockManager adBlocker = AdBlockManager.getInstance();
        try {
            // Read the encrypted entry list from assets, decrypt it and add each entry
            InputStream open = getAssets().open(OooO00o.StringCipher.decrypt("", ""));
            StringBuffer stringBuffer = new StringBuffer();
            if (open != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(open);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) break;
                    stringBuffer.append(readLine);
                }
                open.close();
            }
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                JSONArray jSONArray = new JSONArray(OooO00o.StringCipher.decrypt(stringBuffer.toString(),
                        OooO00o.StringCipher.decrypt("", "")));
                for (int i = 0; i < jSONArray.length(); i++) {
                    adBlocker.blockedHosts.add(jSONArray.getString(i));
                }
            }
        } catch (Exception e) {
            Log.w(OooO00o.StringCipher.decrypt("", ""),
                    OooO00o.StringCipher.decrypt("", "") + e);
            e.printStackTrace();
        }
        registerActivityLifecycleCallbacks(new OooO.ActivityTracker());
    }
}
