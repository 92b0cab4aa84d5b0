/*
 * Runs the app once from launch and follows each activity in the order the app starts them, until
 * none starts within AppDriver's wait. For each screen it prints the visible texts and draws the
 * decor view into a numbered PNG.
 */
package com.jalraren.brnovelas;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubserver.StubServer;

/**
 * The start command of the README (not a test; left out of the default run): starts the stub server,
 * launches the app, follows each activity it starts, prints each screen's texts and writes a PNG of
 * each to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Started first, so the app's base URL property points at the stub before the launch.
        StubServer server = AppDriver.startServer();
        try {
            Activity activity = AppDriver.launch();
            for (int screen = 1; activity != null; screen++) {
                // With an always-true condition, this only idles the main looper once.
                AppDriver.waitUntil("the screen to settle", () -> true);
                // Two more seconds of looper time let delayed posts, such as timers, run before
                // the screen is captured.
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
                        .idleFor(java.time.Duration.ofSeconds(2));
                show(screen, activity);
                Intent next = AppDriver.nextIntent();
                // nextIntent gives null after its 15-second wait, which ends the run.
                if (next == null) break;
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
            }
        } finally {
            server.stop();
        }
    }

    private static void show(int screen, Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        String name = activity.getClass().getSimpleName();
        System.out.println("=== " + screen + ". " + name);
        for (String text : AppDriver.texts(root)) System.out.println("  " + text);
        File dir = new File("target/screens");
        dir.mkdirs();
        // Bitmap.createBitmap rejects a zero width or height, so a root that was never laid out
        // still gets a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(dir, screen + "-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (" + png + ")");
    }
}
