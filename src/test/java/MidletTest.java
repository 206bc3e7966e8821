/*
 * Launches Midlet in the headless emulator, waits for its first screen, fires a command by label
 * through the display, then polls for the result: a message naming the download URL, or control
 * returning to the launcher.
 */
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;
import org.microemu.app.ui.Message;
import org.microemu.device.ui.CommandUI;
import static org.junit.Assert.assertTrue;

/**
 * Starts <code>Midlet</code> headless and chooses a command as the soft key does.
 */
public class MidletTest
{
    private static void await(BooleanSupplier pCondition) throws Exception
    {
        // Polls up to 400 times at 50 ms each, about 20 seconds, and the final assertion turns a
        // timeout into a test failure.
        for (int i = 0; i < 400 && !pCondition.getAsBoolean(); i++)
        {
            Thread.sleep(50);
        }
        assertTrue(pCondition.getAsBoolean());
    }

    private static void choose(String pLabel) throws Exception
    {
        Headless.main(new String[] { "Midlet" });
        DisplayAccess display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        await(() -> display.getCurrentUI() != null);
        // Every command whose label matches is fired, and a label with no match fires nothing.
        for (Object ui : display.getCurrentUI().getCommandsUI())
        {
            if (((CommandUI) ui).getCommand().getLabel().equals(pLabel))
            {
                display.commandAction(((CommandUI) ui).getCommand(), display.getCurrent());
            }
        }
    }

    @Test
    public void downloadOpensTheDownloadPage() throws Exception
    {
        StringBuffer shown = new StringBuffer();
        // Registered before launch so no message shown during the run is missed.
        Message.addListener((level, title, text, cause) -> shown.append(text));
        choose("Download");
        await(() -> shown.indexOf("URL: http://download.example") >= 0);
    }

    @Test
    public void exitEndsTheMidlet() throws Exception
    {
        choose("Exit");
        await(() -> MIDletBridge.getCurrentMIDlet() instanceof Launcher);
    }
}
