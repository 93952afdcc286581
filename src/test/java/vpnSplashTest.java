/*
 * Tests a splash window whose constructor shows it, waits a delay given in milliseconds and
 * disposes it before returning. One test runs the program's main in a child JVM. One builds the
 * splash on a worker thread, finds it among the open windows and posts a click to it. Two check
 * the constructors that take an owner frame or the tool's main window.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;

import org.junit.Test;

public class vpnSplashTest
{
    // the program's own main shows the splash for the given delay, then exits with 0
    @Test
    public void mainShowsTheSplashAndExitsWithZero() throws Exception
    {
        // Uses the running JVM's java executable and class path, so the child process can load
        // vpnSplash.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "vpnSplash", "300")
            .inheritIO().start();
        // waitFor returns false if the child is still running after 60 seconds, so a hung main
        // fails the test instead of blocking it.
        assertTrue("main did not exit", p.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, p.exitValue());
    }

    // a click on the splash ends the wait well before the delay
    @Test
    public void clickEndsTheSplashEarly() throws Exception
    {
        // A one-element array lets the lambda hand back the splash, because the constructor only
        // returns once the wait ends.
        final vpnSplash[] made = new vpnSplash[1];
        Thread worker = new Thread(() -> made[0] = new vpnSplash(20000));
        long start = System.currentTimeMillis();
        worker.start();
        vpnSplash shown = null;
        // Polls every 50 ms, for up to 10 seconds, for a showing vpnSplash.
        while (shown == null && System.currentTimeMillis() - start < 10000)
        {
            Thread.sleep(50);
            for (Window w : Window.getWindows())
                if (w instanceof vpnSplash && w.isShowing())
                    shown = (vpnSplash) w;
        }
        assertNotNull("the splash never showed", shown);
        // a posted click, since a Robot click can land before the X server has mapped the window
        Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new MouseEvent(shown, MouseEvent.MOUSE_CLICKED,
            System.currentTimeMillis(), 0, shown.getWidth() / 2, shown.getHeight() / 2, 1, false, MouseEvent.BUTTON1));
        // The delay is 20000 ms, so a worker that finishes within 15 seconds shows the click ended
        // the wait.
        worker.join(15000);
        assertFalse("the click did not end the wait", worker.isAlive());
        assertSame(shown, made[0]);
        assertFalse(shown.isDisplayable());
        assertFalse("the hidden owner frame was kept", shown.getOwner().isDisplayable());
    }

    // another program's frame owns the splash, which sits centred for the delay
    @Test
    public void parentConstructorCentresTheSplashForTheDelay()
    {
        JFrame frame = new JFrame();
        long start = System.currentTimeMillis();
        vpnSplash splash = new vpnSplash(frame, false, 300);
        assertTrue(System.currentTimeMillis() - start >= 300);
        assertSame(frame, splash.getOwner());
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        // Example: on a 1920x1080 screen, a 400x300 splash sits at (760, 390).
        assertEquals(new Point(screen.width / 2 - splash.getWidth() / 2, screen.height / 2 - splash.getHeight() / 2),
                     splash.getLocation());
        assertFalse(splash.isDisplayable());
        frame.dispose();
    }

    // the tool's own call, with its main window
    @Test
    public void toolConstructorShowsTheSplashForTheDelay()
    {
        long start = System.currentTimeMillis();
        vpnSplash splash = new vpnSplash(new vpn3k(), 300);
        assertTrue(System.currentTimeMillis() - start >= 300);
        assertFalse(splash.isDisplayable());
        // This constructor gives the splash a hidden frame as owner, which must be disposed too.
        assertFalse("the hidden owner frame was kept", splash.getOwner().isDisplayable());
    }
}
