import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * Handles two choices only: open the download page or quit.
 */
final class DownloadCommandListener implements CommandListener
{
    // The <code>Midlet</code> this listener opens the download page for or closes.
    private Midlet midlet;
    DownloadCommandListener(Midlet midlet)
    {
        this.midlet = midlet;
    }


    /**
     * Method implementing the behaviour triggered by user input to the
     * <code>Displayable</code>.
     *
     * @param pCommand     The <code>Command</code> that the user has chosen.
     * @param pDisplayable The <code>Displayable</code> on which the command occurred.
     * @see CommandListener#commandAction(Command,Displayable)
     */
    public final void commandAction(Command pCommand, Displayable pDisplayable)
    {
        // Matching is on the label text, so any command labelled anything other than exactly
        // "Download" (case-sensitive) falls to the else branch and ends the MIDlet.
        if ( pCommand.getLabel().equals("Download") )
        {
            try
            {
                midlet.platformRequest("http://download.example");
            }
            catch (ConnectionNotFoundException cnfe)
            {
                // the download page could not be opened; nothing else to do
            }
        }
        else
        {
            // Any non-download command exits the application; notifyDestroyed tells the platform
            // the MIDlet has already finished, so no cleanup callback follows.
            midlet.notifyDestroyed();
        }
    }

}
