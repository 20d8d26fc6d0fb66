/*
 * Tests the wallpaper grid that MainActivity builds. The launch test pins the title, drawer
 * toggle, two columns and the hundred URLs. The offline test removes the active network and
 * expects a toast while the grid is still built. The last test serves a PNG from a local HTTP
 * server to check that a cell really receives a decoded bitmap through Picasso. NATIVE graphics
 * mode makes Robolectric decode real bitmaps with real sizes, which the width check needs.
 */
package com.calbevel.Ferrari_488_Pista_Spider_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** The wallpaper grid, and the offline warning. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridTest {

    /**
     * Shared with NavigationTest. The cast throws ClassCastException unless MainActivity put a
     * CustomAdapter on R.id.recyclerview.
     */
    static CustomAdapter adapterOf(MainActivity activity) {
        return (CustomAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter();
    }

    @Test
    public void launchShowsTheHundredUrlsInTwoColumnsUnderTheDrawerToggle() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("Wallpapers", activity.getSupportActionBar().getTitle());
        assertNotNull(((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getNavigationIcon());
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<Custom_Items> items = adapterOf(activity).list;
        assertEquals(100, items.size());
        assertEquals("https://i.pinimg.com/564x/a8/41/92/a841928c32ed44ad0e3cccec72dd7e42.jpg", items.get(0).getImage());
        // Items 1 and 16 share a URL, so the list holds duplicates and 100 is not the number of
        // distinct images.
        assertEquals(items.get(1).getImage(), items.get(16).getImage());
        assertEquals("https://wallpapercave.com/wp/wp4268605.jpg", items.get(99).getImage());
    }

    @Test
    public void offlineLaunchWarnsAndStillBuildsTheGrid() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active NetworkInfo is the offline case for which this test expects a toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        // The warning does not stop setup: the grid is still filled with all hundred items.
        assertEquals(100, adapterOf(activity).getItemCount());
    }

    @Test
    public void aCellShowsTheImageItsUrlServes() throws Exception {
        // A 6x4 image: because its width differs from its height, the final width check shows the
        // bitmap was decoded from this exact file.
        BufferedImage image = new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // Port 0 lets the system choose a free port, read back through getAddress; a backlog of 0
        // means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The declared length is the exact PNG size, so the client reads a complete body
            // before the exchange closes.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            List<Custom_Items> list = new ArrayList<>();
            list.add(new Custom_Items("http://127.0.0.1:" + server.getAddress().getPort() + "/cell.png"));
            RecyclerView grid = activity.findViewById(R.id.recyclerview);
            // Swaps in a one-item adapter so that cell 0 can only show the served URL.
            grid.setAdapter(new CustomAdapter(list, activity));
            // Measuring and laying out makes the RecyclerView create and bind cell 0, which
            // getChildAt needs.
            grid.measure(0, 0);
            grid.layout(0, 0, 320, 400);

            // The cell's root view is cast to ImageView, so the item layout's root must be the
            // R.id.image view that ViewHolder finds.
            ImageView cell = (ImageView) grid.getChildAt(0);
            // Picasso decodes off the main thread and delivers on the main looper. Each round
            // therefore idles the looper for 100 ms and sleeps 20 ms for the worker, for up to 100
            // rounds, about 2 s of real waiting, before the assertion fails.
            for (int i = 0; i < 100 && !(cell.getDrawable() instanceof BitmapDrawable); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            assertTrue(cell.getDrawable() instanceof BitmapDrawable);
            assertEquals(6, ((BitmapDrawable) cell.getDrawable()).getBitmap().getWidth());
        } finally {
            // In finally, so a failing assertion still stops the server and frees the port at
            // once.
            server.stop(0);
        }
    }
}
