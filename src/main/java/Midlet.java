/*
 * Builds a form with a Download screen command and an Exit command, routes both to a
 * DownloadCommandListener given this MIDlet, and makes the form current.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

/**
 * The start: one screen offering <code>Download</code> and <code>Exit</code>.
 */
public final class Midlet extends MIDlet
{
    /**
     * Called on every start or resume, so each call builds and shows a fresh form.
     */
    protected void startApp()
    {
        Form form = new Form("Program");
        form.addCommand(new Command("Download", Command.SCREEN, 1));
        form.addCommand(new Command("Exit", Command.EXIT, 1));
        form.setCommandListener(new DownloadCommandListener(this));
        Display.getDisplay(this).setCurrent(form);
    }

    protected void pauseApp()
    {
    }

    protected void destroyApp(boolean pUnconditional)
    {
    }
}
