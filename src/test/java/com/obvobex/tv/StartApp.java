/*
 * The start command's launcher, run only by it (-Dtest=StartApp; the name is outside surefire's test pattern).
 * It does the TV's part and no more: starts the operator stand-in (stubs/), brings up MyApp and MainActivity
 * under Robolectric as the device whose ANDROID_ID is -Dandroid_id (default: the activated device of
 * stubs/data/devices.json; any other id signs in) and with its decoders, runs the main looper in real time (and the services the
 * app starts), presses the remote keys of -Dkeys (e.g. DPAD_DOWN,DPAD_CENTER,5,0,BACK) every -Dkeydelay ms,
 * writes the screen to target/screens/ at start and after each key, shows the app's log on the console, and
 * ends after the keys, or after -Dseconds (60 without keys).
 */
package com.obvobex.tv;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import com.obvobex.tv.ui.ChannelTestApp;
import com.obvobex.tv.ui.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.time.Duration;
import java.time.Instant;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import stubs.OperatorStub;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class StartApp {
    private static final long STEP_MS = 20;
    private static final String ANDROID_ID = "a1b2c3d4e5f60718";
    private final File screens = new File("target/screens");

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        OperatorStub.start();
        // the TV: its clock, its network (with internet); then its id, no touch mode and its decoders
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
        LinkProperties address = new LinkProperties();
        address.addLinkAddress(new LinkAddress(InetAddress.getLoopbackAddress(), 8)); // the TV is this machine
        shadowOf(network).setLinkProperties(network.getActiveNetwork(), address);
        MainActivity app = ChannelTestApp.launch(System.getProperty("android_id", ANDROID_ID));
        String keys = System.getProperty("keys", "").trim();
        String[] names = keys.isEmpty() ? new String[0] : keys.split(",");
        long keyDelay = Long.getLong("keydelay", 3000);
        long total = Long.getLong("seconds", names.length == 0 ? 60 : 0) * 1000;
        screens.mkdirs();

        run(keyDelay);
        screen(app, "00-start");
        long ran = keyDelay;
        for (int i = 0; i < names.length; i++) {
            String name = names[i].trim();
            int code = KeyEvent.keyCodeFromString("KEYCODE_" + name);
            System.out.println("[start] key " + name + " (" + code + ")");
            app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            run(keyDelay);
            ran += keyDelay;
            screen(app, String.format("%02d-%s", i + 1, name));
        }
        if (total > ran) run(total - ran);
        System.out.println("[start] done; screens in " + screens.getAbsolutePath());
    }

    /** Lets the main looper run in real time; creates the services the app starts, shows the activities it starts.
     *  The time is the looper's clock, which a frame may also move on: a key falls due by it, before a later timer. */
    private static void run(long ms) throws Exception {
        long end = SystemClock.uptimeMillis() + ms;
        for (long left = ms; left > 0; left = end - SystemClock.uptimeMillis()) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Math.min(STEP_MS, left)));
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (service != null && service.getComponent() != null) {
                System.out.println("[start] service " + service.getComponent().getClassName());
                Class<? extends Service> type = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(type, service).create().startCommand(0, 1);
            }
            Intent activity = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (activity != null) System.out.println("[start] activity started: " + activity);
            Thread.sleep(STEP_MS);
        }
    }

    private void screen(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File(screens, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screen " + file);
    }
}
