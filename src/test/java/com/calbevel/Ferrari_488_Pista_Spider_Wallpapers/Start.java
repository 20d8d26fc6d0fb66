/*
 * Builds MainActivity visible and idles the main looper for a second so that posted work and ad
 * callbacks run. It prints the title, grid size, column count and first four URLs, then renders
 * the decor view into a bitmap saved as PNG. Next it triggers every drawer item in menu order on
 * that one activity and prints what each started. Finally it prints the message of the latest
 * dialog any item raised, such as exit's confirmation.
 */
package com.calbevel.Ferrari_488_Pista_Spider_Wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android would (its launcher activity, manifest and resources), prints what
 * MainActivity shows and writes the window to target/screen.png. Run it with the README's start
 * command; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // visible() attaches the window, so the decor view has a real size for the bitmap below. A
        // zero width or height would make createBitmap throw.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        CustomAdapter adapter = (CustomAdapter) grid.getAdapter();
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        System.out.println("Grid: " + adapter.getItemCount() + " cells, "
                + ((androidx.recyclerview.widget.GridLayoutManager) grid.getLayoutManager()).getSpanCount() + " columns");
        // This assumes at least four items; fewer would throw IndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) {
            System.out.println("  " + adapter.list.get(i).getImage());
        }
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The target directory must already exist under the working directory, or FileOutputStream
        // throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/screen.png");

        // Each drawer item in turn, with what it opens.
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // The drawer is never opened here, because performIdentifierAction acts on the menu
        // directly. Each item's intent is taken straight after it, so it is not confused with the
        // next item's.
        for (int i = 0; i < drawer.size(); i++) {
            drawer.performIdentifierAction(drawer.getItem(i).getItemId(), 0);
            Intent next = shadowOf(activity).getNextStartedActivity();
            String opened = next == null ? "stays here" : next.getComponent() == null ? next.getAction() + " " + next.getData()
                    : "screen \"" + Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get().getTitle() + "\"";
            System.out.println("Drawer [" + drawer.getItem(i).getTitle() + "] -> " + opened);
        }
        System.out.println("Dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
